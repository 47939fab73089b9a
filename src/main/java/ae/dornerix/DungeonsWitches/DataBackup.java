/*
 * Shows a backup screen that, once confirmed, fetches the server's current day, gets a user code
 * from the server if none is stored, grants a monthly stamina-potion bonus, flattens several
 * tables of the encrypted local database into one delimited string and posts it to the server. A
 * second button asks the server to swap the password for a freshly generated one. init builds the
 * screen from user_t, onClick dispatches on button tags, and each network step calls the next on
 * success or lastText on failure. The fields userCode, userPass, nowDay, preNum and afterNum carry
 * state between those steps. The final OK button, like the cancel button, calls free to close the
 * database and then destroy to release the scene and open a MenuScene.
 */
package ae.dornerix.DungeonsWitches;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Random;

import net.sqlcipher.database.SQLiteDatabase;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.util.HorizontalAlign;

/**
 * DataBackupクラス
 *
 */
public class DataBackup extends KeyListenScene implements IOnSceneTouchListener,ButtonSprite.OnClickListener  {
	private final boolean DEBUG_LOG_FLG = false;

	// サウンドファイルオブジェクト
	private Sound buttonPressedSound; // 押されたときに鳴る音
	/**
	 * Played by onClick for any button whose tag matches none of the handled tags, such as the
	 * tag-0 button built when no user code exists yet.
	 */
	private Sound buttonCanceledSound; // キャンセルしたときに鳴る音
	/**
	 * Holds the preferences read in init and written by dataBackupHttp after a successful upload;
	 * free clears it.
	 */
	private SharedPreferences pre;

	// Font
	private final float FONT_SIZE = 24f;

	//レイアウトデータ
	private Sprite bgImg;
	private Sprite informationBox;
	/**
	 * Replaced rather than edited: each screen change detaches the current Text and attaches a new
	 * one, so this field always points at the message now on screen.
	 */
	private Text infoText;
	private Font fontWhite;
	/**
	 * Backs fontWhite; the 1024x1024 atlas is sized for the glyphs the messages need.
	 */
	ITexture droidFontTexture;

	//ボタンオブジェクト
	private ButtonSprite buttonOk;
	private ButtonSprite buttonNg;
	/**
	 * Built in one of two forms by init, depending on whether a user code is already stored.
	 */
	private ButtonSprite buttonPw;

	//タグ
	private final int SAVE_OK = 11;
	private final int SAVE_NG = 12;
	private final int PASSWORD_UPDATE = 13;
	/**
	 * Carried only by the OK button that lastText creates, so it marks the end of every backup or
	 * password flow.
	 */
	private final int LAST_OK = 21;

	//各種設定値
	private int soundFlg = 1;
	private int soundVolume = 100;

	// データベースヘルパー
	private Database dbh = new Database(getBaseActivity());
	/**
	 * Opened in the constructor and used directly for every query and update here; dbh is only
	 * closed in free.
	 */
	private SQLiteDatabase db = null;

	private String saveData = "";
	/**
	 * The literal text "null" marks "not set yet": init leaves it in place when user_t has no row,
	 * and timeStampCheck then requests a new code before backing up.
	 */
	private String userCode = "null";
	private String userPass = "null";
	/**
	 * Generated once in init and used only by passwordUpdate, so each visit to this screen offers
	 * a different candidate password.
	 */
	private String newPass = "null";

	/**
	 * Item count before the monthly bonus; stays 0 when the item was not owned, so the message
	 * then reads 0→20.
	 */
	private int preNum = 0;
	/**
	 * Item count after the monthly bonus, or 0 when no bonus was granted; dataBackupHttp shows the
	 * bonus line only when this is non-zero.
	 */
	private int afterNum = 0;
	private String preMonthBackup = "";
	/**
	 * Set by timeStampCheck to the 10-character day string returned by the server;
	 * monthlyBackupBonus compares its first seven characters with preMonthBackup.
	 */
	private String nowDay = "null";

	//データベース初期化処理
	private final static String DB_NAME = "DungeonsWitches4.db";
	private final static String SQLPHRASE = "YOUR_DATABASE_KEY";


	/**
	 * The SQLCipher native libraries must be loaded before openOrCreateDatabase, and the database
	 * must be open before init runs because init reads user_t.
	 */
	public DataBackup(final MultiSceneActivity pBaseActivity) {
		super(pBaseActivity);

		//暗号化データベースのライブラリをセットアップ
		SQLiteDatabase.loadLibs(pBaseActivity);

		// データベースのオープン
		db = SQLiteDatabase.openOrCreateDatabase(pBaseActivity.getDatabasePath(DB_NAME), SQLPHRASE, null);

		init();
	}

