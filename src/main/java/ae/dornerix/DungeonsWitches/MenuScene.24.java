package ae.dornerix.DungeonsWitches;
import android.database.Cursor;
import java.util.ArrayList;
import java.util.Random;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.audio.sound.Sound;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

/**
 * Menu scene that reads and writes game data through the encrypted database and builds its list,
 * message and character sprites by hand. Every open method attaches children and registers touch
 * areas that the matching close method must detach and unregister.
 */
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
    private SQLiteDatabase db;

    private Random rnd;

    //サウンド系
    private Sound pressSound;
    private Sound pageMoveSound;
    private Sound itemGetSound;

    //フラグ系整数値
    private int dungeonMoveMessageFlg;

    //数値系
    private int menuMode;
    private int areaSelect;
    private int fieldSelect;
    private int placeSelect;

    private int questSelect;

    private int listPage;
    private int listPageMax;

    private int trainingRate;

    private long userMoney;
    private long userEtc6;

    //画像
    private Sprite tmpSprite;

    //フラグ系bool
    private boolean infoText1Flg;
    private boolean menuFieldMessageOpenFlg;

    private boolean menuFieldMessageNoClearFlg;

    private boolean menuBattleStartPreFlg;
    private boolean tmpSpriteFlg;
    private boolean quest5505152Flg;
    private boolean effectExeFlg;

    //フォント
    private Font fontWhiteMiddle;
    private Font fontBlack;

    //テキスト
    private Text infoText1;

    //ボタン
    private int buttonNum;
    private int buttonListMax;
    private ButtonSprite buttonOk;
    private ArrayList<ButtonSprite> buttonList;
    private Text[] buttonListText;

    private ButtonSprite buttonArrowL;
    private ButtonSprite buttonArrowR;

    private Sprite headlineBox;
    private Text headlineBoxText;

    private ArrayList<AnimatedSprite> placeChara;



    //特定の番号は候補キャラからランダムに選び直す
    private int getSpRandomChara(int pNum){

        // 10000 becomes a uniform pick from 10000 to 10196.
        if (pNum == 10000) {
            pNum += rnd.nextInt(197);
        } else if (pNum == 30001) {
            // 23 outcomes but only cases 0 to 20, so the default covers 21 and 22. That gives
            // 10183 a 2/23 chance against 1/23 for each other id.
            switch (rnd.nextInt(23)) {
                case 0:
                    pNum = 10007;
                    break;
                case 1:
                    pNum = 10013;
                    break;
                case 2:
                    pNum = 10014;
                    break;
                case 3:
                    pNum = 10019;
                    break;
                case 4:
                    pNum = 10030;
                    break;
                case 5:
                    pNum = 10038;
                    break;
                case 6:
                    pNum = 10039;
                    break;
                case 7:
                    pNum = 10055;
                    break;
                case 8:
                    pNum = 10089;
                    break;
                case 9:
                    pNum = 10104;
                    break;
                case 10:
                    pNum = 10106;
                    break;
                case 11:
                    pNum = 10107;
                    break;
                case 12:
                    pNum = 10108;
                    break;
                case 13:
                    pNum = 10109;
                    break;
                case 14:
                    pNum = 10115;
                    break;
                case 15:
                    pNum = 10127;
                    break;
                case 16:
                    pNum = 10131;
                    break;
                case 17:
                    pNum = 10157;
                    break;
                case 18:
                    pNum = 10169;
                    break;
                case 19:
                    pNum = 10178;
                    break;
                case 20:
                    pNum = 10181;
                    break;
                default:
                    pNum = 10183;
                    break;
            }
        } else if (pNum == 30002){
            // 38 outcomes with cases 0 to 34. The default covers 35 to 37, and case 21 also yields
            // 10071, so 10071 comes up 4 times in 38.
            switch (rnd.nextInt(38)) {
                case 0:
                    pNum = 10003;
                    break;
                case 1:
                    pNum = 10004;
                    break;
                case 2:
                    pNum = 10005;
                    break;
                case 3:
                    pNum = 10006;
                    break;
                case 4:
                    pNum = 10009;
                    break;
                case 5:
                    pNum = 10011;
                    break;
                case 6:
                    pNum = 10012;
                    break;
                case 7:
                    pNum = 10016;
                    break;
                case 8:
                    pNum = 10034;
                    break;
                case 9:
                    pNum = 10039;
                    break;
                case 10:
                    pNum = 10041;
                    break;
                case 11:
                    pNum = 10049;
                    break;
                case 12:
                    pNum = 10051;
                    break;
                case 13:
                    pNum = 10056;
                    break;
                case 14:
                    pNum = 10057;
                    break;
                case 15:
                    pNum = 10058;
                    break;
                case 16:
                    pNum = 10059;
                    break;
                case 17:
                    pNum = 10063;
                    break;
                case 18:
                    pNum = 10067;
                    break;
                case 19:
                    pNum = 10069;
                    break;
                case 20:
                    pNum = 10070;
                    break;
                case 21:
                    pNum = 10071;
                    break;
                case 22:
                    pNum = 10072;
                    break;
                case 23:
                    pNum = 10073;
                    break;
                case 24:
                    pNum = 10075;
                    break;
                case 25:
                    pNum = 10077;
                    break;
                case 26:
                    pNum = 10083;
                    break;
                case 27:
                    pNum = 10098;
                    break;
                case 28:
                    pNum = 10151;
                    break;
                case 29:
                    pNum = 10153;
                    break;
                case 30:
                    pNum = 10156;
                    break;
                case 31:
                    pNum = 10179;
                    break;
                case 32:
                    pNum = 10182;
                    break;
                case 33:
                    pNum = 10187;
                    break;
                case 34:
                    pNum = 10192;
                    break;
                default:
                    pNum = 10071;
                    break;
            }
        } else if (pNum == 30003){
            // 36 outcomes with cases 0 to 29. The default covers 30 to 35, and case 24 also yields
            // 10192, so 10192 comes up 7 times in 36. 10158 appears twice, so it comes up 2 times
            // in 36.
            switch (rnd.nextInt(36)) {
                case 0:
                    pNum = 10045;
                    break;
                case 1:
                    pNum = 10056;
                    break;
                case 2:
                    pNum = 10059;
                    break;
                case 3:
                    pNum = 10065;
                    break;
                case 4:
                    pNum = 10084;
                    break;
                case 5:
                    pNum = 10087;
                    break;
                case 6:
                    pNum = 10090;
                    break;
                case 7:
                    pNum = 10121;
                    break;
                case 8:
                    pNum = 10122;
                    break;
                case 9:
                    pNum = 10124;
                    break;
                case 10:
                    pNum = 10125;
                    break;
                case 11:
                    pNum = 10127;
                    break;
                case 12:
                    pNum = 10135;
                    break;
                case 13:
                    pNum = 10158;
                    break;
                case 14:
                    pNum = 10158;
                    break;
                case 15:
                    pNum = 10159;
                    break;
                case 16:
                    pNum = 10160;
                    break;
                case 17:
                    pNum = 10161;
                    break;
                case 18:
                    pNum = 10162;
                    break;
                case 19:
                    pNum = 10163;
                    break;
                case 20:
                    pNum = 10164;
                    break;
                case 21:
                    pNum = 10165;
                    break;
                case 22:
                    pNum = 10171;
                    break;
                case 23:
                    pNum = 10172;
                    break;
                case 24:
                    pNum = 10192;
                    break;
                case 25:
                    pNum = 10184;
                    break;
                case 26:
                    pNum = 10185;
                    break;
                case 27:
                    pNum = 10186;
                    break;
                case 28:
                    pNum = 10189;
                    break;
                case 29:
                    pNum = 10191;
                    break;
                default:
                    pNum = 10192;
                    break;
            }
        }
        // Any other number is returned unchanged.
        return  pNum;
    }

    /**
     * Adds one character sprite at index pNumber. pNumber must be no greater than the current size
     * of placeChara, or the insert throws. pSize is a percentage: 50 gives scale 0.5.
     */
    private void partCharaOpen(int pNumber, int pCharaNo, float pSize, int pX, int pY, int pAnime){

        int chara = getSpRandomChara(pCharaNo);

        // Ids above 90000 load a single-frame image. Lower ids load a 3x4 sheet ("s" suffix) whose
        // 12 frames the animations below index into.
        if (90000<chara){
            placeChara.add(pNumber, getBaseActivity().getResourceUtil().getAnimatedSprite("chara/" + chara + ".png", 1, 1));
        } else {
            placeChara.add(pNumber, getBaseActivity().getResourceUtil().getAnimatedSprite("chara/" + chara + "s.png", 3, 4));
        }

        placeChara.get(pNumber).setScale(pSize/100);
        // Every position is shifted down by 112.
        placeChara.get(pNumber).setPosition(pX, pY + 112);

        if(chara < 90000) {
            if (pAnime == 0) {
                // 0 means pick one of the four animations at random. Values outside 0 to 4 leave
                // the sprite unanimated.
                pAnime = rnd.nextInt(4) + 1;
            }

            if (pAnime == 1) {
                // Each animation loops three frames at 300 ms each: 1 uses frames 0-2, 3 uses 3-5,
                // 4 uses 6-8 and 2 uses 9-11.
                placeChara.get(pNumber).animate(new long[]{300, 300, 300}, 0, 2, true);
            } else if (pAnime == 2) {
                placeChara.get(pNumber).animate(new long[]{300, 300, 300}, 9, 11, true);
            } else if (pAnime == 3) {
                placeChara.get(pNumber).animate(new long[]{300, 300, 300}, 3, 5, true);
            } else if (pAnime == 4) {
                placeChara.get(pNumber).animate(new long[]{300, 300, 300}, 6, 8, true);
            }
        }

        attachChild(placeChara.get(pNumber));

    }

    /**
     * A quest counts as cleared when user_quest_t has a row for it. 9999999 is never cleared.
     */
    private boolean questClearCheck(int pQuestId){
        boolean ret = true;

        if (pQuestId == 9999999){
            ret = false;
        } else if(pQuestId != 5505152 || !quest5505152Flg) {
            String str = "SELECT u.diff FROM user_quest_t u WHERE u.quest_id=" + pQuestId;
            logD(str);
            Cursor cs = null;
            try {
                cs = db.rawQuery(str, null);
                if (cs.moveToFirst()) {
                    if (pQuestId == 5505152) {
                        quest5505152Flg = true;
                    }
                } else {
                    ret = false;
                }
            } finally {
                if (cs != null) {
                    cs.close();
                }
            }
        }
        return ret;
    }

    /**
     * Shows the first displayable event message numbered pNum or higher for questSelect, skipping
     * hidden ones by recursion. Numbers below 1 start at 1.
     */
    private void menuFieldMessageOpen(int pNum){

        if (pNum<=1){pNum = 1;}

        String str = "SELECT e.message FROM event_field_m e WHERE e.quest_id=" + questSelect
                    + " AND e.no=" + pNum;
        logD(str);
        Cursor cs = null;
        try {
            cs = db.rawQuery(str, null);
            if (cs.moveToNext()) {
                String msg = cs.getString(0);
                // Short messages are padded to at least 5 characters, so the substring(0,4) and
                // substring(0,5) checks below cannot throw.
                if (msg.length()<4){
                    msg += "\u3000\u3000\u3000\u3000\u3000";
                }

                // flg true means skip. With dungeonMoveMessageFlg at 0, only "item" messages are
                // shown. A "HINT" prefix forces showing, and a "QUEST" prefix then forces skipping
                // over everything else.
                boolean flg = true;
                if (dungeonMoveMessageFlg != 0){flg = false;}
                    else if(4 <= msg.length()) {
                        if (!msg.substring(0, 4).equals("item")) {
                            flg = true;
                        } else {
                            flg = false;
                        }
                    }

                if (4 <= msg.length()){
                    if (msg.substring(0, 4).equals("HINT")){
                        flg = false;
                    }
                }

                if (5 <= msg.length()){
                    if (msg.substring(0, 5).equals("QUEST")){
                        flg = true;
                    }
                }

                if (flg) {
                    //表示しないメッセージは次へ
                    menuFieldMessageOpen(pNum + 1);
                } else {
                    //背景画像
                    tmpSprite = getBaseActivity().getResourceUtil().getSprite("common/messageEvent1.png");
                    tmpSprite.setPosition(0, 536);
                    attachChild(tmpSprite);
                    tmpSpriteFlg = true;

                    //メッセージ
                    if (4 <= msg.length()) {
                        if (msg.substring(0, 4).equals("item")) {
                            //item_種類_個数
                            String[] s = cs.getString(0).split("_");

                            int itemType = Integer.parseInt(s[1]);
                            int itemKosu = Integer.parseInt(s[2]);

                            itemGetSound.play();

                            // Type 0 is money. Other types go through the item inventory.
                            if (itemType == 0) {
                                msg = String.format("%,d", itemKosu) + "\uff27\u3092\u7372\u5f97\uff01";
                                userMoney += itemKosu;

                                //10億未満はuser_money、それ以上はuser_etc_6に保存
                                long moneyLow = userMoney % 1000000000L;
                                // userMoney must hold the full total, because both stored columns
                                // are rebuilt from it. For example, 2,345,678,901 is stored as
                                // user_money 345,678,901 and user_etc_6 2.
                                userEtc6 = (long)Math.round((userMoney - moneyLow)/1000000000L);

                                str = "UPDATE user_t SET user_money="+moneyLow+", user_etc_6="+userEtc6;
                                db.execSQL(str);

                                moneyTextReflesh();
                            } else {
                                // The count is read before itemSend so the message can show before
                                // and after, e.g. "(3→8)" for 5 items.
                                int itemNum = getItemNum(itemType);

                                itemSend(itemType, itemKosu);

                                msg = "\u300c" + getItemName(itemType) + "\u300d" + "\u3092" + itemKosu + "\u500b" + "\u7372\u5f97\uff01";
                                msg += "\n\uff08" + itemNum + "\u2192" + (itemNum + itemKosu) + "\uff09";
                            }
                            userQuestInsert(questSelect);
                        } else {
                            pageMoveSound.play();
                            msg = cs.getString(0);
                        }
                    }

                    // The "HINT_" marker is stripped from what is displayed.
                    msg = msg.replace("HINT_", "");

                    infoText1 = new Text(42, 600, fontWhiteMiddle, msg, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
                    attachChild(infoText1);
                    infoText1Flg = true;

                    //メニュー表示
                    buttonOkOpen("button/arrow/arrowMessage.png","button/arrow/arrowMessageP.png",0, 136, pNum+1001);

                    menuFieldMessageOpenFlg = true;

                    effectExeFlg = false;
                }
            } else {
                // No row left at pNum ends the chain. The scene either moves on to quest start or,
                // when menuFieldMessageNoClearFlg is not set, calls userQuestInsert and reopens
                // the field.
                if (menuBattleStartPreFlg) {
                    topHeaderClose();
                    menuFieldClose();
                    menuQuestStart();
                }  else {
                    pressSound.play();
                    if(!menuFieldMessageNoClearFlg) {
                        userQuestInsert(questSelect);
                    }
                    menuFieldClose();
                    menuFieldOpen(false);
                    effectExeFlg = false;
                }
            }
        } finally {
            if (cs != null) {
                cs.close();
            }
        }

        // This runs after every recursion level returns, skipped messages included.
        menuBottomStart();

    }

    /**
     * Only valid after a message was shown, since it detaches the sprite, text and button created
     * there.
     */
    private void menuFieldMessageClose(){
        tmpSprite.detachSelf();
        infoText1.detachSelf();
        buttonOk.detachSelf(); unregisterTouchArea(buttonOk);

        menuFieldMessageOpenFlg = false;
    }

    private void menuEventLogOpen(){
        menuMode = 9;

        // The count covers cleared quests (u.diff not null) of types 61 to 69 at the selected
        // area, field and place.
        String str = "SELECT q.quest_id FROM quest_m q LEFT OUTER JOIN user_quest_t u ON q.quest_id=u.quest_id WHERE q.area_id=" + areaSelect
                + " AND q.field_id=" + fieldSelect
                + " AND q.place_id=" + placeSelect
                + " AND 60 < q.quest_type AND q.quest_type < 70"
                + " AND u.diff IS NOT NULL";
        logD(str);

        Cursor cs = null;
        try {
            cs = db.rawQuery(str, null);
            // A float counter keeps the division below from truncating: 17 rows gives ceil(17/8) =
            // 3 pages.
            float counter = 0;
            while (cs.moveToNext()) {
               counter++;
            } //listを最後まで
            listPageMax = (int)Math.ceil(counter/8);
            // Zero rows still gives one page, and listPage is clamped into 1..listPageMax.
            if (listPageMax < 1){listPageMax = 1;}
            if (listPageMax<listPage){listPage=listPageMax;}
            if (listPage<1){listPage=1;}
        } finally {
            if (cs != null) {
                cs.close();
            }
        }

        headlineBoxOpen("\u30A4\u30D9\u30F3\u30C8\u30ED\u30B0\uFF08" + listPage + "\uFF0F" + listPageMax + "\uFF09", false);

        str = "SELECT q.quest_id, q.quest_name, q.x_width, q.y_width FROM quest_m q LEFT OUTER JOIN user_quest_t u ON q.quest_id=u.quest_id WHERE q.area_id=" + areaSelect
                + " AND q.field_id=" + fieldSelect
                + " AND q.place_id=" + placeSelect
                + " AND 60 < q.quest_type AND q.quest_type < 70"
                + " AND u.diff IS NOT NULL"
                + " ORDER BY q.x_width ASC, q.y_width ASC, q.quest_id ASC"
                + " LIMIT " + (listPage-1)*8 + ", " + 8;
        logD(str);
        cs = null;
        try {
            cs = db.rawQuery(str, null);
            int counter = 0;
            int listStartY = 130;
            while (cs.moveToNext()) {
                //listへ

                int i = counter;

                buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/base.png", "button/baseP.png"));

                buttonList.get(i).setPosition(-500, listStartY + i * 64);
                // The tag is 10000000 plus quest_id, which keeps list buttons apart from the small
                // tags used for other buttons.
                buttonList.get(i).setTag(10000000+cs.getInt(0));
                buttonList.get(i).setOnClickListener(this);
                attachChild(buttonList.get(i));
                registerTouchArea(buttonList.get(i));

                // A y_width of 0 shows "[-]". Otherwise x_width is split into hundreds and
                // remainder, so x 305 with y 2 shows "[3-5-2]".
                if (cs.getInt(3)==0) {
                    buttonListText[i] = new Text(-486, listStartY + i * 64 + 10, fontBlack
                            , "[-]" + cs.getString(1), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
                } else {
                    buttonListText[i] = new Text(-486, listStartY + i * 64 + 10, fontBlack
                            , "[" + (cs.getInt(2)-cs.getInt(2)%100)/100 + "-" + cs.getInt(2)%100 + "-" + cs.getInt(3) + "]" + cs.getString(1), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
                }
                attachChild(buttonListText[i]);

                // Buttons slide in from x -500 to 40 over 0.4 s. The labels move in parallel, 14
                // px right and 10 px down.
                buttonList.get(i).registerEntityModifier(new MoveModifier(0.4F, -500, 40, listStartY + i * 64, listStartY + i * 64));
                buttonListText[i].registerEntityModifier(new MoveModifier(0.4F, -486, 54, listStartY + i * 64 +10, listStartY + i * 64+10));

                counter++;
            } //listを最後まで
            // buttonNum is the count the close method detaches. buttonListMax keeps the highest
            // count ever built.
            buttonNum = counter;
            if (buttonListMax<counter){buttonListMax=counter;}
        } finally {
            if (cs != null) {
                cs.close();
            }
        }

        arrowOpen(91, 678, false, 0);
        arrowOpen(92, 678, true, 0);

        buttonOkOpen("button/close.png","button/closeP.png", 170, 680, 2);
    }

    /**
     * Expects the state left by menuEventLogOpen. It detaches exactly buttonNum list entries.
     */
    private void menuEventLogClose(){
        headlineBox.detachSelf();
        headlineBoxText.detachSelf();

        int i;
        for (i=0; i<buttonNum; i++) {
            buttonList.get(i).detachSelf(); unregisterTouchArea(buttonList.get(i));
            buttonListText[i].detachSelf();
        }

        buttonArrowL.detachSelf(); unregisterTouchArea(buttonArrowL);
        buttonArrowR.detachSelf(); unregisterTouchArea(buttonArrowR);

        buttonOk.detachSelf(); unregisterTouchArea(buttonOk);
    }

    /**
     * Routes a selected quest by type. Below 20 goes to the confirm screen with trainingRate
     * reset. Below 60 with a non-zero x_width and no clear record fades the field out. Everything
     * else goes to menuQuestCheckExe. A missing quest row shows an alert.
     */
    private void menuQuestCheck(){

        String str = "SELECT q.quest_type, q.x_width, u.diff FROM quest_m q LEFT OUTER JOIN user_quest_t u ON q.quest_id=u.quest_id WHERE q.quest_id=" + questSelect;
        logD(str);
        Cursor cs = null;
        try {
            cs = db.rawQuery(str, null);
            if (cs.moveToNext()) {
                int questType = cs.getInt(0);
                int xWidth = cs.getInt(1);
                int questDiff = 0;
                // A NULL diff from the outer join, meaning no user row, is treated as 0.
                if (cs.getString(2)!=null){questDiff = cs.getInt(2);}

                if (questType < 20){
                    trainingRate = 0;
                    pressSound.play();

                    topHeaderClose();

                    menuFieldClose();
                    menuQuestConfirmOpen();
                } else if((questType < 60) && (xWidth != 0) && (questDiff == 0)){
                    menuFieldShadowFadeOut();
                } else {
                    menuQuestCheckExe();
                }

            } else {
                popAlert("\u30C7\u30FC\u30BF\u53D6\u5F97\u30A8\u30E9\u30FC", "menuQuestCheck\n\u30C7\u30FC\u30BF\u8AAD\u307F\u8FBC\u307F\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002\n\u5927\u5909\u7533\u3057\u8A33\u3042\u308A\u307E\u305B\u3093\u304C\u3001\n\u30A2\u30D7\u30EA\u3092\u518D\u8D77\u52D5\u3057\u3066\u304F\u3060\u3055\u3044\u3002");
            }
        } finally {
            if (cs != null) {
                cs.close();
            }
        }
    }
}
