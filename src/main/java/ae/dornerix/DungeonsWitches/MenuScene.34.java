package ae.dornerix.DungeonsWitches;

import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

/**
 * Scout-confirmation and skill-list overlays of the menu. The Open methods fill the sprite, text
 * and button fields that the matching Close methods detach, and they share tmpStr as a scratch
 * buffer.
 */
public class MenuScene extends KeyListenScene implements
		IOnSceneTouchListener, ButtonSprite.OnClickListener {

	private SQLiteDatabase db;
	private Rectangle cartain;
	private Sprite unitIllust;
	private boolean unitIllustFlg;
	private Sprite statusBox;
	private boolean statusBoxFlg;
	private Text infoText1;
	private boolean infoText1Flg;
	private ButtonSprite buttonOk;
	private ButtonSprite buttonNg;
	private ButtonSprite buttonEtc1;
	private ButtonSprite buttonArrowL;
	private ButtonSprite buttonArrowR;
	private StringBuilder tmpStr;
	private Font fontWhite;
	private int areaSelect;
	private int fieldSelect;
	private int placeSelect;
	private int listPageSub;
	private int listPageSubMax;
	private boolean menuNewMemberSelectConfirmFlg;
	private int targetId;
	private int targetTicketId;
	TimerHandler scoutHandler2;
	private boolean menuNewMemberSkillConfirmFlg;
	private String[] attrs;

	/**
	 * Builds the scout confirmation overlay. With finTicket false it asks whether to spend the
	 * ticket. With finTicket true it grants the unit, decrements the ticket count and shows only
	 * an OK button.
	 */
	private void menuNewMemberSelectConfirmOpen(int targetUnit,
			boolean finTicket, int placeItem) {
		logD("MenuScene_menuNewMemberSelectConfirmOpen");
		targetId = targetUnit;
		targetTicketId = placeItem;
		int r;
		String infoMessage = "";
		Cursor infoUnit = null;

		// 下部選択肢停止
		menuBottomStop();

		// 取得ユニット名取得
		if (targetUnit == 0) {
			infoMessage = "スカウトできる\nユニットが\nいませんでした。";
			// With no unit to scout, the finished layout is forced so that only OK is offered.
			finTicket = true;
		} else {
			int allNum = 0;
			String sql = "SELECT u.num FROM user_item_t u WHERE u.item_id="
					+ targetTicketId;
			try {
				infoUnit = db.rawQuery(sql, null);
				while (infoUnit.moveToNext()) {
					// Ends with the num of the last matching row, or stays 0 when the item is
					// absent.
					allNum = infoUnit.getInt(0);
				}
			} finally {
				if (infoUnit != null) {
					infoUnit.close();
				}
			}
			sql = "SELECT m.name, m.kana, m.attr, m.hp, m.atk, m.def, m.spd, im.lv, im.max_lv, m.sorder FROM unit_m m LEFT "
					+ "OUTER JOIN unit_initial_m im ON m.unit_id=im.unit_id WHERE m.unit_id="
					+ targetUnit;
			try {
				infoUnit = db.rawQuery(sql, null);
				if (infoUnit.moveToFirst()) {
					if (finTicket) {
						infoMessage = "■" + infoUnit.getString(0) + "が\n仲間に加わった！";
						// The grant and the decrement happen only while at least one ticket
						// remains, so the count never goes below 0.
						if (1 <= allNum) {
							newUnitGet(targetUnit);
							r = allNum - 1;
							sql = "UPDATE user_item_t SET num=" + r
									+ " WHERE item_id=" + targetTicketId + ";";
							db.execSQL(sql);
						}
					} else {
						tmpStr.setLength(0);
						tmpStr.append("[");
						tmpStr.append(attrs[infoUnit.getInt(2)]);
						tmpStr.append("] ");
						tmpStr.append(infoUnit.getString(0));
						tmpStr.append("\n初期Lv：");
						tmpStr.append(infoUnit.getInt(7));
						tmpStr.append("／");
						tmpStr.append(infoUnit.getInt(8));
						tmpStr.append("\n\n▽Lv.");
						tmpStr.append(100);
						tmpStr.append("ステータス");
						tmpStr.append("\nＨＰ：");
						// Level-100 preview from base stats with integer division. HP is base×100.
						// Attack and defence are base×100/50+20, so base 30 gives 80. Speed is
						// doubled, so 15 gives 30.
						tmpStr.append(infoUnit.getInt(3) * 100);
						tmpStr.append("\n攻撃：");
						tmpStr.append(infoUnit.getInt(4) * 100 / 50 + 20);
						tmpStr.append("\n防御：");
						tmpStr.append(infoUnit.getInt(5) * 100 / 50 + 20);
						tmpStr.append("\n速度：");
						tmpStr.append(infoUnit.getInt(6) + (infoUnit.getInt(6)
								* 100 / 100));
						// Only ticket 903 appends the sorder column to the preview.
						if (targetTicketId == 903) {
							tmpStr.append("\n※通常加入\n　");
							tmpStr.append(infoUnit.getInt(9));
							tmpStr.append("年以降予定");
						}
						tmpStr.append("\n\nチケットを消費して\n");
						tmpStr.append("上記ユニットを\n編成可能にします。\n\nよろしいですか？");
						infoMessage = tmpStr.toString();
					}
				} else {
					infoMessage = "";
				}
			} finally {
				if (infoUnit != null) {
					infoUnit.close();
				}
			}
		}
		int x = -130;
		int y = -160;
		// These two units get their own illustration offset; every other unit uses (-130, -160).
		if (targetUnit == 1169) {
			y = -260;
		}
		if (targetUnit == 1291) {
			x = -310;
			y -= 130;
		}
		String imgL = "charab/" + targetUnit + "/" + targetUnit + "_1.png";
		unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust(imgL);
		unitIllust.setPosition(x, y);
		attachChild(unitIllust);
		unitIllustFlg = true;

		statusBox = getBaseActivity().getResourceUtil().getSprite(
				"bg/scoutL.png");
		statusBox.setPosition(20, 92);
		attachChild(statusBox);
		statusBoxFlg = true;

		infoText1 = new Text(34, 112, fontWhite, infoMessage, new TextOptions(
				HorizontalAlign.LEFT), getBaseActivity()
				.getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;

		// ボタン
		if (finTicket) {
			// With ticket 11, the buttons open only after the 1-second curtain fade has finished
			// and the curtain has been detached.
			if (targetTicketId == 11) {
				cartain.registerEntityModifier(new FadeOutModifier(1.0f));
				registerUpdateHandler(scoutHandler2 = new TimerHandler(1.0f,
						new ITimerCallback() {
							@Override
							public void onTimePassed(TimerHandler pTimerHandler) {
								cartain.detachSelf();
								buttonOkOpen(
										"button/informationOk.png",
										"button/informationOkP.png",
										45,
										620,
										20000000);
								buttonNgOpen("button/clear.png",
										"button/clear.png", 0, 0,
										99999997);
							}
						}));
			} else {
				buttonOkOpen(
						"button/informationOk.png",
						"button/informationOkP.png",
						45,
						620,
						20000000);
				buttonNgOpen("button/clear.png",
						"button/clear.png", 0, 0,
						99999997);
			}

		} else {
			// With no tickets held, the confirm slot shows a non-actionable image instead of the
			// Yes button keyed to targetUnit+10000000.
			int itemNum = getItemNum(targetTicketId);
			if (itemNum <= 0) {
				buttonOkOpen(
						"button/informationTicketNg.png",
						"button/informationTicketNg.png",
						45,
						520,
						99999997);
			} else {
				buttonOkOpen(
						"button/informationYes.png",
						"button/informationYesP.png",
						45,
						520,
						(targetUnit + 10000000));
			}
			buttonNgOpen(
					"button/informationNg.png",
					"button/informationNgP.png",
					45,
					620,
					10000000);
		}

		// The finished layout fills the skill and arrow slots with clear images under id 99999997.
		// This keeps every field non-null, so the Close method can always detach all five buttons.
		if (finTicket) {
			buttonEtc1Open(
					"button/clear.png",
					"button/clear.png",
					0,
					0,
					99999997);
			arrowOpen(
					99999997,
					802,
					false,
					1);
			arrowOpen(
					99999997,
					802,
					true,
					1);
		} else {
			buttonEtc1Open(
					"button/unit/skill.png",
					"button/unit/skillP.png",
					20,
					737,
					(targetUnit + 20000000));
			arrowOpen(
					91,
					802, false,
					1);
			arrowOpen(
					92,
					802, true,
					1);
		}
		menuNewMemberSelectConfirmFlg = true;
	}

	// ――――――――――――――――――
	// メニュー配置物の一部をクローズ
	// ――――――――――――――――――
	private void menuNewMemberSelectConfirmClose() {
		// Call only after menuNewMemberSelectConfirmOpen, which assigns every field detached here.
		unitIllust.detachSelf();
		statusBox.detachSelf();
		infoText1.detachSelf();
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		menuNewMemberSelectConfirmFlg = false;
	}

	// ――――――――――――――――――
	// 新ユニットスカウトスクロール
	// ――――――――――――――――――
	private void menuNewMemberSelectConfirmScroll(int arrowId) {
		// 対象ユニット情報読み込み
		String sql = "SELECT m.unit_id, m.attr, u.unit_id FROM unit_m m LEFT OUTER "
				+ "JOIN unit_initial_m im ON m.unit_id=im.unit_id LEFT OUTER JOIN user_unit_t u ON m.unit_id=u.unit_id WHERE "
				+ getScoutUnitSqlWhere(targetTicketId) + " ORDER BY m.sorder ASC";
		// Rows come in sorder order, and u.unit_id is null for units the player doesn't own. Only
		// unowned units are stepped through. With unowned A, B, C: left from B gives A and left
		// from A wraps to C; right from B gives C and right from C wraps to A.
		logD(sql);
		Cursor userUnit = null;
		// 0以上: 直前の未保有ID / -1: 左送りで先頭から折り返し / -2: 右送りで次を探索中
		int unitId = 0;
		int returnId = 0;
		int nextId;
		boolean moved = false;
		try {
			userUnit = db.rawQuery(sql, null);
			while (userUnit.moveToNext()) {
				nextId = userUnit.getInt(0);
				// 保有確認
				if (userUnit.getString(2) == null) {
					// 最初の未保有ID記録
					if (returnId == 0) {
						returnId = nextId;
					}
					// Left wrap from the first unowned unit: keep overwriting so the loop ends on
					// the last unowned unit.
					if (unitId == -1) {
						// 折り返し中は最後の未保有IDまで進める
						targetId = nextId;
					} else if (unitId == -2) {
						// 現在IDの次の未保有IDへ移動
						targetId = nextId;
						moved = true;
						break;
					}
				}
				// 現在IDに一致したときの処理
				if (nextId == targetId) {
					// Arrow 91 steps left to the previous unowned unit. With none before it,
					// unitId goes to -1 to wrap.
					if (arrowId == 91) {
						if (0 < unitId) {
							targetId = unitId;
							break;
						}
						unitId = -1;
					} else {
						// Any other arrow steps right; the next unowned row is taken at the top of
						// the loop.
						unitId = -2;
					}
				}
				// 直前の未保有IDを記録
				if (0 <= unitId && userUnit.getString(2) == null) {
					unitId = nextId;
				}
			}
		} finally {
			if (userUnit != null) {
				userUnit.close();
			}
		}
		// 最後到達なら最初の未保有IDへ戻す
		if (!moved && unitId == -2 && returnId != 0) {
			// Nothing unowned followed the current unit, so wrap to the first one. If targetId is
			// never found, it stays unchanged.
			targetId = returnId;
		}
	}

	// ――――――――――――――――――
	// メニュー配置物の一部を生成(ユニットスキル表示)
	// ――――――――――――――――――
	private void menuNewMemberSkillConfirmOpen(int targetUnitId) {
		// Shows the unit's learnable skills six per page, with listPageSub clamped to
		// 1..listPageSubMax.
		logD("MenuScene_menuNewMemberSkillConfirmOpen");

		// 下部選択肢停止
		menuBottomStop();

		// 種属性読み込み
		String sql = "SELECT m.attr FROM unit_m m WHERE m.unit_id="
				+ targetUnitId;
		logD(sql);
		Cursor unitAttr = null;
		int typeAttr = 0;
		try {
			unitAttr = db.rawQuery(sql, null);
			if (unitAttr.moveToFirst()) {
				typeAttr = unitAttr.getInt(0);
			} else {
				// On failure typeAttr stays 0 and the page is still built.
				popAlert(
						"データ取得エラー",
						"menuNewMemberSkillConfirmOpen\nデータ読み込みに失敗しました。\n大変申し訳"
								+ "ありませんが、\nアプリを再起動してください。");
			}
		} finally {
			if (unitAttr != null) {
				unitAttr.close();
			}
		}

		// ページ数取得
		sql = "SELECT count(l.skill_id) FROM " + "unit_learn_m l WHERE l.unit_id="
				+ targetUnitId;
		logD(sql);
		int listTotal;
		try {
			unitAttr = db.rawQuery(sql, null);
			while (unitAttr.moveToNext()) {
				listTotal = unitAttr.getInt(0);
				// Float division before ceil, so 13 skills give 3 pages; zero skills are raised to
				// one page below.
				listPageSubMax = (int) Math.ceil((float) listTotal
						/ 6);
			}
		} finally {
			if (unitAttr != null) {
				unitAttr.close();
			}
		}
		if (listPageSubMax < 1) {
			listPageSubMax = 1;
		}
		if (listPageSub < 1) {
			listPageSub = 1;
		} else if (listPageSubMax < listPageSub) {
			listPageSub = listPageSubMax;
		}

		// 内容取得
		tmpStr.setLength(0);
		tmpStr.append("■習得可能スキル一覧（");
		tmpStr.append(listPageSub);
		tmpStr.append("／");
		tmpStr.append(listPageSubMax);
		tmpStr.append("）\n\n");
		// LIMIT offset, count. Page 3 gives offset 12, count 6.
		sql = "SELECT s.name, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text, s.code, s.skill_id FROM unit_learn_m l LEFT "
				+ "OUTER JOIN skill_m s ON l.skill_id=s.skill_id WHERE l.unit_id="
				+ targetUnitId
				+ " ORDER BY s.skill_id ASC LIMIT "
				+ ((listPageSub - 1) * 6) + ", " + 6;
		logD(sql);
		String strAttr;
		int atk;
		int code;
		try {
			unitAttr = db.rawQuery(sql, null);
			while (unitAttr.moveToNext()) {
				atk = unitAttr.getInt(3);
				code = unitAttr.getInt(8);
				tmpStr.append("[");
				// A skill attr of 0 or 9 shows the unit's own attr instead.
				if (unitAttr.getInt(2) != 0 && unitAttr.getInt(2) != 9) {
					strAttr = attrs[unitAttr.getInt(2)];
				} else {
					strAttr = attrs[typeAttr];
				}
				tmpStr.append(strAttr);
				tmpStr.append("] ");
				tmpStr.append(unitAttr.getString(0));
				tmpStr.append("\n");
				tmpStr.append("威力:");
				tmpStr.append(atk);
				skillParDispley(unitAttr.getInt(1), code);
				// Type 3 skills omit SP, CT and delay. CT 100 is omitted, while 0 prints as no CT
				// cost.
				if (unitAttr.getInt(1) != 3) {
					if (unitAttr.getInt(4) != 0) {
						tmpStr.append("/消費SP:");
						tmpStr.append(unitAttr.getInt(4));
					}
					if (unitAttr.getInt(5) == 0) {
						tmpStr.append("/CT消費なし");
					} else if (unitAttr.getInt(5) != 100) {
						tmpStr.append("/消費CT:");
						tmpStr.append(unitAttr.getInt(5));
					}
					if (unitAttr.getInt(6) != 0) {
						tmpStr.append("/ﾃﾞｨﾚｲ:");
						tmpStr.append(unitAttr.getInt(6));
						tmpStr.append("T");
					}
				}
				tmpStr.append("\n");
				tmpStr.append(brInsert(unitAttr.getString(7), 23));
				tmpStr.append("\n\n");
			}
		} finally {
			if (unitAttr != null) {
				unitAttr.close();
			}
		}
		int x = -130;
		int y = -160;
		if (targetUnitId == 1169) {
			y = -260;
		}
		if (targetUnitId == 1291) {
			x = -310;
			y -= 130;
		}
		String imgL = "charab/" + targetUnitId + "/" + targetUnitId + "_1.png";
		unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust(imgL);
		unitIllust.setPosition(x, y);
		attachChild(unitIllust);
		unitIllustFlg = true;

		statusBox = getBaseActivity().getResourceUtil().getSprite(
				"bg/informationLL.png");
		statusBox.setPosition(20, 0);
		attachChild(statusBox);
		statusBoxFlg = true;

		infoText1 = new Text(34, 20, fontWhite, tmpStr.toString(),
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity()
						.getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;

		// ボタン
		buttonOkOpen("button/informationOk.png", "button/informationOkP.png",
				170, 800, (targetUnitId + 10000000));
		// 習得スキルボタン
		buttonEtc1Open(
				"button/skill/arrowSkillR.png",
				"button/skill/arrowSkillRP.png",
				468,
				702,
				(targetUnitId + 20000000));
		// 矢印ボタン
		arrowOpen(91, 802, false,
				1);
		arrowOpen(92, 802, true,
				1);

		menuNewMemberSkillConfirmFlg = true;
	}

	// ――――――――――――――――――
	// メニュー配置物の一部をクローズ(ユニットスキル表示)
	// ――――――――――――――――――
	private void menuNewMemberSkillConfirmClose() {
		// No buttonNg here, since the skill overlay never opens one. Call only after
		// menuNewMemberSkillConfirmOpen.
		unitIllust.detachSelf();
		statusBox.detachSelf();
		infoText1.detachSelf();
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		menuNewMemberSkillConfirmFlg = false;
	}

	/**
	 * Returns a filter fragment for a query whose user unit alias is u. It is either an etc_3
	 * condition for a specific area/field, or an OR list of u.unit_id values. It returns "" when
	 * no quest-specific units apply, and it overwrites tmpStr.
	 */
	private String sqlAddGet() {
		String sqlAdd = " AND (u.etc_3=0 OR 20<u.etc_3 OR u.etc_3=12)";
		Cursor questUnit = null;

		if (this.areaSelect == 44 && fieldSelect == 5) {
			sqlAdd = " AND (u.etc_3=0 OR 10<u.etc_3 OR u.etc_3=1)";
		} else if (this.areaSelect == 55 && fieldSelect == 4) {
			sqlAdd = " AND (u.etc_3=0 OR 10<u.etc_3 OR u.etc_3=2)";
		} else if (this.areaSelect == 55 && fieldSelect == 15) {
			sqlAdd = " AND (u.etc_3=0 OR 10<u.etc_3 OR u.etc_3=3)";
		} else if (this.areaSelect == 43 && fieldSelect == 18) {
			sqlAdd = " AND (u.etc_3=0 OR 20<u.etc_3 OR u.etc_3=11)";
		} else if (this.areaSelect == 43 && fieldSelect == 13
				|| this.areaSelect == 43 && fieldSelect == 14) {
			// 既定の条件のまま
		} else if (this.areaSelect == 35 && fieldSelect == 4) {
			sqlAdd = " AND (u.etc_3=0 OR 20<u.etc_3 OR u.etc_3=13)";
		} else if (this.areaSelect == 44 && fieldSelect == 6) {
			sqlAdd = " AND (u.etc_3=0 OR 30<u.etc_3 OR u.etc_3=21)";
		} else if (this.areaSelect == 34 && fieldSelect == 20) {
			sqlAdd = " AND (u.etc_3=0 OR 30<u.etc_3 OR u.etc_3=22)";
		} else if (this.areaSelect == 44 && fieldSelect == 4
				&& questClearCheck(4404152) && !questClearCheck(4404751)) {
			// Applies only between the two quest clears; otherwise it falls through to the
			// quest_unit_m lookup.
			sqlAdd = " AND (u.etc_3=0 OR 40<u.etc_3 OR u.etc_3=31)";
		} else if (this.areaSelect == 42 && fieldSelect == 31
				|| this.areaSelect == 42 && fieldSelect == 32
				|| this.areaSelect == 42 && fieldSelect == 3
				|| this.areaSelect == 42 && fieldSelect == 4) {
			sqlAdd = " AND (u.etc_3=0 OR 50<u.etc_3 OR u.etc_3=41)";
		} else if (this.areaSelect == 42 && fieldSelect == 5) {
			sqlAdd = " AND (u.etc_3=0 OR 50<u.etc_3 OR u.etc_3=42)";
		} else {
			tmpStr.setLength(0);
			tmpStr.append(" AND (");
			// area_id DESC puts area-specific rows before area_id=0 rows. chk is therefore already
			// true when the shared rows arrive, so each one gets its " OR " separator.
			String sql = "SELECT q.unit_id, q.area_id FROM quest_unit_m q "
				+ "WHERE "
				+ "q.area_id=0 OR "
				+ "(q.area_id="
				+ this.areaSelect
				+ " AND q.field_id="
				+ fieldSelect
				+ " AND (q.place_id=0 OR q.place_id="
				+ placeSelect
				+ "))"
				+ " ORDER BY q.area_id DESC;";
			logD(sql);
			boolean chk = false;
			try {
				questUnit = db.rawQuery(sql, null);
				while (questUnit.moveToNext()) {
					if (chk) {
						tmpStr.append(" OR ");
					}
					tmpStr.append("u.unit_id=");
					tmpStr.append(questUnit.getInt(0));
					if (questUnit.getInt(1) != 0) {
						chk = true;
					}
				}
			} finally {
				if (questUnit != null) {
					questUnit.close();
				}
			}
			tmpStr.append(")");
			// With only area_id=0 rows, chk stays false. The built text, which lacks separators,
			// is dropped and no filter is applied.
			if (chk) {
				sqlAdd = tmpStr.toString();
			} else {
				sqlAdd = "";
			}
		}
		return sqlAdd;
	}
}