	/**
	 * Reads sound settings, loads the font, reads code, password and last backup month from
	 * user_t, and lays out the message with yes, no and password buttons. Without a stored code
	 * the third button gets tag 0 and only plays the cancel sound. With a code it carries
	 * PASSWORD_UPDATE.
	 */
	@Override
	public void init() {
		newPass = userPassCreate();

		logD("DataBackup_init_bgmChange");

		//SP設定
		pre = getBaseActivity().getSharedPreferences("PrefrencesFile", 0);
		soundFlg = pre.getInt("soundFlg", 1);
		soundVolume = pre.getInt("soundVolume", 100);

		//音こだわり設定
		soundChange(false);

		logD("DataBackup_init_font");

		//フォント設定
		droidFontTexture = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		fontWhite = FontFactory.create(
									getBaseActivity().getFontManager(),
									droidFontTexture,
									getBaseActivity().getResourceUtil().getTypeface(),
									FONT_SIZE,
									true,
									Color.rgb(255, 255, 255));
		fontWhite.load();

		//タイトル背景
		bgImg = getBaseActivity().getResourceUtil().getSprite("bg/initial.png" );
		bgImg.setPosition(0, 0);
		this.attachChild(bgImg);

		logD("DataBackup_init_informationBox");

		//情報枠
		informationBox = getBaseActivity().getResourceUtil().getSprite("bg/information.png" );
		placeToCenterX(informationBox, 20);
		this.attachChild(informationBox);

		//データベースのテーブルからデータを引っ張ってくる
		Cursor c = null;
		try{
			//ユーザーデータをセットアップ
			String sql = "SELECT u.user_code, u.user_password, u.pre_backup_month FROM user_t u";
			c = db.rawQuery(sql, null);
			// Only the first row of user_t is read; with no row the three fields keep their
			// initial values.
			if(c.moveToNext()){
				userCode = c.getString(0);
				userPass = c.getString(1);
				preMonthBackup = c.getString(2);
			}
		}
		finally{
			if(c != null)
				c.close();
		}

		//初回の場合はパスワードを作成
		if(userPass.equals("null")){
			userPass = userPassCreate();
		}

		//メッセージとボタンを作成
		infoText = new Text(40, 40, fontWhite,"\n"+"バックアップデータを生成して\nサーバに保管します。\n保管には通信が必要です。\nなお一部の環境設定は対象外です。\n\n"+"またごく短時間での\n連続バックアップはできませんので\n併せてご注意ください。\n\n"+"バックアップデータを生成しますか？", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText);
		buttonOk = getBaseActivity().getResourceUtil().getButtonSprite("button/informationYes.png", "button/informationYesP.png");
		buttonOk.setTag(SAVE_OK);
		buttonOk.setPosition(170,550);
		buttonOk.setOnClickListener(this);
		attachChild(buttonOk);
		registerTouchArea(buttonOk);
		buttonNg = getBaseActivity().getResourceUtil().getButtonSprite("button/informationNg.png", "button/informationNgP.png");
		buttonNg.setPosition(170,650);
		buttonNg.setTag(SAVE_NG);
		buttonNg.setOnClickListener(this);
		attachChild(buttonNg);
		registerTouchArea(buttonNg);

		// Without a code there is nothing to change the password for, so the third button becomes
		// a tag-0 placeholder at the lower right instead of the password button.
		if(userCode.equals("null")){
			buttonPw = getBaseActivity().getResourceUtil().getButtonSprite("button/clear.png", "button/clear.png");
			buttonPw.setTag(0);
			buttonPw.setPosition(540,960);
		}
		else{
			buttonPw = getBaseActivity().getResourceUtil().getButtonSprite("button/backup/password.png", "button/backup/passwordP.png");
			buttonPw.setTag(PASSWORD_UPDATE);
			placeToCenterX(buttonPw,750);
		}

		buttonPw.setOnClickListener(this);
		attachChild(buttonPw);
		registerTouchArea(buttonPw);
	}

	/**
	 * 音と音楽を準備する。(BGMとか効果音とか)
	 */
	@Override
	public void prepareSoundAndMusic() {
	    try {
	    	//sound
	    	buttonPressedSound = SoundFactory.createSoundFromAsset(getBaseActivity().getSoundManager(), getBaseActivity(), "sound/MaouSystem49.ogg");
	    	buttonCanceledSound = SoundFactory.createSoundFromAsset(getBaseActivity().getSoundManager(), getBaseActivity(), "sound/MaouSystem43.ogg");
	    } catch (final IOException e) {
	        e.printStackTrace();
	    }
	 }

	//SP設定の音量を効果音に反映する
	public void soundChange(boolean pre){
		// The parameter shadows the preferences field: passing true forces silence even when sound
		// is on. The volume is the stored percentage scaled to 0..1, e.g. soundVolume 40 gives
		// 0.4f. Both sounds must already exist, because setVolume is called on them directly.
		if(this.soundFlg == 1 && !pre){

			//ボリュームを設定値で割って最大(100%)の1/xにする形で
			//初期値は100％(1/1=1.0)
			float vol = this.soundVolume/100.0f;

			buttonPressedSound.setVolume(vol);
			buttonCanceledSound.setVolume(vol);
		}
		else{
			//音がオフの場合か指定時は音をゼロにする
			buttonPressedSound.setVolume(0.0f);
			buttonCanceledSound.setVolume(0.0f);
		}
	}

