package ae.dornerix.DungeonsWitches;
import java.io.File;
import java.util.HashMap;
import java.util.Random;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;

/**
 * Menu scene of the game. It gets key handling from KeyListenScene and is also the scene touch
 * listener and the ButtonSprite click listener, so the tag constants below are how its buttons are
 * told apart.
 */
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
    //
    //基本情報
    //
    private final float FONT_SIZE=24.0f;
    private final float FONT_SIZE_MIDDLE=30.0f;
    /**
     * PEND_TAG is 9999999, one below THRESHOLD1, so it stays outside the bands that start at each
     * threshold.
     */
    private final int PEND_TAG=9999999;
    /**
     * The thresholds are spaced 10000000 apart, which leaves 9999999 values above each start
     * before the next band begins.
     */
    private final int THRESHOLD1=10000000;
    private final int THRESHOLD2=20000000;
    private final int THRESHOLD3=30000000;
    private final int THRESHOLD4=40000000;
    /**
     * Sort tags step by 10000 and action tags step by 1000. Both stay under THRESHOLD1, so neither
     * range reaches the threshold bands.
     */
    private final int SORT_TAG1=10000;
    private final int SORT_TAG2=20000;
    private final int SORT_TAG3=30000;

    private final int ACT_TAG1=1000;
    private final int ACT_TAG2=2000;
    private final int ACT_TAG3=3000;
    private final int ACT_TAG4=4000;

    //ゲーム終了
    private final int GAME_END_OK=99999999;
    /**
     * Dialog tags count down from 99999999 to 99999995. All of them are above 49999999, the top of
     * the last threshold band, so they cannot collide with it.
     */
    private final int GAME_END_NG=99999998;

    //NG用
    private final int NG_TAG=99999997;

    //デイリーボーナス用
    private final int DAILY_BONUS_OK_TAG=99999996;
    //結果送信用
    private final int RESULT_LOG_OK_TAG=99999995;
    //バナー用
    private final int BOTTOM_BANNER_1=99999981;
    /**
     * Banner tags 99999981 to 99999983 leave a gap below the dialog tags.
     */
    private final int BOTTOM_BANNER_2=99999982;
    private final int BOTTOM_BANNER_3=99999983;

    //メニュー管理
    private final int MENU_MODE_QUEST_AREA=2;
    /**
     * Menu modes are grouped by tens: 2 to 9 for quest screens, 21 to 28 for unit, 31 to 34 for
     * item, 41 to 43 for party, and 51 to 59 for option, scenario and NPC. MENU_MODE_MAX (69) is
     * above all of them.
     */
    private final int MENU_MODE_QUEST_FIELD=3;
    private final int MENU_MODE_QUEST_SHOP=4;
    private final int MENU_MODE_QUEST_UNIT=5;
    private final int MENU_MODE_QUEST_SHOP_BUY=6;
    private final int MENU_MODE_QUEST_SHOP_SALE=7;
    private final int MENU_MODE_QUEST_SHOP_TRADE=8;
    private final int MENU_MODE_QUEST_EVENT_LOG=9;
    private final int MENU_MODE_UNIT_DETAIL=21;
    private final int MENU_MODE_UNIT_SELECT=22;
    private final int MENU_MODE_UNIT_EQUIP=23;
    private final int MENU_MODE_UNIT_SKILL=24;
    private final int MENU_MODE_UNIT_ITEM=25;
    private final int MENU_MODE_UNIT_WAIT=26;
    private final int MENU_MODE_UNIT_SKILL_SORT=27;
    private final int MENU_MODE_UNIT_SKILL_SEARCH=28;
    private final int MENU_MODE_ITEM=31;
    private final int MENU_MODE_ITEM_LIST=32;
    private final int MENU_MODE_ITEM_DECOMPOSE=33;
    private final int MENU_MODE_ITEM_MIRROR=34;
    private final int MENU_MODE_PARTY=41;
    private final int MENU_MODE_PARTY_CHANGE=42;
    private final int MENU_MODE_PARTY_LIST=43;
    private final int MENU_MODE_OPTION=51;
    private final int MENU_MODE_OPTION_HELP=52;
    private final int MENU_MODE_OPTION_CONFIG=53;
    private final int MENU_MODE_OPTION_DATA=54;
    private final int MENU_MODE_SCENARIO=55;
    private final int MENU_MODE_SCENARIO_PART=56;
    private final int MENU_MODE_NPC_LIST=57;
    private final int MENU_MODE_NPC_PROFILE=58;
    private final int MENU_MODE_NEW_QUEST=59;
    private final int MENU_MODE_MAX=69;


    //チュートリアルボタン
    private final int BUTTON_TUTORIAL_11=71;
    /**
     * The tutorial buttons (71, 72 and 81 to 85) and the list buttons (90 to 98) sit between
     * MENU_MODE_MAX and the first option button at 101.
     */
    private final int BUTTON_TUTORIAL_12=72;
    private final int BUTTON_TUTORIAL_1=81;
    private final int BUTTON_TUTORIAL_2=82;
    private final int BUTTON_TUTORIAL_3=83;
    private final int BUTTON_TUTORIAL_4=84;
    private final int BUTTON_TUTORIAL_5=85;

    private final int BUTTON_SORT=90;
    private final int BUTTON_LEFT=91;
    private final int BUTTON_RIGHT=92;
    private final int BUTTON_CHANGE=93;
    private final int BUTTON_ATTR_REFINE=94;

    //オプションボタン
    private final int OPTION_BUTTON_SCENARIO=101;
    /**
     * Option tags run from 101 to 125, with 119 and 120 unused. The help, data and config buttons
     * reuse numbers in this span, so a tag value is unique only within one set.
     */
    private final int OPTION_BUTTON_CONFIG=102;
    private final int OPTION_BUTTON_HELP=103;
    private final int OPTION_BUTTON_DATA=104;
    private final int OPTION_BUTTON_STORE=105;
    private final int OPTION_BUTTON_INTRO_LINK=106;
    private final int OPTION_BUTTON_TWITTER=107;
    private final int OPTION_BUTTON_OFFICIAL=108;
    private final int OPTION_BUTTON_APPLI_END=109;
    private final int OPTION_BUTTON_NG=110;
    private final int OPTION_BUTTON_REVIEW=111;
    private final int OPTION_BUTTON_REVIEW_OK=112;
    private final int OPTION_BUTTON_BUY_ADS=113;
    private final int OPTION_BUTTON_BUY_ITEM=114;
    private final int OPTION_BUTTON_BUY_CEHCK=115;
    private final int OPTION_BUTTON_BUY_FIRST=116;
    private final int OPTION_BUTTON_BUY_FIRST_LIST=117;
    private final int OPTION_BUTTON_ITEM_RECIEVE=118;
    private final int OPTION_BUTTON_SNS=121;
    private final int OPTION_BUTTON_SNS_OK=122;
    private final int OPTION_BUTTON_SNS_NG=123;
    private final int OPTION_BUTTON_M10DL=124;
    private final int OPTION_BUTTON_ANNIVERSARY1=125;

    //ヘルプボタン
    private final int HELP_BUTTON_NUM=5;
    /**
     * HELP_BUTTON_NUM is 5, matching HELP_BUTTON_1 to HELP_BUTTON_5.
     */
    private final int HELP_BUTTON_1=101;
    private final int HELP_BUTTON_2=102;
    private final int HELP_BUTTON_3=103;
    private final int HELP_BUTTON_4=104;
    private final int HELP_BUTTON_5=105;

    //各種セーブボタン
    private final int DATA_BACK=113;

        /**
         * Sets every field to its starting value, builds the per-frame timer and opens the
         * encrypted database. init() is called only after that, so it can use db.
         */
        public MenuScene(MultiSceneActivity activity){
            super(activity);
            HELP_BUTTON_6=106;
            DATA_BUTTON_NUM=6;
            DATA_BUTTON_1=101;
            DATA_BUTTON_2=102;
            DATA_BUTTON_3=103;
            DATA_BUTTON_4=104;
            DATA_BUTTON_5=105;
            DATA_BACKUP=111;
            DATA_RESTORE=112;
            DATA_RESULT_UP=114;
            CONFIG_BUTTON_DIFFICULT=101;
            CONFIG_BUTTON_BGM=102;
            CONFIG_BUTTON_SND=103;
            CONFIG_BUTTON_EFFECT=104;
            CONFIG_BUTTON_ILLUST=105;
            CONFIG_BUTTON_FIELD_MESSAGE=107;
            CONFIG_BUTTON_NAME=108;
            CONFIG_BUTTON_STATE_ICON=109;
            CONFIG_BUTTON_AUTO_SAVE=110;
            CONFIG_BUTTON_BGM_UP=111;
            CONFIG_BUTTON_BGM_DOWN=112;
            CONFIG_BUTTON_SE_UP=113;
            CONFIG_BUTTON_SE_DOWN=114;
            CONFIG_BUTTON_TRADE_NUM=115;
            CONFIG_BUTTON_0ITEM_DISP=116;
            CONFIG_BUTTON_ROUTE_DISP=117;
            CONFIG_BUTTON_BATTLE_BUTTON_POS=118;
            CONFIG_BUTTON_LEFT_RIGHT=119;
            CONFIG_BUTTON_EVENT_PAGE=120;
            ITEM_BUTTON_NUM=6;
            HEADLINE_Y=72;
            HEADLINE_TEXT_Y=78;
            TITLE_Y=130;
            TITLE_TEXT_Y=136;
            POS_M_Y=536;
            HEADER_HEIGHT=112;
            PARTY_LIMIT=6;
            ITEM_LIMIT=999999;
            // MONEY_LIMIT (999999999999) is beyond the int range of about 2.1 billion, so it and
            // the money values are longs.
            MONEY_LIMIT=999999999999L;
            MONEY_THE=1000000000L;
            SKILL_MAX_LV=5;
            SORT_MAX_NO=12;
            REFINE_MAX_NO=5;
            FAVORITE_MAX_NO=3;
            DIFFICULT_MAX_NO=4;
            MAX_AP=10000;
            MAX_LIMIT_AP=99999999;
            MINUTE_AP=1;
            CHARA_IMG_HEIGHT=1500;
            CHARA_IMG_WIDTH=1000;
            SKIT_CHARA_X_L=-370;
            SKIT_CHARA_X_C=-240;
            SKIT_CHARA_X_R=-110;
            SKIT_CHARA_Y=-150;
            SALE_RATE=100L;
            UNIT_WAIT_NO=999;
            FIELD_SHADOW=200.0f;
            CHARA_LIMIT=197;
            EXP_RATE=12;
            SKILL_SORT_NUM=7;
            INITIAL_PLACE_SELECT=1;
            BLACK_RATE=5;
            USL=80;
            QUL=100;
            tmpStr=new StringBuilder();
            setStr=new StringBuilder();
            bgmPlayNo=101;
            headerStatusBoxFlg=false;
            toScene=0;
            adcCount=0;
            partyNo=11;
            partySortNo=1;
            areaSelect=44;
            fieldSelect=0;
            placeSelect=0;
            bgmFlg=1;
            bgmVolume=100;
            soundFlg=1;
            soundVolume=100;
            effectFlg=1;
            battleIllustFlg=1;
            dungeonMoveMessageFlg=1;
            trainingRate=0;
            stateIconDisplay=0;
            menuUnitBackPage=1;
            autoSaveFlg=1;
            menuEquipBackPage=1;
            eggTradeNum=10;
            item0disp=0;
            routeDispMode=0;
            skillListDispMode=0;
            DemoSceneNo=0;
            eggTradeOkFlg=false;
            waitButtonPos=0;
            battleButtonLeft=0;
            eventPageDisplay=0;
            firstTicketListFlg=false;
            attrRefineUnit=99;
            attrRefineParty=99;
            newName="";
            battleData="";
            // The starting mode 2 is MENU_MODE_QUEST_AREA.
            menuMode=2;
            menuSortListFlg=false;
            menuAttrListFlg=false;
            menuQuestConfirmFlg=false;
            menuQuestAreaCutFlg=false;
            menuSpecialQuestStopConfirmFlg=false;
            menuFieldMessageOpenFlg=false;
            menuFieldMessageNoClearFlg=false;
            menuBattleStartPreFlg=false;
            menuEventSkitOpenFlg=false;
            menuNewMemberSelectConfirmFlg=false;
            menuNewMemberSkillConfirmFlg=false;
            userNameChangeConfirmFlg=false;
            unitNameChangeConfirmFlg=false;
            partyNameChangeConfirmFlg=false;
            menuSkillLvupConfirmFlg=false;
            menuSkillLvupMaxConfirmFlg=false;
            menuSkillLearnConfirmFlg=false;
            menuSkillGrowConfirmFlg=false;
            menuSkillDeleteConfirmFlg=false;
            menuItemDetailOpenFlg=false;
            menuItemSaleOpenFlg=false;
            menuItemSaleAllOpenFlg=false;
            menuShopDetailOpenFlg=false;
            menuShopItemIconFlg=false;
            menuTradeDetailOpenFlg=false;
            menuDecomposeDetailOpenFlg=false;
            menuDecomposeStartFlg=false;
            menuHelpDetailOpenFlg=false;
            menuHelpLinkOpenFlg=false;
            menuNewsOpenFlg=false;
            menuTutorialOpenFlg=false;
            menuApHealFlg=false;
            menuUnitItemConfirmOpenFlg=false;
            menuAllEquipRemoveConfirmOpenFlg=false;
            menuEquipRemoveConfirmOpenFlg=false;
            menuPartyRemoveConfirmOpenFlg=false;
            menuEquipListOpenFlg=false;
            menuUnitSkillListOpenFlg=false;
            menuDetailSkillListOpenFlg=false;
            menuStatusListOpenFlg=false;
            menuUnitProfileOpenFlg=false;
            menuUnitWholeBodyOpenFlg=false;
            menuItemTrashConfirmFlg=false;
            confirmBoxOpenFlg=false;
            clearResultLogSendOkFlg=false;
            clearResultLogSaveFlg=false;
            passwordCheckFlg=false;
            billingConfirmItem1Flg=false;
            billingConfirmItem2Flg=false;
            billingConfirmAdsFlg=false;
            db=null;
            tmpSpriteFlg=false;
            tmpSpriteNowFlg=false;
            bottomBannerNo=0;
            buttonSortListFlg=false;
            buttonAttrListFlg=false;
            buttonListMax=0;
            backButtonListMax=0;
            equipButtonListMax=0;
            mapButtonListMax=0;
            buttonNum=0;
            buttonNum2=0;
            buttonNumField=0;
            // These hold the four-letter string "null", not null references, so a null check does
            // not see them as unset.
            userName="null";
            userCode="null";
            userPass="null";
            viewCode="なし";
            userMoney=0L;
            userAp=0;
            userMaxAp=0;
            userPreApTime="なし";
            userPreApStamp=0;
            unitNum=0;
            userReviewFlg=0;
            userSnsFlg=0;
            userDifficult=0;
            userLastLogin="なし";
            userLoginNum=0;
            nowDay="null";
            nowMinute="null";
            nowStamp=0;
            userDemoNo=0;
            preBackupDate="記録なし";
            userEtc1=0;
            userEtc2=0;
            userEtc3=0;
            userEtc4=0;
            userEtc5=0;
            userEtc6=0L;
            adBlock=0;
            clearResultDataView="";
            unitSearchTag=0;
            // unitSearch and uSt both have 80 entries, so valid indexes are 0 to 79.
            unitSearch=new int[80];
            uSt=new int[80];
            moneyDispFlg=false;
            questSelect=1;
            confirmUnitListFlg=false;
            shadowListMax=0;
            favoriteListMax=0;
            iconListMax=0;
            statusListMax=0;
            unitDetailIconFlg=false;
            targetUnitId=0;
            targetEquip=0;
            targetEquipId=0;
            targetSkillId=0;
            targetMirrorId=3908;
            targetScenarioPartId=0;
            sortUnitList=2;
            unitRefineList=2;
            shopSelectTrade=0;
            shopSelectSale=0;
            listHead=0;
            listPage=0;
            listPageMax=0;
            listPageSub=0;
            listPageSubMax=0;
            listPageUnit=0;
            listPageUnitStatusList=0;
            listPageUnitMax=0;
            listPageSkillLearn=0;
            listPageEquip=0;
            listPageEquipMax=0;
            listPageReplace=0;
            listPageReplaceMax=0;
            listPageScout=0;
            listPageScoutMax=0;
            listPageEquipList=0;
            listPageEquipListMax=0;
            listPageParty=1;
            listPageLog=0;
            listPageLogMax=0;
            listPageOption=1;
            listPageOptionMax=2;
            configButtonNum=0;
            optionButtonNum=9;
            menuEventSkitMax=0;
            headlineBoxFlg=false;
            titleBoxFlg=false;
            informationBoxFlg=false;
            statusBoxFlg=false;
            infoText1Flg=false;
            infoText2Flg=false;
            infoText3Flg=false;
            infoText4Flg=false;
            infoText5Flg=false;
            infoText6Flg=false;
            infoText7Flg=false;
            buttonOkFlg=false;
            buttonNgFlg=false;
            buttonEtc1Flg=false;
            buttonEtc2Flg=false;
            buttonEtc3Flg=false;
            buttonEtc4Flg=false;
            buttonEtc5Flg=false;
            buttonEtc6Flg=false;
            buttonEtc7Flg=false;
            buttonEtc8Flg=false;
            unitIllustFlg=false;
            unitIllustEtcNowFlg=false;
            attrImgFlg=false;
            menuEquipPartyPage=0;
            buttonArrowLFlg=false;
            buttonArrowRFlg=false;
            endConfirmFlg=false;
            endDisplayFlg=false;
            areaMapFlg=false;
            areaMapEFlg=false;
            questMeassgeBoxFlg=false;
            skitNoMax=0;
            eventLogExeFlg=false;
            eventItemGetFlg=false;
            quest5505152Flg=false;
            menuScenarioPartExeFlg=1;
            leaderUnitFlg=false;
            placeCharaNo=0;
            placeCharaMaxNo=0;
            emotionFlg=false;
            eventUnitFlg=false;
            shopMode=0;
            targetId=0;
            targetTicketId=0;
            charaImgEffectFlg=false;
            quickResourceResetCount=0;
            unitDetailTouchFlg=false;
            unitDetailTouchX=0;
            unitDetailTouchY=0;
            unitDetailOrgX=0;
            unitDetailOrgY=0;
            rnd=new Random();
            effectExeFlg=false;
            // attrs and uTypes have 10 entries each (indexes 0 to 9). stRank has 7 entries, and
            // index 0 is a single space.
            attrs=new String[]{"無","火","水","地","然","光","闇","神","―","無"};
            uTypes=new String[]{"―","急襲","攻撃","強化","補助","妨害","陽動","防御","特殊","汎用"};
            stRank=new String[]{" ","C","B","A","S","SS","SSS"};
            ibaraFlg=false;
            eType=new HashMap<>();
            verCheckFlg=false;
            lastVersion="";
            // The timer repeats every 1/60 s, so at that rate 300 ticks take about 5 seconds.
            menuUpdateHandler = new TimerHandler(1f / 60f, true, new ITimerCallback() {
                @Override
                public void onTimePassed(TimerHandler pTimerHandler) {
                    // While menuApHealFlg is true the count neither rises nor resets, so it
                    // resumes from the same value afterwards.
                    if(!menuApHealFlg) {
                        //ADC非表示
                        adcCount++;
                        // Once the count reaches 300 it goes back to 0 before hideAds3() runs, so
                        // the next hide comes another 300 ticks later.
                        if (300 <= adcCount) {
                            adcCount=0;
                            hideAds3();
                        }
                    }
                }
            });
            // SQLCipher's native libraries must be loaded before any database call, or the open
            // below fails.
            SQLiteDatabase.loadLibs(activity);
            //データベースを開く
            File databasePath = activity.getDatabasePath("DungeonsWitches4.db");
            db = SQLiteDatabase.openOrCreateDatabase(
                        databasePath,
                        "DATABASE_PASSWORD_PLACEHOLDER",
                        null);
            // This comes last so that every field and db are already set when init() runs.
            init();
        }

    }
