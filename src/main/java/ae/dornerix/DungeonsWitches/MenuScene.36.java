package ae.dornerix.DungeonsWitches;
import android.database.Cursor;
import java.util.ArrayList;
import java.util.HashMap;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener{

	private ButtonSprite buttonArrowL;
	private ButtonSprite buttonArrowR;
	private ButtonSprite buttonEtc1;
	private ButtonSprite buttonEtc2;
	private ButtonSprite buttonNg;
	private ButtonSprite buttonOk;
	private Font fontWhite;
	private StringBuilder tmpStr;
	private StringBuilder setStr;
	private SQLiteDatabase db;
	private boolean menuEquipListOpenFlg;
	private boolean menuDetailSkillListOpenFlg;
	private int buttonNum;
	private int iconListMax;
	private int targetUnitId;
	private int listPageUnit;
	private int listPageEquipList;
	private int listPageEquipListMax;
	private int listPageSubMax;

	// フィルター関係
	private int unitRefineList;//2以上でお気に入り絞り込み
	private int attrRefineUnit;//99で属性絞り込みなし

	// 検索系
	private int[] unitSearch;

	// スキルリスト表示系
	private int skillListDispMode;//0:威力/CT/Delay それ以外:一言

	private Sprite informationBox;
	private Sprite tmpSprite;
	private Text infoText1;
	private Text infoText2;
	private Sprite unitIllust;
	private ArrayList<Sprite> iconList;
	private boolean informationBoxFlg;
	private boolean tmpSpriteFlg;
	private boolean infoText1Flg;
	private boolean infoText2Flg;
	private boolean unitIllustFlg;

	//属性
	private String[] attrs;
	HashMap<Integer, String> eType;


	private void menuUnitEquipListOpen() {
		logD("MenuScene_menuUnitEquipListOpen");
		int tmpHeight = 54;
		int tmpWidth = 170;
		int tmpListNum = 0;
		menuBottomStop();
		attachChild(informationBox);
		informationBoxFlg = true;
		String sqlAdd = sqlAddGet();
		Cursor tmpCursor = null;
		String tmpSql = "";
		listPageEquipListMax = 5;
		// Page 5 is the overview of all four slots; pages 1–4 each show one equipment slot, so
		// higher values are clamped to 5.
		if(listPageEquipListMax < listPageEquipList) {
			listPageEquipList = listPageEquipListMax;
		}
		tmpStr.setLength(0);
		tmpStr.append("■");
		if(listPageEquipList == 5) {
			tmpStr.append("一覧");
			if(2 <= unitRefineList) {
				tmpStr.append("（お気に入りのみ表示）");
			}
			tmpStr.append("\n");
			// Rows with etc_1=999 are always excluded. Refine mode 2 keeps any non-zero etc_1, and
			// modes 3–5 keep etc_1 equal to 1–3.
			tmpSql = "SELECT u.name, u.equip_1, u.equip_2, u.equip_3, u.equip_4 FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN unit_search_t us ON u.unit_id=us.unit_id WHERE u.etc_1<>999";
			if(unitRefineList == 2) {
				tmpSql += " AND u.etc_1<>0";
			} else if(unitRefineList == 3) {
				tmpSql += " AND u.etc_1=1";
			} else if(unitRefineList == 4) {
				tmpSql += " AND u.etc_1=2";
			} else if(unitRefineList == 5) {
				tmpSql += " AND u.etc_1=3";
			}
			if(attrRefineUnit != 99) {
				tmpSql += " AND m.attr="+attrRefineUnit;
			}
			// There are 80 search columns (search0..search79). Only non-zero entries add a
			// minimum-value condition on the matching column.
			for(int i=0;i<80;i++){
				if(unitSearch[i]!=0){
					tmpSql += " AND "+unitSearch[i]+"<=us.search"+i;
				}
			}
			tmpSql += sqlAdd;
			// listPageUnit is 1-based with 30 rows per page, so page 1 reads rows 0–29 and page 3
			// starts at offset 60.
			tmpSql += " ORDER BY " + getSortString() + " LIMIT " + (30*(listPageUnit-1))+", 30";
			try {
				tmpCursor = db.rawQuery(tmpSql, null);
				String tmpStrList = "";
				int tmpListItemNum = 0;
				while (tmpCursor.moveToNext()) {
					tmpStrList = tmpCursor.getString(0);
					// Names are cut to 5 characters so the four icons at x=170 still fit on the
					// row.
					if(5 < tmpStrList.length()) {
						tmpStrList = tmpStrList.substring(0, 5);//キャラ名長すぎ対策
					}
					tmpStr.append(tmpStrList);
					tmpStr.append("\n");
					tmpWidth = 170;
					tmpListItemNum=1;
					// Columns 1–4 are equip_1..equip_4, so each unit row adds four icons 40px
					// apart starting at x=170.
					while(tmpListItemNum <= 4) {
						// Inserting at tmpListNum keeps this open's icons at indexes
						// 0..buttonNum-1, which is the range the close method detaches.
						iconList.add(tmpListNum,getBaseActivity().getResourceUtil().getSprite("item/"+tmpCursor.getInt(tmpListItemNum)+".png"));
						iconList.get(tmpListNum).setPosition(tmpWidth, tmpHeight);
						attachChild(iconList.get(tmpListNum));
						tmpWidth += 40;
						tmpListNum++;
						tmpListItemNum++;
					}
					tmpHeight += 24;
				}
			} finally {
				if (tmpCursor != null) {
					tmpCursor.close();
				}
			}
		} else {
			tmpStr.append(eType.get(listPageEquipList));//装備名表示
			if(2 <= unitRefineList) {
				tmpStr.append("（お気に入りのみ表示）");
			}
			tmpStr.append("\n");
			// The slot number is spliced into the column name, so listPageEquipList must be 1–4 on
			// this branch.
			tmpSql = "SELECT u.name, u.equip_"+listPageEquipList+", i.name FROM user_unit_t u LEFT OUTER JOIN item_m i ON u.equip_"+listPageEquipList+"=i.item_id LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN unit_search_t us ON u.unit_id=us.unit_id WHERE u.etc_1<>999";
			if(unitRefineList == 2) {
				tmpSql += " AND u.etc_1<>0";
			} else if(unitRefineList == 3) {
				tmpSql += " AND u.etc_1=1";
			} else if(unitRefineList == 4) {
				tmpSql += " AND u.etc_1=2";
			} else if(unitRefineList == 5) {
				tmpSql += " AND u.etc_1=3";
			}
			if(attrRefineUnit != 99) {
				tmpSql += " AND m.attr="+attrRefineUnit;
			}
			for(int i=0;i<80;i++){
				if(unitSearch[i]!=0){
					tmpSql += " AND "+unitSearch[i]+"<=us.search"+i;
				}
			}
			tmpSql += sqlAdd;
			tmpSql += " ORDER BY " + getSortString() + " LIMIT " + (30*(listPageUnit-1))+", 30";
			try {
				tmpCursor = db.rawQuery(tmpSql, null);
				while (tmpCursor.moveToNext()) {
					tmpStr.append("　");
					tmpStr.append(tmpCursor.getString(0));
					tmpStr.append("：");
					tmpStr.append(tmpCursor.getString(2));
					tmpStr.append("\n");
					iconList.add(tmpListNum,getBaseActivity().getResourceUtil().getSprite("item/"+tmpCursor.getInt(1)+".png"));
					iconList.get(tmpListNum).setPosition(50, tmpHeight);
					attachChild(iconList.get(tmpListNum));
					tmpHeight += 24;
					tmpListNum++;
				}
			} finally {
				if (tmpCursor != null) {
					tmpCursor.close();
				}
			}
		}
		// The close method detaches exactly buttonNum icons, so this must equal the number
		// attached above.
		buttonNum = tmpListNum;
		if(iconListMax < tmpListNum){
			iconListMax = tmpListNum;
		}
		infoText1 = new Text(50, 30, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;

		arrowOpen(91,800,false,1);
		arrowOpen(92,800,true,1);
		buttonOkOpen("button/informationOk.png", "button/informationOkP.png", 170, 800, 1000);
		buttonEtc1Open("button/equip/equipList"+listPageEquipList+".png", "button/equip/equipList"+listPageEquipList+"P.png", 400, 700, 1001);
		menuEquipListOpenFlg = true;
	}
	/**
	 * This must detach everything the open method attached and unregister each button it
	 * registered.
	 */
	private void menuUnitEquipListClose() {
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonArrowL.detachSelf();unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();unregisterTouchArea(buttonArrowR);
		buttonOk.detachSelf();unregisterTouchArea(buttonOk);
		buttonEtc1.detachSelf();unregisterTouchArea(buttonEtc1);
		for (int i = 0; i < buttonNum; i++) {
			iconList.get(i).detachSelf();
		}
		menuEquipListOpenFlg = false;
	}




	private void menuDetailSkillListOpen() {
		int tmpWidth = 0;
		int tmpHeight = 0;
		menuBottomStop();
		//ページ数計算
		Cursor tmpCursor = null;
		listPageSubMax = 1;
		String tmpSql = "SELECT u.unit_id, u.img FROM user_unit_t u WHERE u.unit_id="+targetUnitId;
		try {
			tmpCursor = db.rawQuery(tmpSql, null);
			if (tmpCursor.moveToFirst()) {
				int tmpId = tmpCursor.getInt(0);
				int img = tmpCursor.getInt(1);
				String tmpStr;
				// The default illustration is _1. Only the listed IDs have alternates, and only
				// for the img values checked below.
				tmpStr="charab/"+tmpId+"/"+tmpId+"_1.png";//汎用
				if(tmpId == 1042){
					if(img==1 || img==4){
						tmpStr="charab/"+tmpId+"/"+tmpId+"_"+img+".png";
					}
				} else if(tmpId == 1043 || tmpId == 1070 || tmpId == 1075 || tmpId == 1080 || tmpId == 1148 || tmpId == 1172 || tmpId == 1193 || tmpId == 1227 || tmpId == 1234 || tmpId == 1250){
					if(img==1 || img==2){
						tmpStr="charab/"+tmpId+"/"+tmpId+"_"+img+".png";
					}
				}
				// The base offset is (-130,-160). The following IDs override it, and 1227 with img
				// 2 takes a further x shift.
				tmpWidth = -130;
				tmpHeight = -160;
				if(tmpId==1169){
					tmpHeight = -260;
				}
				if(tmpId==1291){
					tmpWidth = -130-180;
					tmpHeight = -160-130;
				}
				//特例
				if(tmpId==1227 && img==2){
					tmpWidth = -130-500;
				}
				unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust(tmpStr);
				unitIllust.setPosition(tmpWidth, tmpHeight);
				attachChild(unitIllust);
				unitIllustFlg = true;
			} else {
				popAlert("データ取得エラー", "menuDetailSkillListOpen/user_unit_t\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		} finally {
			if (tmpCursor != null) {
				tmpCursor.close();
			}
		}
		tmpSprite = getBaseActivity().getResourceUtil().getSprite("bg/informationFull.png");
		tmpSprite.setPosition(0, 0);
		attachChild(tmpSprite);
		tmpSpriteFlg = true;
		setStr.setLength(0);
		setStr.append("\n");
		tmpStr.setLength(0);
		tmpStr.append("\n");//改行
		int loop = 0;
		String tmpStrSql = "";
		tmpSql = "SELECT sm.name, sm.attr, s.lv, u.name, s.skill_id, m.attr, sm.type, sm.atk, sm.ct, sm.code, sm.delay, sm.mini_text FROM unit_skill_t s LEFT OUTER JOIN user_unit_t u ON s.unit_id=u.unit_id LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN skill_m sm ON s.skill_id=sm.skill_id WHERE u.unit_id="+targetUnitId+" ORDER BY s.sort ASC";
		try {
			tmpCursor = db.rawQuery(tmpSql, null);
			while (tmpCursor.moveToNext()) {
				// The unit name header and the column caption are written only once, before the
				// first skill. With no skill rows, only the leading newlines remain.
				if(loop==0){
					setStr.append("■");
					setStr.append(tmpCursor.getString(3));//名前
					setStr.append("\n");
					if(skillListDispMode==0){
						tmpStr.append("威力/CT/Delay");
					}
					tmpStr.append("\n");//改行
				}
				tmpStrSql = tmpCursor.getString(0);//スキル名
				// tmpWidth and tmpHeight are reused here as skill ID and skill type, because the
				// illustration is already positioned.
				tmpWidth = tmpCursor.getInt(4);//スキルID
				tmpHeight =  tmpCursor.getInt(6);//タイプ
				if(skillListDispMode==0){
					int tmpAtk = tmpCursor.getInt(7);//威力
					int loop2 = tmpCursor.getInt(8);//CT
					int loop3 = tmpCursor.getInt(9);//コマンド
					int loop4 = tmpCursor.getInt(10);//Delay
					// Skill attribute 9 stands for the unit's own attribute (column 5). Either
					// value is used as an index into attrs.
					if(tmpCursor.getInt(1)==9){
						setStr.append(attrs[tmpCursor.getInt(5)]);//属性
					} else {
						setStr.append(attrs[tmpCursor.getInt(1)]);//属性
					}
					setStr.append("/Lv");
					// Skill IDs above 90000 show "-" in place of a level.
					if(90000<tmpWidth){
						setStr.append("-");
					} else {
						setStr.append(tmpCursor.getInt(2));
					}
					setStr.append("/");
					// Names are cut to 10 characters in this mode and 8 in the one-line mode. The
					// tag below is appended after the cut, so it is never truncated.
					if(10<tmpStrSql.length()){
						tmpStrSql=tmpStrSql.substring(0, 10)+"…";
					}
					// The tag is added only for type 3 skills with an even ID strictly between
					// 30000 and 40000.
					if(tmpHeight==3 && (30000<tmpWidth&&tmpWidth<40000)&&tmpWidth%2==0){
						tmpStrSql+="[上位]";
					}
					setStr.append(tmpStrSql);//スキル名
					setStr.append("\n");//改行
					//レベル補正後の威力
					int tmpAtkCalc = (int) Math.floor(tmpAtk*( tmpCursor.getInt(2) + 5 )/6);
					if(tmpAtkCalc==0){
						tmpStr.append("-");
					} else {
						tmpStr.append(tmpAtkCalc);//atk
					}
					skillParDispley(tmpHeight,loop3);
					// Type 3 skills show power only. Delay is shown only when it is non-zero.
					if(tmpHeight!=3){
						tmpStr.append("/");
						tmpStr.append(loop2);//CT
						if(loop4!=0){
							tmpStr.append("/");
							tmpStr.append(loop4);//delay
							tmpStr.append("Ｔ");
						}
					}

					tmpStr.append("\n");//改行
				} else {
					if(8<tmpStrSql.length()){
						tmpStrSql=tmpStrSql.substring(0, 8)+"…";
					}
					if(tmpHeight==3 && (30000<tmpWidth&&tmpWidth<40000)&&tmpWidth%2==0){
						tmpStrSql+="[上位]";
					}
					setStr.append(tmpStrSql);//スキル名
					setStr.append("\n");//改行
					tmpStrSql=tmpCursor.getString(11);//一言
					// One-line text is capped at 13 characters plus an ellipsis.
					if(13<tmpStrSql.length()){
						tmpStrSql=tmpStrSql.substring(0, 13)+"…";
					}
					tmpStr.append(tmpStrSql);
					tmpStr.append("\n");//改行
				}
				loop++;
			}
		} finally {
			if (tmpCursor != null) {
				tmpCursor.close();
			}
		}

		infoText1 = new Text(10, 0, fontWhite, setStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;
		// The right column starts at x=360 for the stats layout and at x=220 for the wider
		// one-line text.
		if(skillListDispMode==0){
			infoText2 = new Text(360, 0, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		} else {
			infoText2 = new Text(220, 0, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		}
		attachChild(infoText2);
		infoText2Flg = true;

		buttonEtc1Open("button/arrow/arrowUnitL.png", "button/arrow/arrowUnitLP.png", 16, 800, 91);//←キャラ
		buttonEtc2Open("button/arrow/arrowUnitR.png", "button/arrow/arrowUnitRP.png", 460, 800, 92);//→キャラ
		buttonOkOpen("button/okM.png", "button/okMP.png", 270, 800, 1000);//Ok
		buttonNgOpen("button/sort/change.png", "button/sort/changeP.png", 100, 808, 1003);//変更
		menuDetailSkillListOpenFlg = true;

	}
	private void menuDetailSkillListClose() {
		tmpSprite.detachSelf();
		infoText1.detachSelf();infoText2.detachSelf();
		buttonEtc1.detachSelf();unregisterTouchArea(buttonEtc1);
		buttonEtc2.detachSelf();unregisterTouchArea(buttonEtc2);
		buttonOk.detachSelf();unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();unregisterTouchArea(buttonNg);

		unitIllust.detachSelf();
		menuDetailSkillListOpenFlg = false;
		quickResourceReset();
	}

}
