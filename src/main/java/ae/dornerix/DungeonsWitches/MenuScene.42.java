package ae.dornerix.DungeonsWitches;
import android.database.Cursor;
import android.database.SQLException;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
    private ButtonSprite buttonEtc1, buttonEtc2, buttonEtc3, buttonEtc4, buttonEtc5, buttonEtc6;
    private int menuMode, targetScenarioPartId, targetUnitId, listPageSubMax;
    private boolean informationBoxFlg, infoText1Flg;
    private Sprite informationBox, unitIllust;
    private Text infoText1;
    private boolean menuEquipRemoveConfirmOpenFlg, menuAllEquipRemoveConfirmOpenFlg, menuUnitProfileOpenFlg, menuUnitWholeBodyOpenFlg;
    private Font fontWhite;
    private SQLiteDatabase db;

	/**
	 * Shows a unit's portrait and profile text. idInput 0 reads the owned unit targetUnitId, with
	 * its img column as the image number. Any other id reads unit_m, and the image number stays 1.
	 */
	private void menuUnitProfileOpen(int idInput) {
        topHeaderClose();
        menuBottomStop();
        listPageSubMax = 2;
        int unitProfile = 0, subNum = 1;
        Cursor cursor = null;
        String sql;
        if (idInput == 0) {
            sql = "SELECT u.unit_id, u.img FROM user_unit_t u WHERE u.unit_id=" + targetUnitId;
        } else {
            sql = "SELECT m.unit_id FROM unit_m m WHERE m.unit_id=" + idInput;
        }
        try {
            cursor = db.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                unitProfile = cursor.getInt(0);
                if (idInput == 0) {
                    subNum = cursor.getInt(1);
                }
                // For example, unit 1169 with img 2 loads "charab/1169/1169_2.png".
                unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust("charab/" + unitProfile + "/" + unitProfile + "_" + subNum + ".png");
            } else {
                popAlert("データ取得エラー", "menuUnitProfileOpen(user_unit_t)\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
                // If no row is found, unitProfile stays 0. The generic image is used, no offsets
                // apply, and getUnitProfile receives 0.
                unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust("charab/0.png");
            }
        } finally {
            if (cursor != null ) cursor.close();
        }

        // Per-unit offsets for illustrations that do not fit the default frame.
        // menuUnitWholeBodyOpen adjusts the same units from its own base position.
        int illustX = -160, illustY = -260;
        if (unitProfile == 1169) illustY = -360;
        if (unitProfile == 1291) {
            illustX = -340;
            illustY = -260 - 130;
        }
        // Unit 1227's second image is shifted 500 further left: -160 - 500 = -660.
        if (unitProfile == 1227 && subNum == 2) illustX = -160 - 500;
        unitIllust.setPosition(illustX, illustY);
        attachChild(unitIllust);
        attachChild(informationBox);

        String infoText = getUnitProfile(unitProfile);
        infoText1 = new Text(40, 20, fontWhite, infoText, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        attachChild(infoText1);
        buttonEtc1Open("button/half.png", "button/half.png", 0, 100, 1000);
        buttonEtc2Open("button/unit/whole.png", "button/unit/whole.png", 2*18, 2*8, 2000);
        hideAds1();
        menuUnitProfileOpenFlg = true;
	}

	/**
	 * Undoes menuUnitProfileOpen. The flag is cleared first, and each button is both detached and
	 * unregistered so it no longer receives clicks while hidden.
	 */
	private void menuUnitProfileClose() {
        menuUnitProfileOpenFlg = false;
        showAds1();
		unitIllust.detachSelf();
		// Restores full opacity so that the next time the box is attached it is not still faded.
		informationBox.setAlpha(1f);
        informationBox.detachSelf();
        infoText1.detachSelf();
		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);
		buttonEtc2.detachSelf();
		unregisterTouchArea(buttonEtc2);
        menuBottomStart();
        topHeaderOpen();
    }

	/**
	 * Shows the full-body illustration. In menuMode 58 the unit id comes from targetScenarioPartId
	 * and image 1, with no database read. Otherwise it comes from the owned unit's user_unit_t
	 * row.
	 */
	private void menuUnitWholeBodyOpen() {
		topHeaderClose();
		menuBottomStop();
		listPageSubMax = 2;
		Cursor cursor = null;
        String sql, wholeF;
        int bodyId = 0, bodySub = 1;
        if (menuMode == 58) {
            bodyId = targetScenarioPartId;
            bodySub = 1;
            wholeF = "charab/" + bodyId + "/" + bodyId + "_1.png";
        } else {
            sql = "SELECT u.unit_id, u.img FROM user_unit_t u WHERE u.unit_id=" + targetUnitId;
            try {
                cursor = db.rawQuery(sql, null);
                if (cursor.moveToFirst()) {
                    bodyId = cursor.getInt(0);
                    bodySub = cursor.getInt(1);
                    wholeF = "charab/" + bodyId + "/" + bodyId + "_" + bodySub + ".png";
                } else {
                    popAlert("データ取得エラー", "menuUnitWholeBodyOpen：user_unit_t\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
                    // bodyId stays 0 here, so none of the offsets below apply.
                    wholeF = "charab/0.png";
                }
            } finally {
                if (cursor != null) cursor.close();
            }
        }
        int wholeBaseX = -230, wholeBaseY = -260;
        if (bodyId == 1169) {
            wholeBaseY = -360;
        } else if (bodyId == 1228) {
            wholeBaseY = -100;
        } else if (bodyId == 1291) {
            // For unit 1291 this gives (-390, -390).
            wholeBaseX = -230 - 160;
            wholeBaseY = -260 - 130;
        }
        if (bodyId == 1227 && bodySub == 2) wholeBaseX = -230 - 500;
        unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust(wholeF);
        unitIllust.setPosition(wholeBaseX, wholeBaseY);
        attachChild(unitIllust);
        buttonEtc1Open("button/arrow/arrowL.png", "button/arrow/arrowLP.png", 2*8, 2*8, 1000);
        hideAds1();
        menuUnitWholeBodyOpenFlg = true;
    }

	/**
	 * Undoes menuUnitWholeBodyOpen. Only buttonEtc1 was opened there, so only that button is
	 * removed.
	 */
	private void menuUnitWholeBodyClose() {
        menuUnitWholeBodyOpenFlg = false;
        showAds1();
        unitIllust.detachSelf();
		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);
        menuBottomStart();
        topHeaderOpen();
    }

	/**
	 * Asks for confirmation before menuUnitEquipRemoveExe runs. If the unit row is missing, the
	 * name shows as empty quotes.
	 */
	private void menuEquipRemoveConfirmOpen() {
        String sql = "SELECT u.name FROM user_unit_t u WHERE u.unit_id=" + targetUnitId;
        Cursor cursor = null;
        String name = "";
        try {
            cursor = db.rawQuery(sql, null);
            if (cursor.moveToFirst()) name = cursor.getString(0);
        } finally {
            if (cursor != null) cursor.close();
        }
        confirmBoxOpen("\n「" + name + "」の装備を解除します。\nよろしいですか？", 2001, 2002, true);
        menuEquipRemoveConfirmOpenFlg = true;
    }

	/**
	 * Removes equipment from one slot of targetUnitId (1 to 4) or from all four slots (5). Any
	 * other value matches none of the branches below.
	 */
	private void menuUnitEquipRemoveExe(int equipNumInput) {
        String sql = "SELECT u.equip_1, u.equip_2, u.equip_3, u.equip_4 FROM user_unit_t u WHERE u.unit_id=" + targetUnitId;
        Cursor cursor = null;
        // "empty" marks a slot with nothing to send back. It stays so when the slot holds 0, when
        // the slot is not selected, or when no user_unit_t row exists.
        String eq1= "empty", eq2= "empty", eq3= "empty", eq4 = "empty";
        // All itemSendSql statements are built and the cursor is closed before the transaction
        // starts, so every write below runs inside one transaction.
        try {
            cursor = db.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                if ((equipNumInput == 1 || equipNumInput == 5) && cursor.getInt(0) != 0) eq1 = itemSendSql(cursor.getInt(0), 1);
                if ((equipNumInput == 2 || equipNumInput == 5) && cursor.getInt(1) != 0) eq2 = itemSendSql(cursor.getInt(1), 1);
                if ((equipNumInput == 3 || equipNumInput == 5) && cursor.getInt(2) != 0) eq3 = itemSendSql(cursor.getInt(2), 1);
                if ((equipNumInput == 4 || equipNumInput == 5) && cursor.getInt(3) != 0) eq4 = itemSendSql(cursor.getInt(3), 1);
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        db.beginTransaction();
        try {
            // A slot-1 item is not sent back for the units that get a fixed equip_1 id below. For
            // 1001 and 1015 this applies only once quest 5505152 is cleared. This list must match
            // the equip_1 branches under cases 1 and 5. Otherwise an item is sent back and the
            // slot is still given a fixed id, or the slot is overwritten without its item being
            // sent back.
            if ((targetUnitId != 1001 || !questClearCheck(5505152))
                    && (targetUnitId != 1015 || !questClearCheck(5505152))
                    && targetUnitId != 1050 && targetUnitId != 1054 && targetUnitId != 1071 && targetUnitId != 1077
                    && targetUnitId != 1081 && targetUnitId != 1082 && targetUnitId != 1120 && targetUnitId != 1149
                    && targetUnitId != 1172 && targetUnitId != 1175 && targetUnitId != 1198 && targetUnitId != 1205
                    && targetUnitId != 1228 && targetUnitId != 1250 && !eq1.equals("empty")) db.execSQL(eq1);
            // Unit 1056 keeps a fixed equip_2, so its slot-2 item is never sent back. This must
            // match the equip_2 branches.
            if (targetUnitId != 1056 && !eq2.equals("empty")) db.execSQL(eq2);
            if (!eq3.equals("empty")) db.execSQL(eq3);
            // Unit 1003 keeps a fixed equip_4 after quest 3502859, and unit 1148 always does.
            // Their slot-4 items are not sent back, matching the equip_4 branches.
            if (targetUnitId != 1003 || !questClearCheck(3502859)) {
                if (targetUnitId != 1148 && !eq4.equals("empty")) db.execSQL(eq4);
            }

            // Each case resets the selected slot to 0, except for the units above, whose slot gets
            // their fixed item id instead.
            if (equipNumInput == 1) {
                if (targetUnitId == 1001 && questClearCheck(5505152)) {
                    sql = "UPDATE user_unit_t SET equip_1=10460 WHERE unit_id=" + targetUnitId + ";";
                } else if (targetUnitId == 1015 && questClearCheck(5505152)) {
                    sql = "UPDATE user_unit_t SET equip_1=10461 WHERE unit_id=" + targetUnitId + ";";
                } else if (targetUnitId == 1050) {
                    sql = "UPDATE user_unit_t SET equip_1=10852 WHERE unit_id=" + targetUnitId + ";";
                } else if (targetUnitId == 1054) {
                    sql = "UPDATE user_unit_t SET equip_1=10459 WHERE unit_id=" + targetUnitId + ";";
                } else if (targetUnitId == 1071) {
                    sql = "UPDATE user_unit_t SET equip_1=12161 WHERE unit_id=" + targetUnitId + ";";
                } else if (targetUnitId == 1077) {
                    sql = "UPDATE user_unit_t SET equip_1=10261 WHERE unit_id=" + targetUnitId + ";";
                } else if (targetUnitId == 1081) {
                    sql = "UPDATE user_unit_t SET equip_1=10161 WHERE unit_id=" + targetUnitId + ";";
                } else if (targetUnitId == 1082) {
                    sql = "UPDATE user_unit_t SET equip_1=14361 WHERE unit_id=" + targetUnitId + ";";
                } else if (targetUnitId == 1120) {
                    sql = "UPDATE user_unit_t SET equip_1=14361 WHERE unit_id=" + targetUnitId + ";";
                } else if (targetUnitId == 1149) {
                    sql = "UPDATE user_unit_t SET equip_1=14261 WHERE unit_id=" + targetUnitId + ";";
                } else if (targetUnitId == 1172) {
                    sql = "UPDATE user_unit_t SET equip_1=10561 WHERE unit_id=" + targetUnitId + ";";
                } else if (targetUnitId == 1175) {
                    sql = "UPDATE user_unit_t SET equip_1=14261 WHERE unit_id=" + targetUnitId + ";";
                } else if (targetUnitId == 1198) {
                    sql = "UPDATE user_unit_t SET equip_1=10761 WHERE unit_id=" + targetUnitId + ";";
                } else if (targetUnitId == 1205) {
                    sql = "UPDATE user_unit_t SET equip_1=10463 WHERE unit_id=" + targetUnitId + ";";
                } else if (targetUnitId == 1228) {
                    sql = "UPDATE user_unit_t SET equip_1=14261 WHERE unit_id=" + targetUnitId + ";";
                } else if (targetUnitId == 1250) {
                    sql = "UPDATE user_unit_t SET equip_1=12162 WHERE unit_id=" + targetUnitId + ";";
                } else {
                    sql = "UPDATE user_unit_t SET equip_1=0 WHERE unit_id=" + targetUnitId + ";";
                }
            } else if (equipNumInput == 2) {
                if (targetUnitId == 1056) {
                    sql = "UPDATE user_unit_t SET equip_2=20155 WHERE unit_id=" + targetUnitId + ";";
                } else {
                    sql = "UPDATE user_unit_t SET equip_2=0 WHERE unit_id=" + targetUnitId + ";";
                }
            } else if (equipNumInput == 3) {
                sql = "UPDATE user_unit_t SET equip_3=0 WHERE unit_id=" + targetUnitId + ";";
            } else if (equipNumInput == 4) {
				if (targetUnitId == 1003 && questClearCheck(3502859)) {
					sql = "UPDATE user_unit_t SET equip_4=40402 WHERE unit_id=" + targetUnitId + ";";
				} else if (targetUnitId == 1148) {
					sql = "UPDATE user_unit_t SET equip_4=40361 WHERE unit_id=" + targetUnitId + ";";
				} else {
					sql = "UPDATE user_unit_t SET equip_4=0 WHERE unit_id=" + targetUnitId + ";";
				}
            } else if (equipNumInput == 5) {
                if (targetUnitId == 1001 && questClearCheck(5505152)) {
                    sql = "UPDATE user_unit_t SET equip_1=10460, equip_2=0, equip_3=0, equip_4=0 WHERE unit_id=" + targetUnitId + ";";
                } else if (targetUnitId == 1003 && questClearCheck(3502859)) {
					sql = "UPDATE user_unit_t SET equip_1=0, equip_2=0, equip_3=0, equip_4=40402 WHERE unit_id=" + targetUnitId + ";";
				} else if (targetUnitId == 1015 && questClearCheck(5505152)) {
					sql = "UPDATE user_unit_t SET equip_1=10461, equip_2=0, equip_3=0, equip_4=0 WHERE unit_id=" + targetUnitId + ";";
				} else if (targetUnitId == 1050) {
					sql = "UPDATE user_unit_t SET equip_1=10852, equip_2=0, equip_3=0, equip_4=0 WHERE unit_id=" + targetUnitId + ";";
				} else if (targetUnitId == 1054) {
					sql = "UPDATE user_unit_t SET equip_1=10459, equip_2=0, equip_3=0, equip_4=0 WHERE unit_id=" + targetUnitId + ";";
				} else if (targetUnitId == 1056) {
					sql = "UPDATE user_unit_t SET equip_1=0, equip_2=20155, equip_3=0, equip_4=0 WHERE unit_id=" + targetUnitId + ";";
				} else if (targetUnitId == 1071) {
					sql = "UPDATE user_unit_t SET equip_1=12161, equip_2=0, equip_3=0, equip_4=0 WHERE unit_id=" + targetUnitId + ";";
				} else if (targetUnitId == 1077) {
					sql = "UPDATE user_unit_t SET equip_1=10261, equip_2=0, equip_3=0, equip_4=0 WHERE unit_id=" + targetUnitId + ";";
				} else if (targetUnitId == 1081) {
					sql = "UPDATE user_unit_t SET equip_1=10161, equip_2=0, equip_3=0, equip_4=0 WHERE unit_id=" + targetUnitId + ";";
				} else if (targetUnitId == 1082) {
					sql = "UPDATE user_unit_t SET equip_1=14361, equip_2=0, equip_3=0, equip_4=0 WHERE unit_id=" + targetUnitId + ";";
				} else if (targetUnitId == 1120) {
					sql = "UPDATE user_unit_t SET equip_1=14361, equip_2=0, equip_3=0, equip_4=0 WHERE unit_id=" + targetUnitId + ";";
				} else if (targetUnitId == 1148) {
					sql = "UPDATE user_unit_t SET equip_1=0, equip_2=0, equip_3=0, equip_4=40361 WHERE unit_id=" + targetUnitId + ";";
				} else if (targetUnitId == 1149) {
					sql = "UPDATE user_unit_t SET equip_1=14261, equip_2=0, equip_3=0, equip_4=0 WHERE unit_id=" + targetUnitId + ";";
				} else if (targetUnitId == 1172) {
					sql = "UPDATE user_unit_t SET equip_1=10561, equip_2=0, equip_3=0, equip_4=0 WHERE unit_id=" + targetUnitId + ";";
				} else if (targetUnitId == 1175) {
					sql = "UPDATE user_unit_t SET equip_1=14261, equip_2=0, equip_3=0, equip_4=0 WHERE unit_id=" + targetUnitId + ";";
				} else if (targetUnitId == 1198) {
					sql = "UPDATE user_unit_t SET equip_1=10761, equip_2=0, equip_3=0, equip_4=0 WHERE unit_id=" + targetUnitId + ";";
				} else if (targetUnitId == 1205) {
					sql = "UPDATE user_unit_t SET equip_1=10463, equip_2=0, equip_3=0, equip_4=0 WHERE unit_id=" + targetUnitId + ";";
				} else if (targetUnitId == 1228) {
					sql = "UPDATE user_unit_t SET equip_1=14261, equip_2=0, equip_3=0, equip_4=0 WHERE unit_id=" + targetUnitId + ";";
				} else if (targetUnitId == 1250) {
					sql = "UPDATE user_unit_t SET equip_1=12162, equip_2=0, equip_3=0, equip_4=0 WHERE unit_id=" + targetUnitId + ";";
				} else {
					sql = "UPDATE user_unit_t SET equip_1=0, equip_2=0, equip_3=0, equip_4=0 WHERE unit_id=" + targetUnitId + ";";
				}
            }
            logD(sql);
            db.execSQL(sql);
            db.setTransactionSuccessful();
        } catch (SQLException e1) {
            e1.printStackTrace();
        } finally {
            db.endTransaction();
        }
        //ステータスを再計算
        statusCalculate(targetUnitId);
    }

    /**
     * Offers bulk removal for all units. Button ids follow the image numbers: 1000 plus the number
     * in the file name. The stop button uses 2000.
     */
    private void menuAllEquipRemoveConfirmOpen() {
        menuBottomStop();
        attachChild(informationBox);
        informationBoxFlg = true;
        infoText1 = new Text(40, 60, fontWhite, "全ユニットの装備を一括解除します。\nよろしいですか？\n\n※対象ユニットが多数いる場合\n　処理に数秒ほどかかることがあります。", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        attachChild(infoText1);
        infoText1Flg = true;
        buttonEtc1Open("button/equip/allRemove5.png", "button/equip/allRemove5P.png", 85*2, 125*2, 1005);
        buttonEtc2Open("button/equip/allRemove1.png", "button/equip/allRemove1P.png", 85*2, 175*2, 1001);
        buttonEtc3Open("button/equip/allRemove2.png", "button/equip/allRemove2P.png", 85*2, 225*2, 1002);
        buttonEtc4Open("button/equip/allRemove3.png", "button/equip/allRemove3P.png", 85*2, 275*2, 1003);
        buttonEtc5Open("button/equip/allRemove4.png", "button/equip/allRemove4P.png", 85*2, 325*2, 1004);
        buttonEtc6Open("button/stop.png", "button/stopP.png", 85*2, 375*2, 2000);
        menuAllEquipRemoveConfirmOpenFlg = true;
    }

    /**
     * Removes every element attached by menuAllEquipRemoveConfirmOpen, unregistering each button's
     * touch area along with it.
     */
    private void menuAllEquipRemoveConfirmClose() {
        informationBox.detachSelf();
        infoText1.detachSelf();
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
        menuAllEquipRemoveConfirmOpenFlg = false;
    }
}