	//ボタンリスナー
	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,	float pTouchAreaLocalY) {
		// Cancel and the final OK follow the same exit: free closes the database first, then
		// destroy queues the release of the scene's objects and the switch to MenuScene.
		if(pButtonSprite.getTag()==SAVE_NG){
			//次のシーンを起動させる
			//オブジェクトを片付ける

			this.free();
			this.destroy();
			ResourceUtil.getInstance(this.getBaseActivity()).resetAllTexture();
		}
		else if(pButtonSprite.getTag()==SAVE_OK){
			//保存ボタンが押されたらいったんテーブル内のデータをもとに
			//保存データの作成を行わせる

			//音を鳴らす
			buttonPressedSound.play();

			//初期化
			buttonNg.detachSelf();
			// All three buttons are taken off screen and out of touch handling before the network
			// work starts, so no second request can be started while this one runs.
			this.unregisterTouchArea(buttonNg);
			buttonOk.detachSelf();
			this.unregisterTouchArea(buttonOk);
			buttonPw.detachSelf();
			this.unregisterTouchArea(buttonPw);
			infoText.detachSelf();

			//メッセージを作成
			infoText = new Text(40, 40, fontWhite,"\n"+"バックアップ中です。\n"+"今しばらくお待ちください。", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			attachChild(infoText);

			//タイムスタンプチェックの通信
			timeStampCheck();
		}
		else if(pButtonSprite.getTag()==LAST_OK){
			//最後のセーブの保存完了して終了ボタン

	 		//次のシーンを起動させる
			//オブジェクトを片付ける
			this.free();
 			this.destroy();
 			ResourceUtil.getInstance(this.getBaseActivity()).resetAllTexture();
		}
		else if(pButtonSprite.getTag()==PASSWORD_UPDATE){
			//パスワード更新ボタンが押されたらサーバにパスワード更新の依頼を行う

			//音を鳴らす
			buttonPressedSound.play();

			//初期化
			buttonNg.detachSelf();
			// Same teardown as the save path, so the password request cannot be repeated or mixed
			// with a backup.
			this.unregisterTouchArea(buttonNg);
			buttonOk.detachSelf();
			this.unregisterTouchArea(buttonOk);
			buttonPw.detachSelf();
			this.unregisterTouchArea(buttonPw);
			infoText.detachSelf();

			//メッセージを作成
			infoText = new Text(40, 40, fontWhite,"\n"+"通信中です。\n"+"今しばらくお待ちください。", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			attachChild(infoText);

			//パスワードアップデートの通信
			passwordUpdate();
		}
		else{
			//それ以外のボタンはキャンセル音を鳴らす
			buttonCanceledSound.play();
		}
	}

	//データ更新処理を実行する
	public void dataBackupExe(){
		//通信前に毎月のバックアップ特典を処理する
		monthlyBackupBonus();

		//以下通信実行

		StringBuilder what = new StringBuilder();
		StringBuilder value = new StringBuilder();

		//テーブルデータを一つの大きな文字列にまとめる
		//カラムは '_'、行は ':'、テーブルは '#' で区切る

		//準備フェーズ
		String sql = "";
		// One cursor variable is reused for every table; each try/finally closes it before the
		// next query assigns it again.
		Cursor c = null;

		//名前のカラムからは区切り文字と引用符を取り除いておく

		//####################################
		//user_t
		//####################################

		sql = "SELECT u.user_id,u.user_name,u.user_money,u.user_ap,u.user_max_ap,u.user_pre_ap_time,u.user_pre_ap_stamp,u.user_difficult,u.user_quest_id,u.user_quest_status,u.user_login_last,u.user_login_num,u.user_sns_flg,u.user_review_flg,u.user_demo_no," +
				"u.user_etc_1,u.user_etc_2,u.user_etc_3,u.user_etc_4,u.user_etc_5,u.user_etc_6,u.user_etc_7,u.user_etc_8,u.user_etc_9,u.pre_backup_month FROM user_t u" ;

		what.setLength(0);
		what.append(sql);
		try{
			c = db.rawQuery(what.toString(), null);
			while (c.moveToNext()) {
				// All 25 selected columns are written with '_' between them. Columns 5, 10 and 24
				// (user_pre_ap_time, user_login_last, pre_backup_month) are copied as text and the
				// rest as integers. No ':' is written between user_t rows, unlike the later
				// tables.
				for(int i=0;i<25;i++){
					if(i!=0){ value.append("_");}

					//ユーザー名は区切り文字として登場する可能性のある文字を抜いておく
					if(i==1){
						// Stripping the delimiters keeps the name from splitting the record, e.g.
						// a name "a_b#c" is sent as "abc". Quote characters are removed as well.
						value.append(c.getString(i).replaceAll("_","").replaceAll(":","").replaceAll("'","").replaceAll("\"","").replaceAll("#",""));
					}
					else{
						if(i!=5 && i!=10 && i!=24){
							value.append(c.getInt(i));
						}
						else{
							value.append(c.getString(i));
						}
					}
				}
			}
		}
		finally{
			if(c != null)
			c.close();
		}

		// '#' ends each table's section; user_buy_log, the last one, gets no trailing '#'.
		value.append("#");


		//####################################
		//user_unit_t
		//####################################

		sql = "SELECT u.unit_id,u.name,u.max_lv,u.lv,u.exp,u.hp,u.sp,u.atk,u.def,u.spd,u.equip_1,u.equip_2,u.equip_3,u.equip_4,u.equip_5,u.etc_1,u.etc_2,u.etc_3,u.etc_4,u.etc_5,u.img" +
		" FROM user_unit_t u ORDER BY u.unit_id ASC";
		try{
			c = db.rawQuery(sql, null);
			// Puts ':' before every row except the first, e.g. two unit rows give
			// "1_..._x:2_..._y". An empty table leaves its section blank between two '#'.
			boolean htr=false;
			while (c.moveToNext()) {
				if(htr){ value.append(":"); }
				htr=true;
				for(int i=0;i<21;i++){
					if(i!=0){	value.append("_");	}
					//ユーザーキャラ名が危険
					if(i==1){
						value.append(c.getString(i).replaceAll("_","").replaceAll(":","").replaceAll("'","").replaceAll("\"","").replaceAll("#",""));
					}
					else{
						// Every unit column except the name is read as an integer, including img.
						value.append(c.getInt(i));
					}
				}
			}
		}
		finally{
			if(c != null)
			c.close();
		}
		value.append("#");

		//####################################
		//unit_skill_t
		//####################################
		sql = "SELECT u.unit_id,u.skill_id,u.lv,u.sort FROM unit_skill_t u ORDER BY u.unit_id ASC,u.skill_id ASC";
		try{
			c = db.rawQuery(sql, null);
			boolean htr=false;
			while (c.moveToNext()) {
				if(htr){ value.append(":"); }
				htr=true;
				for(int i=0;i<4;i++){
					if(i!=0){	value.append("_");	}
					value.append(c.getInt(i));
				}
			}
		}
		finally{
			if(c != null)
			c.close();
		}
		value.append("#");

		//####################################
		//user_party_t
		//####################################
		sql = "SELECT u.party_no,u.sort_no,u.unit_id  FROM user_party_t u ORDER BY u.party_no ASC,u.sort_no  ASC";
		try{
			c = db.rawQuery(sql, null);
			boolean htr=false;
			while (c.moveToNext()) {
				if(htr){ value.append(":"); }
				htr=true;
				for(int i=0;i<3;i++){
					if(i!=0){	value.append("_");	}
					value.append(c.getInt(i));
				}
			}
		}
		finally{
			if(c != null)
			c.close();
		}
		value.append("#");

		//####################################
		//user_party_name_t
		//####################################
		sql = "SELECT u.party_no,u.name FROM user_party_name_t u ORDER BY u.party_no ASC";
		try{
			c = db.rawQuery(sql, null);
			boolean htr=false;
			while (c.moveToNext()) {
				if(htr){ value.append(":"); }
				htr=true;
				for(int i=0;i<2;i++){
					if(i!=0){	value.append("_");	}
					if(i==1){
						// Party names go through the same delimiter stripping as user and unit
						// names.
						value.append(c.getString(i).replaceAll("_","").replaceAll(":","").replaceAll("'","").replaceAll("\"","").replaceAll("#",""));
					}
					else{
						value.append(c.getInt(i));
					}
				}
			}
		}
		finally{
			if(c != null)
			c.close();
		}
		value.append("#");

		//####################################
		//user_item_t
		//####################################
		sql = "SELECT u.item_id,u.num,u.protect_flg FROM user_item_t u ORDER BY u.item_id ASC" ;
		try{
			c = db.rawQuery(sql, null);
			boolean htr=false;
			while (c.moveToNext()) {
				if(htr){ value.append(":"); }
				htr=true;
				for(int i=0;i<3;i++){
					if(i!=0){	value.append("_");	}
					value.append(c.getInt(i));
				}
			}
		}
		finally{
			if(c != null)
			c.close();
		}
		value.append("#");

		//####################################
		//user_quest_t
		//####################################
		sql = "SELECT u.quest_id,u.diff FROM user_quest_t u ORDER BY u.quest_id ASC" ;
		try{
			c = db.rawQuery(sql, null);
			boolean htr=false;
			while (c.moveToNext()) {
				if(htr){ value.append(":"); }
				htr=true;
				for(int i=0;i<2;i++){
					if(i!=0){	value.append("_");	}
					value.append(c.getInt(i));
				}
			}
		}
		finally{
			if(c != null)
			c.close();
		}
		value.append("#");

		//####################################
		//user_buy_log
		//####################################
		sql = "SELECT u.user_buy_id,u.buy_item,u.buy_token,u.day FROM user_buy_log u ORDER BY u.user_buy_id ASC" ;
		try{
			c = db.rawQuery(sql, null);
			boolean htr=false;
			while (c.moveToNext()) {
				if(htr){ value.append(":"); }
				htr=true;
				for(int i=0;i<4;i++){
					if(i!=0){	value.append("_");	}
					// Column 2, buy_token, is copied as text; the id, item and day columns are
					// read as integers.
					if(i!=2){
						value.append(c.getInt(i));
					}
					else{
						value.append(c.getString(i));
					}
				}
			}
		}
		finally{
			if(c != null)
			c.close();
		}

		// Kept in a field because dataBackupHttp reads it from there, not from a parameter.
		saveData = value.toString();

		//通信実行
		dataBackupHttp();

	}

	//最後にバックアップした月と現在の月を比較して違えばボーナスをつける
	public void monthlyBackupBonus(){
		String pre = preMonthBackup;
		String now = nowDay;
		String preBuf = "";
		String nowBuf = "";

		// Only the first seven characters are compared, so two day strings that differ only after
		// the seventh character count as the same month. A shorter value, such as the "null"
		// marker, is compared whole.
		if(7<pre.length()){	preBuf = pre.substring(0, 7);	}
		else{				preBuf = pre;					}
		if(7<now.length()){	nowBuf = now.substring(0, 7);	}
		else{				nowBuf = now;					}

		logD("DataBackup_monthlyBackupBonus:"+preBuf+"/"+nowBuf);

		// The bonus is granted when no backup month was ever stored or when the month part differs
		// from the server's day. Repeated backups in one month therefore grant it only once.
		if(preMonthBackup.equals("null") || !preBuf.equals(nowBuf)){
			//初めてのバックアップか、前回と月が違う場合
			String sql = "";

			//まず月を更新
			sql = "UPDATE user_t SET pre_backup_month=?";
			db.execSQL(sql, new Object[]{nowDay});

			// The bonus of 20 is set before looking up the current count, so both the add and the
			// insert branch use it.
			afterNum = 20;
			//ボーナスとしてスタミナポーションを20個付与する
			//所持していれば加算、無ければ新規INSERT
			sql = "SELECT u.num FROM user_item_t u WHERE u.item_id="+1;

			Cursor c = null;
			try{
				c = db.rawQuery(sql, null);
				if(c.moveToFirst()){
					//あれば加算
					preNum = c.getInt(0);
					// Example: owning 5 potions gives preNum 5 and afterNum 25.
					afterNum = preNum + afterNum;

					// Clamps the stored count so it never goes below zero.
					if(afterNum<0){ afterNum = 0; }

					sql = "UPDATE user_item_t SET num="+afterNum+" WHERE item_id="+1+";";
					db.execSQL(sql);
				}
				else{
					// With no row for item 1, a row is inserted with count 20 and protect_flg 0,
					// and preNum stays 0.
					sql = "INSERT INTO user_item_t VALUES ("+1+", "+afterNum+", 0);";
					db.execSQL(sql);
				}
			}
			finally{
				if(c != null)	c.close();
			}
		}
	}

	//アラートを表示する関数 error告知用
	public void popAlert(String title1,String text1){
		logD("DataBackup_popAlert:"+title1);
		//情報枠を召喚
		Sprite informationBox = getBaseActivity().getResourceUtil().getSprite("bg/information.png" );
		placeToCenterX(informationBox, 20);
		this.attachChild(informationBox);

		//エラーメッセージ
		this.attachChild(infoText = new Text(40, 40, fontWhite,"■"+title1+"\n"+text1, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager()));
	}


	/**
	 * Must run before destroy: it detaches the touch listener, clears modifiers and closes both
	 * database handles. After this, db is null, so no database step of this scene may follow.
	 */
	public void free(){
		logD("DataBackup_free_start");
		this.setOnSceneTouchListener(null);
		clearEntityModifiers();

		pre = null;

		db.close();db = null;
		dbh.close();dbh = null;
	}

	/**
	 * The release work is queued on the engine's update thread so textures, fonts and sprites are
	 * freed between frames. The catch only covers queueing the Runnable; exceptions inside run()
	 * happen later, on that thread.
	 */
	public void destroy() {
		try {
			this.getBaseActivity().runOnUpdateThread( new Runnable() {
				public void run() {

					logD("DataBackup_destroy_sound");

					//音オブジェクトを開放する
					buttonPressedSound.release();
					// Fields are nulled after release so the released objects are not used again
					// from this scene.
					buttonPressedSound = null;
					buttonCanceledSound.release();
					buttonCanceledSound = null;

					logD("DataBackup_destroy_font");

					//フォントを開放
					fontWhite.unload();
					fontWhite = null;

					logD("DataBackup_destroy_object");

					//オブジェクトを開放
					bgImg.dispose();
					bgImg = null;
					informationBox.dispose();
					informationBox = null;
					buttonNg.dispose();
					buttonNg = null;
					buttonOk.dispose();
					buttonOk = null;
					buttonPw.dispose();
					buttonPw = null;
					infoText.dispose();
					infoText = null;

					//音を開放する
					getBaseActivity().getSoundManager().releasePool();

					// The new menu scene is both set on the engine and passed to appendScene,
					// making it the active scene and registering it with the activity.
					MenuScene newGameScene = new MenuScene(getBaseActivity());
					getBaseActivity().getEngine().setScene(newGameScene);
					getBaseActivity().appendScene(newGameScene);

				}
			});
		}
		catch( Exception e ){
			logD("Error:"+e.toString());
		}
    }

	//タイムスタンプチェックの通信を実行する
	private void timeStampCheck() {

		// Disconnected in finally so the connection closes on success, on an error status and on
		// an exception.
		HttpURLConnection con = null;
		try {
		    URL url = new URL("https://www.game-server.example/com/day.html");

		    //サーバへのアクセス
		    con = (HttpURLConnection)url.openConnection();

		    //ヘッダーの設定
			con.setDoInput(true);
			// An empty POST; the request carries no parameters and only the response body is used.
			con.setDoOutput(true);
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

		    con.connect();

		    //成功！
		    if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
		        //サーバーから返してきたデータを利用出来るようにInputStreamReaderに格納する
		        InputStream is = con.getInputStream();
		        BufferedReader in = new BufferedReader(new InputStreamReader(is));
		        String returnStr="";
		        StringBuilder sb = new StringBuilder();
		        String line = null;

		        //サーバーの返事を読み込む
		        while((line = in.readLine()) != null){
		            sb.append(line);
		        }

		        in.close();
	            returnStr = sb.toString();
	            //日付として10文字の場合のみバックアップへ進む
	            if(10==returnStr.length()){
	            	nowDay=returnStr;

	            	if(userCode.equals("null")){
	            		//コードが無い場合コードを発行するのが先
	            		userCodeCreate();
	            	}
	            	else{
	            		//コード入りパスワードでバックアップ作成へ
	            		dataBackupExe();
	            	}
	            }
	            else{
	            	lastText("\nエラーが発生したため\n"+"現在日時を確認できませんでした。"+"\n\nお手数ですが、\n少し時間を空けてから\n再度操作をお願いします。");
	            }

		    }
		    else{
		    	//エラーメッセージ
		    	lastText("\nエラーが発生したため\n"+"現在日時を確認できませんでした。"+"\n\nお手数ですが、\n少し時間を空けてから\n再度操作をお願いします。");

		    	InputStream errorStream = con.getErrorStream();
		    	// Closing the error stream releases the connection's resources after a non-200
		    	// status.
		    	if(errorStream != null) errorStream.close();
		    }

		} catch (Exception e) {
		    //エラーメッセージ
		    lastText("\nエラーが発生したため\n"+"現在日時を確認できませんでした。"+"\n\nお手数ですが、\n少し時間を空けてから\n再度操作をお願いします。");
		}
		finally{
			if(con != null) con.disconnect();
		}
	}


	//サーバにユーザーIDを発行する
	private void userCodeCreate() {

		HttpURLConnection con = null;
		try {
		    URL url = new URL("https://www.game-server.example/dws/com/id_issue.html");

		    //サーバへのアクセス
		    con = (HttpURLConnection)url.openConnection();

		    //ヘッダーの設定
			con.setDoInput(true);
			con.setDoOutput(true);
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

		    //値を指定　encodeしないで投入する
			OutputStreamWriter outStreamWriter = new OutputStreamWriter(con.getOutputStream());
		    // The user's password is sent so the server stores it with the new code; that pair is
		    // what later uploads authenticate with.
		    outStreamWriter.write("user_pw="+userPass);
		    outStreamWriter.close();


		    con.connect();

		    //成功！
		    if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
		        //サーバーから返してきたデータを利用出来るようにInputStreamReaderに格納する
		        InputStream is = con.getInputStream();
		        BufferedReader in = new BufferedReader(new InputStreamReader(is));
		        String returnStr="";
		        StringBuilder sb = new StringBuilder();
		        String line = null;

		        while((line = in.readLine()) != null){
		            sb.append(line);
		        }

		        in.close();
	            returnStr = sb.toString();
	            // The expected reply is "OK/<code>", e.g. "OK/12345" gives userCode "12345". A
	            // reply of "OK" with no '/' makes texts[1] throw, which the catch below turns into
	            // the communication-error message.
	            String[] texts = returnStr.split("/");
	            if(texts[0].equals("OK")){
	            	//ユーザーコードを更新
	            	userCode = texts[1];

	            	//発行されたコードとパスワードを保存
	            	db.execSQL("UPDATE user_t SET user_code=?, user_password=?", new Object[]{userCode, userPass});

	            	//バックアップ処理へ進む
	            	dataBackupExe();
	            }
	            else{
	            	//エラーメッセージ
	            	 lastText("\nError_userCodeCreate\n\n通信に失敗しました。\nお手数ですが再起動して\n再度操作をお願いします。");
	            }
		    }
		    else{
		    	//エラーメッセージ
	            lastText("\n通信エラーが発生しました。\n"+"お手数ですが、\n少し時間を空けてから\n再度操作をお願いします。");
	            InputStream errorStream = con.getErrorStream();
	            if(errorStream != null) errorStream.close();
		    }

		} catch (Exception e) {

		    //エラーメッセージ
		    lastText("\n通信エラーが発生しました。\n"+"お手数ですが、\n少し時間を空けてから\n再度操作をお願いします。");
		}
		finally{
			if(con != null) con.disconnect();
		}

	}


	//サーバーにデータをバックアップする
	private void dataBackupHttp() {

		HttpURLConnection con = null;
		try {
		    URL url = new URL("https://www.game-server.example/dws/com/save_data.html");

		    //サーバへのアクセス
		    con = (HttpURLConnection)url.openConnection();

		    //ヘッダーの設定
			con.setDoInput(true);
			con.setDoOutput(true);
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

			//値を指定　encodeしないで投入する
			OutputStreamWriter outStreamWriter = new OutputStreamWriter(con.getOutputStream());
		    // The body carries the code, the password and the whole delimited string from
		    // dataBackupExe; success needs a reply of exactly "OK".
		    outStreamWriter.write("user_id="+userCode+"&user_pw="+userPass+"&data="+saveData);
		    outStreamWriter.close();


		    con.connect();

		    //成功！
		    if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
		        //サーバーから返してきたデータを利用出来るようにInputStreamReaderに格納する
		        InputStream is = con.getInputStream();
		        BufferedReader in = new BufferedReader(new InputStreamReader(is));
		        String returnStr="";
		        StringBuilder sb = new StringBuilder();
		        String line = null;

		        //サーバーの返事を読み込む
		        while((line = in.readLine()) != null){
		            sb.append(line);
		        }

		        in.close();
	            returnStr = sb.toString();
	            if(returnStr.equals("OK")){
	            	//完了メッセージを作成
	            	String back = "";
	            	back =
	            	"\n"+"バックアップデータを更新しました。"+
	            	"\n\n"+"ID："+userCode+
	            	"\n"+"パスワード："+userPass+
	            	"\n\n"+"IDとパスワードは"+"\n"+"スクリーンショットなどを利用して"+"\n"+"必ず記録しておいて下さい。"+
	            	"\n\n"+"なおIDおよびパスワード紛失には"+"\n"+"対応致しかねますのでご注意ください。"+
	            	"\n\n";

	            	//現在時刻で時間を更新
	    	 		Calendar cal = Calendar.getInstance();
	    	 		int year = cal.get(Calendar.YEAR);
	    	 		int month = cal.get(Calendar.MONTH) + 1;
	    	 		int day = cal.get(Calendar.DATE);
	    	 		SharedPreferences.Editor editor = pre.edit();
	    	 		editor.putInt("backupDateY", year);
	    	 		editor.putInt("backupDateM", month);
	    	 		editor.putInt("backupDateD", day);
	    	 		// commit writes the three values synchronously before the completion message
	    	 		// is shown.
	    	 		editor.commit();

	    	 		//月間ボーナスが付与されていればその内容を表示する
	    	 		if(afterNum!=0){
	    	 			back = back +
	    	 			"※"+year+"年"+month+"月分の"+
	    		        "\n　バックアップ特典を受領しました。"+
	    	 			"\n　"+"スタミナポーション"+"："+preNum+"→"+afterNum
	    	 			;
	    	 		}

	    	 		//ボーナス結果を表示
	    	 		lastText(back);
	            }
	            else{
	            	//エラーメッセージ
	            	 lastText("\nError_dataBackupHttp_1\n\nデータの保管に失敗しました。\nお手数ですが再操作をお願いします。");
	            }
		    }
		    else{
		    	//通信エラーなど
		    	lastText("\n通信エラーが発生しました。\n"+"お手数ですが、\n少し時間を空けてから\n再度操作をお願いします。");
		    	InputStream errorStream = con.getErrorStream();
		    }

		} catch (Exception e) {
			lastText("\n通信エラーが発生しました。\n"+"お手数ですが、\n少し時間を空けてから\n再度操作をお願いします。");
		}
		finally{
			if(con != null) con.disconnect();
		}
	}

	//サーバーにユーザーのパスワード変更依頼を行う
	private void passwordUpdate() {

		HttpURLConnection con = null;
		try {
		    URL url = new URL("https://www.game-server.example/dws/com/pass_update.html");

		    //サーバへのアクセス
		    con = (HttpURLConnection)url.openConnection();

		    //ヘッダーの設定
			con.setDoInput(true);
			con.setDoOutput(true);
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

			//値を指定　encodeしないで投入する
			OutputStreamWriter outStreamWriter = new OutputStreamWriter(con.getOutputStream());
		    // The new password travels in the data field while user_pw still carries the current
		    // one, which the server checks.
		    outStreamWriter.write("user_id="+userCode+
		    		"&user_pw="+userPass+
		    		"&data="+newPass);
		    outStreamWriter.close();


		    con.connect();

		    //成功！
		    if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
		        //サーバーから返してきたデータを利用出来るようにInputStreamReaderに格納する
		        InputStream is = con.getInputStream();
		        BufferedReader in = new BufferedReader(new InputStreamReader(is));
		        String returnStr="";
		        StringBuilder sb = new StringBuilder();
		        String line = null;

		        //サーバーの返事を読み込む
		        while((line = in.readLine()) != null){
		            sb.append(line);
		        }

		        in.close();
	            returnStr = sb.toString();
	            returnStr.split("#");
	            // Only an exact "OK" body counts as success; anything else shows the update-failed
	            // message and leaves the local password unchanged.
	            if(returnStr.equals("OK")){
	            	//完了メッセージを表示
	            	lastText("\n"+"パスワードを更新しました。"+
	            	"\n\n"+"ID："+userCode+
	            	"\n"+"パスワード："+newPass+
	            	"\n\n"+"IDとパスワードは"+"\n"+"必ずメモしておいて下さい。"+
	            	"\n\n"+"なおIDおよびパスワード紛失には"+"\n"+"対応致しかねますのでご注意ください。"+
	            	"\n\n"+"またパスワード更新だけでは"+"\n"+"バックアップは更新されませんので"+"\n"+"ご注意ください。")
	            	;

	            	//ローカルのパスワードを更新
	            	db.execSQL("UPDATE user_t SET user_password=\""+newPass+"\"");
	            }
	            else{
	            	//エラーメッセージ
	            	 lastText("\nError_dataBackupHttp_1\n\nパスワードの更新に失敗しました。\nお手数ですが再操作をお願いします。");
	            }
		    }
		    else{
		    	//通信エラーなど
		    	lastText("\n通信エラーが発生しました。\n"+"お手数ですが、\n少し時間を空けてから\n再度操作をお願いします。");
		    	InputStream errorStream = con.getErrorStream();
		    }
		} catch (Exception e) {
		    lastText("\n通信エラーが発生しました。\n"+"お手数ですが、\n少し時間を空けてから\n再度操作をお願いします。");
		}
		finally{
			if(con != null) con.disconnect();
		}
	}

	//メッセージを差し替えてOKボタンを表示する
	private void lastText(String str1){
		//リセットが必要
		infoText.detachSelf();

		//メッセージ
		infoText = new Text(40, 40, fontWhite, str1, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText);

		// A new OK button is built each time; it is tagged LAST_OK so onClick treats it as the
		// exit from this screen.
		buttonOk = getBaseActivity().getResourceUtil().getButtonSprite("button/informationOk.png", "button/informationOkP.png");
		placeToCenterX(buttonOk,650);
		buttonOk.setTag(LAST_OK);
		buttonOk.setOnClickListener(this);
		attachChild(buttonOk);
		registerTouchArea(buttonOk);
	}

	/**
	 * Builds a 6-character password from a 35-symbol set, the lowercase letters without 'l' plus
	 * the ten digits, giving 35^6 = 1,838,265,625 possible values. Each character is drawn with
	 * SecureRandom.
	 */
	private String userPassCreate(){
		Random rnd = new SecureRandom();
		char[] charset ="abcdefghijkmnopqrstuvwxyz0123456789".toCharArray();
		StringBuilder sb = new StringBuilder(6);
		for (int i=0; i<6; i++) {
			sb.append(charset[rnd.nextInt(charset.length)]);
		}
		return sb.toString();
	}



	/**
	 * Writes every message to the debug log under the tag "Debug".
	 */
	private void logD(final String param) {
		Log.d("Debug", param);
	}

	/**
	 * Returning true marks every scene touch as handled; button presses still reach onClick
	 * through the registered touch areas.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		//認識しない
		return true;
	}

	/**
	 * Returning false leaves every key event, the back key included, unhandled by this scene.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		//認識しない
	    return false;
	}

}
