package ae.dornerix.DungeonsWitches;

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

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	/** DB接続関連 **/
	private SQLiteDatabase db;

	/** モードID **/
	private int menuMode;

	/** ボタンリスト **/
	private ArrayList<ButtonSprite> buttonList;
	/** ボタンリストの最大数 **/
	private int buttonListMax;

	/** ボタンリスト用テキスト **/
	private Text[] buttonListText;

	/** スキルページ **/
	private int listPage;
	/** スキル習得ページかどうか 0:通常 1:習得 **/
	private int listPageSkillLearn;

	/** スキルの場合のスキルID **/
	private int targetSkillId;
	/** スキルの場合のユニットID **/
	private int targetUnitId;

	/** フォント **/
	private Font fontBlack;
	private Font fontWhite;

	/** 見出しボックス **/
	private Sprite headlineBox;
	private Text headlineBoxText;

	/** infoText1 **/
	private Text infoText1;
	private boolean infoText1Flg;

	/** buttonEtc2 **/
	private ButtonSprite buttonEtc2;
	/** buttonEtc3 **/
	private ButtonSprite buttonEtc3;
	/** buttonEtc4 **/
	private ButtonSprite buttonEtc4;
	/** buttonEtc5 **/
	private ButtonSprite buttonEtc5;

	/** 文字列ビルダー **/
	private StringBuilder tmpStr;

	/** 属性名 **/
	private String[] attrs;

	/** スキル詳細更新 **/
	private void menuSkillDetailReflesh(int skillId) {

		targetSkillId = skillId;

		// スキル詳細削除
		infoText1.detachSelf();
		// Buttons are unregistered as well as detached, so the removed buttons stop taking touches
		// before new ones are opened.
		buttonEtc2.detachSelf();
		unregisterTouchArea(buttonEtc2);
		buttonEtc3.detachSelf();
		unregisterTouchArea(buttonEtc3);

		// ユニットマスタ属性取得
		int enemyAttr = 0;
		String selectSql = "SELECT m.attr FROM unit_m m WHERE m.unit_id=" + targetUnitId;
		logD(selectSql);
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(selectSql, null);
			if (cursor.moveToFirst()) {
				enemyAttr = cursor.getInt(0);
			} else {
				popAlert("データ取得エラー","menuSkillDetailReflesh\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// 該当データ取得
		selectSql = "SELECT s.name, s.cost, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text, s.code, u.lv FROM skill_m s LEFT OUTER JOIN unit_skill_t u ON (s.skill_id=u.skill_id AND u.unit_id="+targetUnitId+") WHERE s.skill_id=" + skillId;
		logD(selectSql);
		try {
			cursor = db.rawQuery(selectSql, null);
			if (cursor.moveToFirst()) {
				int skillAtk = cursor.getInt(4);
				int skillCode = cursor.getInt(9);
				int skillLv = 1;
				// On the learn page the level is shown as 1 instead of being read from the joined
				// unit_skill_t row.
				if (listPageSkillLearn != 1) {
					skillLv = cursor.getInt(10);
				}

				String attr;
				// Attribute 9 displays the unit's own attribute from unit_m.
				if (cursor.getInt(3)==9) {
					attr = attrs[enemyAttr];
				} else {
					attr = attrs[cursor.getInt(3)];
				}

				tmpStr.setLength(0);
				tmpStr.append("[");
				tmpStr.append(attr);
				tmpStr.append("] ");
				tmpStr.append(cursor.getString(0));

				if (cursor.getInt(2)==3)  tmpStr.append("（常時発動）");
				tmpStr.append("\n");
				// Level text appears only for ids below 90000. Ids above 90000 get the level-up NG
				// button further down.
				if (skillId<90000)  tmpStr.append("Lv."+skillLv+"\u3000");
				// Integer arithmetic, e.g. atk 60 at Lv3 gives 60 * 8 / 6 = 80.
				int rPower = (int) Math.floor(skillAtk * (skillLv + 5)/6);
				tmpStr.append("威力：");
				tmpStr.append(rPower);
				skillParDispley(cursor.getInt(2), skillCode);

				if (cursor.getInt(2)!=3) {
					tmpStr.append("\n消費SP：");
					tmpStr.append(cursor.getInt(5));
					if (cursor.getInt(6) == 0)  tmpStr.append(" CT消費なし");
					else if (cursor.getInt(6) != 100) {
						tmpStr.append(" 消費CT：");
						tmpStr.append(cursor.getInt(6));
					}
					if (cursor.getInt(7) != 0)  {
						tmpStr.append(" \uff83\uff9e\uff68\uff9a\uff72\uff1a");
						tmpStr.append(cursor.getInt(7));
						tmpStr.append("T");
					}
				}

				tmpStr.append("\n");
				tmpStr.append(brInsert(cursor.getString(8),23));

				if (listPageSkillLearn == 1) {
					tmpStr.append( "\n習得コスト：");
					// This cost value shows a requirement naming skill skillId-1 instead of a gold
					// price.
					if (cursor.getInt(1) == 9999999) {
						tmpStr.append( "「");
						tmpStr.append( getSkillName(skillId-1));
						tmpStr.append( "」Lv最大＆知恵の実");
					} else {
						tmpStr.append( String.format("%,d", cursor.getInt(1)));
						tmpStr.append( "Ｇ");
					}
				}
				infoText1 = new Text(20, 495, this.fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				infoText1Flg = true;
	        	this.attachChild(infoText1);

	        	// Lv up
				if (listPageSkillLearn == 1) {
					 if (cursor.getInt(1) == 9999999) {
						 buttonEtc2Open("button/skill/learnUpP.png", "button/skill/learnUpP.png", 370, 620, 99999997);
					 } else {
						 buttonEtc2Open("button/skill/learn.png", "button/skill/learnP.png", 370, 620, 1003);
					 }
				}
				else if (90000 < skillId) {
					buttonEtc2Open("button/skill/lvupNg.png", "button/skill/lvupNg.png", 370, 620, 99999997);
				} else if (skillLv < 5){
					buttonEtc2Open("button/skill/lvup.png", "button/skill/lvupP.png", 370, 620, 1001);
				} else if (30000 < skillId && skillId < 40000 && skillId % 2 == 1) {
					// 強化スキル中身ありの場合アップグレード
					if (upSkillCheck(targetUnitId,skillId) == true) {
						buttonEtc2Open("button/skill/grow.png", "button/skill/growP.png", 370, 620, 1006);
					} else {
						buttonEtc2Open("button/skill/lvmax.png", "button/skill/lvmax.png", 370, 620,99999997);
					}
				} else {
					buttonEtc2Open("button/skill/lvmax.png", "button/skill/lvmax.png", 370, 620,99999997);
				}

				// 強化スキル中身ありの場合削除
				if (listPageSkillLearn == 0 && 30000 < skillId && skillId < 40000 && getItemNum(409) != 0) {
					buttonEtc3Open("button/skill/remove.png", "button/skill/remove.png", 452, 485, 1005);
				} else {
					// buttonEtc3 is always recreated, even as a blank image, because the next
					// refresh detaches and unregisters it unconditionally.
					buttonEtc3Open("common/clear.png", "common/clear.png", 0, 0, 99999997);
				}

		        // 習得リスト移動
				if (listPageSkillLearn == 1) {
					buttonEtc4.setPosition(50, 1580);
					buttonEtc5.setPosition(210, 1580);
				} else {
					buttonEtc4.setPosition(50, 620);
					buttonEtc5.setPosition(210, 620);
				}
			} else {
				popAlert("データ取得エラー","menuSkillDetailReflesh\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/** スキルのアップグレードがあるかをチェック **/
	private boolean upSkillCheck(int unitId,int skillId){
		// An upgrade exists when the unit can learn the skill whose id is one higher.
		String selectSql = "SELECT m.skill_id FROM unit_learn_m m WHERE m.unit_id=" + unitId + " AND m.skill_id=" + (skillId + 1);
		logD(selectSql);
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(selectSql, null);
			if (cursor.moveToFirst()) {
				return true;
			} else {
				return false;
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/** スキルパラメータ表示のパーセント挿入 **/
	private void skillParDispley(int skillType, int skillCode){
		logD("MenuScene_skillParDispley："+skillCode);

		// These two codes get a percent sign even though they fall inside the 100000-200000
		// fixed-value range, so they must be tested first.
		if (skillCode == 100004) {
			tmpStr.append("％");
		} else if (skillCode == 110000) {
			tmpStr.append("％");
		}else if (skillType==1 || skillCode == 123 || skillCode == 124 || skillCode == 130 || skillCode == 145 || 100000<skillCode&&skillCode<200000 || skillCode == 200011 || skillCode == 200012 || skillCode == 200013) {
			// 固定値表示のスキルはパーセントを付けない
		} else {
			tmpStr.append("％");
		}
	}

	/** スキルソート設定画面オープン **/
	private void menuSkillSortOpen() {

		menuMode = 27;

		headlineBoxOpen("スキルソート設定",true);

		int up = 130;
		int intervalNum = 64;

		for(int i = 0;i<7;i++){
			buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/base.png", "button/baseP.png"));
			// Tags 10000001-10000007 map to the seven rows in order. The last one is "戻る".
			buttonList.get(i).setTag(10000000 + i + 1);
			buttonList.get(i).setPosition(-500, up);
			buttonList.get(i).setOnClickListener(this);
        	this.attachChild(buttonList.get(i));
			registerTouchArea(buttonList.get(i));
			// Buttons start off-screen at x -500 and slide to x 40 over 0.4 s. The labels below
			// slide to x 54 on the same rows, offset by 10 in y.
			buttonList.get(i).registerEntityModifier(new MoveModifier(0.4f, -500,  40, up, up));
			up = up + intervalNum;
		}

		buttonListText[0] = new Text(-486, 204, this.fontBlack, "補助＞攻撃＞常時-威力順", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		buttonListText[1] = new Text(-486, 268, this.fontBlack, "攻撃＞補助＞常時-威力順", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		buttonListText[2] = new Text(-486, 332, this.fontBlack, "補助＞攻撃＞常時-属性順", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		buttonListText[3] = new Text(-486, 396, this.fontBlack, "攻撃＞補助＞常時-属性順", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		buttonListText[4] = new Text(-486, 460, this.fontBlack, "補助＞攻撃＞常時-レベル順", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		buttonListText[5] = new Text(-486, 524, this.fontBlack, "攻撃＞補助＞常時-レベル順", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		buttonListText[6] = new Text(-486, 588, this.fontBlack, "戻る", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());

		for(int i = 0;i<7;i++){
			this.attachChild(buttonListText[i]);
			buttonListText[i].registerEntityModifier(new MoveModifier(0.4f, -486, 54, intervalNum*i+140, intervalNum*i+140));
		}

		// Keeps buttonListMax at least the number of buttons created here.
		if (buttonListMax < 7) {
			buttonListMax = 7;
		}

    	menuBottomStart();

	}

	/** スキルソート設定画面クローズ **/
	private void menuSkillSortClose() {

		headlineBox.detachSelf();
		headlineBoxText.detachSelf();

		// Must match the seven buttons and labels created in menuSkillSortOpen.
		for(int i = 0;i<7;i++){
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
		}
	}

	/** スキルソート設定画面変更 **/
	private void menuSkillSortChange(int targetMode) {

		// Mode 0 leaves the stored order untouched.
		if (targetMode == 0) {
			return;
		}

		// Sized for up to 50 skills per unit. Unused slots stay 0, and skill id 0 marks them as
		// empty in both passes and in the update.
		int[] skillOkList = new int[50];
		int[] skillTypeOkList = new int[50];
		int[] skillSortOk = new int[50];
		for(int i = 0;i<50;i++){
			skillOkList[i] = 0;
			skillTypeOkList[i] = 0;
			skillSortOk[i] = 0;
		}

		// ユニットマスタ属性取得
		int enemyAttr = 0;
		String selectSql = "SELECT m.attr FROM unit_m m WHERE m.unit_id=" + targetUnitId;
		logD(selectSql);
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(selectSql, null);
			if (cursor.moveToFirst()) {
				enemyAttr = cursor.getInt(0);
			} else {
				popAlert("データ取得エラー","menuSkillSortChange\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// スキル一覧取得
		selectSql = "SELECT s.skill_id, s.type, s.attr, s.atk, u.lv FROM unit_skill_t u LEFT OUTER JOIN skill_m s ON u.skill_id=s.skill_id WHERE u.unit_id="+targetUnitId+" ORDER BY u.sort ASC";
		logD(selectSql);
		try {
			cursor = db.rawQuery(selectSql, null);
			int i = 0;
			while (cursor.moveToNext()) {
				skillOkList[i] = cursor.getInt(0);
				skillTypeOkList[i] = cursor.getInt(1);
				if (targetMode == 1 || targetMode == 2) {
					// Power is atk * (lv + 5) / 6 in integer arithmetic, so the floor adds
					// nothing. For example atk 100 gives 100 at Lv1 and 166 at Lv5. The detail
					// view uses the same formula.
					skillSortOk[i] = (int) Math.floor(cursor.getInt(3) * (cursor.getInt(4) + 5)/6);
				} else if (targetMode == 3 || targetMode == 4) {
					skillSortOk[i] = cursor.getInt(2);
					// Attribute 0 or 9 sorts as the unit's own attribute. The detail view
					// substitutes only 9.
					if (skillSortOk[i]==0 || skillSortOk[i]==9) skillSortOk[i]=enemyAttr;
				} else if (targetMode == 5 || targetMode == 6) {
					skillSortOk[i] = cursor.getInt(4);
				}
				i++;
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		/** ソート処理 **/
		// 数字順ソート
		for(int j = 0; j<50 ; j++) {
			for(int k = 1; k<50; k++){
				if ( ((targetMode == 3 || targetMode == 4) && skillSortOk[k-1]>skillSortOk[k]) || ((targetMode == 1 || targetMode == 2 || targetMode == 5 || targetMode == 6) && skillSortOk[k-1]<skillSortOk[k]) ) {
					if (skillOkList[k] != 0) {
						int tmp = skillOkList[k-1];
						skillOkList[k-1] = skillOkList[k];
						skillOkList[k] = tmp;
						int tmp2 = skillTypeOkList[k-1];
						skillTypeOkList[k-1] = skillTypeOkList[k];
						skillTypeOkList[k] = tmp2;
						int tmp3 = skillSortOk[k-1];
						skillSortOk[k-1] = skillSortOk[k];
						skillSortOk[k] = tmp3;
					}
				}
			}
		}

		// タイプ順ソート
		for(int j = 0; j<50 ; j++) {
			for(int k = 1; k<50; k++){
				if ( (skillTypeOkList[k-1]==3 && skillTypeOkList[k]!=3 && skillTypeOkList[k]!=0) || ((targetMode%2) == 1 && skillTypeOkList[k-1]!=2 && skillTypeOkList[k]==2) || ((targetMode%2) == 0 && skillTypeOkList[k-1]!=1 && skillTypeOkList[k]==1) ) {
					int tmp = skillOkList[k-1];
					skillOkList[k-1] = skillOkList[k];
					skillOkList[k] = tmp;
					int tmp2 = skillTypeOkList[k-1];
					skillTypeOkList[k-1] = skillTypeOkList[k];
					skillTypeOkList[k] = tmp2;
					int tmp3 = skillSortOk[k-1];
					skillSortOk[k-1] = skillSortOk[k];
					skillSortOk[k] = tmp3;
				}
			}
		}

		// sortアップデート
		for(int j = 0; j<50 ; j++) {
			if (skillOkList[j] != 0) {
				String updateSql = "UPDATE unit_skill_t SET sort=" + (j+1) + " WHERE unit_id=" + targetUnitId + " AND skill_id=" + skillOkList[j];
				logD(updateSql);
				db.execSQL(updateSql);
			}
		}
	}

	/** スキルソート移動 **/
	private void menuSkillMove(boolean upMode) {

		// スキル選択中の場合のみ
		if (targetSkillId != 0) {

			/** 現在位置取得 **/
			int target1 = 0;
			int target2 = -1;
			int target2Sort = -1;
			String selectSql = "SELECT u.sort FROM unit_skill_t u WHERE u.unit_id=" + targetUnitId + " AND u.skill_id=" + targetSkillId;
			Cursor cursor = null;
			try {
				cursor = db.rawQuery(selectSql, null);
				if (cursor.moveToFirst()) {
					target1 = cursor.getInt(0);
				} else {
					// -1 blocks the swap below when the selected skill has no row for this unit.
					target1 = -1;
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}

			/** 変更先の位置取得 **/
			if (upMode == true) {
				// The nearest neighbour in the chosen direction. If there is none, target2Sort
				// stays -1 and no swap happens.
				selectSql = "SELECT u.skill_id, u.sort FROM unit_skill_t u WHERE u.unit_id=" + targetUnitId + " AND u.sort<" + target1 + " ORDER BY u.sort DESC";
			} else {
				selectSql = "SELECT u.skill_id, u.sort FROM unit_skill_t u WHERE u.unit_id=" + targetUnitId + " AND " + target1 + "<u.sort ORDER BY u.sort ASC";
			}
			try {
				cursor = db.rawQuery(selectSql, null);
				if (cursor.moveToFirst()) {
					target2 = cursor.getInt(0);
					target2Sort = cursor.getInt(1);
				} else {
					target2 = -1;
					target2Sort = -1;
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}

			/** sort値変更処理 **/
			if (target1 >= 0 && target2Sort >= 0) {
				if (target1 != target2Sort) {
					// Both sort values are swapped in one transaction, so one skill never holds
					// the other's value alone.
					db.beginTransaction();
					try {
						String updateSql = "UPDATE unit_skill_t SET sort=" + target2Sort + " WHERE unit_id=" + targetUnitId + " AND skill_id=" + targetSkillId;
						logD(updateSql);
						db.execSQL(updateSql);
						updateSql = "UPDATE unit_skill_t SET sort=" + target1 + " WHERE unit_id=" + targetUnitId + " AND skill_id=" + target2;
						logD(updateSql);
						db.execSQL(updateSql);
						db.setTransactionSuccessful();
					} catch (SQLException e1) {
						e1.printStackTrace();
					} finally {
						db.endTransaction();
					}	
				}
			}

			/** ソートの重複確認 **/
			boolean setFlg = false;
			selectSql = "SELECT u.skill_id, u.sort FROM unit_skill_t u WHERE u.unit_id=" + targetUnitId + " ORDER BY u.sort ASC";
			int sortCheck = -1;
			int newpage = 0;
			int arrCount = 0;
			try {
				cursor = db.rawQuery(selectSql, null);
				while (cursor.moveToNext()) {
					arrCount++;
					if (cursor.getInt(0) == targetSkillId) {
						newpage = arrCount;
					}
					// Rows arrive ordered by sort, so any duplicate sort value shows up as two
					// equal neighbours.
					if (sortCheck == cursor.getInt(1)) {
						setFlg = true;
					}
					sortCheck = cursor.getInt(1);
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}

			/** ソート再設定 **/
			if (setFlg == true) {
				// Renumbers every skill 1..n in the current order inside one transaction, so a
				// failure leaves the old values in place.
				db.beginTransaction();
				try {
					int i = 1;
					selectSql = "SELECT u.skill_id FROM unit_skill_t u WHERE u.unit_id=" + targetUnitId + " ORDER BY u.sort ASC";
					try {
						cursor = db.rawQuery(selectSql, null);
						while (cursor.moveToNext()) {
							String updateSql = "UPDATE unit_skill_t SET sort=" + i + " WHERE unit_id=" + targetUnitId + " AND skill_id=" + cursor.getInt(0);
							logD(updateSql);
							db.execSQL(updateSql);
							i++;
						}
					} finally {
						if (cursor != null) {
							cursor.close();
						}
					}
					db.setTransactionSuccessful();
				} catch (SQLException e1) {
					e1.printStackTrace();
				} finally {
					db.endTransaction();
				}
			}
			// Eleven skills per page. Position 11 gives page 1 and position 12 gives page 2. If
			// the skill was not found, newpage stays 0 and so does the page.
			listPage = (int) Math.ceil(newpage / 11f);
		}
	}
}
