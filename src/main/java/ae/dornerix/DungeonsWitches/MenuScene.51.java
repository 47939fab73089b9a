package ae.dornerix.DungeonsWitches;
import android.database.Cursor;
import android.database.SQLException;
import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.audio.sound.Sound;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

/**
 * ゲームメニュー画面
 */
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener{

    private Font fontWhite;

    private ArrayList<ButtonSprite> buttonList; // 大ボタン
    private ArrayList<Sprite> shadowList; // 大ボタンの影
    private int shadowListMax; // 影の枚数（使い回す）
    private int buttonListMax; // ボタンの枚数（使い回す）
    private int listPageScout; // スカウトページ数
    private ButtonSprite buttonOk; // 小ボタン
    private ButtonSprite buttonNg; // 小ボタン
    private ButtonSprite buttonEtc1; // 小ボタン
    private ButtonSprite buttonEtc2; // 小ボタン
    /**
     * Number of icons attached by the latest party listing; menuPartyListClose uses it.
     */
    private int buttonNum; // 大ボタンの枚数（使い回す）
    private Sprite informationBox;
    private Sprite headlineBox;
    private Text headlineBoxText;

    private SQLiteDatabase db;

    private int menuMode;
    private int partyNo;

    private boolean menuItemDetailOpenFlg;
    private boolean menuItemTrashConfirmFlg; // アイテム捨てる確認画面
    private Sound itemUseSound;
    private Sound cancellSound;
    private Text infoText1;
    private boolean informationBoxFlg;
    private boolean infoText1Flg;

    private int targetId;
    private int targetTicketId;

    private StringBuilder tmpStr;
    private int userAp;

    private Sprite unitDetailIcon;
    private boolean unitDetailIconFlg;

    //--------------------------------
    // アイテム捨てる
    //--------------------------------
    private void menuItemTrashExe(int targetId, boolean confirm){
        logD("MenuScene_menuItemTrashExe:" + targetId);

        //ボトムメニューボタン操作禁止に
        menuBottomStop();

        //インフォメーションボックス表示・表示フラグ
        attachChild(informationBox);
        informationBoxFlg = true;

        String itemName = getItemName(targetId);
        int num = getItemNum(targetId);

        //アイテム捨て確認
        if(confirm == false){
            StringBuilder loMsg = new StringBuilder();
            loMsg.append("「");
            loMsg.append(itemName);
            loMsg.append("」（");
            loMsg.append(num);
            loMsg.append("個）\n上記のアイテムを１つ捨てます。\n\nよろしいですか？");
            infoText1 = new Text(50, 100, fontWhite, loMsg.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
            attachChild(infoText1);
            infoText1Flg = true;
            // Yes carries 10000000+targetId and No carries 20000000+targetId, so the click handler
            // gets the item id back.
            buttonOkOpen("button/informationYes.png", "button/informationYesP.png", 0, 650, 10000000+targetId);
            buttonNgOpen("button/informationNg.png", "button/informationNgP.png", 0, 750, 20000000+targetId);
            menuItemTrashConfirmFlg = true;

            //アイテム捨て
        }else{
            // num was read before this call, so the message can show the count before and after.
            itemSend(targetId, -1);
            int afterNum = getItemNum(targetId);
            StringBuilder loMsg = new StringBuilder();
            loMsg.append("「");
            loMsg.append(itemName);
            loMsg.append("」を捨てました。\n（");
            loMsg.append(num);
            loMsg.append("→");
            loMsg.append(afterNum);
            loMsg.append("）");
            infoText1 = new Text(50, 100, fontWhite, loMsg.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
            attachChild(infoText1);
            infoText1Flg = true;
            // Set in both branches; only menuItemTrashConfirmClose clears it.
            menuItemTrashConfirmFlg = true;

            //ボタン
            if(afterNum <= 0){
                buttonOkOpen("button/unit/trashAgainNg.png", "button/unit/trashAgainNg.png", 0, 650, 99999997);
                buttonNgOpen("button/close.png", "button/closeP.png", 0, 750, 10000000);
            }else{
                buttonOkOpen("button/unit/trashAgain.png", "button/unit/trashAgainP.png", 0, 650, 10000000+targetId);
                buttonNgOpen("button/close.png", "button/closeP.png", 0, 750, 20000000+targetId);
            }

        }



    }

    // ------------------------
    // アイテム捨て確認閉じる
    // ------------------------
    private void menuItemTrashConfirmClose(){

        //ボトムメニューボタン操作可能に
        menuBottomStart();
        // Must detach the same box, text and two buttons that menuItemTrashExe attached.
        informationBox.detachSelf();
        infoText1.detachSelf();
        buttonOk.detachSelf();
        unregisterTouchArea(buttonOk);
        buttonNg.detachSelf();
        unregisterTouchArea(buttonNg);

        menuItemTrashConfirmFlg = false;
    }


    //----------------------
    // アイテム詳細 メイン
    //----------------------
    private void menuItemExe(){
        logD("MenuScene_menuItemExe：" + targetId);

        //使ったアイテムごとの処理
        if(targetId == 99){
            itemUseSound.play();
            String query = "UPDATE unit_skill_t SET lv=5;";
            db.execSQL(query);

        }else if(targetId == 901){
            targetTicketId = targetId;
            listPageScout = 1;
            menuNewMemberSelectOpen();
            return;
        }else if(targetId == 902){
            targetTicketId = targetId;
            listPageScout = 1;
            menuNewMemberSelectOpen();
            return;
        }else if(targetId == 903){
            targetTicketId = targetId;
            listPageScout = 1;
            menuNewMemberSelectOpen();
            return;
        }else if(910 < targetId && targetId < 930){
            targetTicketId = targetId;
            listPageScout = 1;
            menuNewMemberSelectOpen();
            return;

            //上記以外のアイテムはアイテム詳細を開く
        }else{
            //インフォメーションボックス表示・表示フラグ
            attachChild(informationBox);
            informationBoxFlg = true;

            //所持数更新（ついでにアイテム効果を見る）
            String query = "SELECT u.item_id, u.num, m.name, m.ef1, m.ef2 FROM user_item_t u LEFT OUTER JOIN item_m m ON u.item_id=m.item_id WHERE u.item_id=" + targetId;

            logD(query);

            Cursor cs = null;
            String loMsg = "";
            int num = 0;
            String itemName = "";
            int ef1 = 0;
            int ef2 = 0;
            try{
                cs = db.rawQuery(query, null);
                // If several rows match, the last one wins. With no row, num and ef1 stay 0:
                // nothing is used, the text is empty, and only the disabled use-again button is
                // shown.
                while(cs.moveToNext()){
                    num = cs.getInt(1);
                    itemName = cs.getString(2);
                    ef1 = cs.getInt(3);
                    ef2 = cs.getInt(4);
                }
            }finally{
                if(cs != null){cs.close();}
            }


            // 効果1：AP回復
            String uQuery;
            // Only items whose ef1 is 1 do anything. Any other item just shows its detail with the
            // count unchanged.
            if(ef1 == 1){

                // Use is refused only when userAp has already reached 99999999. The check is made
                // before ef2 is added.
                if(99999999 > userAp){
                    itemUseSound.play();
                    userAp += ef2;
                    uQuery = "UPDATE user_t SET user_ap=" + userAp;
                    userApVarReflesh();
                    tmpStr.setLength(0);
                    tmpStr.append("\n\n\n");
                    tmpStr.append(itemName);
                    tmpStr.append("を使用しました。\nＡＰが回復しました。\n\n所持数：");
                    tmpStr.append(num);
                    tmpStr.append("→");
                    tmpStr.append(num-1);
                    loMsg = tmpStr.toString();
                }else{
                    cancellSound.play();
                    loMsg = "\n\n\n既にＡＰは最大です。";
                    // "empty" marks that no database update is to run, so the count is not
                    // reduced.
                    uQuery = "empty";
                }

            }else{
                uQuery = "empty";
            }

            // 所持数マイナス1
            if(uQuery.equals("empty")==false){
                // The count decrement and the AP write commit together or not at all. On
                // SQLException both are rolled back, because setTransactionSuccessful is never
                // reached.
                db.beginTransaction();
                try{
                    --num;
                    // The stored count never goes below 0.
                    if(num < 0){ num = 0;}
                    StringBuilder numQuery = new StringBuilder();
                    numQuery.append("UPDATE user_item_t SET num=");
                    numQuery.append(num);
                    numQuery.append(" WHERE item_id=");
                    numQuery.append(targetId);
                    numQuery.append(";");

                    // クエリ実行
                    db.execSQL(numQuery.toString());
                    db.execSQL(uQuery);

                    db.setTransactionSuccessful();
                }catch(SQLException e) {
                    e.printStackTrace();
                }finally{
                    db.endTransaction();
                }
            }

            //インフォメーションテキスト情報
            infoText1 = new Text(50, 50, fontWhite, loMsg, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
            attachChild(infoText1);
            infoText1Flg = true;

            //まだ持ってたら
            if(num > 0){
                //ボタン
                StringBuilder xx = new StringBuilder();
                xx.append("button/useAgain.png");
                StringBuilder yy = new StringBuilder();
                yy.append("button/useAgainP.png");
                buttonOkOpen(xx.toString(), yy.toString(), 0, 650, 10000000+targetId);
                // Only items 1 and 3 get the bulk-use buttons, tagged 1000+id and 2000+id.
                if(targetId == 1 || targetId == 3){

                    StringBuilder aa = new StringBuilder();
                    aa.append("button/allAp100.png");
                    StringBuilder bb = new StringBuilder();
                    bb.append("button/allAp100P.png");
                    buttonEtc1Open(aa.toString(),bb.toString(), 0, 450, 1000+targetId);

                    StringBuilder cc = new StringBuilder();
                    cc.append("button/allAp20.png");
                    StringBuilder dd = new StringBuilder();
                    dd.append("button/allAp20P.png");
                    buttonEtc2Open(cc.toString(), dd.toString(),  0, 550, 2000+targetId);

                }else{
                    StringBuilder aa = new StringBuilder();
                    aa.append("button/clear.png");
                    StringBuilder bb = new StringBuilder();
                    bb.append("button/clear.png");
                    // Transparent placeholders tagged 99999997 keep every button slot filled on
                    // each path.
                    buttonEtc1Open(aa.toString(), bb.toString(), 550, 0, 99999997);

                    StringBuilder cc = new StringBuilder();
                    cc.append("button/clear.png");
                    StringBuilder dd = new StringBuilder();
                    dd.append("button/clear.png");
                    buttonEtc2Open(cc.toString(), dd.toString(), 550, 0, 99999997);

                }

                //もう持っていなければ
            }else{
                StringBuilder xx = new StringBuilder();
                xx.append("button/useAgainNg.png");
                StringBuilder yy = new StringBuilder();
                yy.append("button/useAgainNg.png");
                buttonOkOpen(xx.toString(), yy.toString(),  0, 650, 99999997);

                StringBuilder aa = new StringBuilder();
                aa.append("button/clear.png");
                StringBuilder bb = new StringBuilder();
                bb.append("button/clear.png");
                buttonEtc1Open(aa.toString(), bb.toString(),  0, 0, 99999997);

                StringBuilder cc = new StringBuilder();
                cc.append("button/clear.png");
                StringBuilder dd = new StringBuilder();
                dd.append("button/clear.png");
                buttonEtc2Open(cc.toString(), dd.toString(),  0, 0, 99999997);

            }

            StringBuilder xx = new StringBuilder();
            xx.append("button/stop.png");
            StringBuilder yy = new StringBuilder();
            yy.append("button/stopP.png");
            buttonNgOpen(xx.toString(), yy.toString(), 0, 750, 10000000);

            StringBuilder aa = new StringBuilder();
            aa.append("button/clear.png");
            StringBuilder bb = new StringBuilder();
            bb.append("button/clear.png");
            buttonEtc3Open(aa.toString(), bb.toString(), 0, 0, 99999997);

            StringBuilder cc = new StringBuilder();
            cc.append("button/clear.png");
            StringBuilder dd = new StringBuilder();
            dd.append("button/clear.png");
            buttonEtc4Open(cc.toString(), dd.toString(), 0, 0, 99999997);

            //ボトムメニューボタン操作禁止に
            menuBottomStop();
            menuItemDetailOpenFlg = true;

        }

    }

    //--------------------------------
    // アイテム使う 全員AP回復
    //--------------------------------
    private void menuAllApHeal(int targetId, int num){

        int beforeNum = getItemNum(targetId);
        int i = beforeNum;

        // Uses at most num items, stopping when stock runs out. Each use adds a fixed 500 AP,
        // whatever the item's ef2. For example, stock 3 with num 20 leaves 0 and adds 1500.
        for(int j=num; j>0; j--){
            if(i <= 0){ break; }
            --i;
            userAp += 500;
        }

        // The new count and AP are written in one transaction, so either both are saved or neither
        // is.
        db.beginTransaction();
        try{

            StringBuilder numQuery = new StringBuilder();
            numQuery.append("UPDATE user_item_t SET num=");
            numQuery.append(i);
            numQuery.append(" WHERE item_id=");
            numQuery.append(targetId);
            numQuery.append(";");

            db.execSQL(numQuery.toString());

            StringBuilder uQuery = new StringBuilder();
            uQuery.append("UPDATE user_t SET user_ap=");
            uQuery.append(userAp);

            db.execSQL(uQuery.toString());
            db.setTransactionSuccessful();
        }catch(SQLException e) {
            e.printStackTrace();
        }finally{
            db.endTransaction();
        }

        //インフォメーションボックス表示・表示フラグ
        attachChild(informationBox);
        informationBoxFlg = true;

        userApVarReflesh();

        StringBuilder loMsg = new StringBuilder();
        loMsg.append("\n\n\n");
        loMsg.append(getItemName(targetId));
        loMsg.append("を使用しました。\nＡＰが回復しました。\n\n所持数：");
        loMsg.append(beforeNum);
        loMsg.append("→");
        loMsg.append(i);

        infoText1 = new Text(50, 50, fontWhite, loMsg.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        attachChild(infoText1);
        infoText1Flg = true;

        //まだ持ってたら
        if(i > 0){
            StringBuilder xx = new StringBuilder();
            xx.append("button/useAgain.png");
            StringBuilder yy = new StringBuilder();
            yy.append("button/useAgainP.png");
            buttonOkOpen(xx.toString(),yy.toString(), 0, 650, 10000000+targetId);
            if(targetId == 1 || targetId == 3){

                StringBuilder aa = new StringBuilder();
                aa.append("button/allAp100.png");
                StringBuilder bb = new StringBuilder();
                bb.append("button/allAp100P.png");
                buttonEtc1Open(aa.toString(), bb.toString(), 0, 450, 1000+targetId);

                StringBuilder cc = new StringBuilder();
                cc.append("button/allAp20.png");
                StringBuilder dd = new StringBuilder();
                dd.append("button/allAp20P.png");
                buttonEtc2Open(cc.toString(), dd.toString(), 0, 550, 2000+targetId);

            }else{
                StringBuilder aa = new StringBuilder();
                aa.append("button/clear.png");
                StringBuilder bb = new StringBuilder();
                bb.append("button/clear.png");
                buttonEtc1Open(aa.toString(), bb.toString(), 0, 0, 99999997);

                StringBuilder cc = new StringBuilder();
                cc.append("button/clear.png");
                StringBuilder dd = new StringBuilder();
                dd.append("button/clear.png");
                buttonEtc2Open(cc.toString(), dd.toString(), 0, 0, 99999997);

            }

            //もう持っていなければ
        }else{
            StringBuilder xx = new StringBuilder();
            xx.append("button/useAgainNg.png");
            StringBuilder yy = new StringBuilder();
            yy.append("button/useAgainNg.png");
            buttonOkOpen(xx.toString(), yy.toString(), 0, 650, 99999997);

            StringBuilder aa = new StringBuilder();
            aa.append("button/clear.png");
            StringBuilder bb = new StringBuilder();
            bb.append("button/clear.png");
            buttonEtc1Open(aa.toString(), bb.toString(), 0, 0, 99999997);

            StringBuilder cc = new StringBuilder();
            cc.append("button/clear.png");
            StringBuilder dd = new StringBuilder();
            dd.append("button/clear.png");
            buttonEtc2Open(cc.toString(), dd.toString(), 0, 0, 99999997);

        }

        StringBuilder xx = new StringBuilder();
        xx.append("button/stop.png");
        StringBuilder yy = new StringBuilder();
        yy.append("button/stopP.png");
        buttonNgOpen(xx.toString(), yy.toString(), 0, 750, 10000000);

        StringBuilder aa = new StringBuilder();
        aa.append("button/clear.png");
        StringBuilder bb = new StringBuilder();
        bb.append("button/clear.png");
        buttonEtc3Open(aa.toString(), bb.toString(), 0, 0, 99999997);

        StringBuilder cc = new StringBuilder();
        cc.append("button/clear.png");
        StringBuilder dd = new StringBuilder();
        dd.append("button/clear.png");
        buttonEtc4Open(cc.toString(), dd.toString(), 0, 0, 99999997);

        //ボトムメニューボタン操作禁止に
        menuBottomStop();
        menuItemDetailOpenFlg = true;
    }


    //-----------------------
    // パーティーリスト表示
    //-----------------------
    //パーティーリストアイコンを表示
    // menuMode: 0(パーティー選択), 1(コピー元選択), 2(コピー先選択), 3(コピー実行後にパーティー選択)
    private void menuPartyListOpen(boolean backFlg, int menuMode, int toPartyNo){

        // The parameter menuMode shadows the field, so this sets only the field; every later use
        // of menuMode in this method, including the reset to 0 after a copy, reads and writes the
        // parameter.
        this.menuMode = 43;
        int listNo = 0;

        StringBuilder dQuery = new StringBuilder();
        dQuery.append("SELECT p.name FROM user_party_name_t p ");
        dQuery.append("WHERE p.party_no = ");
        // The source party's name is read before any copy, so the name written in mode 3 is the
        // source's.
        dQuery.append(targetId);

        logD(dQuery.toString());

        StringBuilder dStr = new StringBuilder();
        dStr.setLength(0);
        Cursor cs = null;
        try{
            cs = db.rawQuery(dQuery.toString(), null);
            if(cs.moveToFirst()){
                dStr.append(cs.getString(0));
            }
        }finally{
            if(cs != null){cs.close();}
        }
        //-----
        // コピー完了
        //-----
        if(menuMode == 3){
            db.beginTransaction();
            try{
                dQuery.setLength(0);
                dQuery.append("SELECT p.sort_no, p.unit_id FROM user_party_t p ");
                dQuery.append("WHERE p.party_no=");
                dQuery.append(targetId);

                logD(dQuery.toString());

                try {
                    cs = db.rawQuery(dQuery.toString(), null);
                    while (cs.moveToNext()) {
                        StringBuilder up = new StringBuilder();
                        up.append("UPDATE user_party_t SET unit_id=");
                        up.append(cs.getInt(1));
                        up.append(" WHERE party_no=");
                        up.append(toPartyNo);
                        up.append(" AND sort_no=");
                        up.append(cs.getInt(0));

                        db.execSQL(up.toString());
                    }
                } finally {
                    if (cs != null) {
                        cs.close();
                    }
                }

                //パーティー名変更
                StringBuilder loMsg = new StringBuilder();
                loMsg.append("パーティーNo.");
                // Builds the default name for the source party. For example, targetId 23 gives
                // "パーティーNo.2-3". The destination is renamed only when the source carries a name
                // other than this default.
                loMsg.append((int) Math.floor(targetId/10.0f));
                loMsg.append("-");
                loMsg.append(targetId%10);
                if(dStr.toString().equals(loMsg.toString()) == false){
                    StringBuilder up = new StringBuilder();
                    up.append("UPDATE user_party_name_t SET name=?");
                    up.append(" WHERE party_no=");
                    up.append(toPartyNo);

                    // The name is bound as an argument rather than pasted into the SQL.
                    db.execSQL(up.toString(), new Object[]{dStr.toString()});
                }

                db.setTransactionSuccessful();
            }catch(SQLException e) {
                e.printStackTrace();
            }finally{
                db.endTransaction();
            }

            // After the copy the list reopens as plain party selection (mode 0), with no source
            // selected.
            targetId = 0;
            menuMode = 0;

        }

        if(menuMode == 0){
            StringBuilder loMsg = new StringBuilder();
            loMsg.append("パーティー選択");
            headlineBoxOpen(loMsg.toString(), true);
        }else if(menuMode == 1){
            StringBuilder loMsg = new StringBuilder();
            loMsg.append("コピー元パーティーを選択");
            headlineBoxOpen(loMsg.toString(), true);
        }else if(menuMode == 2){
            StringBuilder loMsg = new StringBuilder();
            loMsg.append("コピー先パーティーを選択");
            headlineBoxOpen(loMsg.toString(), true);
        }

        dQuery.setLength(0);
        dQuery.append("SELECT p.party_no, u.unit_id FROM user_party_t p ");
        dQuery.append("LEFT OUTER JOIN user_unit_t u ON p.unit_id=u.unit_id ");
        dQuery.append("WHERE p.sort_no=1 ");
        dQuery.append("ORDER BY p.party_no ASC");
        logD(dQuery.toString());

        cs = null;
        try{
            cs = db.rawQuery(dQuery.toString(), null);
            int loX = 136;
            int loY = 30;
            listNo = 0;
            while(cs.moveToNext()){

                StringBuilder loMsg = new StringBuilder();
                loMsg.append( cs.getInt(0));
                StringBuilder imgArea = new StringBuilder();
                imgArea.append("charas/");
                imgArea.append( cs.getInt(1));
                imgArea.append(".png");
                // add(index, ...) inserts and shifts any older entry at that index to the right,
                // so the first buttonNum entries are always the ones attached in this call.
                shadowList.add(listNo, getBaseActivity().getResourceUtil().getSprite("common/shadow.png"));
                // Coordinates are swapped by name: loY is the x position and loX the y position.
                // The shadow sits 4 px left of and 46 px below its button.
                shadowList.get(listNo).setPosition(loY-4, loX+46);
                attachChild(shadowList.get(listNo));

                buttonList.add(listNo, getBaseActivity().getResourceUtil().getButtonSprite(imgArea.toString(), imgArea.toString()));
                buttonList.get(listNo).setPosition(loY, loX);

                if(menuMode == 0){
                    // The tag's leading digit carries the mode and the rest carries party_no. For
                    // example, mode 1 with party 23 gives 20000023. Mode 3 never reaches here as
                    // 3, because it was reset to 0.
                    buttonList.get(listNo).setTag(10000000+ Integer.parseInt(loMsg.toString()));
                }else if(menuMode == 1){
                    buttonList.get(listNo).setTag(20000000+ Integer.parseInt(loMsg.toString()));
                }else{
                    buttonList.get(listNo).setTag(30000000+ Integer.parseInt(loMsg.toString()));
                }

                buttonList.get(listNo).setOnClickListener(this);
                attachChild(buttonList.get(listNo));
                registerTouchArea(buttonList.get(listNo));

                // In mode 2, targetId holds the copy source, and that party's icon blinks with a
                // 0.5 s fade out and 0.5 s fade in.
                if(menuMode==2 && targetId==Integer.parseInt(loMsg.toString())){
                    buttonList.get(listNo).registerEntityModifier(
                            new LoopEntityModifier(new SequenceEntityModifier(new FadeOutModifier(0.5f), new FadeInModifier(0.5f))));
                }

                loY = loY + 80;

                // x runs 30, 110, 190, 270, 350, 430; the next step, 510, reaches 460, so each row
                // holds six icons before moving 80 px down.
                if(460 <= loY){
                    loX = loX + 80;
                    loY = 30;
                }

                listNo++;

            }
        }finally{
            if(cs != null){cs.close();}
        }

        // buttonNum counts this listing only; the two max fields keep the highest count seen
        // across listings.
        buttonNum = listNo;
        if(buttonListMax < listNo){ buttonListMax = listNo; }
        if(shadowListMax < listNo){ shadowListMax = listNo; }

        //選択枠表示
        unitDetailIcon = getBaseActivity().getResourceUtil().getSprite("common/selectCursor.png");
        if(menuMode == 0){
            // Places the cursor from partyNo, taking the ones digit as the column and the tens
            // digit as the row. For example, partyNo 23 gives x = 26 + (3-1)*80 = 186 and y = 132
            // + (2-1)*80 = 212, which lines up with the 80 px grid built above, offset 4 px up and
            // left.
            unitDetailIcon.setPosition(26 + (int) ((partyNo % 10-1) * 80), 132 + (int) ((((partyNo-(partyNo%10)) / 10)-1) * 80));
            unitDetailIcon.setAlpha(1.0f);
        }else{
            unitDetailIcon.setPosition(0.0f,0.0f);
            unitDetailIcon.setAlpha(0.0f);
        }
        attachChild(unitDetailIcon);
        unitDetailIconFlg = true;

        //操作ボタン表示
        if(menuMode == 0){
            StringBuilder aa = new StringBuilder();
            aa.append("button/party/copy.png");
            StringBuilder bb = new StringBuilder();
            bb.append("button/party/copyP.png");
            // Tags: 1000 for copy and 41 for back in mode 0, and 1001 for stop in the copy modes.
            buttonEtc1Open(aa.toString(), bb.toString(), 290, 660, 1000);

            StringBuilder cc = new StringBuilder();
            cc.append("button/party/back.png");
            StringBuilder dd = new StringBuilder();
            dd.append("button/party/backP.png");
            buttonEtc2Open(cc.toString(), dd.toString(), 40, 660, 41);
        }else{
            StringBuilder aa = new StringBuilder();
            aa.append("button/stop.png");
            StringBuilder bb = new StringBuilder();
            bb.append("button/stopP.png");
            buttonEtc1Open(aa.toString(), bb.toString(), 170, 660, 1001);

            StringBuilder cc = new StringBuilder();
            cc.append("common/clear.png");
            StringBuilder dd = new StringBuilder();
            dd.append("common/clear.png");
            buttonEtc2Open(cc.toString(),dd.toString(), 0, 0, 99999997);
        }


        menuBottomStart();
    }


    //----------------------
    // パーティーリスト閉じる
    //----------------------
    private void menuPartyListClose(){
        headlineBox.detachSelf();
        headlineBoxText.detachSelf();
        unitDetailIcon.detachSelf();
        // Detaches exactly the buttonNum icons and shadows attached by the latest
        // menuPartyListOpen.
        for(int i=0; i<buttonNum; i++){
            shadowList.get(i).detachSelf();
            // Restores full opacity in case the blinking icon was left mid-fade.
            buttonList.get(i).setAlpha(1.0f);
            buttonList.get(i).detachSelf();
            unregisterTouchArea(buttonList.get(i));

        }
        buttonEtc1.detachSelf();
        unregisterTouchArea(buttonEtc1);
        buttonEtc2.detachSelf();
        unregisterTouchArea(buttonEtc2);

    }


}
