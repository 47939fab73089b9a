/*
 * Title scene for the game. The constructor loads SQLCipher, makes sure an encrypted database file
 * exists (copying and migrating the older file when only that one is present), and opens it. It
 * then builds the title screen, reads the saved audio settings and asks a server for the newest
 * published version. Button clicks all go through onClick, which branches on each button's tag;
 * the dialogs swap the title buttons for OK/NG/Etc1 buttons and put them back on cancel. Leaving
 * the scene goes through gameStart or dataManageExe: each refreshes master data when the stored
 * revision is behind MASTER_REV, then a timer closes db and calls free and destroy, which picks
 * the next scene from toScene and userQuestStatus.
 */
package ae.dornerix.DungeonsWitches;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Debug;
import android.util.Log;
import android.view.KeyEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.util.HorizontalAlign;

/**
 * Each button built here uses this scene as its click listener, so the tag set on a button is the
 * only thing that tells onClick which action to run.
 */
public class InitialScene extends KeyListenScene implements ButtonSprite.OnClickListener{
	SharedPreferences pre;
	private SharedPreferences.Editor editor;
	/**
	 * This revision is written to the "dbRev" preference at the end of masterDataUpdate. A stored
	 * value below it makes the exit paths refresh master data: a stored 700 is below 758, so
	 * masterDataUpdate(false) runs.
	 */
	private final int MASTER_REV = 758;
	/**
	 * Tag for the greyed-out backup button that appears when no user ID could be read; onClick
	 * only plays the cancel sound for it.
	 */
	private final int NG_TAG = 99999997;

