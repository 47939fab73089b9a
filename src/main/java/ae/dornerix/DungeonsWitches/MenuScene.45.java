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

/**
 * メニューシーン
 */
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener,ButtonSprite.OnClickListener {

	// 表示部品
    private ButtonSprite buttonArrowL, buttonArrowR;
    private ButtonSprite buttonEtc1, buttonEtc2, buttonEtc3;
    private ButtonSprite buttonNg, buttonOk;
    private Font fontBlack, fontWhite;
    private Sprite headlineBox;
    private Text headlineBoxText;
    private Text infoText1;
    private Sprite informationBox;
    private Sprite statusBox;
    private Sprite unitDetailIcon;

	// その他
    private SQLiteDatabase db;
    private StringBuilder tmpStr;
    private ArrayList<Sprite> iconList;
    private ArrayList<ButtonSprite> buttonList;
    private Text[] buttonListText;
    private int iconListMax, buttonListMax;
    private int buttonNum;
    private int listPageSub, listPageSubMax;
    private int targetUnitId, targetEquip, targetEquipId;
    private int menuMode;
    private boolean unitDetailIconFlg, informationBoxFlg, infoText1Flg, menuUnitItemConfirmOpenFlg;

    
    /**
     * アビリティ解説
     * @param abilityNo アビリティID
     */
    private void menuItemDetailReflesh(int abilityNo) {
    	targetEquipId = abilityNo;		// 選択したアイテムID
    	
    	infoText1.detachSelf();
    	
        String sql, errorCode = "";
        Cursor cursor = null;
        int resultId = 0, itemNum = 0;
    	boolean equipFlg = false;
    	
        // 元々装備していたアイテムを取得
        if (100000 < abilityNo) {
        	// The slot comes from the hundred-thousands digit, e.g. abilityNo 250001 reads
        	// equip_2.
        	sql = "SELECT u.equip_" + (int)Math.floor(abilityNo / 100000) + " FROM " +
        			"user_unit_t u WHERE u.unit_id=" + targetUnitId;
        	logD(sql);
            try{
                cursor = db.rawQuery(sql, null);
                if (cursor.moveToFirst()) resultId = cursor.getInt(0);
                if (resultId != 0) {
                	sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + resultId;
                	logD(sql);
                	cursor.close();
        			cursor = db.rawQuery(sql, null);
        			itemNum = 0;
        			if (cursor.moveToFirst()) itemNum = cursor.getInt(0);
        			// If copies of the equipped item are still held, resultId is cleared so the
        			// button move below still happens.
        			if (0 < itemNum) resultId = 0;
                }
            } finally {
                if (cursor != null)	cursor.close();
            } 
        }
        
        sql = "SELECT i.name, i.prize, i.ef1, i.ef2, i.ef3, i.ef4, i.text FROM " +
        	    			"item_m i WHERE i.item_id=" + abilityNo;
    	
        logD(sql);
        try{
	   		cursor = db.rawQuery(sql, null);
	   		if (cursor.moveToFirst()) {
	   			tmpStr.setLength(0);
   				tmpStr.append("■").append(cursor.getString(0)).append("\n");
   				
           		// IDs below 10000 show wrapped text only. Higher IDs list their nonzero
           		// percentages before the text.
           		if (abilityNo < 10000) {
           			tmpStr.append(brInsert(cursor.getString(6), 16));		// アイテム
   				} else {
           			if (cursor.getInt(2) != 0) {
   						tmpStr.append("ＳＰ：").append(cursor.getInt(2)).append("％ ");
   						equipFlg = true;
   					}
   					if (cursor.getInt(3) != 0) {
   						tmpStr.append("攻撃：").append(cursor.getInt(3)).append("％ ");   						
   						equipFlg = true;
   					}
   		   			if (abilityNo == 10255 || abilityNo == 10755 || abilityNo == 12251) {
   		   				tmpStr.append("\n");
   		   			}
   					if (cursor.getInt(4) != 0) {
   						tmpStr.append("防御：").append(cursor.getInt(4)).append("％ ");
   						equipFlg = true;
   					}
   					if (cursor.getInt(5) != 0) {
   						tmpStr.append("速度：").append(cursor.getInt(5)).append("％ ");
   						equipFlg = true;
   					}
   					if (equipFlg) tmpStr.append("\n");
   		   			tmpStr.append(cursor.getString(6));										// アビリティ説明文
   				}
           		
           		infoText1 = new Text(20, 550, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());attachChild(infoText1); infoText1Flg = true;
   				// buttonEtc3 stays put only when the shown item is the one equipped in this slot
   				// and no copies are held.
   				if (abilityNo != resultId) buttonEtc3.setPosition(370, 625);
		   	} else {
		   		// With no item_m row an alert is shown, and infoText1, already detached above, is
		   		// not recreated.
		   		errorCode = "なし";
		   	}
   			if (errorCode.equals("")) {
			} else {
				popAlert("データ取得エラー", "menuItemDetailReflesh\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
				return;
			}
		} finally {
		    if (cursor != null)	cursor.close();
		} 
    }
    
    
    
    /**
     * 装備変更：選択画面 CLOSE
     */
    private void menuEquipSelectClose() {
    	headlineBox.detachSelf();
    	headlineBoxText.detachSelf();
    	unitDetailIcon.detachSelf();
    	statusBox.detachSelf();
    	infoText1.detachSelf();
        // Detaches only the rows of the current page, counted by buttonNum.
        for (int k=0; k<buttonNum; k++) {
	    	buttonList.get(k).detachSelf();						// アイテムボタン
	    	unregisterTouchArea(buttonList.get(k));
	    	buttonListText[k].detachSelf();						// 対応テキスト
	    	iconList.get(k).detachSelf();							// 対応アイコン
        }
        buttonArrowL.detachSelf();unregisterTouchArea(buttonArrowL);
        buttonArrowR.detachSelf();unregisterTouchArea(buttonArrowR);
        buttonEtc1.detachSelf();unregisterTouchArea(buttonEtc1);
        buttonEtc2.detachSelf();unregisterTouchArea(buttonEtc2);
        buttonEtc3.detachSelf();unregisterTouchArea(buttonEtc3);
    }
    
    
    /**
     * 装備変更：実行
     */
    private void menuEquipExe() {
    	// Only a slot whose number matches the item ID's ten-thousands digit accepts the item,
    	// e.g. 20123 fits only slot 2. targetEquipId 0 means unequip and skips this check.
    	if (targetEquipId != 0 && targetEquip != (targetEquipId - targetEquipId % 10000) / 10000) return;
    	
        String sql;
        int equipId=0,targetEquipNum=-1,etcNum=-1;
        Cursor cursor = null;
        
        // 装備中か取得
        sql = "SELECT u.unit_id, u.equip_" + targetEquip + " FROM " +
        		  				"user_unit_t u WHERE u.unit_id=" + targetUnitId;
        logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) equipId = cursor.getInt(1);
		} finally {
			if (cursor != null)	cursor.close();
		} 
        if (equipId != 0) {
        	sql = "SELECT u.num FROM " +
    						"user_item_t u WHERE u.item_id=" + equipId;
        	logD(sql);
			try {
				cursor = db.rawQuery(sql, null);
				etcNum = -1;
				if (cursor.moveToFirst()) etcNum = cursor.getInt(0);
			} finally {
				if (cursor != null) cursor.close();
			} 
        } 
        if (targetEquipId != 0) {
	        // アイテムを所持しているか取得
	        sql = "SELECT u.num FROM " + 
	        			"user_item_t u WHERE u.item_id=" + targetEquipId;
	        logD(sql);
			try {
				cursor = db.rawQuery(sql, null);
				targetEquipNum = 0;
				if (cursor.moveToFirst()) targetEquipNum = cursor.getInt(0);
			} finally {
				if (cursor != null) cursor.close();
			} 
        } 

        // Nothing is written when the choice equals what is already equipped, or when the new item
        // has no copy in stock.
        if (targetEquipId != equipId && (targetEquipId == 0 || targetEquipNum > 0)) {

        	// The returned item, the taken item and the slot change commit together. On
        	// SQLException all three roll back.
        	db.beginTransaction();
    		try {
                if (equipId != 0) {
					// etcNum stays -1 when the old item has no inventory row, so a row with count
					// 1 is inserted instead of updated.
					if (etcNum < 0) {
		    			sql = "INSERT INTO user_item_t VALUES (" + equipId + ", 1, 0);";
		    			db.execSQL(sql);
					} else {
						etcNum += 1;
						// Counts are capped at 999999 here and floored at 0 for the taken item
						// below.
						etcNum = (999999 < etcNum) ? 999999 : etcNum;
						sql = "UPDATE user_item_t SET num=" + etcNum + " WHERE item_id=" + equipId + ";";
						logD(sql);
		    			db.execSQL(sql);
					}
                }
                if (targetEquipId != 0) {
					targetEquipNum -= 1;
					targetEquipNum = (targetEquipNum < 0) ? 0 : targetEquipNum;
					sql = "UPDATE user_item_t SET num=" + targetEquipNum + " WHERE item_id=" + targetEquipId + ";";
					logD(sql);
					db.execSQL(sql);
                }
				sql = "UPDATE user_unit_t SET equip_" + targetEquip + "=" + targetEquipId +
						  " WHERE unit_id=" + targetUnitId + ";";
                logD(sql);
    			db.execSQL(sql);
    			db.setTransactionSuccessful();
    		} catch (SQLException e) {
    			e.printStackTrace();
    		} finally {
    			db.endTransaction();
    		}
    		
			statusCalculate(targetUnitId);		// ステータス再計算
			
        }
        
    }
    
    
    
    /**
     * メニュー画面 ⇒ 使用アイテム選択画面：表示
     */
    private void menuUnitItemOpen() {
    	logD("MenuScene_menuUnitItemOpen");
    	menuMode = 25;
    	menuBottomStart();
    	
        String sql;
        Cursor cursor = null;
        float count = 0f;
        
        // 所持アイテム数からページ数を取得
    	sql = "SELECT u.item_id FROM user_item_t u LEFT OUTER JOIN item_m m"
    		     + " ON u.item_id=m.item_id WHERE m.type=2 AND 0 < u.num";
        listPageSubMax = 0;
        logD(sql);
        try {
            cursor = db.rawQuery(sql, null);
            while (cursor.moveToNext()) count++;
            // count is a float so the division is not truncated, e.g. 17 items give ceil(2.125) =
            // 3 pages. No items still give one page.
            listPageSubMax = (int)Math.ceil(count / 8);
            if (listPageSubMax <= 0) listPageSubMax = 1;
        } finally {
        	if (cursor != null) {
    	        cursor.close();
        	}
        }
        
        // Only the upper bound is clamped. listPageSub must already be 1 or more for the LIMIT
        // offset below.
        if (listPageSubMax < listPageSub) listPageSub = listPageSubMax;
        headlineBoxOpen("　　　使用アイテム選択（" + listPageSub + "／" + listPageSubMax + "）", false);
        
        sql = "SELECT u.unit_id FROM user_unit_t u WHERE u.unit_id=" + targetUnitId;
        try {
            cursor = db.rawQuery(sql, null);
        	if (cursor.moveToFirst()) {
        		unitDetailIcon = getBaseActivity().getResourceUtil().getSprite("charas/" + cursor.getInt(0) + ".png");unitDetailIcon.setPosition(16, 60);attachChild(unitDetailIcon); unitDetailIconFlg = true;
        	}
        } finally {
            if (cursor != null) cursor.close();
        } 
        
        int i=0, positionY = 130;
        
        // アイテム一覧表示
        sql = "SELECT u.item_id, u.num, m.name FROM " +
        		  "user_item_t u LEFT OUTER JOIN item_m m" +
        		  	" ON u.item_id=m.item_id WHERE m.type=2 AND 0 < u.num" +
        		  	" ORDER BY m.sort ASC, m.ef1 ASC, m.kana ASC, u.item_id ASC" +
        		  	" LIMIT " + (listPageSub - 1) * 8 + ", 8";
        logD(sql);
        try {
            cursor = db.rawQuery(sql, null);
	        while (cursor.moveToNext()) {
    	    	// add(i, …) puts this page's row at index i, ahead of any rows left from earlier
    	    	// lists. The tag adds 10000000 to the item ID, e.g. item 205 becomes 10000205.
    	    	// buttonListText must hold at least 8 entries.
    	    	buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/base.png", "button/baseP.png"));buttonList.get(i).setPosition(-500, positionY);buttonList.get(i).setTag(cursor.getInt(0)+10000000);buttonList.get(i).setOnClickListener(this);attachChild(buttonList.get(i));registerTouchArea(buttonList.get(i));
    	    	iconList.add(i, getBaseActivity().getResourceUtil().getSprite("item/" + cursor.getInt(0) + ".png"));iconList.get(i).setPosition(54, positionY+10);attachChild(iconList.get(i));
    	    	buttonListText[i] = new Text(-486, positionY+10, fontBlack, "　" + cursor.getString(2) + "（" + cursor.getInt(1) + "個）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
    			attachChild(buttonListText[i]);
    			// Each row starts off screen at x -500 and slides to x 40 in 0.4 s. Icon and text
    			// keep a 14-pixel offset, and rows are 64 pixels apart.
    			buttonList.get(i).registerEntityModifier(new MoveModifier(0.4f, -500, 40, positionY , positionY));				// ボタン
    			iconList.get(i).registerEntityModifier(new MoveModifier(0.4f, -500 + 14, 40 + 14, positionY + 10 , positionY + 10));				// アイコン
    			buttonListText[i].registerEntityModifier(new MoveModifier(0.4f, -500 + 14, 40 + 14, positionY + 10 , positionY + 10));				// アイコン文字
    			positionY += 64;i++;
	        }
        } finally {
            if (cursor != null) cursor.close();
        } 
        
        // buttonNum bounds the close loops. The Max fields keep the most rows ever shown.
        buttonNum = i; if (buttonListMax < i) buttonListMax = i;
        if (iconListMax < i) iconListMax = i;
        arrowOpen(91, 678, false, 0);
        arrowOpen(92, 678, true, 0);
        buttonEtc1Open("button/close.png", "button/closeP.png", 0, 678, 1000);
    }
    
    
    /**
     * 使用アイテム選択画面 ⇒ メニュー画面：終了
     */
    private void menuUnitItemClose() {
    	headlineBox.detachSelf();
    	headlineBoxText.detachSelf();
    	unitDetailIcon.detachSelf();
        // Relies on buttonNum still holding the row count from the last open.
        for (int k=0; k<buttonNum; k++) {
	    	iconList.get(k).detachSelf();							// 対応アイコン
	    	buttonList.get(k).detachSelf();						// アイテムボタン
	    	unregisterTouchArea(buttonList.get(k));
	    	buttonListText[k].detachSelf();						// 対応テキスト
        }
        buttonArrowL.detachSelf();unregisterTouchArea(buttonArrowL);
        buttonArrowR.detachSelf();unregisterTouchArea(buttonArrowR);
        buttonEtc1.detachSelf();unregisterTouchArea(buttonEtc1);
    }
    
    
    /**
     * メニュー画面 ⇒ 使用アイテム確認画面：表示
     */
    private void menuUnitItemConfirmOpen(int itemId) {
    	logD("MenuScene_menuUnitItemConfirmOpen");
    	menuBottomStop();
    	attachChild(informationBox);informationBoxFlg=true;					// インフォボックス

    	String sql;
        Cursor cursor = null;
        boolean confirmFlg = true;
        int needUnitNum = 3;
        // needUnitNum is still 3 here, before the level checks settle the count.
        int[] itemDetail = itemDescriptionOpen(itemId, needUnitNum, 1);

        // Only IDs 201 to 299 can be confirmed. Any other ID gets the disabled button.
        if (200 < itemId && itemId < 300) {								// 最大レベル上昇アイテムのチェック
        	sql = "SELECT u.max_lv, u.lv FROM user_unit_t u WHERE u.unit_id=" + targetUnitId;
            try {
                cursor = db.rawQuery(sql, null);
    			if (cursor.moveToFirst()) {
    				int max_lv = cursor.getInt(0);
    				int now_lv = cursor.getInt(1);
    				// Item 209 needs Lv60 or more and a maximum level from 65 to 90.
    				if (itemId == 209 && (now_lv < 60 || max_lv < 65)) {		// 条件不足
    					// These messages append to the text already in tmpStr.
    					tmpStr.append("\n\n最大レベルが不足しています。\n※使用条件：Lv60以上、最大Lv65\uff5eLv90");
    					confirmFlg = false;
    				} else if (itemId == 209 && 90 < max_lv) {				// 上限超過
    					tmpStr.append("\n\n最大レベルが上限を越えています。\n※使用条件：Lv60以上、最大Lv65\uff5eLv90");
    					confirmFlg = false;
    				} else if (itemId != 209 && itemDetail[2] <= max_lv) {		// 上限レベルの場合
    					tmpStr.append("\n\nこのアイテムで上げられる\n最大レベル上限に達しています。");
    					confirmFlg = false;
    				}  else if (itemId == 202 && max_lv < 80) {					// 最大Lv80未満では使用不可
    					tmpStr.append("\n\n最大レベルが規定値に達していないため\nこのアイテムは使用できません。");
    					confirmFlg = false;
    				} else if (itemId == 203 && max_lv < 90) {					// 最大Lv90未満では使用不可
    					tmpStr.append("\n\n最大レベルが規定値に達していないため\nこのアイテムは使用できません。");
    					confirmFlg = false;
    				} else {
    					// Three items are needed at maximum levels 70, 75, 85 and 95, otherwise
    					// one. Item 209 always needs one.
    					if (itemId != 209 && (max_lv == 70 || max_lv == 75 || max_lv == 85 || max_lv == 95)) {
    						// この最大レベルでは3個必要
    					} else {
    						needUnitNum=1;
    					}
    					tmpStr.append("\n\n\n\n【必要数：").append(needUnitNum).append("個】");
    				}
    			} else {
    				popAlert("データ取得エラー", "menuUnitItemConfirmOpen/max_lv\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
    				needUnitNum=1; confirmFlg=false;
    			}
            } finally {
                if (cursor != null) cursor.close();
            } 
        } else {
        	needUnitNum=1; confirmFlg=false;
        }
        
    	attachChild(infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager()));infoText1Flg = true;
        // The use button carries 10000000 + itemId like the list buttons. Otherwise it gets tag
        // 99999997 and the same image for both states.
        if (confirmFlg && itemDetail[0] >= needUnitNum) {
			buttonNgOpen("button/use.png", "button/useP.png", 0, 650, 10000000 + itemId);
		} else {
			buttonNgOpen("button/useNg.png", "button/useNg.png", 0, 650, 99999997);
		}
    	
    	menuUnitItemConfirmOpenFlg = true;
    }
    
    /**
     * 使用アイテム確認画面 ⇒ メニュー画面：終了
     */
    private void menuUnitItemConfirmClose() {
    	informationBox.detachSelf();
    	infoText1.detachSelf();
    	buttonNg.detachSelf();
    	buttonOk.detachSelf();
    	unregisterTouchArea(buttonOk);
    	unregisterTouchArea(buttonNg);
    	// Cleared so later input no longer treats the confirm screen as open.
    	menuUnitItemConfirmOpenFlg = false;
    }
    
}
