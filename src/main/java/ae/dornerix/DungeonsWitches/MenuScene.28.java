package ae.dornerix.DungeonsWitches;
import android.database.Cursor;
import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
    // ボタン
    private ButtonSprite buttonArrowL, buttonArrowR;
    // スプライト
    private Sprite informationBox;
    // フラグ
    private boolean menuQuestConfirmFlg;
    private boolean informationBoxFlg, buttonArrowLFlg, buttonArrowRFlg, infoText1Flg;
    // クエストユニット用
    private ArrayList<Sprite> confirmUnitList;
    // ユニット情報用
	private SQLiteDatabase db;
	private StringBuilder tmpStr;
	private int userAp, userDifficult;
    // 全般用
	private String[] attrs;
	private Text infoText1;
	private Font fontWhite;
	private int areaSelect, fieldSelect, placeSelect, questSelect, trainingRate;
	private int partyNo;
	private int userEtc5;

	/**
     * クエスト確認画面の表示
     */
    private void menuQuestConfirmOpen() {
    	logD("MenuScene_menuQuestConfirmOpen");
    	int apCost = 0, userClear = 0;
    	Cursor c = null;
    	// クリア済みかどうか
    	boolean clear = false;
    	// 出撃可能な編成かどうか
    	boolean partyOk = false;
    	// etc_2 が設定されたユニットを含むかどうか
    	boolean etc2Ng = false;
    	// 使用不可ユニットを含むかどうか
    	boolean ng = false;
    	// Holds the unit ids allowed by quest_unit_m, up to 100 of them. Unused slots stay 0, and
    	// a party slot is only looked up when its id is nonzero, so the zero padding never counts
    	// as a match.
    	int unitCheck[] = new int[100];
    	int[] enemyType = {0, 0, 0, 0, 0, 0, 0};
    	int unitId1 = 0, unitId2 = 0, unitId3 = 0, unitId4 = 0, unitId5 = 0, unitId6 = 0;
    	String unitName = "";

    	// パーティー選択
    	StringBuilder strDb = new StringBuilder();
    	// Splits the two-digit party number into its tens and ones digits for display, e.g.
    	// partyNo 23 becomes "2-3".
    	strDb.append(((partyNo - partyNo % 10) / 10));
    	strDb.append("-");
    	strDb.append((partyNo % 10));
    	String strDbPartyNo = strDb.toString();

    	// チェックの初期化
    	for (int i = 0; i < 100; i++) {
    		unitCheck[i] = 0;
    	}

    	// クエストクリア情報の取得
    	String sqlClearInfo = "SELECT q.diff"
    		+ " FROM user_quest_t q"
    		+ " WHERE q.quest_id=" + questSelect;
    	logD(sqlClearInfo);
    	try {
    		c = db.rawQuery(sqlClearInfo, null);
    		// The quest counts as cleared whenever a user_quest_t row exists, whatever its diff
    		// value.
    		if (c.moveToFirst()) {
    	    	userClear = c.getInt(0);
    	    	clear = true;
    		}
    	} finally {
    		if (c != null) {
    			c.close();
    		}
    	}

    	// 敵のチェック
    	String sql = "SELECT e.attr, qe.num"
    		+ " FROM quest_enemy_m qe"
    		+ " LEFT OUTER JOIN enemy_m e ON qe.enemy_id=e.enemy_id"
    		+ " WHERE qe.quest_id=" + questSelect;
    	logD(sql);
    	try {
    		c = db.rawQuery(sql, null);
    		while (c.moveToNext()) {
    			int attr = c.getInt(0);
    			int num = c.getInt(1);
    			// Attributes 0 and 11 share the "？" bucket. Attributes outside 0–6 and 11 are not
    			// counted or shown.
    			if (attr == 0 || attr == 11) {
    				enemyType[0] += num;
    			} else if (attr == 1) {
    				enemyType[1] += num;
    			} else if (attr == 2) {
    				enemyType[2] += num;
    			} else if (attr == 3) {
    				enemyType[3] += num;
    			} else if (attr == 4) {
    				enemyType[4] += num;
    			} else if (attr == 5) {
    				enemyType[5] += num;
    			} else if (attr == 6) {
    				enemyType[6] += num;
    			}
    		}
    	} finally {
    		if (c != null) {
    			c.close();
    		}
    	}

    	// ユニットの編成状況
    	String sqlPartyUnit = ""
    		+ "SELECT p.sort_no, u.unit_id"
    		+ " FROM user_party_t p"
    		+ " LEFT OUTER JOIN user_unit_t u ON p.unit_id=u.unit_id"
    		+ " WHERE p.party_no=" + partyNo
    		+ " ORDER BY p.sort_no ASC"
    		;
    	logD(sqlPartyUnit);
    	try {
    		c = db.rawQuery(sqlPartyUnit, null);
    		while (c.moveToNext()) {
    			int sortNo = c.getInt(0);
    			if (sortNo == 1) {
    				unitId1 = c.getInt(1);
    			} else if (sortNo == 2) {
    				unitId2 = c.getInt(1);
    			} else if (sortNo == 3) {
    				unitId3 = c.getInt(1);
    			} else if (sortNo == 4) {
    				unitId4 = c.getInt(1);
    			} else if (sortNo == 5) {
    				unitId5 = c.getInt(1);
    			} else if (sortNo == 6) {
    				unitId6 = c.getInt(1);
    			}
    			// Any slot holding a unit marks the party as usable, even if its sort_no is
    			// outside 1–6.
    			if (c.getInt(1) != 0) {
    				partyOk = true;
    			}
    		}
    	} finally {
    		if (c != null) {
    			c.close();
    		}
    	}

    	// パーティー名の取得
    	String sqlPartyName= "SELECT p.name"
    		+ " FROM user_party_name_t p"
    		+ " WHERE p.party_no = " + partyNo
    		;
    	logD(sqlPartyName);
    	try {
    		c = db.rawQuery(sqlPartyName, null);
    		if (c.moveToFirst()) {
    			unitName = c.getString(0);
    		}
    	} finally {
    		if (c != null) {
    			c.close();
    		}
    	}

    	// etc_2 が設定されたユニットのチェック
    	String sqlEtc2 = ""
    		+ "SELECT u.etc_2"
    		+ " FROM user_party_t p"
    		+ " LEFT OUTER JOIN user_unit_t u ON p.unit_id=u.unit_id"
    		+ " WHERE p.party_no=" + partyNo
    		;
    	logD(sqlEtc2);
    	try {
    		c = db.rawQuery(sqlEtc2, null);
    		while (c.moveToNext()) {
    			if (c.getInt(0) != 0) {
    				etc2Ng = true;
    				break;
    			}
    		}
    	} finally {
    		if (c != null) {
    			c.close();
    		}
    	}
    	// A unit with a nonzero etc_2 blocks the whole party. etc2Ng is checked again at the
    	// battle button.
    	if (etc2Ng) {
    		partyOk = false;
    	}

    	// クエスト別の編成制限チェック（etc_3 の値で判定）
    	String sqlEtc3 = ""
    		+ "SELECT u.unit_id, u.etc_3"
    		+ " FROM user_party_t p"
    		+ " LEFT OUTER JOIN user_unit_t u ON p.unit_id=u.unit_id"
    		+ " WHERE p.party_no=" + partyNo
    		;
    	logD(sqlEtc3);
    	try {
    		c = db.rawQuery(sqlEtc3, null);
    		while (c.moveToNext()) {
    			// The first range that contains questSelect wins. In each range, a unit is
    			// rejected when its etc_3 is nonzero, below the range's limit, and not the one
    			// allowed value. An etc_3 of 0, or one at or above the limit, always passes. Quest
    			// 4205000 falls in the 4203000 range first, so 41 is the allowed value there.
    			if (5515101 <= questSelect && questSelect <= 5515110) {
    	    		if (c.getInt(0) != 0) {
    	    			if (c.getInt(1) != 0 && c.getInt(1) < 10 && c.getInt(1) != 3) {
        	    			ng = true;
        	    			break;
    	    			}
    	    		}
    			}
    			else if (5504202 <= questSelect && questSelect <= 5504204) {
    	    		if (c.getInt(0) != 0) {
    	    			if (c.getInt(1) != 0 && c.getInt(1) < 10 && c.getInt(1) != 2) {
        	    			ng = true;
        	    			break;
    	    			}
    	    		}
    			}
    			else if (4405302 <= questSelect && questSelect <= 4405305) {
    	    		if (c.getInt(0) != 0) {
    	    			if (c.getInt(1) != 0 && c.getInt(1) < 10 && c.getInt(1) != 1) {
        	    			ng = true;
        	    			break;
    	    			}
    	    		}
    			}
    			else if (3504000 <= questSelect && questSelect <= 3505000) {
    	    		if (c.getInt(0) != 0) {
    	    			if (c.getInt(1) != 0 && c.getInt(1) < 20 && c.getInt(1) != 13) {
        	    			ng = true;
        	    			break;
    	    			}
    	    		}
    			}
    			else if (4313100 <= questSelect && questSelect <= 4313200) {
    	    		if (c.getInt(0) != 0) {
    	    			if (c.getInt(1) != 0 && c.getInt(1) < 20 && c.getInt(1) != 12) {
        	    			ng = true;
        	    			break;
    	    			}
    	    		}
    			}
    			else if (4314100 <= questSelect && questSelect <= 4314900) {
    	    		if (c.getInt(0) != 0) {
    	    			if (c.getInt(1) != 0 && c.getInt(1) < 20 && c.getInt(1) != 12) {
        	    			ng = true;
        	    			break;
    	    			}
    	    		}
    			}
    			else if (4318000 <= questSelect && questSelect <= 4319000) {
    	    		if (c.getInt(0) != 0) {
    	    			if (c.getInt(1) != 0 && c.getInt(1) < 20 && c.getInt(1) != 11) {
        	    			ng = true;
        	    			break;
    	    			}
    	    		}
    			}
    			else if (4406000 <= questSelect && questSelect <= 4406999) {
    	    		if (c.getInt(0) != 0) {
    	    			if (c.getInt(1) != 0 && c.getInt(1) < 30 && c.getInt(1) != 21) {
        	    			ng = true;
        	    			break;
    	    			}
    	    		}
    			}
    			else if (3420000 <= questSelect && questSelect <= 3421000) {
    	    		if (c.getInt(0) != 0) {
    	    			if (c.getInt(1) != 0 && c.getInt(1) < 30 && c.getInt(1) != 22) {
        	    			ng = true;
        	    			break;
    	    			}
    	    		}
    			}
    			else if (4404000 <= questSelect && questSelect <= 4405000) {
    	    		if (c.getInt(0) != 0) {
    	    			if (c.getInt(1) != 0 && c.getInt(1) < 40 && c.getInt(1) != 31) {
    	    				// This restriction only applies while quest 4404152 is cleared and
    	    				// quest 4404751 is not.
    	    				if (questClearCheck(4404152) && !questClearCheck(4404751)) {
    	    					ng = true;
    	    					break;
    	    				}
    	    			}
    	    		}
    			}
    			else if (4231000 <= questSelect && questSelect <= 4233000) {
    	    		if (c.getInt(0) != 0) {
    	    			if (c.getInt(1) != 0 && c.getInt(1) < 50 && c.getInt(1) != 41) {
    	    				ng = true;
    	    				break;
    	    			}
    	    		}
    			}
    			else if (4203000 <= questSelect && questSelect <= 4205000) {
    	    		if (c.getInt(0) != 0) {
    	    			if (c.getInt(1) != 0 && c.getInt(1) < 50 && c.getInt(1) != 41) {
    	    				ng = true;
    	    				break;
    	    			}
    	    		}
    			}
    	    	else if (4205000 <= questSelect && questSelect <= 4206000) {
    	    		if (c.getInt(0) != 0) {
    	    			if (c.getInt(1) != 0 && c.getInt(1) < 50 && c.getInt(1) != 42) {
    	    				ng = true;
    	    				break;
    	    			}
    	    		}
    			}
    		}
    	} finally {
    		if (c != null) {
    			c.close();
    		}
    	}
    	if (ng) {
    		partyOk = false;
    	}

    	// クエスト制限のチェック
    	String sqlUnit = ""
    		+ "SELECT q.unit_id, q.area_id"
    		+ " FROM quest_unit_m q"
    		+ " WHERE q.area_id=0"
    		+ " OR (q.area_id=" + areaSelect + " AND q.field_id=" + fieldSelect + " AND (q.place_id=0 OR q.place_id=" + placeSelect + "))"
    		;
    	logD(sqlUnit);
    	int questUnitArea = 0, i = 0;
    	try {
    		c = db.rawQuery(sqlUnit, null);
    		while (c.moveToNext()) {
    			unitCheck[i] = c.getInt(0);
    			i++;
    			// The restriction only takes effect when at least one area-specific row matched.
    			// Global rows alone add allowed ids but impose nothing.
    			if (c.getInt(1) != 0) {
    				questUnitArea = 1;
    			}
    		}
    	} finally {
    		if (c != null) {
    			c.close();
    		}
    	}
    	if (questUnitArea != 0 && i != 0) {
    		if (unitId1 != 0) {
    			// ng is reassigned for each nonempty slot, so after this block it reflects only
    			// the last slot checked. partyOk carries the combined result of every check so
    			// far.
    			ng = true;
        		for (int j = 0; j < 100; j++) {
        			if (unitCheck[j] == unitId1) {
        				ng = false;
        				break;
        			}
        		}
        		if (ng) {
        			partyOk = false;
        		}
    		}
        	if (unitId2 != 0) {
        		ng = true;
        		for (int j = 0; j < 100; j++) {
        			if (unitCheck[j] == unitId2) {
        				ng = false;
        				break;
        			}
        		}
        		if (ng) {
        			partyOk = false;
        		}
        	}
    		if (unitId3 != 0) {
    			ng = true;
        		for (int j = 0; j < 100; j++) {
        			if (unitCheck[j] == unitId3) {
        				ng = false;
        				break;
        			}
        		}
        		if (ng) {
        			partyOk = false;
        		}
    		}
    		if (unitId4 != 0) {
    			ng = true;
        		for (int j = 0; j < 100; j++) {
        			if (unitCheck[j] == unitId4) {
        				ng = false;
        				break;
        			}
        		}
        		if (ng) {
        			partyOk = false;
        		}
    		}
    		if (unitId5 != 0) {
    			ng = true;
        		for (int j = 0; j < 100; j++) {
        			if (unitCheck[j] == unitId5) {
        				ng = false;
        				break;
        			}
        		}
        		if (ng) {
        			partyOk = false;
        		}
    		}
    		if (unitId6 != 0) {
    			ng = true;
        		for (int j = 0; j < 100; j++) {
        			if (unitCheck[j] == unitId6) {
        				ng = false;
        				break;
        			}
        		}
        		if (ng) {
        			partyOk = false;
        		}
    		}
    	}

    	// ユニット限定クエストは固定ユニットで編成
    	if (questSelect == 1200302 || questSelect == 1200502 || questSelect == 4406962 || questSelect == 4406963) {
        	if (questSelect == 1200302) {
        		unitId1 = 1030;
        		unitId2 = 1003;
        		unitId3 = 0;
        		unitId4 = 0;
        		unitId5 = 0;
        		unitId6 = 0;
            	strDbPartyNo = "―";
            	unitName = "■ユニット限定クエスト■";
            	ng = false;
            	partyOk = true;
        	} else if (questSelect == 1200502) {
        		unitId1 = 1002;
        		unitId2 = 1021;
        		unitId3 = 1057;
        		unitId4 = 1049;
        		unitId5 = 1060;
        		unitId6 = 1103;
            	strDbPartyNo = "―";
            	unitName = "■ユニット限定クエスト■";
            	ng = false;
            	partyOk = true;
        	} else {
        		unitId1 = 1071;
        		unitId2 = 0;
        		unitId3 = 0;
        		unitId4 = 0;
        		unitId5 = 0;
        		unitId6 = 0;
            	strDbPartyNo = "―";
            	unitName = "■ユニット限定クエスト■";
            	ng = false;
            	partyOk = true;
        	}
    	}

    	// APの計算及び特訓モードの取得
    	String sqlAp = "SELECT q.quest_type, qb.need_ap"
    		+ " FROM quest_m q"
    		+ " LEFT OUTER JOIN quest_battle_m qb ON q.quest_id=qb.quest_id"
    		+ " WHERE q.quest_id = " + questSelect;
    	logD(sqlAp);
    	try {
    		c = db.rawQuery(sqlAp, null);
    		// Without a quest_m row, only an alert is shown. Nothing is attached and
    		// menuQuestConfirmFlg stays false.
    		if (!c.moveToFirst()) {
    			popAlert("データ取得エラー", "menuQuestConfirmOpen" + "\n" + "データ読み込みに失敗しました。" + "\n" + "大変申し訳ありませんが、" + "\n" + "アプリを再起動してください。");
    		} else {
    			// Difficulty 2 and any unlisted value show as ノーマル.
    			String difficultStr = "ノーマル";
    			if (userDifficult == 0) {
    				difficultStr = "クリスピー";
    			} else if (userDifficult == 1) {
    				difficultStr = "イージー";
    			} else if (userDifficult == 3) {
    				difficultStr = "ハード";
    			} else if (userDifficult == 4) {
    				difficultStr = "ルナティック";
    			}
    			apCost = c.getInt(1);
    			String tokkun = "ＯＦＦ";
    			if (trainingRate != 0) {
    				tokkun = trainingRate + "倍";
    				// The training multiplier scales the AP cost even when the quest is not
    				// cleared and the training line is hidden. For example, need_ap 10 at rate 3
    				// costs 30.
    				apCost *= trainingRate;
    			} else {
    				tokkun = "ＯＦＦ";
    			}
    			tmpStr.setLength(0);
    			// 一の位でクエスト種別を判定
    			int type1 = (c.getInt(0) % 10);
    			if (type1 == 2) {
    				tmpStr.append("【チャレンジクエスト】");
    			} else if (type1 == 3) {
    				tmpStr.append("【ウィークリークエスト】");
    			} else if (type1 == 4 || type1 == 5) {
    				tmpStr.append("【並列戦クエスト】");
    			} else if (type1 == 6) {
    				tmpStr.append("【総力戦クエスト】");
    			} else if (type1 == 7) {
    				tmpStr.append("【中隊戦クエスト】");
    			} else if (type1 == 8) {
    				tmpStr.append("【並列戦×総力戦クエスト】");
    			}

    			tmpStr.append("\n敵ユニット：");
    			if (1 <= enemyType[0]) {
    				tmpStr.append("？");
    				tmpStr.append(enemyType[0]);
    			}
    			if (1 <= enemyType[1]) {
    				tmpStr.append(attrs[1]);
    				tmpStr.append(enemyType[1]);
    			}
    			if (1 <= enemyType[2]) {
    				tmpStr.append(attrs[2]);
    				tmpStr.append(enemyType[2]);
    			}
    			if (1 <= enemyType[3]) {
    				tmpStr.append(attrs[3]);
    				tmpStr.append(enemyType[3]);
    			}
    			if (1 <= enemyType[4]) {
    				tmpStr.append(attrs[4]);
    				tmpStr.append(enemyType[4]);
    			}
    			if (1 <= enemyType[5]) {
    				tmpStr.append(attrs[5]);
    				tmpStr.append(enemyType[5]);
    			}
    			if (1 <= enemyType[6]) {
    				tmpStr.append(attrs[6]);
    				tmpStr.append(enemyType[6]);
    			}
    			tmpStr.append("\n消費ＡＰ：");
    			tmpStr.append(apCost);
    			tmpStr.append("\n\n[難易度：");
    			tmpStr.append(difficultStr);
    			tmpStr.append("]\n");
    			if (clear) {
    				tmpStr.append("クリア状況：");
    				// diff 2 shows one star, 3 shows two, and 4 or more shows three. A cleared
    				// quest with diff 1 or below shows the label with no stars.
    				if (2 <= userClear) {
    					tmpStr.append("★");
    				}
    				if (3 <= userClear) {
    					tmpStr.append("★");
    				}
    				if (4 <= userClear) {
    					tmpStr.append("★");
    				}
    			}
    			tmpStr.append("\n\n");
    			if (clear) {
    				tmpStr.append("[特訓モード：");
    				tmpStr.append(tokkun);
    				tmpStr.append("]");
    			}
    			
    			tmpStr.append("\n\n\n");
    			tmpStr.append("[" + strDbPartyNo + "] " + unitName);
    			tmpStr.append("\n\n\n\n\n\n\n\n\n");

    			// The unusable-unit message takes priority. The notice check runs only when no
    			// message is shown.
    			if (ng) {
    				tmpStr.append("使用不可ユニットが編成されています。\nパーティー編成を確認してください。");
    			} else if (!partyOk) {
    				tmpStr.append("ユニットが編成されていないか、\n編成不可ユニットが含まれています。\nパーティー編成を確認してください。");
    			} else {
    				questNoticeCheck();
    			}

    			menuBottomStop();

    			
    			attachChild(informationBox);
    			informationBoxFlg = true;

    			buttonNgOpen("button/backL.png", "button/backLP.png", 170, 750, 1000);

    			// The AP shortfall check comes before the party checks, so the AP button hides
    			// party problems. 99999997 is the tag used for every disabled button in this
    			// method.
    			if (userAp < apCost) {
    				buttonOkOpen("button/quest/buttonApNg.png", "button/quest/buttonApNg.png", 170, 650, 99999997);
    			} else {
    				if (!partyOk || etc2Ng || ng) {
    					buttonOkOpen("button/quest/battleNg.png", "button/quest/battleNg.png", 170, 650, 99999997);
    				} else {
    					buttonOkOpen("button/quest/battle.png", "button/quest/battleP.png", 170, 650, 1001);
    				}
    			}
    			
    			infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
    			attachChild(infoText1);
    			infoText1Flg = true;

    			// A nonzero userEtc5 swaps in the disabled arrow images and gives both the
    			// disabled tag.
    			if (userEtc5 == 0) {
    				buttonArrowL = getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowL.png", "button/arrow/arrowLP.png");
    				buttonArrowR = getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowR.png", "button/arrow/arrowRP.png");
    				buttonArrowL.setTag(91);
    				buttonArrowR.setTag(92);
    			} else {
    				buttonArrowL =  getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowLNg.png", "button/arrow/arrowLNg.png");
    				buttonArrowR =  getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowRNg.png", "button/arrow/arrowRNg.png");
    				buttonArrowL.setTag(99999997);
    				buttonArrowR.setTag(99999997);
    			}
    			
    			buttonArrowL.setPosition(290, 124);
    			buttonArrowR.setPosition(350, 124);
    			buttonArrowL.setOnClickListener(this);
    			buttonArrowR.setOnClickListener(this);
    			
    			attachChild(buttonArrowL);
    			attachChild(buttonArrowR);
    			registerTouchArea(buttonArrowL);
    			registerTouchArea(buttonArrowR);
    			buttonArrowLFlg = true;
    			buttonArrowRFlg = true;

    			// 特訓モードON/OFF
    			if (clear) {
    				// The training toggle is only offered after the quest has been cleared.
    				// Otherwise a placeholder image with the disabled tag is opened.
    				buttonEtc1Open("button/switch.png", "button/switchP.png", 300, 204, 1003);
    			} else {
    				buttonEtc1Open("button/clear.png", "button/clear.png", 0, 0, 99999997);
    			}

        		// クエストユニット表示
    			confirmUnitList.add(0, getBaseActivity().getResourceUtil().getSprite("charas/" + unitId1 + ".png"));
    			confirmUnitList.add(1, getBaseActivity().getResourceUtil().getSprite("charas/" + unitId2 + ".png"));
    			confirmUnitList.add(2, getBaseActivity().getResourceUtil().getSprite("charas/" + unitId3 + ".png"));
    			confirmUnitList.add(3, getBaseActivity().getResourceUtil().getSprite("charas/" + unitId4 + ".png"));
    			confirmUnitList.add(4, getBaseActivity().getResourceUtil().getSprite("charas/" + unitId5 + ".png"));
    			confirmUnitList.add(5, getBaseActivity().getResourceUtil().getSprite("charas/" + unitId6 + ".png"));
    			// Slots fill a three-column, two-row grid: slots 1, 3 and 5 on the upper row, 2, 4
    			// and 6 below.
    			confirmUnitList.get(0).setPosition(158, 344);
    			confirmUnitList.get(1).setPosition(158, 424);
    			confirmUnitList.get(2).setPosition(238, 344);
    			confirmUnitList.get(3).setPosition(238, 424);
    			confirmUnitList.get(4).setPosition(318, 344);
    			confirmUnitList.get(5).setPosition(318, 424);
        		for (i = 0; i < 6; i++) {
        			attachChild(confirmUnitList.get(i));
        		}

    			// ユニット選択ボタン
        		if (questSelect == 1200302 || questSelect == 1200502 ||
        			questSelect == 4406962 || questSelect == 4406963) {
        			// クリア画像に変更
        			buttonEtc2Open("common/clear.png", "common/clear.png", 0, 0, 99999997);
        			buttonEtc3Open("common/clear.png", "common/clear.png", 0, 0, 99999997);
        			buttonEtc4Open("common/clear.png", "common/clear.png", 0, 0, 99999997);
        			buttonEtc5Open("common/clear.png", "common/clear.png", 0, 0, 99999997);
        		} else {
        			buttonEtc2Open("button/arrow/arrowL.png", "button/arrow/arrowLP.png", 66, 394, 1011);
        			buttonEtc3Open("button/arrow/arrowR.png", "button/arrow/arrowRP.png", 410, 394, 1012);
        			buttonEtc4Open("button/arrow/arrowLw.png", "button/arrow/arrowLwP.png", 2, 394, 1013);
        			buttonEtc5Open("button/arrow/arrowRw.png", "button/arrow/arrowRwP.png", 474, 394, 1014);
        		}

        		// クエスト確認画面を開いた状態にする
        		menuQuestConfirmFlg = true;
    		}
    	} finally {
    		if (c != null) {
    			c.close();
    		}
    	}
    }
    
}
