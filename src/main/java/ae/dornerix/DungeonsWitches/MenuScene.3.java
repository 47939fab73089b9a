package ae.dornerix.DungeonsWitches;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Color;
import android.os.Debug;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import net.sqlcipher.database.SQLiteDatabase;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	private SharedPreferences pre;
	
	private SharedPreferences.Editor editor;

	private Sprite bgImg;
	
	//ユーザー状態関連
	private String userName;
	private String userCode;
	private String userPass;
	private long userMoney;				//所持金
	private int userAp;				//AP
	private int userMaxAp;
	private String userPreApTime;		//前回読み込み時時刻
	private int userPreApStamp;			//前回読み込み時APタイムスタンプ
	private int userDifficult;			//難易度
	private String userLastLogin;		//前回ログイン時間
	private int userLoginNum;			//ログイン回数
	private int userReviewFlg;			//レビュー有効フラグ
	private int userSnsFlg;				//SNS連携フラグ
	private int userDemoNo;					//ユーザーデモ進行度
	private int userEtc1;				//その他1
	private int userEtc2;				//その他2
	private int userEtc3;				//その他3
	private int userEtc4;				//その他4
	private int userEtc5;				//その他5
	private long userEtc6;
	private int adBlock;

	private Rectangle cartain;
	private SQLiteDatabase db;
	TimerHandler commonHandler1;
	TimerHandler commonHandler2;

	private Sprite areaMap;
	private ArrayList<Sprite> backButtonList;
	private Music bgmPlay;
	private BitmapFont bitmapFontS;
	private ButtonSprite bottomBanner;
	private ArrayList<ButtonSprite> buttonAttrList;
	private ArrayList<ButtonSprite> buttonBottom;
	private ArrayList<ButtonSprite> buttonList;
	private Text[] buttonListText;
	private ArrayList<ButtonSprite> buttonSortList;
	private Sprite charaFace1;
	private Sprite charaFace2;
	private Sprite charaFace3;
	private Sprite charaImg1;
	private Sprite charaImg2;
	private Sprite charaImg3;
	private ArrayList<Sprite> confirmUnitList;
	ITexture droidFontTexture1;
	ITexture droidFontTexture2;
	ITexture droidFontTexture3;
	private ButtonSprite endNg;
	private ButtonSprite endOk;
	private ArrayList<ButtonSprite> equipButtonList;
	private ArrayList<Sprite> favoriteList;
	private Font fontBlack;
	private Font fontWhite;
	private Font fontWhiteMiddle;
	private ArrayList<Sprite> iconList;
	private Sprite informationBox;
	private ArrayList<ButtonSprite> mapButtonList;
	private Sound pageMoveSound;
	private ArrayList<AnimatedSprite> placeChara;
	private ArrayList<Sprite> shadowList;
	private ArrayList<Sprite> statusList;
	private Text[] statusText;
	private StringBuilder tmpStr;
	private int toScene;
	private int partyNo;
	private int areaSelect;
	private int fieldSelect;
	private int placeSelect;
	private int bgmFlg;
	private int bgmVolume;
	private int soundFlg;
	private int soundVolume;
	private int effectFlg;
	private int battleIllustFlg;
	private int dungeonMoveMessageFlg;
	private int stateIconDisplay;
	private int autoSaveFlg;
	private int eggTradeNum;
	private int item0disp;
	private int routeDispMode;
	private int skillListDispMode;
	private int DemoSceneNo;
	private int waitButtonPos;
	private int battleButtonLeft;
	private int eventPageDisplay;
	private int attrRefineUnit;
	private int attrRefineParty;
	private int menuMode;
	private boolean menuTutorialOpenFlg;
	private boolean clearResultLogSendOkFlg;
	private int bottomBannerNo;
	private String viewCode;
	private int unitNum;
	private String preBackupDate;
	private String clearResultDataView;
	private int unitSearchTag;
	private int[] unitSearch;
	private int targetScenarioPartId;
	private int sortUnitList;
	private int unitRefineList;
	private int shopSelectTrade;
	private int listPageEquipList;
	private int listPageLog;
	private boolean areaMapFlg;
	private int menuScenarioPartExeFlg;
	private Random rnd;
	private boolean ibaraFlg;
	HashMap<Integer, String> eType;
	private TimerHandler menuUpdateHandler;

	@Override
	public void init(){
		logD("MenuScene_init:nativeHeap_"+Debug.getNativeHeapAllocatedSize()/1024+"KB");

		//定数設定
		this.userEtc1 = 1000;
		this.userEtc2 = 1000;
		// Rows with unit_id 0 are cleared on every entry, before any unit counting or status work.
		this.db.execSQL("DELETE FROM user_unit_t WHERE unit_id=0;");
		// Maps equipment type codes to display labels. 302 and 303 share the same label.
		this.eType.put(1, "武具");
		this.eType.put(2, "防具");
		this.eType.put(3, "胴衣");
		this.eType.put(4, "装飾");
		this.eType.put(5, "道具");
		this.eType.put(101, "短剣");
		this.eType.put(102, "長剣");
		this.eType.put(103, "大剣");
		this.eType.put(104, "杖");
		this.eType.put(105, "斧槌");
		this.eType.put(106, "太刀");
		this.eType.put(107, "魔本");
		this.eType.put(108, "鉤爪");
		this.eType.put(121, "長槍");
		this.eType.put(122, "鞭");
		this.eType.put(141, "弓矢");
		this.eType.put(142, "投擲");
		this.eType.put(143, "魔銃");
		this.eType.put(201, "籠手");
		this.eType.put(202, "外套");
		this.eType.put(203, "盾");
		this.eType.put(204, "重盾");
		this.eType.put(301, "衣服");
		this.eType.put(302, "鎧");
		this.eType.put(303, "鎧");
		this.eType.put(401, "魔装");
		this.eType.put(402, "頭装");
		this.eType.put(403, "重兜");

		//Preferencesからオプション設定や初期プレイス・拠点の取得
		logD("MenuScene_init_Preferences");
		pre = this.getBaseActivity().getSharedPreferences("PrefrencesFile", Context.MODE_PRIVATE);
		editor = pre.edit();
		// trainingRate is reset to 0 on every menu entry.
		editor.putInt("trainingRate", 0);
		editor.commit();
		this.partyNo = pre.getInt("partyNo",11);
		this.areaSelect = pre.getInt("areaSelect",44);
		this.fieldSelect = pre.getInt("fieldSelect",0);
		this.placeSelect = pre.getInt("placeSelect",0);
		this.bgmFlg = pre.getInt("bgmFlg",1);
		this.bgmVolume = pre.getInt("bgmVolume",100);
		this.soundFlg = pre.getInt("soundFlg",1);
		this.soundVolume = pre.getInt("soundVolume",100);
		this.effectFlg = pre.getInt("effectFlg",1);
		this.battleIllustFlg = pre.getInt("battleIllustFlg",1);
		this.dungeonMoveMessageFlg = pre.getInt("dungeonMoveMessageFlg",1);
		this.sortUnitList = pre.getInt("sortUnitList",2);
		this.unitRefineList = pre.getInt("unitRefineList",1);
		this.shopSelectTrade = pre.getInt("shopSelectTrade",0);
		this.autoSaveFlg = pre.getInt("autoSaveFlg",1);
		this.stateIconDisplay = pre.getInt("stateIconDisplay",1);
		this.listPageEquipList = pre.getInt("listPageEquipList",1);
		int backupDateY = pre.getInt("backupDateY",0);
		int backupDateM = pre.getInt("backupDateM",0);
		int backupDateD = pre.getInt("backupDateD",0);
		// The backup date is formatted only when a year was saved. Otherwise preBackupDate keeps
		// its prior value.
		if(backupDateY!=0){
			this.tmpStr.setLength(0);
			this.tmpStr.append(String.valueOf(backupDateY)).append("年");
			this.tmpStr.append(String.valueOf(backupDateM)).append("月");
			this.tmpStr.append(String.valueOf(backupDateD)).append("日");
			this.preBackupDate = this.tmpStr.toString();
		}
		this.viewCode = pre.getString("viewData","なし");
		this.eggTradeNum = pre.getInt("eggTradeNum",10);
		this.item0disp = pre.getInt("item0disp",0);
		this.routeDispMode = pre.getInt("routeDispMode",0);
		this.skillListDispMode = pre.getInt("skillListDispMode",0);
		this.attrRefineUnit = pre.getInt("attrRefineUnit",99);
		this.attrRefineParty = pre.getInt("attrRefineParty",99);
		this.menuScenarioPartExeFlg = pre.getInt("menuScenarioPartExeFlg",0);
		this.targetScenarioPartId = pre.getInt("targetScenarioPartId",0);
		this.listPageLog = pre.getInt("listPageLog",0);
		this.waitButtonPos = pre.getInt("waitButtonPos",0);
		this.battleButtonLeft = pre.getInt("battleButtonLeft",0);
		this.eventPageDisplay = pre.getInt("eventPageDisplay",1);
		// unitSearch must hold at least 80 entries, one per saved key unitSearch0..unitSearch79.
		for(int i=0; i<80; i++){
			this.unitSearch[i] = pre.getInt("unitSearch"+i,0);
		}
		this.unitSearchTag = pre.getInt("unitSearchTag",0);

		// DemoSceneNo is reset on every entry. Only a user with demo number 0 or below sets it
		// back to 1 below.
		this.DemoSceneNo = 0;
		editor.putInt("DemoSceneNo", 0);
		editor.commit();
		Cursor c = null;
		// A stored area missing from area_m falls back to area 44 with field and place 0, so the
		// menu opens on area selection. The change is saved so the next launch starts there as
		// well.
		if(this.areaSelect!=0){
			String sql = "SELECT m.area_id FROM area_m m WHERE m.area_id="+this.areaSelect;
			logD(sql);
			try {
				c = db.rawQuery(sql, null);
				if(c.moveToFirst()){
				}else{
					//存在しないエリアだったらエリア44にリセット
					this.areaSelect = 44;
					this.fieldSelect = 0;
					this.placeSelect = 0;
					editor.putInt("areaSelect", this.areaSelect);
					editor.putInt("fieldSelect", this.fieldSelect);
					editor.putInt("placeSelect", this.placeSelect);
					editor.commit();
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}	
		}
		// The place row is checked only when area, field and place are all nonzero. A missing row
		// falls back the same way.
		if(this.areaSelect!=0&&this.fieldSelect!=0&&this.placeSelect!=0){
			String sql = "SELECT p.bgm FROM place_m p WHERE p.area_id="+this.areaSelect+" AND p.field_id="+this.fieldSelect+" AND p.place_id="+this.placeSelect;
			logD(sql);
			try {
				c = db.rawQuery(sql, null);
				if(c.moveToFirst()){
				}else{
					//存在しないプレイスだったらエリア44にリセット
					this.areaSelect = 44;
					this.fieldSelect = 0;
					this.placeSelect = 0;
					editor.putInt("areaSelect", this.areaSelect);
					editor.putInt("fieldSelect", this.fieldSelect);
					editor.putInt("placeSelect", this.placeSelect);
					editor.commit();
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}	
		}
		if(this.questClearCheck(4404451)){
			this.ibaraFlg = true;
		}
		//BGMの読み込み
		logD("MenuScene_init_bgmChange");
		this.bgmChange(false);
		//効果音の読み込み
		this.soundChange(false);

		//Fontの読み込み
		logD("MenuScene_init_font");

		this.droidFontTexture1 = new BitmapTextureAtlas(this.getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		this.fontWhite = FontFactory.create(this.getBaseActivity().getFontManager(), this.droidFontTexture1, this.getBaseActivity().getResourceUtil().getTypeface(), 24, true, Color.rgb(255, 255, 255));
		this.fontWhite.load();

		this.droidFontTexture2 = new BitmapTextureAtlas(this.getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		this.fontBlack = FontFactory.create(this.getBaseActivity().getFontManager(), this.droidFontTexture2, this.getBaseActivity().getResourceUtil().getTypeface(), 24, true, Color.rgb(0, 0, 0));
		this.fontBlack.load();

		this.droidFontTexture3 = new BitmapTextureAtlas(this.getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		this.fontWhiteMiddle = FontFactory.create(this.getBaseActivity().getFontManager(), this.droidFontTexture3, this.getBaseActivity().getResourceUtil().getTypeface(), 30, true, Color.rgb(255, 255, 255));
		this.fontWhiteMiddle.load();

		//メニュースタート
		this.menuMode = 2;
		logD("MenuScene_init_menuStart");
		this.buttonBottom = new ArrayList<>();
		this.buttonSortList = new ArrayList<>();
		this.buttonAttrList = new ArrayList<>();
		this.buttonList = new ArrayList<>();
		this.backButtonList = new ArrayList<>();
		this.equipButtonList = new ArrayList<>();
		this.mapButtonList = new ArrayList<>();
		this.buttonListText = new Text[40];
		this.confirmUnitList = new ArrayList<>();
		this.shadowList = new ArrayList<>();
		this.favoriteList = new ArrayList<>();
		this.iconList = new ArrayList<>();
		this.statusList = new ArrayList<>();
		this.statusText = new Text[100];
		this.placeChara = new ArrayList<>();

		this.charaImg1 = this.getBaseActivity().getResourceUtil().getSprite("common/clear.png");
		this.charaImg2 = this.getBaseActivity().getResourceUtil().getSprite("common/clear.png");
		this.charaImg3 = this.getBaseActivity().getResourceUtil().getSprite("common/clear.png");
		this.charaFace1 = this.getBaseActivity().getResourceUtil().getSprite("common/clear.png");
		this.charaFace2 = this.getBaseActivity().getResourceUtil().getSprite("common/clear.png");
		this.charaFace3 = this.getBaseActivity().getResourceUtil().getSprite("common/clear.png");
		this.attachChild(charaImg1);
		this.attachChild(charaImg2);
		this.attachChild(charaImg3);
		this.attachChild(charaFace1);
		this.attachChild(charaFace2);
		this.attachChild(charaFace3);

		logD("MenuScene_init_informationBox");
		this.informationBox = this.getBaseActivity().getResourceUtil().getSprite("bg/informationLL.png");
		this.informationBox.setPosition(20,0);
		this.endNg = this.getBaseActivity().getResourceUtil().getButtonSprite("button/informationNg.png", "button/informationNgP.png");
		this.placeToCenterX(this.endNg,960);
		this.endNg.setTag(99999998);
		this.endNg.setOnClickListener(this);
		this.attachChild(this.endNg);
		this.registerTouchArea(this.endNg);
		this.endOk = this.getBaseActivity().getResourceUtil().getButtonSprite("button/informationYes.png", "button/informationYesP.png");
		this.placeToCenterX(this.endOk,960);
		this.endOk.setTag(99999999);
		this.endOk.setOnClickListener(this);
		this.attachChild(this.endOk);
		this.registerTouchArea(this.endOk);

		// After this block, row user_battle_id=1 always exists and its data is reset on every
		// entry to the menu.
		String sql = "SELECT u.data FROM user_battle_t u WHERE u.user_battle_id=1";
		logD(sql);
		try {
			c = db.rawQuery(sql, null);
			if (c.moveToFirst()) {
				db.execSQL("UPDATE user_battle_t SET data=\"NULL\" WHERE user_battle_id=1");
			}else{
				db.execSQL("INSERT INTO user_battle_t (user_battle_id, data) VALUES (1, \"NULL\");");
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}
		sql = "SELECT u.user_id, u.user_code, u.user_password, u.user_name, u.user_money, u.user_ap, u.user_max_ap, u.user_pre_ap_time, u.user_pre_ap_stamp, u.user_difficult, u.user_quest_id, u.user_quest_status, u.user_login_last, u.user_login_num, u.user_sns_flg, u.user_review_flg, u.user_demo_no, u.user_etc_1, u.user_etc_2, u.user_etc_3, u.user_etc_4, u.user_etc_5, u.user_etc_6, u.user_etc_9 FROM user_t u";
		logD(sql);
		try {
			c = db.rawQuery(sql, null);
			if(c.moveToFirst()){
				this.userCode = c.getString(1);
				// The column may hold the literal text "null". It becomes the placeholder that
				// later gates the clear-result read.
				if(this.userCode.equals("null")){
					this.userCode = "なし";
				}
				this.userPass = c.getString(2);
				this.userName = c.getString(3);
				if(this.userName.equals("null")){
					this.userName = "　";
				}
				this.userMoney = c.getInt(4);
				this.userAp = c.getInt(5);
				// Max AP is fixed at 10000. Column 6 (user_max_ap) is selected but not read, and
				// neither are columns 10 and 11.
				this.userMaxAp = 10000;
				this.userPreApTime = c.getString(7);
				this.userPreApStamp = c.getInt(8);
				this.userDifficult = c.getInt(9);

				this.userLastLogin = c.getString(12);
				this.userLoginNum = c.getInt(13);
				this.userSnsFlg = c.getInt(14);
				this.userReviewFlg = c.getInt(15);
				this.userDemoNo = c.getInt(16);
				// Demo 0 or below marks the demo scene to play. Demo 1 forces the starting place
				// to area 44, field 11, place 1.
				if(this.userDemoNo<=0){
					this.DemoSceneNo = 1;
					editor.putInt("DemoSceneNo", 1);
					editor.commit();
				}else if(this.userDemoNo<=1){
					this.areaSelect = 44;
					this.fieldSelect = 11;
					this.placeSelect = 1;
					editor.putInt("areaSelect", this.areaSelect);
					editor.putInt("fieldSelect", this.fieldSelect);
					editor.putInt("placeSelect", this.placeSelect);
					editor.commit();
				}

				this.userEtc1 = c.getInt(17);
				this.userEtc2 = c.getInt(18);
				this.userEtc3 = c.getInt(19);
				this.userEtc4 = c.getInt(20);
				this.userEtc5 = c.getInt(21);
				this.userEtc6 = c.getInt(22);
				// userEtc6 is a long, so this multiplication does not overflow int. For example,
				// user_money 250 with user_etc_6 3 gives 3,000,000,250.
				this.userMoney += this.userEtc6*1000000000;
				this.adBlock = c.getInt(23);
			}else{
				this.popAlert("データ取得エラー","user_t\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}
		if (adBlock == 0) {
			// nextInt(14)+101 gives 101..114. Banners 101–103 get tag 99999981 and 104–114 get
			// 99999982, which the click handler tells apart.
			this.bottomBannerNo = this.rnd.nextInt(14)+101;
			this.bottomBanner = this.getBaseActivity().getResourceUtil().getButtonSprite("banner/" + bottomBannerNo + ".png", "banner/" + bottomBannerNo + ".png");
			this.bottomBanner.setPosition(54, 880);
			if(this.bottomBannerNo<=103){
				this.bottomBanner.setTag(99999981);
			}else{
				this.bottomBanner.setTag(99999982);
			}
			this.bottomBanner.setOnClickListener(this);
			this.attachChild(this.bottomBanner);
			// The banner is built and registered with this listener but is not left on the scene
			// here.
			this.bottomBanner.detachSelf();
		}
		sql = "SELECT COUNT(u.unit_id) FROM user_unit_t u WHERE u.unit_id<>0";
		logD(sql);
		try {
			c = db.rawQuery(sql, null);
			if (c.moveToFirst()) {
				this.unitNum = c.getInt(0);
			}
		}finally {
			if (c != null) {
				c.close();
			}
		}
		// Starter units are created only when no unit other than id 0 is owned.
		if(this.unitNum==0){
			//新しく所持キャラクター情報を作成
			this.newUnitGet(1001);
			this.newUnitGet(1002);
			this.newUnitGet(1003);
			this.newUnitGet(1004);
		}

		// Recalculates status for each member of the saved party. An empty party does nothing.
		sql = "SELECT p.unit_id FROM user_party_t p WHERE p.party_no="+this.partyNo;
		try {
			logD(sql);
			c = db.rawQuery(sql, null);
			while (c.moveToNext()) {
				this.statusCalculate(c.getInt(0));
			}
		}finally {
			if (c != null) {
				c.close();
			}
		}

		//保存データの更新処理
		if(this.userEtc1==11){
			this.userEtc1 = 12;
			this.itemSend(301,4);
			this.itemSend(302,1);
			this.itemSend(303,1);
			this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
		}
		if(this.userEtc1<=0){
			this.userEtc1 = 1;
			db.beginTransaction();
			try {
				this.db.execSQL("DELETE FROM unit_skill_t WHERE unit_id=1019 AND skill_id=10065;");
				this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
				db.setTransactionSuccessful();
			}catch (SQLException e){
				e.printStackTrace();
			}finally {
				db.endTransaction();
			}
		}
		if(this.userEtc1<=1){
			this.userEtc1 = 2;
			db.beginTransaction();
			try {
				this.db.execSQL("DELETE FROM user_unit_t WHERE unit_id=0;");
				this.db.execSQL("DELETE FROM unit_skill_t WHERE unit_id=0;");
				this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
				db.setTransactionSuccessful();
			}catch (SQLException e){
				e.printStackTrace();
			}finally {
				db.endTransaction();
			}
		}
		if(this.userEtc1<=2){
			// Only the stored column changes here. userEtc1 keeps its value, so the next check
			// (<=3) still passes and moves the version to 4.
			this.db.execSQL("UPDATE user_t SET user_etc_1=3");
		}
		if(this.userEtc1<=3){
			this.userEtc1 = 4;
			db.beginTransaction();
			try {
				this.db.execSQL("DELETE FROM unit_skill_t WHERE unit_id=1037 AND skill_id=10310;");
				this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
				db.setTransactionSuccessful();
			}catch (SQLException e){
				e.printStackTrace();
			}finally {
				db.endTransaction();
			}
		}
		if(this.userEtc1<=4){
			this.userEtc1 = 5;
			db.beginTransaction();
			try {
				if(this.userCode.equals("10000001")){
					this.itemSend(3104,1);
				}
				if(this.userCode.equals("10000002")){
					this.itemSend(3009,1);
				}
				this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
				db.setTransactionSuccessful();
			}catch (SQLException e){
				e.printStackTrace();
			}finally {
				db.endTransaction();
			}
		}
		if(this.userEtc1<=5){
			this.skillChange(1014,10066,10412,6);
		}
		if(this.userEtc1<=6){
			this.skillChange(1005,10056,10095,7);
		}
		if(this.userEtc1<=7){
			this.skillChange(1070,10002,10444,8);
		}
		if(this.userEtc1<=8){
			this.skillChange(1052,10001,10494,9);
			this.skillChange(1009,10001,10495,9);
		}
		if(this.userEtc1<=9){
			this.skillChange(1015,10133,10488,10);
		}
		if(this.userEtc1<=10){
			this.skillChange(1023,10153,10500,12);
			this.skillChange(1023,10042,10501,12);
		}
		if(this.userEtc1<=12){
			this.userEtc1 = 13;
			// userLoginNum/5 is already integer division before floor. For example, 23 logins
			// gives 4*20 = 80.
			String sql2 = this.itemSendSql(1,(int)Math.floor(this.userLoginNum/5)*20);
			logD(sql2);
			db.beginTransaction();
			try {
				this.db.execSQL("UPDATE unit_skill_t SET skill_id=10491 WHERE unit_id=1005 AND skill_id=10060");
				this.db.execSQL(sql2);
				this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
				db.setTransactionSuccessful();
			}catch (SQLException e){
				e.printStackTrace();
			}finally {
				db.endTransaction();
			}
		}
		if(this.userEtc1<=13){
			this.skillChange(1017,10039,10509,14);
			this.skillChange(1017,10134,10502,14);
		}
		if(this.userEtc1<=14){
			this.skillChange(1065,10060,10491,15);
		}
		if(this.userEtc1<=15){
			this.skillChange(1009,10079,10496,16);
		}
		if(this.userEtc1<=16){
			this.userEtc1 = 17;
			this.db.beginTransaction();
			try {
				this.db.execSQL("UPDATE user_item_t SET num=0 WHERE item_id=10460 OR item_id=10461");
				this.db.execSQL("UPDATE user_unit_t SET equip_1=0 WHERE unit_id<>1001 AND unit_id<>1015 AND (equip_1=10460 OR equip_1=10461)");
				this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
				this.db.setTransactionSuccessful();
			}catch (SQLException e){
				e.printStackTrace();
			}finally {
				this.db.endTransaction();
			}
		}
		if(this.userEtc1<=17){
			this.skillChange(1061,10176,10536,18);
		}if(this.userEtc1<=18){
			this.skillChange(1021,10054,10529,19);
		}

		// Quest 3502799 is recorded as cleared once all six listed quests are cleared and it is
		// not yet recorded.
		if(!this.questClearCheck(3502799)&&this.questClearCheck(3591153)&&this.questClearCheck(3591253)&&this.questClearCheck(3591353)&&this.questClearCheck(3591454)&&this.questClearCheck(3591553)&&this.questClearCheck(3591653)){
			this.userQuestInsert(3502799);
		}
		// Same rule: quest 3518718 is recorded once quests 3518711–3518716 are all cleared.
		if(!this.questClearCheck(3518718)&&this.questClearCheck(3518711)&&this.questClearCheck(3518712)&&this.questClearCheck(3518713)&&this.questClearCheck(3518714)&&this.questClearCheck(3518715)&&this.questClearCheck(3518716)){
			this.userQuestInsert(3518718);
		}

		this.bgImg = this.getBaseActivity().getResourceUtil().getSprite("bg/initial.png");
		this.bgImg.setPosition(0, 0);
		this.attachChild(this.bgImg);

		// Clear results are read only for users with a code. "なし" is the value set when user_code
		// was stored as the text "null".
		if(!this.userCode.equals("なし")){
			sql = "SELECT u.user_battle_id, u.data FROM user_battle_t u WHERE 10<=user_battle_id AND user_battle_id<100 ORDER BY u.user_battle_id ASC";
			try {
				c = db.rawQuery(sql, null);
				if (c.moveToFirst()) {
					// Takes the first row with user_battle_id in 10..99. In its last "$" segment,
					// the first "#" field split on "_" holds the quest id at index 3 and the
					// difficulty at index 5. The fourth "#" field holds the time.
					String[] dictionary = c.getString(1).split("$");
					String[] dictionary2 = dictionary[dictionary.length-1].split("#");
					String[] dictionary3 = dictionary2[0].split("_");
					if((3<dictionary3.length)){
						this.clearResultDataView = "■記録待ちクエスト\n・";
						this.clearResultDataView += this.getQusetName(Integer.parseInt(dictionary3[3]));
						if(5<dictionary3.length){
							int difficult = Integer.parseInt(dictionary3[5]);
							String difficultComment = "ノーマル";
							// Difficulty 2 and any unlisted value keep the label ノーマル.
							if(difficult==0){
								difficultComment = "クリスピー";
							}else if(difficult==1){
								difficultComment = "イージー";
							}else if(difficult==3){
								difficultComment = "ハード";
							}else if(difficult==4){
								difficultComment = "ルナティック";
							}
							this.clearResultDataView += "\n・難易度：" + difficultComment;
						}
					}
					// Sending the clear log is enabled only when the fourth "#" field, which holds
					// the time, is present.
					if(3<dictionary2.length){
						this.clearResultLogSendOkFlg = true;
						String[] dictionary4 = dictionary2[3].split("_");	//タイム計測
						this.clearResultDataView += "\n・タイム："+dictionary4[0];
					}
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
		//ヘッダー開く
		logD("MenuScene_init_topHeaderOpen");
		this.topHeaderOpen();

		//下部ボタンを開く
		logD("MenuScene_init_menuBottomButton");
		this.menuBottomButton();

		// userEtc3 == 1 takes precedence over the demo-21 guide and the pending scenario.
		if(this.userEtc3==1){
			this.menuTutorialOpenFlg = true;
			this.areaMap = this.getBaseActivity().getResourceUtil().getSprite("bg/area/0.png");
			this.areaMap.setPosition(0, 112);
			this.attachChild(this.areaMap);
			this.areaMapFlg = true;
			//音再生
			pageMoveSound.play();
			this.confirmBoxOpen("\n\n\n\nかくして異世界の魔王は\n少女達に懲らしめられ、\n数多の迷宮も姿を消しました。\n\n溢れるほどいた魔物達も、\nどこかへ行方を\n暗ましたようです。\n\n\n幻想郷と異世界。\n\n２つの幻想が鬩ぎ合った、\n後に「異想異変」と呼ばれる\nちょっと難儀な異変は\nここで一旦幕を閉じます。",71,0,false);
		}else if(this.userDemoNo==21){
			this.menuTutorialOpenFlg = true;
			this.menuFieldOpen(false);
			//音再生
			pageMoveSound.play();
			this.confirmBoxOpen("\n\n\n\n\n\n戦闘に勝利するとクエストが進行。\n経験値やアイテムも獲得できます。\n\n経験値を稼ぐためや\n高難易度ボーナスを得るため、\nクリア済みの戦闘に\n挑み直すことも可能です。",10000000,10000000,false);
		}else{
			//シナリオ再生
			if(this.menuScenarioPartExeFlg==1){
				// The flag is cleared and committed before the scenario opens, so the scenario
				// runs once even if opening it fails.
				this.menuScenarioPartExeFlg = 0;
				this.editor.putInt("menuScenarioPartExeFlg", 0);
				this.editor.commit();

				this.menuScenarioPartOpen();
			}else{
				//エリア選択画面を起動
				if(this.fieldSelect==0){
					this.menuAreaOpen(true);
				}else{
					//フィールド選択画面を起動
					this.menuFieldOpen(false);
				}
			}
		}

		this.bitmapFontS = new BitmapFont(this.getBaseActivity().getTextureManager(), this.getBaseActivity().getAssets(), "font/numS.fnt");
		this.bitmapFontS.load();

		// This 540x960 black rectangle is attached after every other child, so it covers the whole
		// menu until the timers below fade it and detach it.
		this.cartain = new Rectangle(0, 0, 540, 960, this.getBaseActivity().getVertexBufferObjectManager());
		this.cartain.setColor(0,0,0);
		this.attachChild(cartain);

		// These steps run after the menu UI is built, but the version chain is still strictly
		// ascending across both halves of init.
		if(this.userEtc1<=19){
			this.userEtc1 = 20;
			db.beginTransaction();
			try {
				this.skillRefund(1083,10535,false,true);
				this.db.execSQL("UPDATE unit_skill_t SET lv=5 WHERE unit_id=1083 AND skill_id=10535");
				this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
				db.setTransactionSuccessful();
			}catch (SQLException e){
				e.printStackTrace();
			}finally {
				db.endTransaction();
			}
		}
		if(this.userEtc1<=20){
			this.skillChange(1070,10027,10553,21);
		}
		if(this.userEtc1<=21){
			this.userEtc1 = 22;
			this.db.beginTransaction();
			try {
				this.db.execSQL("UPDATE user_unit_t SET equip_1=14361 WHERE unit_id=1082");
				this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
				this.db.setTransactionSuccessful();
			}catch (SQLException e){
				e.printStackTrace();
			}finally {
				this.db.endTransaction();
			}
		}
		if(this.userEtc1<=22){
			this.userEtc1 = 23;
			this.db.beginTransaction();
			try {
				this.skillRefund(1003,10025,false,false);
				this.skillRefund(1012,10025,false,false);
				this.skillRefund(1023,10025,false,false);
				this.skillRefund(1060,10025,false,false);
				this.skillRefund(1069,10025,false,false);
				this.db.execSQL("UPDATE unit_skill_t SET lv=5 WHERE skill_id=10025;");
				this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
				this.db.setTransactionSuccessful();
			}catch (SQLException e){
				e.printStackTrace();
			}finally {
				this.db.endTransaction();
			}
		}
		if(this.userEtc1<=23){
			this.userEtc1 = 24;
			this.db.beginTransaction();
			try {
				this.db.execSQL("INSERT INTO user_quest_t (quest_id, diff) VALUES (100001, 4)");
				this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
				this.db.setTransactionSuccessful();
			}catch (SQLException e){
				e.printStackTrace();
			}finally {
				this.db.endTransaction();
			}
		}
		if(this.userEtc1<=24){
			this.userEtc1 = 25;
			this.db.beginTransaction();
			try {
				sql = "SELECT u.skill_id FROM unit_skill_t u WHERE u.unit_id=1001 AND u.skill_id=31019";
				logD(sql);
				try {
					c = db.rawQuery(sql, null);
					if (c.moveToFirst()) {
						// When unit 1001 already has 31019, the old 31018 is refunded instead of
						// renamed, which avoids two rows with the same skill.
						this.skillRefund(1001,31018,true,true);
					}else{
						this.db.execSQL("UPDATE unit_skill_t SET skill_id=31019 WHERE skill_id=31018;");
					}
				} finally {
					if (c != null) {
						c.close();
					}
				}
				this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
				this.db.setTransactionSuccessful();
			}catch (SQLException e){
				e.printStackTrace();
			}finally {
				this.db.endTransaction();
			}
		}
		// Note the thresholds: step 26 writes 26 again, step 27 goes to 28, and steps at 29, 36,
		// 58, 61 and 64 also catch the skipped values below them.
		if(this.userEtc1<=25){
			this.skillChange(1006,10001,10031,26);
		}
		if(this.userEtc1<=26){
			this.skillChange(1029,10132,10023,26);
			this.skillChange(1017,10131,10560,26);
		}
		if(this.userEtc1<=27){
			this.skillChange(1022,10154,10541,28);
		}
		if(this.userEtc1<=29){
			this.userEtc1= 30;
			this.itemSend(1, 100);
			this.itemSend(2017, 3);
			this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
		}
		if(this.userEtc1<=30){
			this.userEtc1= 31;
			this.itemSend(1, 1000);
			this.itemSend(2017, 10);
			this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
		}
		if(this.userEtc1<=31){
			this.userEtc1= 32;
			this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
			if(this.questClearCheck(3420552)){
				this.db.execSQL("UPDATE user_unit_t SET etc_3=0;");
			}
		}
		if(this.userEtc1<=32){
			this.userEtc1= 33;
			this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
			if(this.questClearCheck(4401213)){
				this.itemSend(901, 3);
				this.newUnitGet(1015);
				if(this.questClearCheck(5505152)){
					this.itemSend(10461, 0);
					this.unitEquipOverwrite(1,1015,10461);
					this.skillMasterUpdate(1015, 10534);
					this.skillNewInsert(1015, 10534);
					this.statusCalculate(1015);
				}
			}
		}
		if(this.userEtc1<=33){
			this.skillChange(1008,10043,10265,34);
		}
		if(this.userEtc1<=34){
			this.skillChange(1126,10394,10065,35);
		}
		if(this.userEtc1<=36){
			this.userEtc1 = 37;
			this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
			this.db.execSQL("DELETE FROM unit_search_t");
			this.itemSend(1, 500);
		}
		if(this.userEtc1<=37){
			this.skillChange(1004,10024,10146,38);
		}
		if(this.userEtc1<=38){
			this.skillChange(1014,10144,10599,39);
		}
		if(this.userEtc1<=39){
			this.skillChange(1023,10015,10600,40);
		}
		if(this.userEtc1<=40){
			this.skillChange(1039,10233,10566,41);
		}
		if(this.userEtc1<=41){
			this.skillChange(1188,10597,10022,42);
		}
		if(this.userEtc1<=42){
			this.skillChange(1035,10247,10527,43);
		}

		if(this.userEtc1<=43){
			this.userEtc1 = 44;
			this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
			this.db.execSQL("DELETE FROM unit_search_t");
		}
		if(this.userEtc1<=44){
			this.skillChange(1025,10343,10419,45);
		}
		if(this.userEtc1<=45){
			this.skillChange(1026,10343,10420,46);
		}
		if(this.userEtc1<=46){
			this.skillChange(1149,10002,10444,47);
			this.db.execSQL("DELETE FROM unit_search_t");
		}

		if(this.userEtc1<=47){
			this.userEtc1 = 48;
			this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
			this.db.execSQL("DELETE FROM unit_search_t");
		}
		if(this.userEtc1<=48){
			this.skillChange(1006,10244,10493,49);
		}
		if(this.userEtc1<=49){
			this.skillChange(1036,10002,10098,50);
		}
		if(this.userEtc1<=50){
			this.skillChange(1032,10015,10566,51);
		}

		if(this.userEtc1<=51){
			this.userEtc1 = 52;
			this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
			this.db.execSQL("DELETE FROM unit_search_t");
			if(this.questClearCheck(4404152)&&!this.questClearCheck(4404751)){
				this.db.execSQL("UPDATE user_unit_t SET etc_3=31 WHERE unit_id=1172");
				this.db.execSQL("UPDATE user_unit_t SET etc_3=31 WHERE unit_id=1222");
			}
		}

		if(this.userEtc1<=52){
			this.skillChange(1044,10017,10310,53);
		}

		if(this.userEtc1<=53){
			this.skillChange(1188,10056,10443,54);
		}if(this.userEtc1<=54){
			this.skillChange(1007,10071,10643,55);
		}if(this.userEtc1<=55){
			this.skillChange(1042,10233,10310,56);
		}if(this.userEtc1<=56){
			this.skillChange(1014,10221,10645,57);
		}

		if (this.userEtc1 <= 58) {
			this.userEtc1 = 59;
			this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
			this.fastUnitRoot();
			if(this.questClearCheck(4204251)&&!this.questClearCheck(4205352)){
				this.db.execSQL("UPDATE user_unit_t SET etc_3=42 WHERE unit_id=1036 OR unit_id=1235");
			}
		}

		if(this.userEtc1<=61){
			this.userEtc1 = 62;
			this.itemSend(1, 1000);
			this.db.execSQL("DELETE FROM unit_search_t");
			this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
		}
		if(this.userEtc1<=62){
			this.userEtc1 = 63;
			this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
			this.db.execSQL("DELETE FROM unit_search_t");
		}
		// The quest insert happens only when 4238655 is cleared and 4238611 is missing, so a rerun
		// adds no duplicate row.
		if(this.userEtc1<=64){
			if(this.questClearCheck(4238655)&& !this.questClearCheck(4238611)){
				this.db.execSQL("INSERT INTO user_quest_t (quest_id, diff) VALUES (4238611, 4)");
			}
			this.skillChange(1006,10008,10025,65);
		}
		if(this.userEtc1<=65){
			this.skillChange(1070,10302,10030,66);
		}
		if(this.userEtc1<=66){
			this.userEtc1 = 67;
			this.db.execSQL("UPDATE user_unit_t SET equip_1=14261 WHERE unit_id=1175;");
			this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
		}
		if(this.userEtc1<=67){
			this.userEtc1 = 68;
			if(this.questClearCheck(4412255)){
				this.itemSend(2002, 1);
			}
			this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
		}
		//検索履歴更新
		if(this.userEtc1<=68){
			this.userEtc1 = 69;
			this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
			this.db.execSQL("DELETE FROM unit_search_t");
		}
		if(this.userEtc1<=69){
			this.skillChange(1178, 10146, 10560, 70);
		}
		if(this.userEtc1<=70){
			this.userEtc1 = 71;
			this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
			if(this.unitPossessionCheck(1140)){
				this.statusCalculate(1140);
			}
		}
		if(this.userEtc1<=71){
			this.userEtc1 = 72;
			this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
			if (this.questClearCheck(2302452)) {
				this.db.execSQL("INSERT INTO user_quest_t (quest_id, diff) VALUES (2302453, 4);");
			}
		}
		//クエスト履歴を操作
		if(this.userEtc1<=72){
			this.userEtc1 = 73;
			this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
			// Removes every recorded quest with an id strictly between 3592200 and 3598510.
			this.db.execSQL("DELETE FROM user_quest_t WHERE 3592200<quest_id AND quest_id<3598510;");
		}
		if(this.userEtc1<=73){
			this.skillChange(1054,31007,31009,74);
			this.skillChange(1054,31008,31010,74);
		}
		if(this.userEtc1<=74){
			this.userEtc1 = 75;
			this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
			this.itemSend(1, 360);
		}
		if(this.userEtc1<=75){
			this.skillChange(1034, 10132, 10030, 76);
		}
		if(this.userEtc1<=76){
			this.userEtc1 = 77;
			this.db.execSQL("UPDATE user_t SET user_etc_1="+this.userEtc1);
			this.db.execSQL("DELETE FROM unit_search_t");
		}
		if(this.userEtc1<=77){
			this.skillChange(1148, 10597, 10022, 78);
		}
		if(this.userEtc1<=78){
			this.userEtc1 = 79;
			this.skillChange(1027, 10239, 10020, 79);
		}
		if(this.userEtc1<=79){
			this.userEtc1 = 80;
			this.skillChange(1036, 10057, 10030, 80);
		}
		//スキルの返還処理
		this.skillRefund(1021,10054,true,true);
		this.skillRefund(1021,10154,true,true);
		this.skillRefund(1188,10056,true,true);
		this.skillRefund(1188,10597,true,true);
		this.skillRefund(1148,10597,true,true);
		this.skillRefund(1178,10146,true,true);
		this.skillRefund(1034,10132,true,true);
		this.skillRefund(1105,10420,true,true);
		this.skillRefund(1015,10017,true,true);
		this.skillRefund(1015,10024,true,true);
		this.skillRefund(1015,10042,true,true);
		this.skillRefund(1002,10016,true,true);
		this.skillRefund(1005,10060,true,true);
		this.skillRefund(1050,30025,true,true);
		this.skillRefund(1042,10233,true,true);
		this.skillRefund(1007,10071,true,true);
		this.skillRefund(1006,10001,true,true);
		this.skillRefund(1006,10008,true,true);
		this.skillRefund(1006,10244,true,true);
		this.skillRefund(1035,10247,true,true);
		this.skillRefund(1019,31002,true,true);
		this.skillRefund(1025,10343,true,true);
		this.skillRefund(1039,10233,true,true);
		this.skillRefund(1026,10343,true,true);
		this.skillRefund(1027,10239,true,true);
		this.skillRefund(1023,10131,true,true);
		this.skillRefund(1023,10015,true,true);
		this.skillRefund(1032,10015,true,true);
		this.skillRefund(1036,10002,true,true);
		this.skillRefund(1065,10060,true,true);
		this.skillRefund(1004,10038,true,true);
		this.skillRefund(1004,10024,true,true);
		this.skillRefund(1029,10132,true,true);
		this.skillRefund(1014,10066,true,true);
		this.skillRefund(1014,10144,true,true);
		this.skillRefund(1014,30003,true,true);
		this.skillRefund(1014,30004,true,true);
		this.skillRefund(1149,10002,true,true);
		this.skillRefund(1074,10054,true,true);
		this.skillRefund(1017,10131,true,true);
		this.skillRefund(1017,10039,true,true);
		this.skillRefund(1017,10134,true,true);
		this.skillRefund(1009,10079,true,true);
		this.skillRefund(1070,10027,true,true);
		this.skillRefund(1070,10302,true,true);
		this.skillRefund(1008,10043,true,true);
		this.skillRefund(1044,10017,true,true);

		if(this.questClearCheck(5505152)){
			this.skillMasterUpdate(1001,10533);
			this.skillMasterUpdate(1015,10534);
		}

		if(this.questClearCheck(3502859)){
			this.skillMasterUpdate(1003,10614);
		}

		try {
			// The left join returns NULL in the second column for units with no unit_search_t row.
			// Only those units are rebuilt. The "DELETE FROM unit_search_t" steps above rely on
			// this pass to refill the table for every unit.
			sql = "SELECT u.unit_id, us.unit_id FROM user_unit_t u LEFT OUTER JOIN unit_search_t us ON u.unit_id=us.unit_id";
			c = db.rawQuery(sql, null);
			while(c.moveToNext()){
				if(c.getString(1)==null) {
					this.unitSkillSearchUpdate(c.getInt(0));
				}
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}

		// A user with demo number exactly 0 leaves straight for scene 5. No timers, touch listener
		// or ads are set up on this path. A negative demo number still gets DemoSceneNo 1 but
		// stays in the menu.
		if (this.userDemoNo == 0) {
			this.toScene = 5;
			this.destroy();
			this.free();
		} else {
			logD("MenuScene_init_commonHandler1");
			// Timeline: 2.0 s wait, then a 0.5 s fade while the BGM starts looping, then the
			// curtain is detached. The scene touch listener and menuUpdateHandler are registered
			// only after that, so input and updates start about 2.5 s after init.
			commonHandler1 = new TimerHandler(2.0f, new ITimerCallback() {
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) {
					logD("MenuScene_init_commonHandler2");
					//カーテンをフェードアウトしてBGM再生
					cartain.registerEntityModifier(new FadeOutModifier(0.5f));
					commonHandler2 = new TimerHandler(0.5f, new ITimerCallback(){
						@Override
						public void onTimePassed(final TimerHandler pTimerHandler){
							logD("MenuScene_init_commonHandler2_cartain.detachSelf");
							cartain.detachSelf();
							//タッチリスナー
							setOnSceneTouchListener(MenuScene.this);
							//アップデート
							registerUpdateHandler(menuUpdateHandler);
						}
					});
					// commonHandler2 is created inside the first callback, so it exists only after
					// the 2 s wait.
					registerUpdateHandler(commonHandler2);
					// Music plays only when a track was loaded.
					if(bgmPlay!=null){
						bgmPlay.setLooping(true);
						bgmPlay.play();
					}
				}
			});
			registerUpdateHandler(commonHandler1);
			if (this.userDemoNo != 0) {
				//広告表示
				this.showAds1();
			}
		}
	}

}
