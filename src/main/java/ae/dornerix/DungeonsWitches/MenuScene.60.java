package ae.dornerix.DungeonsWitches;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener{

	private SharedPreferences.Editor editor;
	private SQLiteDatabase db;

	private Rectangle cartain;
    private ArrayList<ButtonSprite> buttonAttrList;
    private ButtonSprite buttonArrowR, buttonArrowL;
    private ArrayList<ButtonSprite> buttonSortList;
    private ArrayList<ButtonSprite> buttonList;

	private int sortUnitList;
	private int attrRefineUnit, attrRefineParty;
	private int buttonNum;
	private int menuMode;
	private int targetUnitId;
	private int unitNum;

	private boolean menuAttrListFlg = false;
	private boolean menuSortListFlg = false;
	private boolean buttonSortListFlg = false;

	private void attrListOpen(){

		// A full-screen 540x960 overlay at 60% black, attached before the list buttons so they
		// draw on top of it.
		cartain = new Rectangle(0, 0, 540, 960, getBaseActivity().getVertexBufferObjectManager());
		cartain.setColor(0, 0, 0);
		cartain.setAlpha(.6f);
		this.attachChild(cartain);

		//背後のbuttonを無効にする
		for(int i = 0; i < buttonNum; i++){
			this.unregisterTouchArea(buttonList.get(i));
			this.unregisterTouchArea(buttonArrowL);
			this.unregisterTouchArea(buttonArrowR);
		}

		int cnt = 0, posX = 76, posY = 130;
		for(int i = 1; i <= 10; i++){
			if(i != 8){
				int target = i;
				// Slot 10 stands for attribute 99. Tags come out as 20001 to 20007, 20009 and
				// 20099.
				if(i == 10)
					target = 99;
				buttonAttrList.add(cnt, getBaseActivity().getResourceUtil().getButtonSprite("attr/b" + target + ".png", "attr/b" + target + ".png"));
				buttonAttrList.get(cnt).setPosition(posX, posY);
				buttonAttrList.get(cnt).setTag(target + 20000);
				buttonAttrList.get(cnt).setOnClickListener(this);
				this.attachChild(buttonAttrList.get(cnt));
				this.registerTouchArea(buttonAttrList.get(cnt));
				cnt++;
				posX += 68;
				// Six buttons per row at a 68 px step, so the nine buttons make one full row and a
				// second row of three.
				if(cnt % 6 == 0){
					posY += 68;
					posX = 76;
				}
			}
		}
		menuAttrListFlg = true;
	}

	private void attrListClose(){
		cartain.detachSelf();
		// attrListOpen adds nine buttons, because i runs from 1 to 10 with 8 skipped, so exactly
		// nine are removed here.
		for(int i = 0; i < 9; i++){
			buttonAttrList.get(i).detachSelf();
			this.unregisterTouchArea(buttonAttrList.get(i));
		}
		menuAttrListFlg = false;
	}

	private void attrChange(int code){
		// Only modes 22 and 42 store and redraw. In any other mode the code is ignored.
		if(menuMode == 22){//ﾕﾆｯﾄ選択
			attrRefineUnit = code;
			// commit writes the preference before the list is rebuilt with it.
			editor.putInt("attrRefineUnit", code);
			editor.commit();
			menuUnitSelectClose();
			menuUnitSelectOpen(true);
		}else if(menuMode == 42){//編成変更
			attrRefineParty = code;
			editor.putInt("attrRefineParty", code);
			editor.commit();
			menuPartyChangeClose();
			menuPartyChangeOpen();
		}
	}

	private void sortListOpen(){
		menuBottomStop();
				
		cartain = new Rectangle(0, 0, 540, 960, getBaseActivity().getVertexBufferObjectManager());
		cartain.setColor(0, 0, 0);
		cartain.setAlpha(.6f);
		this.attachChild(cartain);

		//背後のbuttonを無効にする
		for(int i = 0; i < buttonNum; i++){
			this.unregisterTouchArea(buttonList.get(i));
		}
		this.unregisterTouchArea(buttonArrowL);
		this.unregisterTouchArea(buttonArrowR);
		
		for(int i = 0; i < 12; i++){
			buttonSortList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/sort/sort" + (i+1) + ".png", "button/sort/sort" + (i+1) + "P.png"));
			// A single column with 58 px between rows; the twelfth button sits at y 764. Tags run
			// from 10001 to 10012.
			buttonSortList.get(i).setPosition(430, 126 + i*58);
			buttonSortList.get(i).setTag(10000 + i + 1);
			buttonSortList.get(i).setOnClickListener(this);
			this.attachChild(buttonSortList.get(i));
			this.registerTouchArea(buttonSortList.get(i));
		}

		buttonSortListFlg = true;
		menuSortListFlg = true;
	}

	private void sortListClose(){
		cartain.detachSelf();
		for(int i = 0; i < 12; i++){
			buttonSortList.get(i).detachSelf();
			this.unregisterTouchArea(buttonSortList.get(i));
		}
		menuBottomStart();
		menuSortListFlg = false;
	}

	private void sortChange(int code){
		sortUnitList = code;
		// Any code above 12 falls back to sort 1. The value is stored in the preferences whatever
		// the menu mode is.
		if(12 < code)
			sortUnitList = 1;
		editor.putInt("sortUnitList", sortUnitList);
		editor.commit();
		if(menuMode == 22){
			menuUnitSelectClose();
			menuUnitSelectOpen(false);
		}
		else if(menuMode == 42){
			menuPartyChangeClose();
			menuPartyChangeOpen();
		}
		else if(menuMode == 26){
			menuUnitWaitReturnClose();
			menuUnitWaitReturnOpen();
		}
	}

	//ソート文探索
	private String getSortString(){
		String sort;
		switch(sortUnitList){
		case 1:
			sort = "m.kana ASC";
			break;
		case 2:
			//属性昇順→強化値降順→Lv降順→カナ読み
			sort = "m.attr ASC, u.etc_1 DESC, u.lv DESC, m.kana ASC";
			break;
		case 3:
			//Lv降順→強化値降順→属性昇順→カナ読み
			sort = "u.lv DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
			break;
		case 4:
			//MaxLv降順→強化値降順→Lv降順→属性昇順→カナ読み
			sort = "u.max_lv DESC, u.etc_1 DESC, u.lv DESC, m.attr ASC, m.kana ASC";
			break;
		case 5:
			//HP降順→強化値降順→属性昇順→カナ読み
			sort = "u.hp DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
			break;
		case 6:
			sort = "u.atk DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
			break;
		case 7:
			sort = "u.def DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
			break;
		case 8:
			sort = "u.spd DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
			break;
		case 9:
			//武器属性昇順→強化値降順→属性昇順→カナ読み
			sort = "m.weapon ASC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
			break;
		case 10:
			//etc昇順→強化値降順→属性昇順→カナ読み
			sort = "m.etc ASC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
			break;
		case 11:
			//攻撃スピ降順→強化値降順→属性昇順→カナ読み
			sort = "m.atSp DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
			break;
		case 12:
			//防御スピ降順→強化値降順→属性昇順→カナ読み
			sort = "m.dfSp DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
			break;
		// Used for 0 or any value outside 1 to 12.
		default:
			//強化値降順→ソートNo
			sort = "u.etc_1 DESC, u.sort_no ASC";
		}
		return sort;
	}
	
	private void newUnitGet(int targetUnitId) {
		// Does nothing for id 0 or for a unit already in user_unit_t.
		if(targetUnitId == 0)//IDなしは何もしない
			return;

		logD("MenuScene_newUnitGet:" + targetUnitId);

		//獲得済みかどうか
		String query = "SELECT u.unit_id FROM user_unit_t u WHERE u.unit_id=" + targetUnitId;
		Cursor c = null;
		try{
			c = db.rawQuery(query, null);
			boolean bool = c.moveToFirst();

			if(bool){
				//獲得済みなら何もしない
				return;
			}
		}finally{
			if (c != null){
				c.close();
			}
		}

		//追加パラメータ
		int maxLv = 0, lv = 0, maxSkillLevel = 1;
		int equip1 = 0, equip2 = 0, equip3 = 0, equip4 = 0, equip5 = 0;
		int skill1 = 0, skill2 = 0, skill3 = 0, skill4 = 0, skill5 = 0;

		query = "SELECT m.max_lv, m.lv, m.equip_1, m.equip_2, m.equip_3, m.equip_4, m.equip_5, m.skill_1, m.skill_2, m.skill_3, m.skill_4, m.skill_5  FROM unit_initial_m m WHERE m.unit_id=" + targetUnitId;
		try{
			c = db.rawQuery(query, null);

			if(c.moveToFirst()){
				maxLv = c.getInt(0);
				lv = c.getInt(1);
				// The skill level cap follows the starting level: 100 or more, or unit 1071, gives
				// 5; 60 to 99 gives 3; below 60 gives 1. With no unit_initial_m row, lv stays 0,
				// so the cap stays 1 and no fixed skills or equipment are added.
				if(100 <= lv || targetUnitId == 1071)//Lv100以上とユニット1071はスキルLv5、Lv60以上は3、それ以外は1
					maxSkillLevel = 5;
				else if(60 <= lv)
					maxSkillLevel = 3;
				else
					maxSkillLevel = 1;

				equip1 = c.getInt(2);
				equip2 = c.getInt(3);
				equip3 = c.getInt(4);
				equip4 = c.getInt(5);
				equip5 = c.getInt(6);

				skill1 = c.getInt(7);//初期スキル
				skill2 = c.getInt(8);
				skill3 = c.getInt(9);
				skill4 = c.getInt(10);
				skill5 = c.getInt(11);			
			}
		}finally{
			if (c != null)
				c.close();
		}

		query = "SELECT m.name FROM unit_m m WHERE m.unit_id=" + targetUnitId;
		try{
			c = db.rawQuery(query, null);
			// A unit with no unit_m row gets the alert only, and nothing is inserted. The name is
			// bound as a parameter, not concatenated into the SQL.
			if(c.moveToFirst()){
				db.beginTransaction();
				try{
					String sql;
					
					//以前のデータが残っている場合削除
					if(targetUnitId == 1071)
						db.execSQL("DELETE FROM unit_skill_t WHERE unit_id=1071");
					
					//ユニット獲得
					sql = "INSERT INTO user_unit_t VALUES (" + targetUnitId + ", ?, " + maxLv + ", " + lv + ", "
						+ Math.round(lv*lv*lv*12) + ", 0, 0, 0, 0, 0, " + equip1 + ", " + equip2 + ", " + equip3 + ", "+ equip4 + ", "+ equip5 + ", 0, 0, 0, 0, 0, 1);";
					db.execSQL(sql, new Object[]{c.getString(0)});
					
					// Order numbers run on from the fixed skills into the learned skills, and an
					// empty slot takes no number. For example, with skill1 at 0 and skill2 set,
					// skill2 gets order 1 and the first learned skill gets order 2.
					int targetOrder = 1;//スキル取得対象順
					//特定スキルは常にLv5
					if(skill1 != 0){
						// These four skill ids always get level 5, whatever the unit's level cap
						// is.
						if(skill1 != 10025 && skill1 != 10487 && skill1 != 10535 && skill1 != 10546)
							db.execSQL("INSERT INTO unit_skill_t VALUES (" + targetUnitId + ", " + skill1 + ", " + maxSkillLevel + ", " + targetOrder + ");");
						else
							db.execSQL("INSERT INTO unit_skill_t VALUES (" + targetUnitId + ", " + skill1 + ", 5" + ", " + targetOrder + ");");
						targetOrder++;
					}
					if(skill2 != 0){
						if(skill2 != 10025 && skill2 != 10487 && skill2 != 10535 && skill2 != 10546)
							db.execSQL("INSERT INTO unit_skill_t VALUES (" + targetUnitId + ", " + skill2 + ", " + maxSkillLevel + ", " + targetOrder + ");");
						else
							db.execSQL("INSERT INTO unit_skill_t VALUES (" + targetUnitId + ", " + skill2 + ", 5" + ", " + targetOrder + ");");
						targetOrder++;
					}
					if(skill3 != 0){
						if(skill3 != 10025 && skill3 != 10487 && skill3 != 10535 && skill3 != 10546)
							db.execSQL("INSERT INTO unit_skill_t VALUES (" + targetUnitId + ", " + skill3 + ", " + maxSkillLevel + ", " + targetOrder + ");");
						else
							db.execSQL("INSERT INTO unit_skill_t VALUES (" + targetUnitId + ", " + skill3 + ", 5" + ", " + targetOrder + ");");
						targetOrder++;
					}				
					if(skill4 != 0){
						if(skill4 != 10025 && skill4 != 10487 && skill4 != 10535 && skill4 != 10546)
							db.execSQL("INSERT INTO unit_skill_t VALUES (" + targetUnitId + ", " + skill4 + ", " + maxSkillLevel + ", " + targetOrder + ");");
						else
							db.execSQL("INSERT INTO unit_skill_t VALUES (" + targetUnitId + ", " + skill4 + ", 5" + ", " + targetOrder + ");");
						targetOrder++;
					}
					if(skill5 != 0){
						if(skill5 != 10025 && skill5 != 10487 && skill5 != 10535 && skill5 != 10546)
							db.execSQL("INSERT INTO unit_skill_t VALUES (" + targetUnitId + ", " + skill5 + ", " + maxSkillLevel + ", " + targetOrder + ");");
						else
							db.execSQL("INSERT INTO unit_skill_t VALUES (" + targetUnitId + ", " + skill5 + ", 5" + ", " + targetOrder + ");");
						targetOrder++;
					}
					
					//一部ユニットはskill_id<30000のスキルも習得
					if(targetUnitId == 1054 || targetUnitId == 1071 || targetUnitId == 1080)
						sql = "SELECT m.skill_id FROM unit_learn_m m LEFT OUTER JOIN skill_m s ON m.skill_id=s.skill_id WHERE m.unit_id=" + targetUnitId + " AND (s.skill_id<30000 OR s.cost=0) ORDER BY s.type ASC, s.attr ASC";
					else
						sql = "SELECT m.skill_id FROM unit_learn_m m LEFT OUTER JOIN skill_m s ON m.skill_id=s.skill_id WHERE m.unit_id=" + targetUnitId + " AND s.cost=0 ORDER BY s.type ASC, s.attr ASC";
					logD(sql);
					Cursor c_skill = db.rawQuery(sql, null);
					try{
						while(c_skill.moveToNext()){
							String sql_skill = "INSERT INTO unit_skill_t VALUES (" + targetUnitId + ", " + c_skill.getInt(0) + ", "
								+ maxSkillLevel + ", " + targetOrder + ");";
							logD(sql_skill);
							db.execSQL(sql_skill);
							targetOrder++;
						}

					}finally{
						if (c_skill != null){
							c_skill.close();
						}
					}
					// If an SQLException is caught, this line is skipped, so endTransaction keeps
					// none of the inserts.
					db.setTransactionSuccessful();
				}catch(SQLException e){
					e.printStackTrace();
				}finally{
					db.endTransaction();
				}
				unitNum++;
				statusCalculate(targetUnitId);
				unitSkillSearchUpdate(targetUnitId);
				// The field points at the new unit only while menuSkillSortChange(1) runs, and is
				// reset to 0 afterwards.
				this.targetUnitId = targetUnitId;
				menuSkillSortChange(1);
				this.targetUnitId = 0;
			}else{
				popAlert("データ取得エラー", "newUnitGet_2" + "\n" + "データ読み込みに失敗しました。" + "\n" + "大変申し訳ありませんが、" + "\n" + "アプリを再起動してください。");
			}
		}finally{
			if (c != null)
				c.close();			
		}

		//初期装備送信
		if(equip1 != 0)
			itemSend(equip1, 0);
		if(equip2 != 0)
			itemSend(equip2, 0);
		if(equip3 != 0)
			itemSend(equip3, 0);
		if(equip4 != 0)
			itemSend(equip4, 0);
		if(equip5 != 0)
			itemSend(equip5, 0);
		
		//ユニット1148は画像2を使う
		if(targetUnitId == 1148)
			db.execSQL("UPDATE user_unit_t SET img=2 WHERE unit_id=1148;");
		
		//クエスト進行に応じてetc_3を設定
		if(this.questClearCheck(5515151) && !this.questClearCheck(4401363)){
			db.execSQL("UPDATE user_unit_t SET etc_3=1 WHERE unit_id=1045");
			db.execSQL("UPDATE user_unit_t SET etc_3=1 WHERE unit_id=1064");
			db.execSQL("UPDATE user_unit_t SET etc_3=1 WHERE etc_3=0");//まだの人はこれ
		}

		if(this.questClearCheck(4303653) && !this.questClearCheck(4303753)){
			db.execSQL("UPDATE user_unit_t SET etc_3=11 WHERE unit_id=1111");
			db.execSQL("UPDATE user_unit_t SET etc_3=11 WHERE unit_id=1120");

			db.execSQL("UPDATE user_unit_t SET etc_3=12 WHERE unit_id=1109");
			db.execSQL("UPDATE user_unit_t SET etc_3=12 WHERE unit_id=1158");

			db.execSQL("UPDATE user_unit_t SET etc_3=13 WHERE unit_id=1105");
			db.execSQL("UPDATE user_unit_t SET etc_3=13 WHERE unit_id=1149");
			db.execSQL("UPDATE user_unit_t SET etc_3=12 WHERE etc_3=0");//まだの人はこれ
		}
		
		if(this.questClearCheck(4406352) && !this.questClearCheck(3420552)){
			db.execSQL("UPDATE user_unit_t SET etc_3=21 WHERE unit_id=1071");
			db.execSQL("UPDATE user_unit_t SET etc_3=21 WHERE unit_id=1100");
			
			db.execSQL("UPDATE user_unit_t SET etc_3=22 WHERE unit_id=1123");
			db.execSQL("UPDATE user_unit_t SET etc_3=21 WHERE unit_id=1142");		

			db.execSQL("UPDATE user_unit_t SET etc_3=22 WHERE etc_3=0");//まだの人はこれ
		}
		
		if(this.questClearCheck(4404152) && !this.questClearCheck(4404751)){
			db.execSQL("UPDATE user_unit_t SET etc_3=31 WHERE unit_id=1103");
			db.execSQL("UPDATE user_unit_t SET etc_3=31 WHERE unit_id=1172");
			db.execSQL("UPDATE user_unit_t SET etc_3=31 WHERE unit_id=1222");
			
			db.execSQL("UPDATE user_unit_t SET etc_3=32 WHERE etc_3=0");//まだの人はこれ
		}
		
		if(this.questClearCheck(4406252) && !this.questClearCheck(4205451)){
			db.execSQL("UPDATE user_unit_t SET etc_3=41 WHERE unit_id=1147");
			db.execSQL("UPDATE user_unit_t SET etc_3=41 WHERE unit_id=1141");
			db.execSQL("UPDATE user_unit_t SET etc_3=41 WHERE unit_id=1154");
			
			db.execSQL("UPDATE user_unit_t SET etc_3=42 WHERE unit_id=1235");
			
			db.execSQL("UPDATE user_unit_t SET etc_3=41 WHERE etc_3=0");//まだの人はこれ
		}
		
		fastUnitRoot();
	}
}
