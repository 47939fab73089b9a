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

// メニューシーンクラス
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

    // 変数
    // Variable
    private StringBuilder tmpStr;
    private long userMoney;
    private long userEtc6;
    // スプライト
    // Sprite
    private Sprite headlineBox, informationBox;
    private ArrayList<ButtonSprite> buttonList;
    private ButtonSprite buttonOk, buttonNg;
    private ButtonSprite buttonEtc1;
    private ButtonSprite buttonEtc2;
    private ButtonSprite buttonArrowL, buttonArrowR;

    private ArrayList<Sprite> iconList;

    // フォント
    // Font
    private Font fontBlack, fontWhite;

    // 文字
    // Text
    private Text headlineBoxText;
    private Text infoText1;
    private Text[] buttonListText;

    // フラグ
    // flag
    private boolean informationBoxFlg, infoText1Flg;

    // 変数
    // Variable
    private int menuMode;
    // ボタンリスト上限
    // limit for Button list
    private int buttonListMax;
    // 表示中のボタン数
    // number of shown buttons
    private int buttonNum;
    // アイコンリスト上限
    // limit for Icon list
    private int iconListMax;
    // リスト
    // list
    private int listPage, listPageMax;
    // ショップモード
    // shop mode
    private int shopMode;

    // データベース
    // database
    private SQLiteDatabase db;

    // フラグ
    // flag
    private boolean menuItemSaleOpenFlg, menuShopDetailOpenFlg;

    // ID保持用（各IDとして保持）
    // keep ID
    private int targetId;
    private int questSelect;

    // ショップメニュー、購入画面を開く
    private void menuShopBuyOpen() {

        // メニューモードを「ショップ」に
        // set shop menu
        logD("MenuScene_menuShopOpen()");
        // 6 marks the shop buy screen and 7 the sale screen.
        menuMode = 6;

        // ショップモードを「購入」に
        // shop mode "buy"
        shopMode = 1;

        // メニュー下ボタンを開始
        menuBottomStart();

        // ショップ名前
        // shop name
        String shopName = "";

        // 処理
        // execute
        String sql = "SELECT q.quest_name FROM quest_m q WHERE q.quest_id=" + questSelect;
        logD(sql);
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                shopName = cursor.getString(0);
            }
        } finally {
            // カーソルを閉じる
            // close cursor
            if (cursor != null) {
                cursor.close();
            }
        }

        // 前提条件クエストをクリアするとリストに加える
        // First, count the items.
        sql = "SELECT count(s.item_id) FROM shop_m s LEFT OUTER JOIN user_quest_t u ON s.pre_quest_id=u.quest_id"
            + " WHERE s.quest_id=" + questSelect + " AND (s.pre_quest_id=0 OR u.quest_id IS NOT NULL)";
        logD(sql);
        // A float is used so the division below keeps its fraction and ceil rounds up. For
        // example, 17 items gives 2.125, which becomes 3 pages.
        float itemCount = 0.0F;
        try {
            cursor = db.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                itemCount = cursor.getInt(0);
            }
        } finally {
            // カーソルを閉じる
            // close cursor
            if (cursor != null) {
                cursor.close();
            }
        }
        // 最大ページ数（1ページ8件）
        // max page, 8 items per page
        listPageMax = (int) Math.ceil(itemCount / 8);
        // This clamps the current page when the list has shrunk since it was last shown.
        if (listPageMax < listPage) {
            listPage = listPageMax;
        }

        // ヘッドラインボックスオープン
        // open headline box
        headlineBoxOpen(shopName + "（" + listPage + "／" + listPageMax + "）", true);

        int y = 130;

        // 前提条件クエストをクリアするとリストに加える
        // Second, query the items
        sql = "SELECT s.item_id, i.name, i.type, i.prize FROM shop_m s LEFT OUTER JOIN user_quest_t u ON s.pre_quest_id=u.quest_id"
                + " LEFT OUTER JOIN item_m i ON s.item_id=i.item_id"
                + " WHERE s.quest_id=" + questSelect + " AND (s.pre_quest_id=0 OR u.quest_id IS NOT NULL)"
                + " ORDER BY s.shop_id ASC LIMIT " + (listPage - 1) * 8 + ", 8";
        logD(sql);
        int num = 0;
        try {
            cursor = db.rawQuery(sql, null);
            while (cursor.moveToNext()) {
                int itemId = cursor.getInt(0);
                String name = cursor.getString(1);
                // The type column is read but its value is not kept.
                cursor.getInt(2);
                int prize = cursor.getInt(3);
                // クエスト3402503では原価の5倍に設定
                // if questId is 3402503, multiply price with 5
                if (questSelect == 3402503) {
                    prize = prize * 5;
                }
                String buttonName = name + "（" + String.format("%,d", prize) + "Ｇ）";

                // **********************
                // リスト用ボタンと文字
                // Button and text for list
                // **********************
                // リスト用ボタンと文字、画像を表示
                // create button and text
                buttonList.add(num, getBaseActivity().getResourceUtil().getButtonSprite("button/base.png", "button/baseP.png"));
                buttonList.get(num).setPosition(40, y);
                // ボタンタグにアイテムIDをセット（リスナで取得できるように）
                // set itemId for tag
                buttonList.get(num).setTag(10000000 + itemId);
                buttonList.get(num).setOnClickListener(this);
                attachChild(buttonList.get(num));
                registerTouchArea(buttonList.get(num));
                buttonListText[num] = new Text(78, y + 10, fontBlack, buttonName, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
                attachChild(buttonListText[num]);
                // ******************
                // アイコン表示
                // show icon
                // ******************
                iconList.add(num, getBaseActivity().getResourceUtil().getSprite("item/" + itemId + ".png"));
                iconList.get(num).setPosition(54, y + 10);
                attachChild(iconList.get(num));
                // 縦位置を変える
                // change y position for next button
                y = y + 64;
                num++;
            }
        } finally {
            // カーソルを閉じる
            // close cursor
            if (cursor != null) {
                cursor.close();
            }
        }
        // ボタンの数を保持
        // keep button num
        buttonNum = num;
        // ボタンリスト上限追加
        // add number to button list max value
        if (buttonListMax < num) {
            buttonListMax = num;
        }
        if (iconListMax < num) {
            iconListMax = num;
        }

        // ********************
        // 下ボタン表示
        // stop button
        buttonEtc1Open("button/stop.png", "button/stopP.png", 0, 678, 1000);

        // 装備品リストボタン
        // equip list button
        buttonEtc2Open("button/shop/equipList.png", "button/shop/equipListP.png", 370, 68, 1001);
        // 矢印ボタン
        // arrow button
        arrowOpen(91, 678, false, 0);
        arrowOpen(92, 678, true, 0);
    }

    // ショップメニュー、購入画面を閉じる
    private void menuShopBuyClose() {
        // ヘッドラインボックス、テキストを閉じる
        // close headline box and text
        headlineBox.detachSelf();
        headlineBoxText.detachSelf();

        // ボタン、テキストを閉じる
        // close button and text
        for (int i = 0; i < buttonNum; i++) {
            iconList.get(i).detachSelf();
            buttonList.get(i).detachSelf();
            unregisterTouchArea(buttonList.get(i));
            buttonListText[i].detachSelf();
        }

        // 矢印ボタン
        // buttonArrow
        buttonArrowL.detachSelf();
        unregisterTouchArea(buttonArrowL);
        buttonArrowR.detachSelf();
        unregisterTouchArea(buttonArrowR);

        // 停止ボタン
        // stop button
        buttonEtc1.detachSelf();
        unregisterTouchArea(buttonEtc1);
        // 装備リストボタン
        // equip list button
        buttonEtc2.detachSelf();
        unregisterTouchArea(buttonEtc2);
    }

    // ショップ、購入確認画面を開く
    private void menuShopBuyConfirmOpen() {

        // メニュー下ボタンを停止
        menuBottomStop();
        // 情報ボックスを表示
        // open information box
        attachChild(informationBox);
        informationBoxFlg = true;


        int[] arr;

        // クエスト3402503では値段5倍
        if (questSelect == 3402503) {
            arr = itemDescriptionOpen(targetId, 1, 5);
        } else {
            // 値段をセット
            arr = itemDescriptionOpen(targetId, 1, 1);
        }
        int prize = arr[1];

        infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        attachChild(infoText1);
        infoText1Flg = true;

        // **********************
        // OK、NO
        // ********************
        // お金足りているか確認
        if (userMoney < prize) {
            // お金が足りなければ購入できない
            buttonNgOpen("button/shop/money.png", "button/shop/money.png", 0, 650, 99999997);
        } else {
            // 購入ボタン
            buttonNgOpen("button/shop/buy.png", "button/shop/buyP.png", 0, 650, 1001);
        }
        // やめる（キャンセル）
        buttonOkOpen("button/stop.png", "button/stopP.png", 0, 750, 1000);

        // フラグを立てる
        // set flag
        menuShopDetailOpenFlg = true;
    }

    // ショップ詳細表示画面を閉じる
    private void menuShopConfirmClose() {
        // 情報ボックスを閉じる
        // close information box
        informationBox.detachSelf();

        // ほか情報表示を閉じる
        // close information
        infoText1.detachSelf();

        // 閉じるを閉じる
        // close button
        buttonOk.detachSelf();
        unregisterTouchArea(buttonOk);
        buttonNg.detachSelf();
        unregisterTouchArea(buttonNg);

        menuShopDetailOpenFlg = false;
    }

    // アイテム購入実行
    private void itemBuyExe() {
        // アイテム購入確認ボックスは閉じない
        // not close confirm box

        // 情報ボタンを表示
        // open item description
        attachChild(informationBox);
        informationBoxFlg = true;

        String buyName = "";
        int prize = 0;

        String sql = "SELECT m.name, m.prize FROM item_m m"
                + " WHERE m.item_id=" + targetId;
        logD(sql);
        Cursor cursor = null;
        // -1 means user_item_t has no row for this item, which selects INSERT below instead of
        // UPDATE. It also stays -1 when item_m has no row for targetId.
        int itemNum = -1;
        // アイテムの値段、アイテムの名前を取得
        try {
            cursor = db.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                prize = cursor.getInt(1);
                buyName = cursor.getString(0);
                // クエスト3402503では原価の5倍に設定
                // if questId is 3402503, multiply price with 5
                if (questSelect == 3402503) {
                    prize = prize * 5;
                }

                // 現在個数を取得
                // get current amount
                sql = "SELECT u.item_id, u.num FROM user_item_t u WHERE u.item_id=" + targetId;
                logD(sql);
                Cursor numCursor = null;
                try {
                    numCursor = db.rawQuery(sql, null);
                    if (numCursor.moveToNext()) {
                        itemNum = numCursor.getInt(1);
                    }
                } finally {
                    if (numCursor != null) {
                        numCursor.close();
                    }
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // 新しくデータ値
        // new amount value
        int addNum = 1;
        // プレイヤー所持アイテムデータに追加
        db.beginTransaction();
        // The inventory change and the money deduction are committed together, so an SQLException
        // leaves neither of them in the database.
        try {
            // 何も未所持の場合
            // if nothing in inventory
            if (itemNum < 0) {
                // targetId 0 is the reset value set when the sale screen opens, so no inventory
                // row is ever inserted for id 0.
                if (targetId != 0) {
                    sql = "INSERT INTO user_item_t VALUES (" + targetId + ", 1, 0);";
                    db.execSQL(sql);
                }
            } else {
                // 個数UP
                // if owing the item, increase amount
                itemNum++;
                // 999999超える場合
                // change to 999999
                if (999999 < itemNum) {
                    itemNum = 999999;
                }
                addNum = itemNum;
                sql = "UPDATE user_item_t SET num=" + itemNum + " WHERE item_id=" + targetId + ";";
                db.execSQL(sql);
            }

            // 所持金を減らすsql
            // decrement money
            userMoney = userMoney - prize;
            // The balance is stored split across two columns: user_etc_6 holds whole billions and
            // user_money the remainder below one billion. For example, 2,345,678,901 gives
            // user_etc_6 = 2 and user_money = 345,678,901. Any reader of user_t must rebuild the
            // balance as user_etc_6 * 1,000,000,000 + user_money.
            userEtc6 = Math.round((userMoney - (userMoney % 1000000000L)) / 1000000000L);

            // This writes the same split as above. The modulo here and the division above must use
            // the same divisor, or the two columns stop adding up to userMoney.
            sql = "UPDATE user_t SET user_money=" + (userMoney % 1000000000L) + ", user_etc_6=" + userEtc6;
            db.execSQL(sql);

            db.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
        // **************
        // 文章を変更
        // ***************

        tmpStr.setLength(0);
        tmpStr.append("「");
        tmpStr.append(buyName);
        tmpStr.append("」");
        tmpStr.append("を");
        tmpStr.append("\n");
        tmpStr.append(String.format("%,d", prize));
        tmpStr.append("Ｇで購入しました。");
        tmpStr.append("\n");
        tmpStr.append("\n");
        tmpStr.append(buyName);
        tmpStr.append("：");
        // addNum is the new count, so addNum - 1 is the count before buying. A first purchase
        // shows 0→1.
        tmpStr.append(addNum - 1);
        tmpStr.append("→");
        tmpStr.append(addNum);
        tmpStr.append("\n所持金：\n　");
        // userMoney has already been reduced, so adding prize back gives the balance shown as
        // "before". For example, 5,000 with a 1,200 price shows 5,000→3,800.
        tmpStr.append(String.format("%,d", (userMoney + prize)));
        tmpStr.append("→\n　");
        tmpStr.append(String.format("%,d", userMoney));
        // 所持金表示を更新
        moneyTextReflesh();

        infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        attachChild(infoText1);
        infoText1Flg = true;

        // ****************
        // ボタンを変更
        // change button
        // ****************
        // お金足りているか確認
        // confirmm money
        if (prize <= userMoney) {
            // お金足りていれば同じものを買える
            // if has money, button is "buy again"
            buttonNgOpen("button/shop/buyAgain.png", "button/shop/buyAgainP.png", 0, 650, 1001);
        } else {
            // お金がなければ購入できない
            // if not have money, no buy button
            buttonNgOpen("button/shop/money.png", "button/shop/money.png", 0, 650, 99999997);
        }
        // やめる（キャンセル）
        // no buy
        buttonOkOpen("button/stop.png", "button/stopP.png", 0, 750, 1000);
        // フラグを立てる
        // set flag
        menuShopDetailOpenFlg = true;
    }

    // 売却画面を開く
    // menu shop sale
    private void menuShopSaleOpen() {
        logD("MenuScene_menuShopSaleOpen");
        // メニューモードを売却に
        // menu mode is "shop sale"
        menuMode = 7;
        // ターゲットID初期化
        // initialize ID
        targetId = 0;
        // リストページ最大
        // list page max
        String sql;
        listPageMax = 0;

        // 売れるアイテム総数を確認する
        // Check the number of items which can be sold.
        sql = "SELECT count(u.item_id) FROM user_item_t u LEFT OUTER JOIN item_m i ON u.item_id=i.item_id WHERE i.prize<>0 AND u.num<>0 AND u.item_id<100000 AND u.protect_flg=0";
        logD(sql);
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                // The cast gives float division so ceil rounds up. A count of 0 is raised to one
                // page so the headline reads 1／1 and the page offset stays at 0.
                listPageMax = (int) Math.ceil((float) cursor.getInt(0) / 8);
                if (listPageMax == 0) {
                    listPageMax = 1;
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // リストページの最大数< 現在ページ
        // if listPage is over listPageMax
        if (listPageMax < listPage) {
            listPage = listPageMax;
        }

        // ヘッドラインボックスオープン
        // open headline box
        headlineBoxOpen("売却アイテム選択（" + listPage + "／" + listPageMax + "）", false);

        // ボタンの縦位置
        // y position of button
        int y = 130;

        // アイテム表示
        // show item
        sql = "SELECT u.item_id, u.num, i.name FROM user_item_t u LEFT OUTER JOIN item_m i ON u.item_id=i.item_id"
                + " WHERE i.prize<>0 AND u.num<>0 AND u.item_id<100000 AND u.protect_flg=0"
                + " ORDER BY i.sort ASC LIMIT " + (listPage - 1) * 8 + ", 8";
        logD(sql);
        int num = 0;

        try {
            cursor = db.rawQuery(sql, null);
            while (cursor.moveToNext()) {
                int itemId = cursor.getInt(0);
                int itemNum = cursor.getInt(1);
                String name = cursor.getString(2);
                String buttonName = name + "（" + itemNum + "個）";

                // **********************
                // リスト用ボタンと文字
                // Button and text for list
                // **********************
                // リスト用ボタンと文字、画像を表示
                // create button and text
                buttonList.add(num, getBaseActivity().getResourceUtil().getButtonSprite("button/baseSale.png", "button/baseSaleP.png"));
                // Rows start off-screen at x = -500 and slide in to the same x positions the buy
                // list uses, over 0.4 s.
                buttonList.get(num).setPosition(-500, y);
                // ボタンタグにアイテムIDをセット（リスナで取得できるように）
                // set itemId for tag
                buttonList.get(num).setTag(10000000 + itemId);
                buttonList.get(num).setOnClickListener(this);
                attachChild(buttonList.get(num));
                registerTouchArea(buttonList.get(num));
                buttonListText[num] = new Text(-462, y + 10, fontBlack, buttonName, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
                attachChild(buttonListText[num]);
                // **************
                // アイコン表示
                // Show Icon
                // **************
                iconList.add(num, getBaseActivity().getResourceUtil().getSprite("item/" + itemId + ".png"));
                iconList.get(num).setPosition(-486, y + 10);
                attachChild(iconList.get(num));
                // アニメーション
                // Animation
                buttonList.get(num).registerEntityModifier(new MoveModifier(0.4F, -500, 40, y, y));
                buttonListText[num].registerEntityModifier(new MoveModifier(0.4F, -462, 78, y + 10, y + 10));
                iconList.get(num).registerEntityModifier(new MoveModifier(0.4F, -484, 54, y + 10, y + 10));
                // 縦位置を変える
                // change y position for next button
                y = y + 64;

                // 表示カウンタを増やす
                // incriment number of button
                num++;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // ボタンの数を保持
        // keep button num
        buttonNum = num;
        // ボタンリスト上限追加
        // add number to button list max value
        if (buttonListMax < num) {
            buttonListMax = num;
        }
        if (iconListMax < num) {
            iconListMax = num;
        }

        // 停止ボタン
        // stop button
        buttonEtc1Open("button/stop.png", "button/stopP.png", 0, 678, 1000);
        // 矢印ボタン
        // arrow button
        arrowOpen(91, 678, false, 0);
        arrowOpen(92, 678, true, 0);
        // 下ボタンを表示
        // open action button at bottom
        menuBottomStart();
    }

    // 売却、ショップ画面を閉じる
    // close menu shop sale
    private void menuShopSaleClose() {
        // ヘッドラインボックス、テキストを閉じる
        // close headline box and text
        headlineBox.detachSelf();
        headlineBoxText.detachSelf();

        // ボタン、テキストを閉じる
        // close button and text
        for (int i = 0; i < buttonNum; i++) {
            buttonList.get(i).detachSelf();
            unregisterTouchArea(buttonList.get(i));
            iconList.get(i).detachSelf();
            buttonListText[i].detachSelf();
        }

        // 下ボタンを閉じる
        // close button at bottom
        // 停止ボタン
        // stop button
        buttonEtc1.detachSelf();
        unregisterTouchArea(buttonEtc1);
        // 矢印ボタン
        // arrow button
        buttonArrowL.detachSelf();
        unregisterTouchArea(buttonArrowL);
        buttonArrowR.detachSelf();
        unregisterTouchArea(buttonArrowR);
    }

    // アイテムを売却確認画面を開く
    private void itemSaleConfirmOpen() {
        logD("MenuScene_itemSaleConfirmOpen");
        // メニュー下ボタンを停止
        menuBottomStop();
        // 情報ボックスを表示
        attachChild(informationBox);
        informationBoxFlg = true;

        // 個数を取得
        String sql;
        sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + targetId;
        Cursor cursor = null;
        int num = 0;
        try {
            cursor = db.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                num = cursor.getInt(0);
            }
        } finally {
            // カーソルを閉じる
            // close cursor
            if (cursor != null) {
                cursor.close();
            }
        }

        // 値段をセット
        int[] arr = itemDescriptionOpen(targetId, 2, 1);
        // 値段が0のものは売却できない
        if (arr[1] == 0) {
            // tmpStr still holds the text left by itemDescriptionOpen, so this note is appended
            // after it.
            tmpStr.append("\n\n\n");
            tmpStr.append("※");
            tmpStr.append("このアイテムは売却できません。");
            // 売却できない場合、個数を-1に
            // if it cannot be sold, set num to -1
            num = -1;
        }
        infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        attachChild(infoText1);
        infoText1Flg = true;
        // ***************
        // はい、全部、いいえ
        // Yes, All, No
        // ***************
        // 個数チェック
        // check number
        if (num <= 0) {
            // アイテムを売れないので「はい」をなくす
            // no "ok" button
            buttonOkOpen("button/informationYesNg.png", "button/informationYesNg.png", 0, 550, 99999997);
            // すべて売るをなくす
            // no "all" button
            buttonEtc1Open("button/shop/saleAllNg.png", "button/shop/saleAllNg.png", 0, 650, 99999997);
        } else {
            // 「はい」
            // button "yes"
            buttonOkOpen("button/informationYes.png", "button/informationYesP.png", 0, 550, 1001);
            // すべて売る
            // button "all"
            buttonEtc1Open("button/shop/saleAll.png", "button/shop/saleAllP.png", 0, 650, 1002);
        }

        // いいえ
        // button "no"
        buttonNgOpen("button/informationNg.png", "button/informationNgP.png", 0, 750, 1000);

        // フラグを立てる
        // set flag
        menuItemSaleOpenFlg = true;
    }

    // アイテム売却確認画面を閉じる
    // close sale confirm screen
    private void itemSaleConfirmClose() {
        // 情報ボックスを閉じる
        // close information box
        informationBox.detachSelf();

        // ほか情報表示を閉じる
        // close information text
        infoText1.detachSelf();

        // ボタンを閉じる
        // close button

        buttonOk.detachSelf();
        unregisterTouchArea(buttonOk);
        buttonNg.detachSelf();
        unregisterTouchArea(buttonNg);
        // This detaches the "sell all" slot opened by itemSaleConfirmOpen. The buy confirm screen
        // has no such button, which is why its close method skips it.
        buttonEtc1.detachSelf();
        unregisterTouchArea(buttonEtc1);

        menuItemSaleOpenFlg = false;
    }
}