	//サウンド系
	private Sound buttonPressedSound;
	private Sound buttonCanceledSound;
	private Sound StartPressedSound;
	//画像系
	private ButtonSprite buttonStart;
	private ButtonSprite buttonReset;
	private ButtonSprite buttonNg;
	private ButtonSprite buttonOk;
	private ButtonSprite buttonEtc1;
	private ButtonSprite buttonData;
	private Sprite bgImg;
	private Sprite informationBox;
	//フォント系
	private Text infoText;
	/**
	 * Point size passed to FontFactory.create for the single white font that every Text in this
	 * scene uses.
	 */
	private final float FONT_SIZE = 24;
	private Font fontWhite;
	//音楽系
	private Music bgm;
	//マスターデータ更新用本体リビジョン（これより低い場合は新バージョンとみなしアップデートする）
	private int dbRev = 1;
	// フェードイン用カーテン
	private Rectangle cartain;
	//起動時のDBリビジョン
	private int preRev = 1;
	//データ初期化フラグ
	private boolean initializeFlg = false;
	//データアップデートフラグ
	private boolean dataUpdateFlg = false;
	//アップデートリンクフラグ
	private boolean updateLinkFlg = false;
	//BGMフラグ
	private int bgmFlg = 1;
	/**
	 * Percent from 0 to 100, read from preferences in init; bgmChange divides it by 100, so 60
	 * becomes a volume of 0.6f.
	 */
	private int bgmVolume = 100;
	//サウンドフラグ
	private int soundFlg = 1;
	/**
	 * Percent for sound effects, scaled the same way by soundChange.
	 */
	private int soundVolume = 100;
	//広告削除カウント
	private int adCount = 0;
	//データ管理移動用
	private int toScene = 0;
	//ユーザID保持用
	private String idStr = "ID：未発行";
	/**
	 * Set only when user_t holds a user_code other than the string "null"; dataManageOpen checks
	 * it to choose a working backup button or the disabled NG_TAG one.
	 */
	private boolean idOkFlg = false;
	//リセット離脱フラグ
	private boolean resetConfirmFlg = false;
	//リセット離脱ボタン表示フラグ
	private boolean resetDisplayFlg = false;
	//ボタンフラグ
	private boolean buttonOkFlg = false;
	/**
	 * Each of these flags turns true the first time its button is created, and destroy disposes
	 * only the buttons whose flag is set, so buttons never opened are not touched.
	 */
	private boolean buttonNgFlg = false;
	private boolean buttonEtc1Flg = false;
	//クエストステータスフラグ{1:最初から,3:ゲーム中}
	private int userQuestStatus = 1;
	//ボタンタグ定数
	private final int INITIAL_START = 1;
	/**
	 * Tags handled by the switch in onClick; each value has to differ from the others and from
	 * NG_TAG, or two buttons would share a branch.
	 */
	private final int INITIAL_OK = 2;
	private final int INITIAL_DATA = 3;
	private final int INITIAL_UPDATE = 11;
	private final int INITIAL_UPDATE_OK = 12;
	private final int CONFIRM_NG = 13;
	private final int QUEST_RESET = 14;
	private final int QUEST_RESET_OK = 15;
	private final int UPDATE_TAG = 17;
	private final int INITIAL_DATA_BACKUP = 21;
	private final int INITIAL_DATA_LOAD = 22;
	private final int INITIAL_DATA_NG = 23;
	//updateLastVersion
	private boolean verCheckFlg = false;
	/**
	 * Stays "" unless lastVersionCheck accepts a server reply, in which case verCheckFlg is also
	 * set.
	 */
	private String lastVersion = ""; //サーバで公開されの最終バージョン格納用
    //DB読み込み変数
	private SQLiteDatabase db = null;
	//DB暗号化用
	private SQLiteDatabaseHook hook = null;
	//広告カウント
	private TimerHandler initialUpdateHandler = new TimerHandler(1, true, new ITimerCallback(){
		@Override
	public void onTimePassed(final TimerHandler pTimerHandler) {
				// The handler repeats every second, so adCount reaches 5 after five ticks, goes
				// back to 0, and both hide calls run once every five seconds until free
				// unregisters the handler.
				adCount++;
				if(5 <= adCount ){
					adCount = 0;
					hideAds1();
					hideAds3();
				}
			}
		});
	/*------------------------
	 *InitialScene
	 ------------------------*/
	public InitialScene(MultiSceneActivity pContext) {
		super(pContext);
		// The native SQLCipher library has to be loaded before any SQLiteDatabase call that
		// follows.
		System.loadLibrary("sqlcipher");
		//DB読み込み
        final File oldDB = getBaseActivity().getDatabasePath("DungeonsWitches.db");
        final File newDB = getBaseActivity().getDatabasePath("DungeonsWitches4.db");

        // Three cases: with neither file present, only the directory is prepared; with only the
        // old file, it is copied and migrated; when the new file already exists, both branches are
        // skipped and it is opened directly, whatever happens to the old one.
        if(oldDB.exists() == false && newDB.exists() == false){
        	//DBディレクトリを用意
            newDB.mkdirs();
            // mkdirs also creates a directory at the file's own path. Deleting that empty leaf
            // leaves just the parent databases directory, so openOrCreateDatabase can create the
            // file there.
            newDB.delete();
        }else if(oldDB.exists() == true && newDB.exists() == false){
        	//旧の暗号化されていないDBから新しい暗号化DBを生成
        	try {
				Files.copy(oldDB.toPath(), newDB.toPath());
			} catch (IOException e) {
				// A partial copy is removed so that on the next launch the new file is again
				// missing and this branch runs again.
				newDB.delete();
				throw new RuntimeException(e);
			}
        	// Same path as newDB, passed as a string to the overload that accepts a hook.
        	String path = getBaseActivity().getDatabasePath("DungeonsWitches4.db").getPath();
			SQLiteDatabaseHook migrateHook = new SQLiteDatabaseHook(){
				@Override
				public void preKey(SQLiteDatabase database) {
				}
				@Override
				public void postKey(SQLiteDatabase database) {
					Cursor c = database.rawQuery("PRAGMA cipher_migrate", null);
					if (c.getCount() == 1) {
						c.moveToFirst();
					}
					c.close();
				}
			};
    		SQLiteDatabase database = null;
    		try{
        		// On error the copy is removed so the next launch starts over; this handle is closed
        		// straight away and exists only to run the migrate hook. The handle the scene uses is
        		// opened below.
        		database = SQLiteDatabase.openOrCreateDatabase(path, "YOUR_DATABASE_KEY", null, migrateHook);
        	}catch(Exception e){
        		newDB.delete();
        		throw new RuntimeException(e);
        	}
    		// Closing the migration handle leaves the one opened next as the only connection to
    		// the file.
    		if(database != null) database.close();
        }
		// Opened on every path; this connection is shared by init, onClick, masterDataUpdate and
		// userBuyLogCreate, and the exit timers close it just before destroy runs.
		db = SQLiteDatabase.openOrCreateDatabase(newDB, "YOUR_DATABASE_KEY", null);
		// init runs inside the constructor, and soundChange uses the three Sound fields without
		// null checks, so they must already be loaded when the constructor reaches this point.
		init();
	}
	/*------------------------
	 *シーン初期化
	 ------------------------*/
	@Override
	public void init(){
		// Native heap size in bytes divided by 1024 gives kilobytes; the same figure is logged
		// again when the scene ends.
		logD("RareDungeon_InitialScene_init:nativeHeap_" + Debug.getNativeHeapAllocatedSize() / 1024L + "KB");
		//広告削除
		hideAds1();
		hideAds3();
		// Runs on the calling thread with 5 s connect and 5 s read timeouts, so init can wait for
		// the reply; only gameStart reads the result.
		lastVersionCheck();
		//プリファレンス読み込み（初期化Context用）
		pre = getBaseActivity().getSharedPreferences("PrefrencesFile", Context.MODE_PRIVATE);
		editor = pre.edit();
		// Defaults are 1 for each on/off flag and 100 for each volume. A missing dbRev reads as 0,
		// so a fresh install always counts as behind MASTER_REV.
		bgmFlg = pre.getInt("bgmFlg", 1);
		bgmVolume = pre.getInt("bgmVolume", 100);
		soundFlg = pre.getInt("soundFlg", 1);
		soundVolume = pre.getInt("soundVolume", 100);
		dbRev = pre.getInt("dbRev", 0);
		// preRev keeps the revision from launch time. masterDataUpdate writes the new revision
		// only to preferences, so both dbRev and preRev keep the old value for the upgrade checks
		// at 365 and 500.
		preRev = dbRev;
		logD("InitialScene_init_bgmChange");
		// Passing false applies the saved volumes; true would mute.
		bgmChange(false);
		soundChange(false);
		logD("InitialScene_init_bgmPlay");
		if (bgm != null) {
			bgm.setLooping(true);
			bgm.play();
		}
		// Attached first so every later child draws on top of the background.
		bgImg = getBaseActivity().getResourceUtil().getSprite("bg/title.jpg");
		bgImg.setPosition(0,0);
		attachChild(bgImg);
		//ボタンセット
		logD("InitialScene_init_font");
		BitmapTextureAtlas mFontTexture = new BitmapTextureAtlas(this.getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		fontWhite = FontFactory.create(this.getBaseActivity().getFontManager(), mFontTexture, getBaseActivity().getResourceUtil().getTypeface(), FONT_SIZE, true, Color.rgb(255, 255, 255));
		// The font texture is unloaded right after the font is made, so every place that builds a
		// Text calls fontWhite.load() beforehand.
		mFontTexture.unload();
		//ボタン配置用変数
		int buttonSpace = 120;
		int buttonPosisionLeft = 170;
		int buttonPosisionCenter = 440;
		// スタートボタン
		buttonStart = getBaseActivity().getResourceUtil().getButtonSprite("button/initialStart.png", "button/initialStartP.png");
		// y = 120 * 6 - 6 = 714.
		buttonStart.setPosition(buttonPosisionLeft,(buttonSpace * 6) - 6);
		buttonStart.setTag(INITIAL_START);
		buttonStart.setOnClickListener(this);
		attachChild(buttonStart);
		registerTouchArea(buttonStart);
		// データ管理ボタン
		buttonData = getBaseActivity().getResourceUtil().getButtonSprite("button/backup/data.png", "button/backup/dataP.png");
		buttonData.setPosition(buttonPosisionCenter,15);
		buttonData.setTag(INITIAL_DATA);
		buttonData.setOnClickListener(this);
		attachChild(buttonData);
		registerTouchArea(buttonData);
		//userQuestStatusフラグ獲得
		Cursor cursor = null;
		try{
			// Counts tables named user_t in the schema; a count of 0, or no row at all, means an
			// empty database and sets initializeFlg.
			String query = "SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name='user_t'";
			cursor = db.rawQuery(query, null);
			if(cursor.moveToFirst()){
				logD("InitialScene_init_userData:"+cursor.getInt(0));
				if(cursor.getInt(0) == 0){
					// データが空なので初期化フラグを立てる
					initializeFlg = true;
				}else{
					// クエストステータス獲得
					Cursor cursor2 = null;
					try{
						// Row 1 of user_battle_t holds the saved quest data; the text "NULL" (a
						// literal string, not SQL NULL) means no quest is in progress.
						query = "SELECT u.data FROM user_battle_t u WHERE u.user_battle_id=1";
						logD(query);
						cursor2 = db.rawQuery(query, null);
						if(cursor2.moveToFirst()){
							// Only a non-"NULL" value moves userQuestStatus to 3; any other
							// outcome keeps the default 1.
							if(cursor2.getString(0).equals("NULL")) {
								//ストーリー、ドロップチケットのテンポラリデータなし＝最初からモード
							} else {
								//テンポラリデータあり＝ゲーム中モード
								userQuestStatus = 3;
							}
						}
					}finally {
						if (cursor2 != null) {
							cursor2.close();
						}
					}
				}
			}else{
				logD("InitialScene_init_noData");
				// データが空なので初期化フラグを立てる
				initializeFlg = true;
			}
		}finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// An in-progress status is kept only if the user's quest id exists in quest_m; otherwise
		// the scene falls back to starting from the beginning.
		if(userQuestStatus == 3){
			//userQuestIdゲット
			int userQuestId = 0;
			try{
				String query = "SELECT u.user_quest_id FROM user_t u";
				cursor = db.rawQuery(query, null);
				if(cursor.moveToFirst()){
					userQuestId = cursor.getInt(0);
				}
			}finally {
				if (cursor != null) {
					cursor.close();
				}
			}
			//userQuestIdに紐づくquestIdがあるかチェック
			int questId = 0;
			try{
				// The int id is appended into the SQL. With userQuestId 0 no quest_m row matches,
				// questId stays 0 and userQuestStatus goes back to 1.
				String query = "SELECT m.quest_id FROM quest_m m WHERE m.quest_id="+userQuestId;
				cursor = db.rawQuery(query, null);
				if(cursor.moveToFirst()){
					questId = cursor.getInt(0);
				}
			}finally {
				if (cursor != null) {
					cursor.close();
				}
			}
			// クエストステータスリセット
			if(questId == 0){
				//マスタにないIDだったら最初から
				userQuestStatus = 1;
			}else{
				// クエスト中断ボタン表示
				buttonReset = getBaseActivity().getResourceUtil().getButtonSprite("button/questReset.png", "button/questResetP.png");
				// The reset button exists only for a valid in-progress quest, and resetDisplayFlg
				// records that so later detach and dispose calls know it is there.
				buttonReset.setPosition(230, 796);
				buttonReset.setTag(QUEST_RESET);
				buttonReset.setOnClickListener(this);
				attachChild(buttonReset);
				registerTouchArea(buttonReset);
				resetDisplayFlg = true;
			}
		}
		// ユーザID読み込み
		if(! initializeFlg){
			// The user code is read only when user_t exists; otherwise idStr keeps its "not
			// issued" text.
			try{
			String query = "SELECT u.user_code FROM user_t u";
			cursor = db.rawQuery(query, null);
				if(cursor.moveToFirst()){
					// The text "null" counts as no ID, the same way "NULL" marks empty quest data
					// above.
					if(! cursor.getString(0).equals("null")){
						idStr = "ID："+cursor.getString(0);
						idOkFlg = true;
					}
				}
			}finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		// A black rectangle covers the full 540x960 screen. It is attached after the background
		// and buttons, so it hides them until the timer below fades it.
		cartain = new Rectangle(0, 0, 540, 960, getBaseActivity().getVertexBufferObjectManager());
		cartain.setColor(0,0,0);
		attachChild(cartain);
		// idOpen attaches after the curtain, so the ID box shows above the black cover from the
		// first frame.
		idOpen();
		registerUpdateHandler(new TimerHandler(1, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// One second after init, the curtain fades out over one more second, revealing the
				// title. The repeating ad handler is registered just after this.
				cartain.registerEntityModifier(new FadeOutModifier(1));
			}
		}));
		// 毎秒チェック
		registerUpdateHandler(initialUpdateHandler);
	}
	//データID表示
	private void idOpen(){
		// idOpen replaces the informationBox and infoText fields without detaching the old ones,
		// so each caller detaches the previous pair first. The text is placed at x = 20 / 2 = 10,
		// y = 4.
		informationBox = getBaseActivity().getResourceUtil().getSprite("bg/id.png");
		informationBox.setPosition(0,0);
		attachChild(informationBox);
		fontWhite.load();
		int fontSpace = 20;
		int fontPosision = 4;
		infoText = new Text(fontSpace / 2, fontPosision, fontWhite,idStr,new TextOptions(HorizontalAlign.LEFT),getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText);
	}
	//サウンド読み込み
	@Override
	public void prepareSoundAndMusic() {
		try {
			logD("prepareSoundAndMusic_music");
			// If loading fails, bgm stays null, and every later use of bgm checks for that.
			bgm = MusicFactory.createMusicFromAsset(getBaseActivity().getMusicManager(), getBaseActivity(), "music/1.mp3");
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			logD("prepareSoundAndMusic_sound");
			// The three effects load in one try, so a failure leaves the later ones null, while
			// soundChange, onClick and destroy use them without checks.
			buttonPressedSound = SoundFactory.createSoundFromAsset(getBaseActivity().getSoundManager(), getBaseActivity(), "sound/MaouSystem49.ogg");
			buttonCanceledSound = SoundFactory.createSoundFromAsset(getBaseActivity().getSoundManager(), getBaseActivity(), "sound/MaouSystem43.ogg");
			StartPressedSound = SoundFactory.createSoundFromAsset(getBaseActivity().getSoundManager(), getBaseActivity(), "sound/TamDecisionStart.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}
	public void bgmChange(boolean fadeSwich){
		if(bgmFlg == 1 && !fadeSwich) {
			float bgmVolumeFloat = (float)bgmVolume / 100;
			if(bgm != null) bgm.setVolume(bgmVolumeFloat);
		} else {
			if (bgm != null) bgm.setVolume(0);
		}
	}
	public void soundChange(boolean fadeSwich){
		if(soundFlg == 1 &&  !fadeSwich) {
			// With volume 75 the scale is 0.75f; when sound is turned off or fadeSwich is true,
			// all three are set to 0.
			float soundVolumeFloat = (float) soundVolume / 100;
			buttonPressedSound.setVolume(soundVolumeFloat);
			buttonCanceledSound.setVolume(soundVolumeFloat);
			StartPressedSound.setVolume(soundVolumeFloat);
		} else {
			buttonPressedSound.setVolume(0);
			buttonCanceledSound.setVolume(0);
			StartPressedSound.setVolume(0);
		}
	}
	//ログ出力用
	private void logD(String str){
		Log.d("Debug",str);
	}
	//広告削除
	private void hideAds1() {
		logD("InitialScene_hideAds1");
	}
	//広告削除
	private void hideAds3() {
		logD("InitialScene_hideAds3");
	}
	/*------------------------
	 *ボタン遷移処理
	 ------------------------*/
	@Override
	public void onClick(final ButtonSprite pButtonSprite,final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
		// Branches on the tag of the pressed button; a tag with no case does nothing.
		switch(pButtonSprite.getTag()) {
			case INITIAL_START:
				StartPressedSound.play();
				// At this point informationBox and infoText are the ID box from idOpen; they are
				// removed before the loading text is drawn.
				informationBox.detachSelf();
				infoText.detachSelf();
				gameStart();
				break;
			case INITIAL_DATA:
				buttonPressedSound.play();
				dataManageOpen();
				break;
			// Backup and load both close the data dialog and set toScene (2 for backup, 1 for
			// load), which destroy reads to pick the next scene.
			case INITIAL_DATA_BACKUP:
				StartPressedSound.play();
				informationBox.detachSelf();
				infoText.detachSelf();
				buttonOk.detachSelf();
				unregisterTouchArea(buttonOk);
				buttonNg.detachSelf();
				unregisterTouchArea(buttonNg);
				buttonEtc1.detachSelf();
				unregisterTouchArea(buttonEtc1);
				toScene = 2;
				dataManageExe();
				break;
			case INITIAL_DATA_LOAD:
				StartPressedSound.play();
				informationBox.detachSelf();
				infoText.detachSelf();
				buttonOk.detachSelf();
				unregisterTouchArea(buttonOk);
				buttonNg.detachSelf();
				unregisterTouchArea(buttonNg);
				buttonEtc1.detachSelf();
				unregisterTouchArea(buttonEtc1);
				toScene = 1;
				dataManageExe();
				break;
			// Cancel puts the title buttons back, adds the reset button only if it was shown, and
			// reopens the ID box.
			case INITIAL_DATA_NG:
				buttonCanceledSound.play();
				informationBox.detachSelf();
				infoText.detachSelf();
				buttonOk.detachSelf();
				unregisterTouchArea(buttonOk);
				buttonNg.detachSelf();
				unregisterTouchArea(buttonNg);
				buttonEtc1.detachSelf();
				unregisterTouchArea(buttonEtc1);
				attachChild(buttonStart);
				registerTouchArea(buttonStart);
				attachChild(buttonData);
				registerTouchArea(buttonData);
				if(resetDisplayFlg){
					attachChild(buttonReset);
					registerTouchArea(buttonReset);
				}
				idOpen();
				break;
			case INITIAL_OK://ゲーム開始
				StartPressedSound.play();
				informationBox.detachSelf();
				infoText.detachSelf();
				gameStart();
				break;
			case INITIAL_UPDATE://アップデートボタン
				buttonPressedSound.play();
				informationBox.detachSelf();
				infoText.detachSelf();
				// Opens a yes/no box whose Yes button carries INITIAL_UPDATE_OK and whose No
				// button carries CONFIRM_NG.
				confirmBoxOpen(INITIAL_UPDATE_OK, true, "■プレイ開始前に\n　マスタデータを更新します。\n\n　セーブデータは保持されます。\n　よろしいですか？");
				break;
			case INITIAL_UPDATE_OK://マスタデータ更新して開始
				StartPressedSound.play();
				// Forces masterDataUpdate in gameStart's timer even when the stored dbRev already
				// equals MASTER_REV.
				dataUpdateFlg = true;
				informationBox.detachSelf();
				infoText.detachSelf();
				gameStart();
				break;
			case CONFIRM_NG:
				buttonCanceledSound.play();
				informationBox.detachSelf();
				infoText.detachSelf();
				buttonOk.detachSelf();
				unregisterTouchArea(buttonOk);
				buttonNg.detachSelf();
				unregisterTouchArea(buttonNg);
				attachChild(buttonStart);
				registerTouchArea(buttonStart);
				attachChild(buttonData);
				registerTouchArea(buttonData);
				attachChild(buttonReset);
				registerTouchArea(buttonReset);
				idOpen();
				break;
			case QUEST_RESET:
				buttonPressedSound.play();
				informationBox.detachSelf();
				infoText.detachSelf();
				confirmBoxOpen(QUEST_RESET_OK, true, "■クエスト挑戦を中止して\n　マイページ画面に戻ります。\n\n　よろしいですか？");
				break;
			case QUEST_RESET_OK:
				StartPressedSound.play();
				userQuestStatus = 1;
				// Every user_t row is set to status 1 before leaving, and the local value of 1
				// sends destroy to MenuScene instead of MainScene.
				db.execSQL("UPDATE user_t SET user_quest_status=1");
				informationBox.detachSelf();
				infoText.detachSelf();
				buttonOk.detachSelf();
				unregisterTouchArea(buttonOk);
				buttonNg.detachSelf();
				unregisterTouchArea(buttonNg);
				gameStart();
				break;
			// Disabled backup button: only the cancel sound plays, and the dialog stays open.
			case NG_TAG:
				buttonCanceledSound.play();
				break;
			case UPDATE_TAG:
				buttonPressedSound.play();
				informationBox.detachSelf();
				infoText.detachSelf();
				updateOpen();
				break;
		}
	}
	//データ管理ウィンドウ表示
	private void dataManageOpen(){
		// The ID box is replaced by a dialog with backup, load and stop buttons at y 550, 650 and
		// 750. The title buttons are removed so they can't be pressed underneath it.
		informationBox.detachSelf();
		infoText.detachSelf();
		informationBox = getBaseActivity().getResourceUtil().getSprite("bg/information.png");
		informationBox.setPosition(20,30);
		attachChild(informationBox);
		fontWhite.load();
		int fontSpace = 60;
		int fontPosision = 60;
		infoText = new Text(fontSpace, fontPosision, fontWhite,"■データ管理画面へ移行します。\n\n　よろしいですか？",new TextOptions(HorizontalAlign.LEFT),getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText);
		if (idOkFlg) {
			buttonOkOpen("button/backup/backup.png", "button/backup/backupP.png", 170, 550, INITIAL_DATA_BACKUP);
		} else {
			// Pressed and unpressed images are the same file, and the NG_TAG tag keeps the button
			// inert apart from its sound.
			buttonOkOpen("button/backup/backupId.png", "button/backup/backupId.png", 170, 550, NG_TAG);
		}
		buttonNgOpen("button/backup/load.png", "button/backup/loadP.png", 170, 650, INITIAL_DATA_LOAD);
		buttonEtc1Open("button/stop.png", "button/stopP.png", 170, 750, INITIAL_DATA_NG);
		buttonStart.detachSelf();
		unregisterTouchArea(buttonStart);
		buttonData.detachSelf();
		unregisterTouchArea(buttonData);
		if(resetDisplayFlg){
			buttonReset.detachSelf();
			unregisterTouchArea(buttonReset);
		}
	}
	/**
	 * With buttonFlg true, Yes/No buttons are shown and No carries CONFIRM_NG. With false, an OK
	 * button is shown, plus an update-link button tagged UPDATE_TAG only when updateLinkFlg is
	 * set.
	 */
	private void confirmBoxOpen(int okTag,boolean buttonFlg,String str){
		informationBox = getBaseActivity().getResourceUtil().getSprite("bg/information.png");
		informationBox.setPosition(20,30);
		attachChild(informationBox);
		fontWhite.load();
		int fontSpace = 60;
		int fontPosision = 60;
		infoText = new Text(fontSpace, fontPosision, fontWhite,str,new TextOptions(HorizontalAlign.LEFT),getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText);
		if(buttonFlg) buttonOkOpen("button/informationYes.png", "button/informationYesP.png",170, 650,okTag);
		else 	buttonOkOpen("button/informationOk.png", "button/informationOkP.png",170, 650,okTag);
		if(buttonFlg) buttonNgOpen("button/informationNg.png", "button/informationNgP.png", 170, 750,CONFIRM_NG);
		else if(updateLinkFlg) buttonNgOpen("button/update.png", "button/updateP.png", 170, 750,UPDATE_TAG);
		buttonStart.detachSelf();
		unregisterTouchArea(buttonStart);
		buttonData.detachSelf();
		unregisterTouchArea(buttonData);
		if(resetDisplayFlg){
			buttonReset.detachSelf();
			unregisterTouchArea(buttonReset);
		}
	}
	//ストアのアプリページに飛びます
	private void updateOpen(){
		// Stops the music and clears the scene before handing off to browserStart to open the
		// app's store page.
		if (bgm != null) bgm.stop();
		bgImg.detachSelf();
		informationBox.detachSelf();
		infoText.detachSelf();
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
		getBaseActivity().browserStart("https://play.google.com/store/apps/details?id=APP_PACKAGE_ID");
	}

	//データマネージャ移動用
	private void dataManageExe(){
		// Unlike gameStart, the database work here runs right away, and only the scene switch
		// waits one second.
		bgImg.registerEntityModifier(new FadeOutModifier(0.5f));
		// A fresh database runs the full load, including unit data; otherwise an outdated revision
		// runs the master-only refresh.
		if(initializeFlg){
			//データ初期化フラグONの場合は必ず実行
			logD("InitialScene_gameStart_initializeFlg:ON");
			masterDataUpdate(true);
		}else if(dbRev < MASTER_REV){
			//バージョンアップの時のみ実行
			logD("InitialScene_gameStart_RevUp:Initialize");
			masterDataUpdate(false);
		}
		// Upgrade steps are keyed on the launch revision: preRev 300 runs both blocks, preRev 400
		// runs only the second, and a fresh install (0) runs both.
		if(preRev <= 365){
			Database database = new Database(getBaseActivity());
			database.userDataCreate(db);
			database.close();
		}
		if(preRev <= 500){
			// unit_search_t is dropped first, and then userDataCreate runs on the same connection.
			db.execSQL("DROP TABLE IF EXISTS unit_search_t");
			Database database = new Database(getBaseActivity());
			database.userDataCreate(db);
			database.close();
		}
		//購入ログテーブルがなければ作成
		userBuyLogCreate();
		// Order matters: music stops, db is closed, free unregisters the ad handler and clears
		// modifiers, and only then does destroy release objects and switch scenes.
		registerUpdateHandler(new TimerHandler(1.0f, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler){
				if(bgm != null) bgm.stop();
				db.close();
				free();
				destroy();
				ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
			}
		}));
	}
	//ゲーム開始
	private void gameStart(){
		logD("InitialScene_gameStart");
		logD("InitialScene_gameStart_bgImg_FadeOut");
		String text;
		// The background fades over half a second while the loading text is shown.
		bgImg.registerEntityModifier(new FadeOutModifier(0.5f));
		if(updateLinkFlg){
			buttonNg.detachSelf();
			unregisterTouchArea(buttonNg);
		}
		if(resetDisplayFlg){
			buttonReset.detachSelf();
			unregisterTouchArea(buttonReset);
		}
		if(resetConfirmFlg){
			buttonNg.detachSelf();
			unregisterTouchArea(buttonReset);
		}
		buttonStart.detachSelf();
		unregisterTouchArea(buttonStart);
		buttonData.detachSelf();
		unregisterTouchArea(buttonData);
		// A fresh database gets an initialising message; otherwise the installed version name is
		// shown with either an update notice or a loading message.
		if(initializeFlg){
			logD("InitialScene_gameStart_initializeText");
			text = "ゲームデータ初期化中です。\n\nしばらくお待ちください。";
		}else{
			PackageManager packageManager = getBaseActivity().getPackageManager();
			PackageInfo packageInfo = null;
			try {
				// The GET_ACTIVITIES flag is passed, but only versionName is read from the result.
				packageInfo = packageManager.getPackageInfo(getBaseActivity().getPackageName(), PackageManager.GET_ACTIVITIES);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			StringBuilder sb = new StringBuilder(1024);
			sb.setLength(0);
			sb.append("■ダンジョンズウィッチーズ Ver");
			sb.append(packageInfo.versionName);
			// The notice appears only when the server check succeeded, the installed version
			// differs from the server's, and the server didn't send "0.0.0". Installed "1.2.0"
			// with server "1.3.0" shows it; a server reply of "0.0.0" shows the loading text.
			if(verCheckFlg && !packageInfo.versionName.equals(lastVersion) && !lastVersion.equals("0.0.0")){
				sb.append("\n");
				sb.append("\n◇アプリ更新のお知らせ");
				sb.append("\n　最新Ver"+ lastVersion +"が公開中です。");
				sb.append("\n　その他メニューから");
				sb.append("\n　GooglePlayに移動できます。");
				sb.append("\n");
			}else{
				sb.append("\n\nデータロード中です。\n今しばらくお待ちください。");
			}
			text = sb.toString();
		}
		fontWhite.load();
		int fontSpace = 50;
		int fontPosision = 50;
		infoText = new Text(fontSpace, fontPosision, fontWhite,text,new TextOptions(HorizontalAlign.LEFT),getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText);
		// Nested one-second timers: the text appears first, master-data work runs after one
		// second, and the scene closes after one more, about two seconds in all.
		registerUpdateHandler(new TimerHandler(1, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				if(initializeFlg){
					//データ初期化フラグONの場合は必ず実行
					logD("InitialScene_gameStart_initializeFlg:ON");
					masterDataUpdate(true);
				}else if(dbRev < MASTER_REV ||
						dataUpdateFlg){
					//バージョンアップの時のみ実行
					logD("InitialScene_gameStart_RevUp:Initialize");
					masterDataUpdate(false);
				}
				// Same upgrade ladder as in dataManageExe, keyed on preRev.
				if (preRev <= 365) {
					Database database = new Database(getBaseActivity());
					database.userDataCreate(db);
					database.close();
				}
				if (preRev <= 500) {
					db.execSQL("DROP TABLE IF EXISTS unit_search_t");
					Database database = new Database(getBaseActivity());
					database.userDataCreate(db);
					database.close();
				}
				//購入ログテーブルがなければ作成
				userBuyLogCreate();
		// Registered only after the database work above has finished, so db is not closed while
		// that work runs.
		TimerHandler initialScene_gameStartHandler = new TimerHandler(1, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				logD("InitialScene_userQuestStatus:"+userQuestStatus);
				if(bgm != null) bgm.stop();
				db.close();
				free();
				destroy();
				ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
				logD("InitialScene_end:nativeHeap_"+Debug.getNativeHeapAllocatedSize() / 1024L+"KB");
			}
		});
		registerUpdateHandler(initialScene_gameStartHandler);
			}
		}));
	}

	//購入ログテーブルがなければ作成
	private void userBuyLogCreate(){
		// createFlg stays true if the count query returns no row, so the table is also created in
		// that case.
		Cursor cursor = null;
		boolean createFlg = true;
		try{
			String query = "SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name='user_buy_log'";
			cursor = db.rawQuery(query, null);
			if(cursor.moveToFirst()){
				if(cursor.getInt(0) == 0){}else{
					createFlg = false;
				}
			}
		}finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		//テーブルがない場合は作成して初期データを投入
		if (createFlg) db.execSQL("CREATE TABLE IF NOT EXISTS user_buy_log (user_buy_id INTEGER PRIMARY KEY AUTOINCREMENT, buy_item INTEGER, buy_token TEXT, day INTEGER)");
		// The seed row with id 1 is inserted only together with creating the table, so an existing
		// log never gets a duplicate key.
		if (createFlg) db.execSQL("INSERT INTO user_buy_log VALUES (1, 0, 'NULL', 0);");
	}

	/**
	 * The parameter shadows the field; only callers passing true also get unitDataSet. The order
	 * runs from base and unit masters to enemies, quests, battles and chapter events, with the
	 * revision saved last, so a step that throws leaves the old dbRev and the refresh runs again
	 * next launch.
	 */
	private void masterDataUpdate(boolean initializeFlg){
		//マスターDB更新
		DataSet dataSet = new DataSet(getBaseActivity());
		dataSet.masterInitialize(db);
		//ユニットマスター更新
		dataSet.masterInitializeUnit(db);
		/*** -- questM追加 --****************/
		DataSetQuest dataSetQuest = new DataSetQuest(getBaseActivity());
		//敵データ更新
		dataSetQuest.masterInitializeEnemy(db);
		//クエストデータ更新
		dataSetQuest.masterInitializeQuest(db);
		//ストーリーイベントフィールドデータ
		dataSetQuest.masterInitializeQuestEventField(db);
		/*** -- questBattleM追加 --****************/
		DataSetQuestBattle dataSetQuestBattle = new DataSetQuestBattle(getBaseActivity());
		dataSetQuestBattle.masterInitializeQuestBattle1(db);
		dataSetQuestBattle.masterInitializeQuestBattle2(db);
		/*** -- ストーリーイベント --****************/
		//chapter1
		DataSetEvent11 dataSetEvent11 = new DataSetEvent11(getBaseActivity());
		dataSetEvent11.masterInitializeQuestEvent(db);
		DataSetEvent12 dataSetEvent12 = new DataSetEvent12(getBaseActivity());
		dataSetEvent12.masterInitializeQuestEvent(db);
		//chapter2
		DataSetEvent21 dataSetEvent21 = new DataSetEvent21(getBaseActivity());
		dataSetEvent21.masterInitializeQuestEvent(db);
		DataSetEvent22 dataSetEvent22 = new DataSetEvent22(getBaseActivity());
		dataSetEvent22.masterInitializeQuestEvent(db);
		DataSetEvent23 dataSetEvent23 = new DataSetEvent23(getBaseActivity());
		dataSetEvent23.masterInitializeQuestEvent(db);
		//chapter3
		DataSetEvent33 dataSetEvent33 = new DataSetEvent33(getBaseActivity());
		dataSetEvent33.masterInitializeQuestEvent(db);
		DataSetEvent34 dataSetEvent34 = new DataSetEvent34(getBaseActivity());
		dataSetEvent34.masterInitializeQuestEvent(db);
		DataSetEvent35 dataSetEvent35 = new DataSetEvent35(getBaseActivity());
		dataSetEvent35.masterInitializeQuestEvent(db);
		//chapter4
		DataSetEvent42 dataSetEvent42 = new DataSetEvent42(getBaseActivity());
		dataSetEvent42.masterInitializeQuestEvent(db);
		DataSetEvent43 dataSetEvent43 = new DataSetEvent43(getBaseActivity());
		dataSetEvent43.masterInitializeQuestEvent(db);
		DataSetEvent44 dataSetEvent44 = new DataSetEvent44(getBaseActivity());
		dataSetEvent44.masterInitializeQuestEvent(db);
		DataSetEvent45 dataSetEvent45 = new DataSetEvent45(getBaseActivity());
		dataSetEvent45.masterInitializeQuestEvent(db);
		//chapter5
		DataSetEvent55 dataSetEvent55 = new DataSetEvent55(getBaseActivity());
		dataSetEvent55.masterInitializeQuestEvent(db);
		// Unit data is loaded only on a fresh database, so an ordinary revision refresh leaves it
		// unchanged.
		if(initializeFlg){
			logD("InitialScene_gameStart_unitDataSet");
			Database database = new Database(getBaseActivity());
			database.unitDataSet(db);
			database.close();
		}
		//最後にrevを保存
		editor.putInt("dbRev", MASTER_REV);
		// commit writes synchronously; editor is nulled in free, so this method must run before
		// free.
		editor.commit();
	}
	/**
	 * An x of 0 centers the button horizontally at the given y. The buttonOk field is overwritten,
	 * so an older OK button has to be detached and unregistered first, as onClick does.
	 */
	private void buttonOkOpen(String buttonImg, String buttonImgP, int posisionX, int posisionY, int tag){
		buttonOk = getBaseActivity().getResourceUtil().getButtonSprite(buttonImg, buttonImgP);
		if(posisionX == 0) placeToCenterX(buttonOk,posisionY);// 中央配置
		else buttonOk.setPosition(posisionX,posisionY);
		buttonOk.setTag(tag);
		buttonOk.setOnClickListener(this);
		attachChild(buttonOk);
		registerTouchArea(buttonOk);
		buttonOkFlg = true;
	}
	private void buttonNgOpen(String buttonImg, String buttonImgP, int posisionX, int posisionY, int tag){
		buttonNg = getBaseActivity().getResourceUtil().getButtonSprite(buttonImg, buttonImgP);
		if(posisionX == 0) placeToCenterX(buttonNg,posisionY); // 中央配置
		else buttonNg.setPosition(posisionX,posisionY);
		buttonNg.setTag(tag);
		buttonNg.setOnClickListener(this);
		attachChild(buttonNg);
		registerTouchArea(buttonNg);
		buttonNgFlg = true;
	}
	private void buttonEtc1Open(String buttonImg, String buttonImgP, int posisionX, int posisionY, int tag){
		buttonEtc1= getBaseActivity().getResourceUtil().getButtonSprite(buttonImg, buttonImgP);
		if(posisionX == 0) placeToCenterX(buttonEtc1,posisionY);// 中央配置
		else buttonEtc1.setPosition(posisionX,posisionY);
		buttonEtc1.setTag(tag);
		buttonEtc1.setOnClickListener(this);
		attachChild(buttonEtc1);
		registerTouchArea(buttonEtc1);
		buttonEtc1Flg = true;
	}

	/**
	 * Sends a POST with no body and joins the reply lines without separators. Any exception is
	 * swallowed, which leaves verCheckFlg false so gameStart shows the plain loading text.
	 */
	private void lastVersionCheck(){
		HttpURLConnection conn = null;
		try {
			URL url = new URL("http://updates.example/dws/lastVersion.php");
			conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			conn.connect();
			if (conn.getResponseCode() == 200){
				InputStream in = conn.getInputStream();
				BufferedReader reader = new BufferedReader(new InputStreamReader(in));
				StringBuilder sb = new StringBuilder();
				String line;
				while((line = reader.readLine()) != null) {
					sb.append(line);
				}
				reader.close();
				final String lastVersionStr = sb.toString();
				// 8文字を超える応答は無視
				if(lastVersionStr.length() <= 8){
					// A reply of at most 8 characters, such as "1.10.3" with 6, is stored and
					// marks the check as done.
					lastVersion = lastVersionStr;
					verCheckFlg = true;
				}
			}else{
				// The error stream is fetched but not read, so on a non-200 reply no version is
				// stored.
				conn.getErrorStream();
			}
		}catch (Exception e){
		}finally{
			if (conn != null) conn.disconnect();
		}
	}

	/*------------------------
	 * Scene Setting
	 ------------------------*/
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Returning false leaves every key event, including Back, unhandled by this scene.
		return false;
	}
	/**
	 * Must run before destroy; after it, editor is null and initialUpdateHandler is gone, so
	 * neither masterDataUpdate nor a second free call can run.
	 */
	public void free(){
		logD("InitialScene_free_start");
		pre = null;
		editor = null;
		// Reset before unregistering, and the field is nulled, so the five-second hide cycle stops
		// for good.
		initialUpdateHandler.reset();
		unregisterUpdateHandler(initialUpdateHandler);
		initialUpdateHandler = null;
		setOnSceneTouchListener(null);
		clearEntityModifiers();
		logD("InitialScene_free_end");
	}
	//リソース破棄後に次のシーンへ移行
	public void destroy(){
		// All releases and the scene switch run in one Runnable posted to the engine's update
		// thread; errors from posting it are only logged.
		try {
			getBaseActivity().runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					logD("InitialScene_destroy_bgm");
					// Music is released only when it loaded; the three effects are released
					// unchecked.
					if(bgm != null){
						bgm.release();
						bgm = null;
					}
					logD("InitialScene_destroy_sound");
					StartPressedSound.release();
					StartPressedSound  = null;
					buttonPressedSound.release();
					buttonPressedSound = null;
					buttonCanceledSound.release();
					buttonCanceledSound = null;
					logD("InitialScene_destroy_font");
					fontWhite.unload();
					fontWhite = null;
					logD("InitialScene_destroy_object");
					cartain.dispose();
					cartain = null;
					bgImg.dispose();
					bgImg = null;
					informationBox.dispose();
					informationBox = null;
					buttonStart.dispose();
					buttonStart = null;
					buttonData.dispose();
					buttonData = null;
					// Optional buttons are disposed only if their flag shows they were created,
					// but every field is nulled either way.
					if (resetDisplayFlg) buttonReset.dispose();
					buttonReset = null;
					if (buttonOkFlg) buttonOk.dispose();
					buttonOk = null;
					if (buttonNgFlg) buttonNg.dispose();
					buttonNg = null;
					if (buttonEtc1Flg) buttonEtc1.dispose();
					buttonEtc1 = null;
					logD("InitialScene_destroy_Text");
					infoText = null;
					// The sound pool is released after the individual effects have been released
					// above.
					getBaseActivity().getSoundManager().releasePool();
					logD("InitialScene_destroy_db");
					// The connection was closed by the exit timer before destroy was called; here
					// only the reference is dropped.
					db = null;
					// Next scene: toScene 2 opens DataBackup and 1 opens DataRestore. Otherwise
					// userQuestStatus 3 resumes the quest in MainScene, and anything else goes to
					// MenuScene.
					if (toScene == 2) {
						//データバックアップへ
						DataBackup newScene = new DataBackup(getBaseActivity());
						getBaseActivity().getEngine().setScene(newScene);
						getBaseActivity().appendScene(newScene);
					} else if (toScene == 1) {
						//データロードへ
						DataRestore newScene = new DataRestore(getBaseActivity());
						getBaseActivity().getEngine().setScene(newScene);
						getBaseActivity().appendScene(newScene);
					} else if (userQuestStatus == 3) {
						MainScene mainScene = new MainScene(getBaseActivity());
						getBaseActivity().getEngine().setScene(mainScene);
						getBaseActivity().appendScene(mainScene);
					} else {
						MenuScene menuScene = new MenuScene(getBaseActivity());
						getBaseActivity().getEngine().setScene(menuScene);
						getBaseActivity().appendScene(menuScene);
					}
				}
			});
		}catch(Exception e){
			logD("Error:"+e.toString());
		}
	}
}
