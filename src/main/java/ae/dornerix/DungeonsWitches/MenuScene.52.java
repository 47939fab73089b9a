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
	private static final int BUTTON_BACK_STATUS = 20000000;
	private static final int ROUTE_DISP_MODE_COLOR = 0;
	private static final int MENU_PARTY_ERASE = 41;

 	private Font fontBlack = null;
	private Font fontWhite = null;

	private int menuMode;
	private boolean menuPartyRemoveConfirmOpenFlg = false;//confirm状態かどうか。
	private ArrayList<Sprite> 		backButtonList = null;
	private ArrayList<ButtonSprite> buttonList = null;
	private ArrayList<Sprite> 		shadowList = null;
	private ArrayList<Sprite> 		iconList = null;
	private ArrayList<Sprite> 		statusList = null;
	private ArrayList<ButtonSprite> equipButtonList = null;

	private Text[]				statusText = null;

	private SQLiteDatabase db;
	private StringBuilder 	tmpStr = null;

	private static final int INFORMATION_MSG3 = 2003;
	private static final int INFORMATION_MSG1 = 2001;
	private static final int INFORMATION_MSG4 = 2004;
	private static final int INFORMATION_MSG2 = 2002;

	private int partyNo;
	private int routeDispMode;
	private int listPageParty;

	private ButtonSprite buttonEtc1 = null;
	private ButtonSprite buttonEtc2 = null;
	private ButtonSprite buttonEtc3 = null;
	private ButtonSprite buttonEtc4 = null;
	private ButtonSprite buttonEtc5 = null;
	private ButtonSprite buttonEtc6 = null;

	private Sprite headlineBox;
	private Text headlineBoxText;
	private Sprite informationBox;
	private Text infoText1;
	private boolean informationBoxFlg;
	private boolean infoText1Flg;

	private int buttonNum;
	private int buttonNum2;
	private int buttonListMax;
	private int backButtonListMax;
	private int equipButtonListMax;
	private int shadowListMax;
	private int iconListMax;
	private int statusListMax;

	/**
	 * パーティ編成
	 */
	private void menuPartyOpen(boolean nextFlg){

		menuMode = MENU_PARTY_ERASE;

		String partyName = "";

		String partyNoStr = "";
		// Splits the tens and ones digits, so partyNo 23 gives "2-3".
		partyNoStr = (((int)(partyNo - (partyNo % 10))/10)) + "-" + (partyNo % 10);

		// partyName stays "" when the party has no name row.
		String sql_ = "SELECT p.name FROM user_party_name_t p WHERE p.party_no = " + partyNo;
		logD(sql_);
		Cursor cursor = null;
		try{
			cursor = db.rawQuery(sql_, null);
			if (cursor.moveToFirst()) {
				partyName = cursor.getString(0);
			}
		}finally{
			if (cursor != null) {
				cursor.close();
			}
		}

		headlineBoxOpen("[" + partyNoStr + "] " + partyName, nextFlg);

		int _unitId = 0;

		int _buttonNum = 0;
		int _buttonNum2 = 0;
		int _xPos = 20;
		int _yPos = 122;

		sql_ =
		"SELECT u.unit_id, u.unit_id, u.name, u.max_lv, u.lv, u.hp, u.sp, u.atk, u.def, u.spd, m.attr, u.equip_1, u.equip_2, u.equip_3, u.equip_4, u.etc_2, u.etc_3" +
		" FROM user_party_t p LEFT OUTER JOIN user_unit_t u ON p.unit_id=u.unit_id" +
		" LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id" +
		" WHERE p.party_no = " + partyNo + " ORDER BY p.sort_no ASC";

		logD(sql_);
		try{
			cursor = db.rawQuery(sql_, null);
			while (cursor.moveToNext()) {

				// Even slots sit in the left column and odd slots in the right, filling bottom-up
				// from y 482 to 122. Rows past slot 5 keep slot 5's position.
				if(_buttonNum == 0){
					_xPos = 20;
					_yPos = 482;
				}else if(_buttonNum == 1){
					_xPos = 270;
					_yPos = 482;
				}else if(_buttonNum == 2){
					_xPos = 20;
					_yPos = 302;
				}else if(_buttonNum == 3){
					_xPos = 270;
					_yPos = 302;
				}else if(_buttonNum == 4){
					_xPos = 20;
					_yPos = 122;
				}else if(_buttonNum == 5){
					_xPos = 270;
					_yPos = 122;
				}

				// A removed slot holds unit_id 0 (menuPartyRemoveExe writes 0), and 0 selects the
				// clear placeholder sprites and tag 99999997 below.
				_unitId = cursor.getInt(1);

				String spriteFileName = "charas/" + _unitId + ".png";
				int _hikikomoriFlg = cursor.getInt(15);
				int _questClearFlg = cursor.getInt(16);

				// add(index, ...) needs index <= size(), otherwise it throws. If entries from an
				// earlier open are still in the list, it inserts before them, and get(_buttonNum)
				// still returns the new sprite.
				backButtonList.add(_buttonNum, getBaseActivity().getResourceUtil().getSprite("button/party/buttonUnit.png"));
				backButtonList.get(_buttonNum).setPosition(_xPos, _yPos);
				attachChild(backButtonList.get(_buttonNum));

				shadowList.add(_buttonNum, getBaseActivity().getResourceUtil().getSprite("common/shadow.png"));
				shadowList.get(_buttonNum).setPosition(_xPos + 14, _yPos + 72);
				attachChild(shadowList.get(_buttonNum));


				buttonList.add(_buttonNum, getBaseActivity().getResourceUtil().getButtonSprite(spriteFileName, spriteFileName));
				buttonList.get(_buttonNum).setPosition(_xPos + 18, _yPos + 26);
				buttonList.get(_buttonNum).setTag(10000000 + _buttonNum + 1);
				buttonList.get(_buttonNum).setOnClickListener(this);
				attachChild(buttonList.get(_buttonNum));
				registerTouchArea(buttonList.get(_buttonNum));


				//属性アイコン
				if(_unitId == 0){
					iconList.add(_buttonNum, getBaseActivity().getResourceUtil().getSprite("common/clear.png"));
				}else{
					iconList.add(_buttonNum, getBaseActivity().getResourceUtil().getSprite("attr/s" + cursor.getInt(10) + ".png"));
				}

				iconList.get(_buttonNum).setPosition(_xPos + 17, _yPos + 19);
				attachChild(iconList.get(_buttonNum));


				//ステータスアイコン
				if(_hikikomoriFlg == 1){
					statusList.add(_buttonNum, getBaseActivity().getResourceUtil().getSprite("common/faint.png"));
				}else if(_hikikomoriFlg == 2){
					statusList.add(_buttonNum, getBaseActivity().getResourceUtil().getSprite("common/out.png"));
				}else if(_questClearFlg != 0 && routeDispMode == ROUTE_DISP_MODE_COLOR){
					// Only the last digit picks the image, so a flag of 23 shows
					// common/route3.png.
					statusList.add(_buttonNum, getBaseActivity().getResourceUtil().getSprite("common/route" + _questClearFlg % 10 + ".png"));
				}else{
					statusList.add(_buttonNum, getBaseActivity().getResourceUtil().getSprite("common/clear.png"));
				}

				statusList.get(_buttonNum).setPosition(_xPos + 36, _yPos + 26);
				attachChild(statusList.get(_buttonNum));



				//テキスト作成
				tmpStr.setLength(0);

				if(_buttonNum == 0){
					tmpStr.append("■前衛１");
				}else if(_buttonNum == 1){
					tmpStr.append("■後衛１");
				}else if(_buttonNum == 2){
					tmpStr.append("■前衛２");
				}else if(_buttonNum == 3){
					tmpStr.append("■後衛２");
				}else if(_buttonNum == 4){
					tmpStr.append("■前衛３");
				}else if(_buttonNum == 5){
					tmpStr.append("■後衛３");
				}

				if(_unitId != 0){
					// Page 1 shows Lv/HP/SP and page 2 shows attack/defense/speed. Any other page,
					// and every empty slot, shows only the position label.
					if(listPageParty == 1){
						tmpStr.append("\nLv." + cursor.getInt(4) + "／" + cursor.getInt(3));
						tmpStr.append("\nＨＰ:" + cursor.getInt(5));
						tmpStr.append("\nＳＰ:" + cursor.getInt(6));
					}else if(listPageParty == 2){
						tmpStr.append("\n攻:" + cursor.getInt(7));
						tmpStr.append("\n防:" + cursor.getInt(8));
						tmpStr.append("\n速:" + cursor.getInt(9));
					}
				}
				statusText[_buttonNum] = new Text(_xPos + 100 , _yPos + 12, fontBlack, tmpStr.toString(),
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				attachChild(statusText[_buttonNum]);


				//装備ボタン
				int _itemId = 0;
				for(int i = 0; i < 4; i++){
					_itemId = cursor.getInt(i + 11);
					// 装備無しの場合は枠ごとの空アイコンを出す
					if(_itemId == 0){
						// An empty equip slot shows a per-slot placeholder, for example i = 0
						// gives item/10000.png and i = 3 gives item/40000.png.
						_itemId = (i + 1) * 10000;
					}

					if(_unitId == 0){
						equipButtonList.add(_buttonNum2, getBaseActivity().getResourceUtil().getButtonSprite("common/clear.png", "common/clear.png"));
						equipButtonList.get(_buttonNum2).setTag(99999997);
					}else{
						equipButtonList.add(_buttonNum2, getBaseActivity().getResourceUtil().getButtonSprite("item/" + _itemId + ".png", "item/" + _itemId + ".png"));
						// && binds tighter than ||, so the long unit list and the quest-gated
						// 1001/1015 only block slot 0, 1056 only slot 1, 1003/1148 only slot 3,
						// while 1149, 1175 and 1228 block all four slots.
						if(((_unitId == 1001 && questClearCheck(5505152)) ||
							(_unitId == 1015 && questClearCheck(5505152)) ||
							    _unitId == 1050 ||
							    _unitId == 1054 ||
							    _unitId == 1071 ||
							    _unitId == 1077 ||
							    _unitId == 1081 ||
							    _unitId == 1082 ||
							    _unitId == 1120 ||
							    _unitId == 1172 ||
							    _unitId == 1198 ||
							    _unitId == 1205 ||
							    _unitId == 1250) && i == 0 ||
						   (_unitId == 1056 && i == 1) ||
						   ((_unitId == 1003 && questClearCheck(3502859)) || _unitId == 1148) && i == 3 ||
						   _unitId == 1149 ||
						   _unitId == 1175 ||
						   _unitId == 1228){

							equipButtonList.get(_buttonNum2).setTag(99999997);
						}else{
							// i * 10000000 / 10 is i * 1000000, so unit 1050 in slot 2 gets
							// 20000000 + 1050 + 2000000 = 22001050. Unit ids must stay below
							// 1000000 or they collide with the next slot.
							equipButtonList.get(_buttonNum2).setTag(BUTTON_BACK_STATUS + _unitId + (i * 10000000 / 10));
						}
					}

					// Icons are 58 px apart starting 26 px in, for example i = 3 sits at x + 200.
					equipButtonList.get(_buttonNum2).setPosition(_xPos + 6 + 20 + (i * 58), _yPos + 130);
					equipButtonList.get(_buttonNum2).setScale(2.0f);
					equipButtonList.get(_buttonNum2).setOnClickListener(this);
					attachChild(equipButtonList.get(_buttonNum2));
					registerTouchArea(equipButtonList.get(_buttonNum2));
					_buttonNum2++;

				}
				// Each unit adds exactly 5 equip-list buttons (4 equipment plus 1 status), so
				// buttonNum2 always ends as 5 * buttonNum.
				if(listPageParty == 3){
					equipButtonList.add(_buttonNum2, getBaseActivity().getResourceUtil().getButtonSprite("common/status.png", "common/status.png"));
					equipButtonList.get(_buttonNum2).setPosition(_xPos + 96, _yPos + 10);
					if(_unitId == 0){
						equipButtonList.get(_buttonNum2).setTag(99999997);
					}else{
						// Tag is unit id + 30000000, for example unit 1050 gives 30001050.
						equipButtonList.get(_buttonNum2).setTag(cursor.getInt(0) + 30000000);
					}
					equipButtonList.get(_buttonNum2).setOnClickListener(this);
					attachChild(equipButtonList.get(_buttonNum2));
					registerTouchArea(equipButtonList.get(_buttonNum2));
					_buttonNum2++;
				}else{
					equipButtonList.add(_buttonNum2, getBaseActivity().getResourceUtil().getButtonSprite("common/statusFrame.png", "common/statusFrame.png"));
					equipButtonList.get(_buttonNum2).setPosition(_xPos + 96, _yPos + 10);
					if(_unitId == 0){
						equipButtonList.get(_buttonNum2).setTag(99999997);
					}else{
						equipButtonList.get(_buttonNum2).setTag(10000000 + _buttonNum + 1);
					}
					equipButtonList.get(_buttonNum2).setOnClickListener(this);
					attachChild(equipButtonList.get(_buttonNum2));
					registerTouchArea(equipButtonList.get(_buttonNum2));
					_buttonNum2++;


				}
				_buttonNum++;
			}
		}finally{
			if (cursor != null) {
				cursor.close();
			}
		}

		// リストの最大個数を入れておく
		buttonNum = _buttonNum;
		buttonNum2 = _buttonNum2;

		// 最大サイズを更新していく
		if (buttonListMax < buttonNum) {
			buttonListMax = buttonNum;
		}
		if (shadowListMax < buttonNum) {
			shadowListMax = buttonNum;
		}
		if (iconListMax < buttonNum) {
			iconListMax = buttonNum;
		}
		if (statusListMax < buttonNum) {
			statusListMax = buttonNum;
		}
		if (backButtonListMax < buttonNum) {
			backButtonListMax = buttonNum;
		}
		if (equipButtonListMax < buttonNum2) {
			equipButtonListMax = buttonNum2;
		}

		//他ボタン表示
		buttonEtc1Open("button/sort/change.png", "button/sort/changeP.png", 380, 68, 93);
		buttonEtc2Open("button/party/remove.png", "button/party/removeP.png", 280, 674, 1000);
		buttonEtc3Open("button/party/list.png", "button/party/listP.png", 100, 674, 1001);
		buttonEtc4Open("button/unit/name.png", "button/unit/name.png", 310, 64, 1002);

		buttonEtc5Open("button/arrow/arrowL.png", "button/arrow/arrowLP.png", 8, 678, 91);
		buttonEtc6Open("button/arrow/arrowR.png", "button/arrow/arrowRP.png", 468, 678, 92);

		menuBottomStart();
	}

	/**
	 * パーティ編成を閉じる
	 */
	private void menuPartyClose(){

		headlineBox.detachSelf();
		headlineBoxText.detachSelf();

		// Uses the counts from the last menuPartyOpen, so this must run before the next open
		// overwrites buttonNum and buttonNum2.
		for (int i = 0; i < buttonNum; i++){
			backButtonList.get(i).detachSelf();
			shadowList.get(i).detachSelf();
			iconList.get(i).detachSelf();
			statusList.get(i).detachSelf();
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			statusText[i].detachSelf();
		}

		for (int i = 0; i < buttonNum2; i++){
			equipButtonList.get(i).detachSelf();
			unregisterTouchArea(equipButtonList.get(i));
		}



		//他ボタンクローズ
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

	}

	/**
	 * パーティ編成解除の確認画面を開く
	 */
	private void menuPartyRemoveConfirmOpen(){
		String partyNoStr = "";
		partyNoStr = (((int)(partyNo - (partyNo % 10))/10)) + "-" + (partyNo % 10);

		String partyName = "";
		String sql_ = "SELECT p.name FROM user_party_name_t p WHERE p.party_no = " + partyNo;
		logD(sql_);
		Cursor cursor = null;
		try{
			cursor = db.rawQuery(sql_, null);
			if (cursor.moveToFirst()) {
				partyName = cursor.getString(0);
			}
		}finally{
			if (cursor != null) {
				cursor.close();
			}
		}

		// Set before the dialog is drawn, so other handlers can tell the confirm is open.
		menuPartyRemoveConfirmOpenFlg = true;

	    menuBottomStop();


	    attachChild(informationBox);

	    informationBoxFlg = true;

	    //テキストボックス
		infoText1 = new Text(40, 60, fontWhite, "\n" +
				"[" + partyNoStr + "] " + partyName + "の\n" +
				"編成を解除します。\n" +
				"\n" +
				"よろしいですか？",
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);

		infoText1Flg = true;

		// buttonEtc1 and buttonEtc2 are reopened here with dialog tags, which replaces the
		// party-screen use of these fields while the confirm is shown.
		buttonEtc1Open("button/party/remoApnReset.png", "button/party/remoApnResetP.png", 40, 350, INFORMATION_MSG3);
		buttonOkOpen("button/party/remoApReset.png", "button/party/remoApReset.png", 40, 470, INFORMATION_MSG1);

		buttonEtc2Open("button/party/remoNameReset.png", "button/party/remoNameResetP.png", 40, 590, INFORMATION_MSG4);
		buttonNgOpen("button/party/back.png", "button/party/backP.png", 170, 710, INFORMATION_MSG2);

	}

	/**
	 * パーティ編成解除実行。
	 */
	private void menuPartyRemoveExe(boolean partyNameDelFlg){
		String sql = "";
		// Keeps the party rows and only zeroes unit_id, so the next open still lists every slot,
		// each drawn as empty.
		sql = "UPDATE user_party_t SET unit_id=0 WHERE party_no=" + partyNo;
		logD(sql);
		db.execSQL(sql);

		//パーティ名のリセット
		if(partyNameDelFlg){
			menuPartyNameReset();
		}
	}

	/**
	 * パーティ編成解除　パーティ名リセット
	 */
	private void menuPartyNameReset(){

		// Same split as the headline, so partyNo 23 resets the name to "パーティーNo.2-3".
		String sql = "UPDATE user_party_name_t SET name='パーティーNo." + ((int)(Math.floor(partyNo / 10f))) + "-" +  partyNo % 10 + "' WHERE party_no=" + partyNo;
		logD(sql);
		db.execSQL(sql);
	}
}
