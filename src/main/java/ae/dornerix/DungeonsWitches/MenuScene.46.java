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

	private int menuMode;

	private SQLiteDatabase db;

	private Sprite headlineBox;
	private Text headlineBoxText;

	private int listPage;
	private int listPageMax;
	private int listPageSkillLearn;

	private Sprite unitDetailIcon;
	private boolean unitDetailIconFlg;

	private Sprite statusBox;
	private boolean statusBoxFlg;

	private Text infoText1;
	private boolean infoText1Flg;

	private int targetUnitId;
	private int targetSkillId;
	private int menuUnitBackPage;

	private ArrayList<ButtonSprite> buttonList;
	private Text buttonListText[];
	private int buttonListMax;
	private int buttonNum;
	private ButtonSprite buttonArrowL;
	private ButtonSprite buttonArrowR;
	private ButtonSprite buttonOk;
	private ButtonSprite buttonEtc1;
	private ButtonSprite buttonEtc2;
	private ButtonSprite buttonEtc3;
	private ButtonSprite buttonEtc4;
	private ButtonSprite buttonEtc5;
	private ButtonSprite buttonEtc6;
	private ButtonSprite buttonEtc7;
	private ButtonSprite buttonEtc8;

	private Font fontBlack;
	private Font fontWhite;

	/**
	 * Applies item itemId to targetUnitId. Nothing changes unless the user owns at least one. A
	 * missing user_item_t row shows an alert and leaves itemNum at 0.
	 */
	private void menuUnitItemExe(int itemId) {
		logD("MenuScene_menuUnitItemExe");
		int itemNum = 0;
		int lvNum = 1;
		Cursor cursor = null;

		String sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + itemId;
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				itemNum = cursor.getInt(0);
			} else {
				popAlert(
					"データ取得エラー",
					"menuUnitItemExe/itemNum\n"
					+ "データ読み込みに失敗しました。\n"
					+ "大変申し訳ありませんが、\n"
					+ "アプリを再起動してください。"
				);
			}
		} finally {
			if (null != cursor) {
				cursor.close();
			}
		}
		// Item 209 resets the unit to level 60 and refunds limit-break items. Items 201–299 raise
		// max_lv instead.
		if (0 < itemNum) {
			if (itemId == 209) {
				int SSNum = getItemNum(201);
				int SNum = getItemNum(202);
				int  ANum = getItemNum(203);
				sql = "SELECT u.max_lv FROM user_unit_t u WHERE u.unit_id=" + targetUnitId;
				int maxLv = 0;
				try {
					cursor = db.rawQuery(sql, null);
					if (cursor.moveToFirst()) {
						maxLv = cursor.getInt(0);
					} else {
						popAlert(
							"データ取得エラー",
							"menuUnitItemExe/lv\n"
							+ "データ読み込みに失敗しました。\n"
							+ "大変申し訳ありませんが、\n"
							+ "アプリを再起動してください。"
						 );
					}
				} finally {
					if (null != cursor) {
						cursor.close();
					}
				}
				// The thresholds add up. For example, maxLv 100 gives ANum +4, SNum +4 and SSNum
				// +8, while maxLv 85 gives SNum +1 and SSNum +8.
				if (100 <= maxLv) {
					ANum += 3;
				}
				if (95 <= maxLv) {
					ANum += 1;
				}
				if (90 <= maxLv) {
					SNum += 3;
				}
				if (85 <= maxLv) {
					SNum += 1;
				}
				if (80 <= maxLv) {
					SSNum += 3;
				}
				if (75 <= maxLv) {
					SSNum += 3;
				}
				if (70 <= maxLv) {
					SSNum += 1;
				}
				if (65 <= maxLv) {
					SSNum += 1;
				}
				// At max_lv 60 or below, 209 does nothing and is not consumed.
				if (60 < maxLv) {
					itemNum--;
					if (itemNum < 0){
						itemNum = 0;
					}
					if (maxLv != 0) {
						// The item counts and the unit reset are committed together. An
						// SQLException skips setTransactionSuccessful, so endTransaction rolls all
						// of them back.
						db.beginTransaction();
						try {
							sql = "UPDATE user_item_t SET num=" + itemNum + " WHERE item_id=" + itemId;
							logD(sql);
							db.execSQL(sql);
							// Each refund count is written only above its own level, so a count
							// stays unchanged when its tier was never reached.
							if (90 < maxLv) {
								sql = "UPDATE user_item_t SET num=" + ANum + " WHERE item_id=203";
								db.execSQL(sql);
							}
							if (80 < maxLv) {
								sql = "UPDATE user_item_t SET num=" + SNum + " WHERE item_id=202";
								db.execSQL(sql);
							}
							if (60 < maxLv) {
								sql = "UPDATE user_item_t SET num=" + SSNum + " WHERE item_id=201";
								db.execSQL(sql);
							}
							sql = "UPDATE user_unit_t SET lv=60, max_lv=60, exp=2592000 WHERE unit_id=" + targetUnitId;
							logD(sql);
							db.execSQL(sql);
							db.setTransactionSuccessful();
						} catch (SQLException e) {
							e.printStackTrace();
						} finally {
							db.endTransaction();
						}
					}
					// Runs even when the transaction rolled back.
					statusCalculate(targetUnitId);

				}
			} else if (200 < itemId && itemId < 300) {
				// 203 adds 10 to max_lv and the others add 5. At max_lv 70, 75 or 85 the step
				// costs 3 items instead of 1.
				sql = "SELECT u.max_lv FROM user_unit_t u WHERE u.unit_id=" + targetUnitId;
				int maxLv = 0;
				try {
					cursor = db.rawQuery(sql, null);
					if (cursor.moveToFirst()) {
						maxLv = cursor.getInt(0);
						if (maxLv == 70 || maxLv == 75 || maxLv == 85) {
							lvNum = 3;
						}
						if (itemId == 203) {
							maxLv += 10;
						} else {
							maxLv += 5;
						}
					} else {
						popAlert(
							"データ取得エラー",
							"menuUnitItemExe/lv\n"
							+ "データ読み込みに失敗しました。\n"
							+ "大変申し訳ありませんが、\n"
							+ "アプリを再起動してください。"
						 );
					}
				} finally {
					if (null != cursor) {
						cursor.close();
					}
				}
				// The stored count is clamped so it never goes negative, even when fewer than
				// lvNum are owned.
				itemNum -= lvNum;
				if (itemNum < 0){
					itemNum = 0;
				}
				// maxLv stays 0 only when the unit row is missing. In that case nothing is
				// written.
				if (maxLv != 0) {
					db.beginTransaction();
					try {
						sql = "UPDATE user_item_t SET num=" + itemNum + " WHERE item_id=" + itemId;
						logD(sql);
						db.execSQL(sql);
						sql = "UPDATE user_unit_t SET max_lv=" + maxLv + " WHERE unit_id=" + targetUnitId;
						logD(sql);
						db.execSQL(sql);
						db.setTransactionSuccessful();
					} catch (SQLException e) {
						e.printStackTrace();
					} finally {
						db.endTransaction();
					}
				}
			}
		}
	}

	/**
	 * Builds the unit skill screen. listPageSkillLearn 0 lists learned skills and 1 lists
	 * learnable ones. When flg is true, entries slide in from 540 px to the left over 0.4 s.
	 */
	private void menuSkillListOpen(boolean flg) {
		logD("MenuScene_menuSkillListOpen");
		menuMode = 24; //ユニットスキル画面
		menuUnitBackPage = 2;
		// Page size is 11 cells: 6 in the left column and 5 in the right.
		int itemNum = 11;
		int unitId = 0;
		int listNum = 0;
		int placeMarkX;
		int placeMarkY;
		int itemMarkX;
		int itemMarkY;
		int itemLeft;
		int itemTop;
		int itemListNum = 0;
		int skillId;
		Cursor cursor = null;

		// unitId stays 0 if the unit row is missing. It only names the icon file.
		String sql = "SELECT u.unit_id FROM user_unit_t u WHERE u.unit_id=" + targetUnitId;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				unitId = cursor.getInt(0);
			}
		} finally {
			if (null != cursor) {
				cursor.close();
			}
		}

		sql = "SELECT u.skill_id FROM unit_skill_t u WHERE u.unit_id=" + targetUnitId;
		String dualWhere = "";
		try {
			cursor = db.rawQuery(sql, null);
			while(cursor.moveToNext()) {
				skillId = cursor.getInt(0);
				// An even dual skill hides its odd counterpart from the list
				if (30000 < skillId && skillId < 40000) {
					// For example, owning 30002 appends " AND m.skill_id<>30001".
					if (skillId % 2 == 0) {
						skillId--;
						dualWhere += " AND m.skill_id<>" + skillId;
					}
				}
			}
		} finally {
			if (null != cursor) {
				cursor.close();
			}
		}
		// Counts rows with the same filter the page query uses for the current mode, so
		// listPageMax matches what the LIMIT pages can show.
		sql
		= "SELECT m.skill_id, u.skill_id"
		+ " FROM unit_learn_m m"
		+ " LEFT OUTER JOIN unit_skill_t u ON (m.unit_id=u.unit_id AND m.skill_id=u.skill_id)"
		+ " WHERE m.unit_id=" + targetUnitId + dualWhere;
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				if (listPageSkillLearn == 0) {
					if (cursor.getString(1) != null) {
						itemListNum++;
					}
				} else {
					if (cursor.getString(1) == null) {
						itemListNum++;
					}
				}
			}
		} finally {
			if (null != cursor) {
				cursor.close();
			}
		}
		// For example, 23 rows give ceil(23/11) = 3 pages. With no rows there is still 1 page.
		listPageMax = (int) Math.ceil(itemListNum / (float)(itemNum));
		if (listPageMax <= 0) {
			listPageMax = 1;
		}
		// Keeps listPage within 1..listPageMax after the list shrinks or the mode switches.
		if (listPageMax < listPage) {
			listPage = listPageMax;
		}
		if (listPage < 1) {
			listPage = 1;
		}

		if (listPageSkillLearn == 1) {
			headlineBoxOpen(
				"　　　スキル習得（" + listPage + "／" + listPageMax + "）", false
			);
			sql
			= "SELECT m.skill_id, s.name, u.lv"
			+ " FROM unit_learn_m m"
			+ " LEFT OUTER JOIN skill_m s ON m.skill_id=s.skill_id"
			+ " LEFT OUTER JOIN unit_skill_t u ON (m.unit_id=u.unit_id AND m.skill_id=u.skill_id)"
			+ " WHERE m.unit_id=" + targetUnitId
			+ " AND u.skill_id IS NULL" + dualWhere
			+ " ORDER BY s.type ASC, s.cost ASC, s.name ASC"
			+ " LIMIT " + (itemNum * (listPage - 1)) + ", " + itemNum;
			logD(sql);
			try {
				cursor = db.rawQuery(sql, null);
				listNum = 0;
				itemTop = 130;
				itemLeft = 5;

				while (cursor.moveToNext()) {
					skillId = cursor.getInt(0);
					// With no skill selected, the first listed skill becomes the selection shown
					// in the detail box.
					if (targetSkillId == 0) {
						targetSkillId = skillId;
					}
					buttonList.add(
						listNum,
						getBaseActivity().getResourceUtil().getButtonSprite(
							"button/skill/baseSkillLearn.png",
							"button/skill/baseSkillLearnP.png"
						)
					);
					// The 10000000 offset keeps skill tags apart from the small fixed tags used by
					// the other buttons here.
					buttonList.get(listNum).setTag(10000000 + skillId);
					placeMarkX = itemLeft;
					placeMarkY = itemTop;
					buttonList.get(listNum).setPosition(placeMarkX - 540, placeMarkY);
					buttonList.get(listNum).setOnClickListener(this);
					attachChild(buttonList.get(listNum));
					registerTouchArea(buttonList.get(listNum));
					String str = cursor.getString(1);
					// Names longer than 10 characters are cut and end with "…".
					if (10 < str.length()) {
						str = str.substring(0, 10) + "…";
					}
					itemMarkX = itemLeft + 10;
					itemMarkY = itemTop + 10;
					buttonListText[listNum] = new Text(
						itemMarkX - 540,
						itemMarkY,
						fontBlack,
						str,
						new TextOptions(HorizontalAlign.LEFT),
						getBaseActivity().getVertexBufferObjectManager()
					);
					attachChild(buttonListText[listNum]);
					if (flg) {
						buttonList.get(listNum).registerEntityModifier(
							new MoveModifier(
								0.4f,
								placeMarkX - 540,
								placeMarkX,
								placeMarkY,
								placeMarkY
							)
						);
						buttonListText[listNum].registerEntityModifier(
							new MoveModifier(
								0.4f,
								itemMarkX - 540,
								itemMarkX,
								itemMarkY,
								itemMarkY
							)
						);
					} else {
						buttonList.get(listNum).setPosition(placeMarkX, placeMarkY);
						buttonListText[listNum].setPosition(itemMarkX, itemMarkY);
					}
					// Rows are 58 px apart. After the sixth cell (listNum 5), the next cell starts
					// the second column 270 px to the right, back at y 130.
					itemTop += 58;
					if (listNum == 5) {
						itemLeft += 270;
						itemTop = 130;
					}
					listNum++;
				}
			} finally {
				if (null != cursor) {
					cursor.close();
				}
			}
			// With nothing left to learn, a single placeholder tagged 99999997 fills slot 0.
			// buttonNum then becomes 1, so close detaches it.
			if (listNum == 0) {
				buttonList.add(
					listNum,
					getBaseActivity().getResourceUtil().getButtonSprite(
						"button/baseNg.png",
						"button/baseNg.png"
					)
				);
				buttonList.get(listNum).setTag(99999997);
				placeMarkX = itemLeft;
				placeMarkY = itemTop;
				buttonList.get(listNum).setPosition(placeMarkX - 540, placeMarkY);
				buttonList.get(listNum).setOnClickListener(this);
				attachChild(buttonList.get(listNum));
				registerTouchArea(buttonList.get(listNum));
				String str = "[全スキル習得済]";
				itemMarkX = itemLeft + 10;
				itemMarkY = itemTop + 10;
				buttonListText[listNum] = new Text(
					itemMarkX - 540,
					itemMarkY,
					fontBlack,
					str,
					new TextOptions(HorizontalAlign.LEFT),
					getBaseActivity().getVertexBufferObjectManager()
				);
				attachChild(buttonListText[listNum]);
				if (flg) {
					buttonList.get(listNum).registerEntityModifier(
						new MoveModifier(
							0.4f,
							placeMarkX - 540,
							placeMarkX,
							placeMarkY,
							placeMarkY
						)
					);
					buttonListText[listNum].registerEntityModifier(
						new MoveModifier(
							0.4f,
							itemMarkX - 540,
							itemMarkX,
							itemMarkY,
							itemMarkY
						)
					);
				} else {
					buttonList.get(listNum).setPosition(placeMarkX, placeMarkY);
					buttonListText[listNum].setPosition(itemMarkX, itemMarkY);
				}
				listNum++;
			}
		} else {
			headlineBoxOpen(
				"　　　スキル一覧（" + listPage + "／" + listPageMax + "）", false
			);
			sql
			= "SELECT m.skill_id, s.name, u.lv"
			+ " FROM unit_learn_m m LEFT OUTER JOIN skill_m s ON m.skill_id=s.skill_id"
			+ " LEFT OUTER JOIN unit_skill_t u ON (m.unit_id=u.unit_id AND m.skill_id=u.skill_id)"
			+ " WHERE m.unit_id=" + targetUnitId
			+ " AND u.skill_id IS NOT NULL"
			+ " ORDER BY u.sort ASC"
			+ " LIMIT " + (itemNum * (listPage - 1)) + ", " + itemNum;
			logD(sql);
			try {
				cursor = db.rawQuery(sql, null);
				listNum = 0;
				itemTop = 130;
				itemLeft = 5;

				while (cursor.moveToNext()) {
					if (targetSkillId == 0) {
						targetSkillId = cursor.getInt(0);
					}
					buttonList.add(
						listNum,
						getBaseActivity().getResourceUtil().getButtonSprite(
							"button/skill/baseSkillList.png",
							"button/skill/baseSkillListP.png"
						)
					);
					placeMarkX =itemLeft;
					placeMarkY =itemTop;
					buttonList.get(listNum).setPosition(placeMarkX - 540, placeMarkY);
					buttonList.get(listNum).setTag(10000000 + cursor.getInt(0));
					buttonList.get(listNum).setOnClickListener(this);
					attachChild(buttonList.get(listNum));
					registerTouchArea(buttonList.get(listNum));
					String lv;
					// Skill ids above 90000 show "Lv.-" instead of a level.
					if (90000 < cursor.getInt(0)) {
						lv = "Lv.-";
					} else {
						lv = "Lv" + cursor.getInt(2);
					}
					String str = cursor.getString(1);
					// The cut is at 7 characters here, not 10, because the level text shares the
					// line.
					if (7 < str.length()) {
						str = str.substring(0, 7) + "…";
					}
					itemMarkX = itemLeft + 10;
					itemMarkY = itemTop + 10;
					buttonListText[listNum] = new Text(
						itemMarkX - 540,
						itemMarkY,
						fontBlack,
						lv + " " + str,
						new TextOptions(HorizontalAlign.LEFT),
						getBaseActivity().getVertexBufferObjectManager()
					);
					attachChild(buttonListText[listNum]);
					if (flg) {
						buttonList.get(listNum).registerEntityModifier(
							new MoveModifier(
								0.4f,
								placeMarkX - 540,
								placeMarkX,
								placeMarkY,
								placeMarkY
							)
						);
						buttonListText[listNum].registerEntityModifier(
							new MoveModifier(
								0.4f,
								itemMarkX - 540,
								itemMarkX,
								itemMarkY,
								itemMarkY
							)
						);
					} else {
						buttonList.get(listNum).setPosition(placeMarkX, placeMarkY);
						buttonListText[listNum].setPosition(itemMarkX, itemMarkY);
					}
					itemTop += 58;
					if (listNum == 5) {
						itemLeft += 270;
						itemTop = 130;
					}
					listNum++;


				}
			} finally {
				if (null != cursor) {
					cursor.close();
				}
			}
		}

		unitDetailIcon = getBaseActivity().getResourceUtil().getSprite(
			"charas/" + String.valueOf(unitId) + ".png"
		);
		unitDetailIcon.setPosition(16, 60);
		attachChild(unitDetailIcon);
		unitDetailIconFlg = true;
		// menuSkillListClose detaches exactly buttonNum entries. buttonListMax keeps the largest
		// count seen.
		buttonNum = listNum;
		if (buttonListMax < listNum) {
			buttonListMax = listNum;
		}
		arrowOpen(1011, 688, false, 1);
		arrowOpen(1012, 688, true, 1);

		statusBox = getBaseActivity().getResourceUtil().getSprite("bg/skillDetail.png");
		placeToCenterX(statusBox, 480);
		attachChild(statusBox);
		statusBoxFlg = true;

		infoText1 = new Text(
			20,
			435,
			fontWhite,
			"",
			new TextOptions(HorizontalAlign.LEFT),
			getBaseActivity().getVertexBufferObjectManager()
		);
		attachChild(infoText1);
		infoText1Flg = true;

		buttonOkOpen(
			"button/skill/pageBack.png",
			"button/skill/pageBackP.png",
			195,
			695,
			1000
		);
		if (listPageSkillLearn == 0) {
			buttonEtc1Open(
				"button/skill/pageSkill1.png",
				"button/skill/pageSkill1P.png",
				380,
				68,
				1004
			);
		} else {
			buttonEtc1Open(
				"button/skill/pageSkill2.png",
				"button/skill/pageSkill2P.png",
				380,
				68,
				1004
			);
		}
		buttonEtc2Open(
			"button/skill/learn.png",
			"button/skill/learnP.png",
			370,
			1580,
			1001
		);
		// Unused slots get an invisible clear.png button tagged 99999997. This way every buttonEtc
		// field is set and close can detach all eight unconditionally.
		buttonEtc3Open(
			"button/clear.png",
			"button/clear.png",
			0,
			0,
			99999997
		);
		buttonEtc4Open(
			"button/skill/moveUp.png",
			"button/skill/moveUpP.png",
			50,
			1580,
			1002
		);
		buttonEtc5Open(
			"button/skill/moveDown.png",
			"button/skill/moveDownP.png",
			210,
			1580,
			1007
		);
		if (listPageMax <= 1) {
			buttonEtc6Open(
				"button/clear.png",
				"button/clear.png",
				0,
				0,
				99999997
			);
		} else {
			buttonEtc6Open(
				"button/skill/arrowSkillR.png",
				"button/skill/arrowSkillRP.png",
				468,
				412,
				1022
			);
		}
		if (listPageSkillLearn == 1) {
			buttonEtc7Open(
				"button/clear.png",
				"button/clear.png",
				0,
				0,
				99999997
			);
			buttonEtc8Open(
				"button/clear.png",
				"button/clear.png",
				0,
				0,
				99999997
			);
		} else {
			buttonEtc7Open(
				"button/skill/arrowSort.png",
				"button/skill/arrowSortP.png",
				280,
				60,
				1021
			);
			buttonEtc8Open(
				"button/skill/allList.png",
				"button/skill/allListP.png",
				275,
				420,
				1023
			);
		}
		// Stays 0 only when the list is empty and nothing was preselected.
		if (targetSkillId != 0) {
			menuSkillDetailReflesh(targetSkillId);
		}

		menuBottomStart();
	}

	/**
	 * Undoes menuSkillListOpen. Every sprite it attaches must be detached here, and every touch
	 * area it registers must be unregistered.
	 */
	private void menuSkillListClose() {
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		unitDetailIcon.detachSelf();
		statusBox.detachSelf();
		infoText1.detachSelf();
		// Relies on buttonNum from the last open. List entries beyond it are not touched.
		for (int i = 0; i < buttonNum; i++) {
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
		}
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);

		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);

		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);
		buttonEtc2.detachSelf();
		unregisterTouchArea(buttonEtc2);
		buttonEtc3.detachSelf();
		unregisterTouchArea(buttonEtc3);
		buttonEtc4.detachSelf();
		unregisterTouchArea(buttonEtc4);
		buttonEtc5.detachSelf();
		unregisterTouchArea(buttonEtc5);
		buttonEtc6.detachSelf();
		unregisterTouchArea(buttonEtc6);
		buttonEtc7.detachSelf();
		unregisterTouchArea(buttonEtc7);
		buttonEtc8.detachSelf();
		unregisterTouchArea(buttonEtc8);
	}
}
