package ae.dornerix.DungeonsWitches;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import net.sqlcipher.database.SQLiteDatabase;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.ITexture;

/**
 * The scene is its own listener for two kinds of input: raw scene touches through
 * IOnSceneTouchListener and button presses through ButtonSprite.OnClickListener. Both callbacks
 * run on this one object and share all of the state below.
 */
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

    /**
     * Non-final fields start as 0, false or null until code assigns them. Anything that reads one
     * before it is set sees that default, not a stored or computed value.
     */
    private int menuMode, listHead, listPage, listPageSub, listPageUnit;
	private int listPageUnitStatusList, listPageSkillLearn, listPageReplace, listPageReplaceMax, listPageScout, listPageScoutMax, listPageUnitMax;
	private int listPageEquip, listPageEquipMax, listPageEquipList, listPageEquipListMax;
	private int listPageMax, listPageSubMax,  listPageParty, listPageOption, listPageOptionMax, listPageLogMax, listPageLog;
	private int configButtonNum, optionButtonNum, menuEventSkitMax, userLoginNum;
	private boolean menuSortListFlg, menuAttrListFlg, menuUnitProfileOpenFlg, menuEquipListOpenFlg, menuUnitSkillListOpenFlg;
	private boolean menuDetailSkillListOpenFlg, menuStatusListOpenFlg, statusBoxFlg, menuUnitWholeBodyOpenFlg;
	private boolean menuHelpDetailOpenFlg, menuHelpLinkOpenFlg, menuNewsOpenFlg, menuTutorialOpenFlg;
	private ArrayList<Sprite> statusList;
	private Text[] statusText;

	// Constant values are assigned in the constructor.
	private final int PEND_TAG;
	/**
	 * These fields are final but not static. Each one must be assigned exactly once on every
	 * constructor path, or the class does not compile. Every scene instance carries its own copy
	 * of each value.
	 */
	private final int THRESHOLD1;
	private final int THRESHOLD2;
	private final int THRESHOLD3;
	private final int THRESHOLD4;
	private final int SORT_TAG1;
	private final int SORT_TAG2;
	private final int SORT_TAG3;
	private final int ACT_TAG1;
	private final int ACT_TAG2;
	private final int ACT_TAG3;
	private final int ACT_TAG4;
	private final int GAME_END_OK;
	private final int GAME_END_NG;
	private final int NG_TAG;
	private final int DAILY_BONUS_OK_TAG;
	private final int RESULT_LOG_OK_TAG;
	private final int BOTTOM_BANNER_1;
	private final int BOTTOM_BANNER_2;
	private final int BOTTOM_BANNER_3;

	private final int MENU_MODE_QUEST_AREA;
	private final int MENU_MODE_QUEST_UNIT;
	private final int MENU_MODE_QUEST_SHOP;
	private final int MENU_MODE_QUEST_EVENT_LOG;
	private final int MENU_MODE_QUEST_FIELD;
	private final int MENU_MODE_QUEST_SHOP_BUY;
	private final int MENU_MODE_QUEST_SHOP_SALE;
	private final int MENU_MODE_QUEST_SHOP_TRADE;
	private final int MENU_MODE_UNIT_DETAIL;
	private final int MENU_MODE_UNIT_SELECT;
	private final int MENU_MODE_UNIT_EQUIP;
	private final int MENU_MODE_UNIT_SKILL;
	private final int MENU_MODE_UNIT_ITEM;

	private final int MENU_MODE_UNIT_WAIT;
	private final int MENU_MODE_UNIT_SKILL_SORT;
	private final int MENU_MODE_UNIT_SKILL_SEARCH;
	private final int MENU_MODE_ITEM;
	private final int MENU_MODE_ITEM_LIST;

	private final int MENU_MODE_ITEM_DECOMPOSE;
	private final int MENU_MODE_ITEM_MIRROR;
	private final int MENU_MODE_PARTY;
	private final int MENU_MODE_PARTY_CHANGE;
	private final int MENU_MODE_PARTY_LIST;

	private final int MENU_MODE_OPTION;
	private final int MENU_MODE_OPTION_HELP;
	private final int MENU_MODE_OPTION_CONFIG;
	private final int MENU_MODE_OPTION_DATA;

	private final int MENU_MODE_SCENARIO;
	private final int MENU_MODE_SCENARIO_PART;
	private final int MENU_MODE_NPC_LIST;
	private final int MENU_MODE_NPC_PROFILE;
	private final int MENU_MODE_NEW_QUEST;
	private final int MENU_MODE_MAX;

	private boolean userNameChangeConfirmFlg, unitNameChangeConfirmFlg, partyNameChangeConfirmFlg, confirmBoxOpenFlg;


	private final int BUTTON_TUTORIAL_11;
	private final int BUTTON_TUTORIAL_12;
	private final int BUTTON_TUTORIAL_1;
	private final int BUTTON_TUTORIAL_2;
	private final int BUTTON_TUTORIAL_3;
	private final int BUTTON_TUTORIAL_4;
	private final int BUTTON_TUTORIAL_5;

	private final int BUTTON_SORT;
	private final int BUTTON_LEFT;
	private final int BUTTON_RIGHT;
	private final int BUTTON_CHANGE;
	private final int BUTTON_ATTR_REFINE;

	private final int OPTION_BUTTON_SCENARIO;
	private final int OPTION_BUTTON_CONFIG;
	private final int OPTION_BUTTON_HELP;
	private final int OPTION_BUTTON_DATA;
	private final int OPTION_BUTTON_STORE;
	private final int OPTION_BUTTON_INTRO_LINK;
	private final int OPTION_BUTTON_TWITTER;
	private final int OPTION_BUTTON_OFFICIAL;
	private final int OPTION_BUTTON_APPLI_END;
	private final int OPTION_BUTTON_NG;
	private final int OPTION_BUTTON_REVIEW;
	private final int OPTION_BUTTON_REVIEW_OK;

	private final int OPTION_BUTTON_BUY_ADS;
	private final int OPTION_BUTTON_BUY_ITEM;
	private final int OPTION_BUTTON_BUY_CEHCK;
	private final int OPTION_BUTTON_BUY_FIRST;
	private final int OPTION_BUTTON_BUY_FIRST_LIST;

	private final int OPTION_BUTTON_ITEM_RECIEVE;
	private final int OPTION_BUTTON_SNS;
	private final int OPTION_BUTTON_SNS_OK;
	private final int OPTION_BUTTON_SNS_NG;
	private final int OPTION_BUTTON_M10DL;

	private final int OPTION_BUTTON_ANNIVERSARY1;


	private final int HELP_BUTTON_NUM;
	private final int HELP_BUTTON_1;
	private final int HELP_BUTTON_2;
	private final int HELP_BUTTON_3;
	private final int HELP_BUTTON_4;
	private final int HELP_BUTTON_5;
	private final int HELP_BUTTON_6;

	private final int DATA_BUTTON_NUM;
	private final int DATA_BUTTON_1;
	private final int DATA_BUTTON_2;
	private final int DATA_BUTTON_3;
	private final int DATA_BUTTON_4;
	private final int DATA_BUTTON_5;


	private final int DATA_BACKUP;
	private final int DATA_RESTORE;
	private final int DATA_BACK;
	private final int DATA_RESULT_UP;

	private final int CONFIG_BUTTON_DIFFICULT;
	private final int CONFIG_BUTTON_BGM;
	private final int CONFIG_BUTTON_SND;
	private final int CONFIG_BUTTON_EFFECT;
	private final int CONFIG_BUTTON_ILLUST;
	private final int CONFIG_BUTTON_FIELD_MESSAGE;
	private final int CONFIG_BUTTON_NAME;
	private final int CONFIG_BUTTON_STATE_ICON;
	private final int CONFIG_BUTTON_AUTO_SAVE;
	private final int CONFIG_BUTTON_BGM_UP;
	private final int CONFIG_BUTTON_BGM_DOWN;
	private final int CONFIG_BUTTON_SE_UP;
	private final int CONFIG_BUTTON_SE_DOWN;
	private final int CONFIG_BUTTON_TRADE_NUM;

	private final int CONFIG_BUTTON_0ITEM_DISP;
	private final int CONFIG_BUTTON_ROUTE_DISP;
	private final int CONFIG_BUTTON_BATTLE_BUTTON_POS;
	private final int CONFIG_BUTTON_LEFT_RIGHT;
	private final int CONFIG_BUTTON_EVENT_PAGE;

	private final int ITEM_BUTTON_NUM;
	private final int HEADLINE_Y;
	private final int HEADLINE_TEXT_Y;
	private final int TITLE_Y;
	private final int TITLE_TEXT_Y;
	private final int POS_M_Y;
	private final int HEADER_HEIGHT;
	private final int PARTY_LIMIT;
	private final int ITEM_LIMIT;
	/**
	 * MONEY_LIMIT and MONEY_THE are long, matching userMoney and SALE_RATE. Arithmetic mixing
	 * these values stays in long and is never narrowed to int unless a cast is written.
	 */
	private final long MONEY_LIMIT;
	private final long MONEY_THE;
	private final int SKILL_MAX_LV;
	private final int SORT_MAX_NO;
	private final int REFINE_MAX_NO;
	private final int FAVORITE_MAX_NO;
	private final int DIFFICULT_MAX_NO;
	private final int MAX_AP;
	private final int MAX_LIMIT_AP;
	private final int MINUTE_AP;
	private final int CHARA_IMG_HEIGHT;
	private final int CHARA_IMG_WIDTH;
	private final int SKIT_CHARA_X_L;
	private final int SKIT_CHARA_X_C;
	private final int SKIT_CHARA_X_R;
	private final int SKIT_CHARA_Y;
	private final long SALE_RATE;
	private final int UNIT_WAIT_NO;
	private final float FIELD_SHADOW;
	private final int CHARA_LIMIT;
	private final int EXP_RATE;
	private final int SKILL_SORT_NUM;
	private final int INITIAL_PLACE_SELECT;
	private final int BLACK_RATE;
	private final int USL;
	private final int QUL;

	private StringBuilder tmpStr, setStr;
	private int buttonListMax, backButtonListMax, equipButtonListMax, buttonNum, buttonNum2, bottomBannerNo;
	private int partySortNo, partyNo, bgmFlg, bgmVolume, soundFlg, soundVolume, dungeonMoveMessageFlg, bgmPlayNo, autoSaveFlg, battleIllustFlg;
	private int stateIconDisplay, effectFlg, trainingRate, battleButtonLeft, eventPageDisplay;

	private int menuUnitBackPage, menuEquipBackPage, eggTradeNum, item0disp, DemoSceneNo, mapButtonListMax, buttonNumField;
	private int shopSelectTrade, routeDispMode, shopSelectSale;
	private int adBlock, skillListDispMode, toScene, attrRefineUnit, attrRefineParty;
	private int adcCount, areaSelect, fieldSelect, placeSelect, waitButtonPos, menuEquipPartyPage, skitNoMax, menuScenarioPartExeFlg;
	private int placeCharaNo, placeCharaMaxNo, shopMode, targetId, targetTicketId, quickResourceResetCount, questSelect;
	private int targetUnitId, targetEquip, targetEquipId, targetSkillId, targetMirrorId, targetScenarioPartId, sortUnitList, unitRefineList;
	private String newName, battleData;
	private boolean headlineBoxFlg, titleBoxFlg, informationBoxFlg, infoText1Flg, infoText2Flg, infoText3Flg, infoText4Flg, infoText5Flg;
	private boolean infoText6Flg, infoText7Flg, buttonArrowLFlg, buttonArrowRFlg, endConfirmFlg, endDisplayFlg, areaMapFlg, questMeassgeBoxFlg;
	private boolean eventLogExeFlg, quest5505152Flg, menuEventSkitOpenFlg;
	private boolean eventUnitFlg, menuAllEquipRemoveConfirmOpenFlg, menuEquipRemoveConfirmOpenFlg, menuPartyRemoveConfirmOpenFlg;
	private boolean unitDetailIconFlg, menuBattleStartPreFlg, menuSkillLvupConfirmFlg, menuSkillLvupMaxConfirmFlg;
	private boolean menuSkillLearnConfirmFlg, menuSkillGrowConfirmFlg, menuSkillDeleteConfirmFlg, menuTradeDetailOpenFlg;
	private boolean menuDecomposeDetailOpenFlg, menuDecomposeStartFlg, menuUnitItemConfirmOpenFlg, firstTicketListFlg;
	private boolean moneyDispFlg, menuFieldMessageOpenFlg, menuItemTrashConfirmFlg;
	private boolean menuNewMemberSelectConfirmFlg;
	private boolean menuNewMemberSkillConfirmFlg;
	private boolean menuSpecialQuestStopConfirmFlg, menuQuestAreaCutFlg, menuApHealFlg;
	private boolean menuQuestConfirmFlg, unitIllustFlg, attrImgFlg, unitIllustEtcNowFlg;
	private boolean tmpSpriteFlg, tmpSpriteNowFlg, menuItemSaleAllOpenFlg;
	private boolean leaderUnitFlg, eventItemGetFlg, passwordCheckFlg;
	private boolean headerStatusBoxFlg, eggTradeOkFlg, menuFieldMessageNoClearFlg, menuItemDetailOpenFlg, menuItemSaleOpenFlg;
	private boolean menuShopDetailOpenFlg, menuShopItemIconFlg, clearResultLogSendOkFlg, clearResultLogSaveFlg;
	private boolean billingConfirmItem1Flg, billingConfirmItem2Flg, billingConfirmAdsFlg, buttonSortListFlg, buttonAttrListFlg;
	private boolean confirmUnitListFlg, areaMapEFlg, emotionFlg, charaImgEffectFlg, unitDetailTouchFlg, effectExeFlg, ibaraFlg, verCheckFlg;

	/**
	 * This is SQLCipher's SQLiteDatabase, not android.database.sqlite.SQLiteDatabase. The two
	 * types are not interchangeable, so any cursor or helper used with this field must come from
	 * the same SQLCipher package.
	 */
	private SQLiteDatabase db;
	private SharedPreferences pre;
	/**
	 * Changes staged on the editor do not reach the preferences file until commit() or apply() is
	 * called. A change that is put but never committed is lost.
	 */
	private SharedPreferences.Editor editor;

	private String userName, userCode, userPass, viewCode, userPreApTime, userLastLogin, nowDay, nowMinute, preBackupDate;
	private String clearResultDataView, lastVersion;
	private long userMoney, userEtc6;
	private int userAp, userMaxAp, userPreApStamp, unitNum, userReviewFlg, userSnsFlg, userDifficult, nowStamp, userDemoNo;
	private int userEtc1, userEtc2, userEtc3, userEtc4, userEtc5, unitSearchTag;
	private int[] unitSearch, uSt;
	private float unitDetailTouchX, unitDetailTouchY, unitDetailOrgX, unitDetailOrgY;

	private Music bgmPlay;
	/**
	 * In AndEngine, Music holds one longer streamed track, here bgmPlay. Sound holds short clips
	 * loaded into memory for repeated playback.
	 */
	private Sound pressSound, itemUseSound, itemGetSound, unitGrowSound, skillSound11, skillFireStorm, pageMoveSound, cancellSound, shopSound;
	private Sound StartPressedSound, fieldMoveSound;

	private Sprite titleBox, statusBox, headerStatusBox, informationBox, eventUnit, unitIllust, bgImg, bgImgB;
	private Sprite charaFace1, charaFace2, charaFace3, charaImg1, charaImg2, attrImg, charaImg3, areaMap, areaMapE1, areaMapE2;
	private Sprite questMeassgeBox, moneyImg, tmpSprite;
	private Sprite unitDetailIcon, charaImgEffect, headlineBox;
	private Text headlineBoxText, titleBoxText, infoText1, infoText2, infoText3, infoText4, infoText5, infoText6, infoText7, endText, moneyText;
	private Text userNameText, userApText, preApText;
	private Text[] buttonListText;
	private ArrayList<Sprite> backButtonList;
	private Rectangle cartain, cartainBottom, userApVar;
	private final float FONT_SIZE;
	private final float FONT_SIZE_MIDDLE;

    /**
     * These texture fields have no access modifier, like the TimerHandler fields and eType below.
     * That makes them visible to every class in this package, not only to this scene.
     */
    ITexture droidFontTexture1, droidFontTexture2, droidFontTexture3;
    private Font fontWhite, fontWhiteMiddle, fontBlack;
    private BitmapFont bitmapFontS;

    private ArrayList<ButtonSprite> buttonList, equipButtonList, buttonBottom, buttonAttrList;

    private ArrayList<ButtonSprite> buttonSortList;

	private ButtonSprite	buttonOk, buttonNg, buttonEtc1, buttonEtc2, buttonEtc3, buttonEtc4, buttonEtc5, buttonEtc6, buttonEtc7, buttonEtc8;
	private ButtonSprite	bottomBanner, buttonArrowL, buttonArrowR, endOk, endNg;

	private ArrayList<ButtonSprite> mapButtonList;

	private AnimatedSprite leaderUnit1, leaderUnit2, leaderUnit3, leaderUnit4, emotionBalloon;
	private ArrayList<AnimatedSprite> placeChara;
	private ArrayList<Sprite> confirmUnitList, iconList, favoriteList, shadowList;
	private Sprite endBox;

	TimerHandler commonHandler1, commonHandler2, commonHandler3, commonHandler4;
	TimerHandler questShadowHandler, scoutHandler1, scoutHandler2;
	private TimerHandler menuUpdateHandler;

	private int shadowListMax, favoriteListMax, iconListMax, statusListMax;
	private boolean buttonOkFlg, buttonNgFlg, buttonEtc1Flg, buttonEtc2Flg, buttonEtc3Flg, buttonEtc4Flg, buttonEtc5Flg, buttonEtc6Flg;
	private boolean buttonEtc7Flg, buttonEtc8Flg;

	private Random rnd;

	private String[] attrs, uTypes, stRank;

    /**
     * Lookups box the int key to Integer. Asking for a key that was never put returns null rather
     * than throwing.
     */
    HashMap<Integer, String> eType;

}
