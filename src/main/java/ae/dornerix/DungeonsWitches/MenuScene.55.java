package ae.dornerix.DungeonsWitches;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener{
	//settings
	private SharedPreferences.Editor editor;
	private int areaSelect,fieldSelect,placeSelect;

	//common
	private int menuMode;
	private SQLiteDatabase db;

	private StringBuilder tmpStr;

	//Etc
	private ButtonSprite buttonEtc1;

	//HeadMenu
	private Sprite headlineBox;
	private Text headlineBoxText;

	//ListArrow
	private int listPage;
	private int listPageMax;
	private int listPageLog;
	private int listPageLogMax;

	//ButtonAreaList
	private ArrayList<ButtonSprite> buttonList;
	private Text[] buttonListText;
	private ButtonSprite buttonArrowL;
	private ButtonSprite buttonArrowR;
	private int buttonListMax;
	private int buttonNum;

	//User
	private long userMoney;
	private int userAp;
	private String userPreApTime,userLastLogin;
	private int userPreApStamp,nowStamp,userLoginNum;
	private String nowDay, nowMinute;
	// money above 1,000,000,000 is stored separately in user_etc_6
	private long userEtc6;

	private Font fontBlack;

	private int targetScenarioPartId;

	private void menuApHealExe(){
		// The stamps are in seconds and the division is integer, so 125 seconds heals 2 AP; the
		// leftover seconds are dropped when userPreApStamp moves to nowStamp.
		int diff = nowStamp-userPreApStamp;
		int diffMin = Math.round(diff/60);
		int healNum = diffMin*1;
		tmpStr.setLength(0);
		tmpStr.append("[前回："+userPreApTime+"]\n");
		tmpStr.append("[現在："+nowMinute+"]\n");
		String sq0 = "empty";
		String sq1 = "empty";
		String sq2 = "empty";
		// Two opens within the same minute string heal nothing and write no AP update.
		if(userPreApTime.equals(nowMinute)){
			tmpStr.append("\n※ＡＰは１分ごとに1回復できます。\n　もうしばらくお待ちください。");
		}else{
			// A zero stamp means AP has never been healed, so a flat 500 is given instead of the
			// elapsed minutes.
			if(userPreApStamp==0){
				healNum=500;
				tmpStr.append("\n▽初回ログインボーナス\n・ＡＰが");
			}else{
				tmpStr.append("\n▽"+String.format("%,d",diffMin)+"分経過\n・ＡＰが");
			}
			int preAp=userAp;
			userAp = userAp+healNum;
			if(99999999<userAp)userAp=99999999;
			userPreApTime = nowMinute;
			userPreApStamp = nowStamp;

			tmpStr.append(healNum);
			tmpStr.append("回復！（");
			tmpStr.append(String.format("%,d",preAp));
			tmpStr.append("→");
			tmpStr.append(String.format("%,d",userAp));
			tmpStr.append("）");

			// This AP-only update is used only when the daily bonus was already taken; otherwise
			// the combined update below overwrites sq0 and writes the same AP fields.
			sq0="UPDATE user_t SET user_ap="+userAp+", user_pre_ap_time='"+userPreApTime+"', user_pre_ap_stamp="+userPreApStamp;
		}

		if(userLastLogin.equals(nowDay)){
			tmpStr.append("\n\n[累計ログイン："+String.format("%,d",userLoginNum)+"日]\n");
			tmpStr.append("※デイリーボーナスは受領済みです。\n　0時をまわって日付が変わると\n　また受領できます。");
		}else{
			//Login Daily Bonus
			userLastLogin = nowDay;
			userLoginNum++;
			int itemId = 1;
			int itemNum = 3;

			tmpStr.append("\n\n[累計ログイン："+String.format("%,d",userLoginNum)+"日]");
			String sql = "SELECT u.num FROM user_item_t u WHERE u.item_id="+itemId;
			logD(sql);
			Cursor cu = null;
			int preNum;
			try {
				cu = db.rawQuery(sql, null);
				if (cu.moveToFirst()) {
					preNum = cu.getInt(0);
					sq1 = "UPDATE user_item_t SET num="+(preNum+itemNum)+" WHERE item_id="+itemId+";";
				}else{
					preNum=0;
					sq1 = "INSERT INTO user_item_t VALUES ("+itemId+", "+itemNum+", 0);";
				}
			}finally{
				if (cu != null) {
					cu.close();
				}
			}

			tmpStr.append("\n▽デイリーログインボーナス\n・スタミナポーションを");
			tmpStr.append(itemNum);
			tmpStr.append("個獲得！\n　（");
			tmpStr.append(preNum);
			tmpStr.append("→");
			preNum = preNum+itemNum;
			tmpStr.append(preNum);
			tmpStr.append("）");

			long preMoney = userMoney;
			int addMoney=10000;
			// Tiers by login count: day 1 gives 10,000; day 50 gives 500,000; day 150 gives
			// 1,000,000+5,000*50=1,250,000; day 300 and later gives 2,000,000 plus 2,000 per day
			// past 300.
			if(2 <= userLoginNum){
				addMoney=10000*userLoginNum;
			}
			if(100<=userLoginNum){
				addMoney=1000000+(5000*(userLoginNum-100));
			}
			if(300<=userLoginNum){
				addMoney=2000000+(2000*(userLoginNum-300));
			}
			userMoney += addMoney;
			if(999999999999L<userMoney)userMoney=999999999999L;
			tmpStr.append("\n▽累計ログイン日数ボーナス\n・");
			tmpStr.append(String.format("%,d",addMoney));
			tmpStr.append("Ｇを獲得！\n　（");
			tmpStr.append(String.format("%,d",preMoney));
			tmpStr.append("→");
			tmpStr.append(String.format("%,d",userMoney));
			tmpStr.append("）");

			// every 5th login day: extra stamina potions, replacing the daily update
			if(userLoginNum%5==0){
				itemNum=30;
				sq1 = "UPDATE user_item_t SET num="+(preNum+itemNum)+" WHERE item_id="+itemId+";";

				tmpStr.append("\n・スタミナポーションを");
				tmpStr.append(itemNum);
				tmpStr.append("個獲得！\n　（");
				tmpStr.append(preNum);
				tmpStr.append("→");
				tmpStr.append(preNum+itemNum);
				tmpStr.append("）");
			}

			// every 20th login day: one item 1009
			if(userLoginNum%20==0){
				String sql3 = "SELECT u.num FROM user_item_t u WHERE u.item_id="+1009;

				logD(sql3);
				int preTear;
				try {
					cu = db.rawQuery(sql3, null);
					if (cu.moveToFirst()) {
						preTear = cu.getInt(0);
						sq2 = "UPDATE user_item_t SET num="+(preTear+1)+" WHERE item_id="+1009+";";
					} else {
						preTear = 0;
						sq2 = "INSERT INTO user_item_t VALUES (" + 1009 + ", " + 1 + ", 0);";
					}
				} finally {
					if (cu != null) {
						cu.close();
					}
				}
				tmpStr.append("\n・女神の涙を");
				tmpStr.append(1);
				tmpStr.append("個獲得！（");
				tmpStr.append(preTear);
				tmpStr.append("→");
				tmpStr.append(preTear+1);
				tmpStr.append("）");
			}

			// The capped money is split at one billion: 2,500,000,000 stores
			// user_money=500,000,000 and user_etc_6=2.
			long n12 = userMoney%1000000000;
			long n11 = userMoney-n12;
			userEtc6 = Math.round(n11/1000000000);

			sq0="UPDATE user_t SET " +
					"user_money="+ n12 +", " +
					"user_ap="+userAp+", " +
					"user_pre_ap_time='"+userPreApTime+"', " +
					"user_pre_ap_stamp="+userPreApStamp+", " +
					"user_login_last='"+nowDay+"', " +
					"user_login_num="+userLoginNum+", " +
					"user_etc_6="+userEtc6+"";
		}

		// The sentinel "empty" skips a statement. If any statement throws SQLException, the
		// transaction is never marked successful, so none of the writes are kept, while the fields
		// above and the message still hold the new values.
		db.beginTransaction();
		try {
			if(!sq0.equals("empty"))db.execSQL(sq0);
			if(!sq1.equals("empty"))db.execSQL(sq1);
			if(!sq2.equals("empty"))db.execSQL(sq2);
			db.setTransactionSuccessful();
		}catch (SQLException e) {
			e.printStackTrace();
		}finally {
			db.endTransaction();
		}

		weeklyQuestClear();

		confirmBoxOpen(tmpStr.toString(), 99999996, 0, false);

	}

	/**
	 * Takes the smallest nonzero quest_id in quest_m and deletes user_quest_t rows whose id lies
	 * strictly between 1000 and it. This runs on every call of menuApHealExe, after its
	 * transaction.
	 */
	private void weeklyQuestClear(){
		String sql="SELECT q.quest_id FROM quest_m q WHERE q.quest_id<>0 ORDER BY q.quest_id ASC";
		Cursor cu = null;
		logD(sql);

		try {
			cu = db.rawQuery(sql, null);
			if (cu.moveToFirst()) {
				int preQ=cu.getInt(0);

				logD("testes:"+preQ);
				sql="DELETE FROM user_quest_t WHERE 1000<quest_id AND quest_id<"+preQ;
				logD(sql);
				db.execSQL(sql);
			}
		}finally{
			if (cu != null) {
				cu.close();
			}
		}
	}

	private void menuNpcListOpen() {
		menuMode=57;
		menuBottomStart();
		targetScenarioPartId=0;
		int yp=130;
		if (listPageLog<=0) listPageLog=1;
		listPageLogMax=0;
		String sq1="SELECT COUNT(n.unit_id) FROM npc_m n LEFT OUTER JOIN user_quest_t u ON n.pre_quest_id=u.quest_id WHERE u.diff IS NOT NULL";
		logD(sq1);
		Cursor cu=null;
		try {
			cu = db.rawQuery(sq1,null);
			float labid = 0;
			if (cu.moveToFirst()) {
				labid=cu.getInt(0);
			}
			// labid is a float so ceil rounds up partial pages; no rows still gives one page.
			listPageLogMax=(int) Math.ceil(labid/8);
			if(listPageLogMax<=0)listPageLogMax=1;
		}finally{
			if (cu != null) {
				cu.close();
			}
		}
		if(listPageLogMax<listPageLog)listPageLog=listPageLogMax;
		headlineBoxOpen("その他キャラクター紹介（"+listPageLog+"／"+listPageLogMax+"）", false);

		sq1="SELECT n.unit_id, n.sort, u.name FROM npc_m n LEFT OUTER JOIN unit_m u ON n.unit_id=u.unit_id LEFT OUTER JOIN user_quest_t u ON n.pre_quest_id=u.quest_id WHERE u.diff IS NOT NULL ORDER BY n.sort ASC LIMIT "+(listPageLog - 1)*8+", 8";
		logD(sq1);

		int i=0;
		try {
			cu = db.rawQuery(sq1, null);
			while (cu.moveToNext()) {
				buttonList.add(i,getBaseActivity().getResourceUtil().getButtonSprite("button/base.png","button/baseP.png"));
				buttonList.get(i).setPosition((float)-500,(float)yp);
				// The tag offsets unit_id by 10000000, the same scheme used for quest tags.
				buttonList.get(i).setTag(cu.getInt(0) + 10000000);
				buttonList.get(i).setOnClickListener(this);
				attachChild(buttonList.get(i));
				registerTouchArea(buttonList.get(i));

				buttonListText[i]=new Text((float)(-486), (float)(yp+10), fontBlack, "No."+cu.getInt(1)+"-"+cu.getString(2), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				attachChild(buttonListText[i]);

				// Buttons slide from x=-500 to x=40 in 0.4 s, and rows are 64 px apart starting at
				// y=130.
				buttonList.get(i).registerEntityModifier(new MoveModifier(0.4f, (float)(-500),(float)(40), (float)(yp), (float)(yp)));
				buttonListText[i].registerEntityModifier(new MoveModifier(0.4f, (float)(-486),(float)(54), (float)(yp+10), (float)(yp+10)));
				yp=yp+64;

				i = i + 1;
			}
		}finally{
			if (cu != null) {
				cu.close();
			}
		}
		buttonNum=i;
		// buttonListMax keeps the largest row count shown on any page so far.
		if(buttonListMax<buttonNum)buttonListMax=buttonNum;

		arrowOpen(91, 678, false, 0);
		arrowOpen(92, 678, true, 0);

		buttonEtc1Open("button/close.png", "button/closeP.png", 0, 678, 10000000);
	}

	/**
	 * Only the first buttonNum entries are detached, so this must run before another list open
	 * resets buttonNum.
	 */
	private void menuNpcListClose(){
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		for(int i=0;i<buttonNum;i++){
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
		}
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);
	}

	private void menuNewQuestOpen() {
		menuMode=59;
		menuBottomStart();
		int skipArea=0;
		int skipField=0;
		int skipPlace=0;

		int max=1000;
		int questIdAry[] = new int[max];
		String sceneNameAry[] = new String[max];

		for(int i=0;i<max;i++){
			questIdAry[i]=0;
			sceneNameAry[i]="";
		}
		float labId=0;

		int l=0;
		// Lists quests of the given types that are not yet cleared and whose three prerequisites
		// are each 0 or cleared, where a user_quest_t row with a non-null diff counts as cleared.
		String sql="SELECT q.area_id, q.field_id, q.place_id, q.quest_id, p.diff" +
				" FROM quest_m q" +
				" LEFT OUTER JOIN user_quest_t p ON q.quest_id=p.quest_id" +
				" LEFT OUTER JOIN user_quest_t p1 ON q.pre_quest_id1=p1.quest_id" +
				" LEFT OUTER JOIN user_quest_t p2 ON q.pre_quest_id2=p2.quest_id" +
				" LEFT OUTER JOIN user_quest_t p3 ON q.pre_quest_id3=p3.quest_id" +
				" WHERE (q.pre_quest_id1=0 OR p1.diff IS NOT NULL)" +
				" AND (q.pre_quest_id2=0 OR p2.diff IS NOT NULL)" +
				" AND (q.pre_quest_id3=0 OR p3.diff IS NOT NULL)" +
				" AND (q.quest_type=11 OR q.quest_type=12 OR q.quest_type=13 OR q.quest_type=16 OR q.quest_type=17 OR q.quest_type=18 OR q.quest_type=19 OR q.quest_type=52 OR q.quest_type=61)" +
				" AND p.diff IS NULL" +
				" ORDER BY q.quest_id ASC";
		logD(sql);

		Cursor cu = null;
		try {
			cu = db.rawQuery(sql,null);
			while (cu.moveToNext()) {
				// only the first open quest of each place is listed
				if(skipArea!=cu.getInt(0) || skipField!=cu.getInt(1) || skipPlace!=cu.getInt(2)){
					questIdAry[l] = cu.getInt(3)+10000000;

					tmpStr.setLength(0);
					tmpStr.append(getAreaName(cu.getInt(0)));
					tmpStr.append("-");
					tmpStr.append(getFieldName(cu.getInt(0), cu.getInt(1)));
					sceneNameAry[l] = tmpStr.toString();

					labId=labId+1;
					l=l+1;
					skipArea=cu.getInt(0);
					skipField=cu.getInt(1);
					skipPlace=cu.getInt(2);
				}
			}
		}finally{
			if (cu != null) {
				cu.close();
			}
		}
		// labId is a float so the division is not truncated: 17 entries give 3 pages of 8. The
		// page is then clamped to 1..listPageMax.
		listPageMax=(int) Math.ceil(labId/8);
		if(listPageMax<=0)listPageMax=1;
		if(listPage<=0)listPage=1;
		if(listPageMax<listPage)listPage=listPageMax;
		headlineBoxOpen("最新クエスト一覧（"+listPage+"／"+listPageMax+"）", false);
		int yp=130;
		l=0;
		int i=0;

		for(i=(listPage - 1) * 8;i<listPage*8;i++){
			// Empty slots hold 0, and real tags are quest_id+10000000, so a listed quest never
			// reads as empty.
			if(questIdAry[i] != 0){
				buttonList.add(l,getBaseActivity().getResourceUtil().getButtonSprite("button/base.png","button/baseP.png"));
				buttonList.get(l).setPosition((float)(-500),(float)(yp));
				buttonList.get(l).setTag(questIdAry[i]);
				buttonList.get(l).setOnClickListener(this);
				attachChild(buttonList.get(l));
				registerTouchArea(buttonList.get(l));

				buttonListText[l]=new Text((float)(-486), (float)(yp+10), fontBlack, sceneNameAry[i], new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				attachChild(buttonListText[l]);

				buttonList.get(l).registerEntityModifier(new MoveModifier(0.4f, (float)(-500), (float)(40), (float)(yp), (float)(yp)));
				buttonListText[l].registerEntityModifier(new MoveModifier(0.4f, (float)(-486), (float)(54), (float)(yp+10), (float)(yp+10)));
				yp=yp+64;

				l = l + 1;
			}
		}
		buttonNum=l;
		if(buttonListMax<buttonNum)buttonListMax=buttonNum;

		arrowOpen(91, 678, false, 0);
		arrowOpen(92, 678, true, 0);

		buttonEtc1Open("button/close.png", "button/closeP.png", 0, 678, 20000000);
	}

	private void menuNewQuestClose(){
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		for(int i=0;i<buttonNum;i++){
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
		}

		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);
	}

	private void menuNewQuestSet(int qId) {
		String sql="SELECT q.area_id, q.field_id, q.place_id FROM quest_m q WHERE q.quest_id="+qId;
		logD(sql);
		Cursor cu = null;
		try {
			cu = db.rawQuery(sql,null);
			// If several rows match, the last one wins. With no rows, the previous selection is
			// kept and saved again.
			while (cu.moveToNext()) {
				areaSelect =cu.getInt(0);
				fieldSelect =cu.getInt(1);
				placeSelect =cu.getInt(2);
			}
		}finally{
			if (cu != null) {
				cu.close();
			}
		}

		editor.putInt("areaSelect", areaSelect);
		editor.putInt("fieldSelect", fieldSelect);
		editor.putInt("placeSelect", placeSelect);
		// commit writes synchronously, so the selection is stored before this method returns.
		editor.commit();
	}
}
