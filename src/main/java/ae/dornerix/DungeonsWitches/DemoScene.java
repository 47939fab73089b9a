/*
 * Runs the game's opening cutscene. It builds a rainy background, a cast of animated character
 * sprites and a black curtain, then chains timers: the curtain lifts, touch input is enabled, and
 * in scene 1 the view scrolls and a flying character enters before the first dialogue line opens.
 * Each dialogue step attaches a message box, texts and four arrow buttons whose tags carry the
 * next or previous step number, and onClick turns those tags back into menuEventSkitOpen calls.
 * Past the last step the scene saves its number to preferences, fades out, and after two seconds
 * frees its resources and switches to MenuScene or MainScene. The Back key opens an exit
 * confirmation that shares onClick with the dialogue buttons.
 */
package ae.dornerix.DungeonsWitches;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Debug;
import android.util.Log;
import android.view.KeyEvent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import net.sqlcipher.database.SQLiteDatabase;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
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
 * A single listener serves every ButtonSprite here, so all buttons are told apart only by their
 * integer tags (ACT_TAG range, THRESHOLD1, NG_TAG, GAME_END_*).
 */
public class DemoScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	//----フォントサイズ
	private final float FONT_SIZE = 24;
	/**
	 * Point size of fontWhiteMiddle, which draws both the speaker name and the dialogue text of
	 * each step.
	 */
	private final float FONT_SIZE_MIDDLE = 30;

	//----共通定数
	// ダミー用
	private final int PEND_TAG =9999999;
	// メインボタン領域判定
	private final int THRESHOLD1 =10000000;
	/**
	 * THRESHOLD1 is checked in onClick, and passing it to menuEventSkitOpen lands above ACT_TAG1,
	 * so it ends the cutscene.
	 */
	private final int THRESHOLD2 =20000000;
	// イベント御殿用
	private final int ACT_TAG1 =1000;
	/**
	 * Dialogue button tags are ACT_TAG1 plus a step number, and onClick accepts tags from ACT_TAG1
	 * to ACT_TAG2 inclusive; ACT_TAG2 itself maps to step 1000, which ends the cutscene, so it
	 * serves as the Skip tag.
	 */
	private final int ACT_TAG2 =2000;
	// エンド
	private final int GAME_END_OK = 99999999;
	/**
	 * These values are used both as button tags and, in endConfirmOpen, as z-indices large enough
	 * to sort the exit buttons above every other child.
	 */
	private final int GAME_END_NG = 99999998;
	private final int NG_TAG = 99999997;
	private final boolean OK_FLG = true;
	private final boolean NG_FLG = false;
	// フッター位置関係
	private final int BUTTON_LEFT = 91;
	private final int BUTTON_RIGHT = 92;
	private final int HEADLINE_Y = 72;
	private final int HEADLINE_TEXT_Y = 78;
	private final int TITLE_Y = 130;
	private final int TITLE_TEXT_Y = 136;
	/**
	 * Top edge of the dialogue message box; the full-width advance button is placed at the same y
	 * so it covers the box.
	 */
	private final int POS_M_Y = 740;
	// キャラクター範囲
	private final int CHARA_LIMIT = 197;
	// キャラ絵
	private final int CHARA_IMG_HEIGHT = 1500;
	/**
	 * Offsets used by charaImgReOpen: loc_x codes 1, 3 and 2 become the left, middle and right x,
	 * and a loc_y of 0 becomes SKIT_CHARA_Y.
	 */
	private final int CHARA_IMG_WIDTH = 1000;
	private final int SKIT_CHARA_X_L = -370;
	private final int SKIT_CHARA_X_M = -240;
	private final int SKIT_CHARA_X_R = -110;
	private final int SKIT_CHARA_Y = -150;

	//----共通変数
	private StringBuilder tmpStr = new StringBuilder();;
	private StringBuilder setStr = new StringBuilder();;

	/**
	 * Name of the track currently loaded; the starting text "null" differs from any real track
	 * name, so the first bgmChangeCheck call always loads music.
	 */
	private String bgmPlayName = "null";

	/**
	 * When true, every click also plays the cancel sound before it is routed.
	 */
	private boolean effectExeFlg = false;

	//----次のシーンID
	private int toScene = 0;

	/// 名称：メインシーンNo
	/// 内容：
	private int DemoSceneNo = 1;

	// 設定
	private int bgmFlg = 1;
	/**
	 * Sound settings loaded from preferences: a flag of 1 enables output, and volumes run 0..100
	 * and are divided by 100 for the engine.
	 */
	private int bgmVolume = 100;
	private int soundFlg = 1;
	private int soundVolume = 100;

	/**
	 * True while a dialogue step's buttons are on screen; onClick ignores dialogue tags while this
	 * is false.
	 */
	private boolean menuEventSkitOpenFlg = false;

	private boolean confirmBoxOpenFlg = false;

	//----定義済み変数
	private SQLiteDatabase db = null;

	private int skitNoMax = 0;
	/**
	 * Value read from user_t when scene 2 ends; anything at or below 1 is written back as 1.
	 */
	private int userDemoNo = 0;

	//----タイマー
	TimerHandler commonHandler1;
	/**
	 * Timer chain for the cutscene: commonHandler1 lifts the curtain, commonHandler2 enables
	 * input, effectHandler1/2 run the entrance of the flying character, commonHandler3 schedules
	 * teardown.
	 */
	TimerHandler commonHandler2;
	TimerHandler commonHandler3;
	TimerHandler effectHandler1;
	TimerHandler effectHandler2;
	// 毎フレーム呼ばれる更新ハンドラ
	private TimerHandler menuUpdateHandler = new TimerHandler(1.0f / 60.0f, true, new ITimerCallback() {
		@Override
		public void onTimePassed(TimerHandler tPTimerHandler) {
		}
	});

	//----画面関係
	/// 名称：画面に表示されるBG画像
	/// 内容：
	private Sprite bgImg;
	// 背景に表示される降雨
	private Sprite bgEffect1;
	/**
	 * Two rain layers stacked 960 px apart that scroll together so the rain appears continuous.
	 */
	private Sprite bgEffect2;

	/// 名称：テップスプライト
	/// 内容：表示する場合に移動や生成が必要な場合に使用する
	private Sprite tmpSprite;
	private boolean tmpSpriteFlg = false;
	/**
	 * Flags like this one record which optional objects were created, so destroy disposes only
	 * those.
	 */
	private boolean tmpSpriteNowFlg = false;

	/// 名称：情報表示枠
	/// 内容：テキストの表示枠
	private Sprite informationBox;
	private boolean informationBoxFlg = false;
	
	/// 名称：テップスプライト
	/// 内容：表示する場合に移動や生成が必要な場合に使用する
	private Sprite questMeassgeBox;
	private boolean questMeassgeBoxFlg = false;

	/// 名称：ボタン情報
	/// 内容：ボタン情報
	private ArrayList<ButtonSprite> buttonBottom;

	/// 名称：情報表示文字列　上部に表示する場所
	/// 内容：情報表示枠の上部に表示する場所
	private Text infoText1;
	private boolean infoText1Flg = false;
	private Text infoText2;
	private boolean infoText2Flg = false;

	/// 名称：ボタン　はい
	/// 内容：ボタン　はい
	private ButtonSprite buttonOk;
	private boolean buttonOkFlg = false;
	/// 名称：ボタン　いいえ
	/// 内容：ボタン　いいえ
	private ButtonSprite buttonNg;
	private boolean buttonNgFlg = false;
	/// 名称：ボタン
	/// 内容：ボタン
	private ButtonSprite buttonEtc4;
	/**
	 * Dialogue navigation buttons: 4 is Next, 5 is Skip, 6 is Back and 7 is a full-width Next
	 * covering the message box.
	 */
	private ButtonSprite buttonEtc5;
	private ButtonSprite buttonEtc6;
	private ButtonSprite buttonEtc7;
	private boolean buttonEtc4Flg = false;
	private boolean buttonEtc5Flg = false;
	private boolean buttonEtc6Flg = false;
	private boolean buttonEtc7Flg = false;

	/// 名称：終了確認
	/// 内容：アプリ終了の確認表示
	private Text endText;
	private Sprite endBox;
	private ButtonSprite endNg;
	private ButtonSprite endOk;
	private boolean endConfirmFlg = false;
	/**
	 * endConfirmFlg tracks whether the exit dialog is open now; endDisplayFlg stays true once it
	 * has ever been built, so destroy knows endBox and endText exist.
	 */
	private boolean endDisplayFlg = false;

	/**
	 * Speech-bubble animation shown next to whoever is talking; emoReOpen replaces it at every
	 * step.
	 */
	private AnimatedSprite emotionBalloon;

	private Rectangle cartain;
	/**
	 * cartain is the opaque black cover used for fades; darkCartain is a permanent translucent
	 * dimmer over the background.
	 */
	private Rectangle darkCartain;

	private Sprite charaImg1; 
	private Sprite charaImg2; 
	private Sprite charaImg3; 
	private Sprite charaFace1;
	private Sprite charaFace2;
	private Sprite charaFace3;

	//----音関係

	// BGM
	private Music bgmPlay;

	// 音
	private Sound buttonPressedSound;
	private Sound buttonCanceledSound;
	private Sound StartPressedSound;

	private Sound pageMoveSound;
	private Sound fieldMoveSound;
	private Sound itemUseSound;
	private Sound itemGetSound;
	private Sound unitGrowSound;
	private Sound shopSound;

	//----フォント指定
	private Font fontWhite;
	private Font fontWhiteMiddle;

	//----キャラの表示情報
	private ArrayList<AnimatedSprite> placeChara;
	private int placeCharaNo = 0;
	/**
	 * placeCharaNo is how many characters this scene placed; placeCharaMaxNo is the highest count
	 * reached, which destroy uses to dispose every sprite ever added.
	 */
	private int placeCharaMaxNo = 0;

	//----乱数
	private Random rnd = new Random();

	private SharedPreferences pre;
	private SharedPreferences.Editor editor;

	ITexture droidFontTexture1;
	ITexture droidFontTexture2;

	/**
	 * SQLCipher's native libraries are loaded before the encrypted database is opened (or created)
	 * in the app's database directory; init then builds the whole scene.
	 */
	public DemoScene(MultiSceneActivity cBase) {
		super(cBase);

		SQLiteDatabase.loadLibs(cBase);

		File databaseFile = cBase.getDatabasePath("DungeonsWitches4.db");
		db = SQLiteDatabase.openOrCreateDatabase(databaseFile, "YOUR_DATABASE_KEY", null);

		init();
	}

	@Override
	public void init() {
		
		logD("DemoScene_init:" + "nativeHeap_" + (Debug.getNativeHeapAllocatedSize() / 1024) + "KB");
		
		//----シェア設定の読み込み
		logD("DemoScene_init_Preferences");
		pre = getBaseActivity().getSharedPreferences("PrefrencesFile", Context.MODE_PRIVATE);
		editor = pre.edit();

		DemoSceneNo       = pre.getInt("DemoSceneNo", 1);
		bgmFlg            = pre.getInt("bgmFlg", 1);
		bgmVolume         = pre.getInt("bgmVolume", 100);
		soundFlg          = pre.getInt("soundFlg", 1);
		soundVolume       = pre.getInt("soundVolume", 100);

		// A stored scene number of zero or below falls back to scene 1.
		if (DemoSceneNo <= 0){
			DemoSceneNo =1;
		}
		
		//----音設定
		logD("DemoScene_init_bgmChange");
		// No music is loaded yet at this point, so only soundChange has an effect; bgmChangeCheck
		// applies the BGM volume once a track exists.
		bgmChange(false);

		soundChange(false);

		//----フォント設定
		logD("DemoScene_init_font");
		droidFontTexture1 = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		fontWhite = FontFactory.create(getBaseActivity().getFontManager(), droidFontTexture1, getBaseActivity().getResourceUtil().getTypeface(),FONT_SIZE, true, Color.rgb(255, 255, 255));
		fontWhite.load();

		droidFontTexture2 = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		fontWhiteMiddle = FontFactory.create(getBaseActivity().getFontManager(), droidFontTexture2, getBaseActivity().getResourceUtil().getTypeface(),FONT_SIZE_MIDDLE, true, Color.rgb(255, 255, 255));
		fontWhiteMiddle.load();
		
		//----オブジェクト読み込み
		placeChara = new ArrayList<AnimatedSprite>();

		charaImg1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
		charaImg2 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
		charaImg3 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
		charaFace1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
		charaFace2 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
		charaFace3 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");

		attachChild(charaImg1);
		attachChild(charaImg2);
		attachChild(charaImg3);
		attachChild(charaFace1);
		attachChild(charaFace2);
		attachChild(charaFace3);

		endNg = getBaseActivity().getResourceUtil().getButtonSprite("button/informationNg.png","button/informationNgP.png");
		// Both exit buttons start parked at y 960, the bottom edge of the 960-high layout, but
		// their touch areas are registered at once; endConfirmOpen moves them into view.
		placeToCenterX(endNg, 960);
		endNg.setTag(GAME_END_NG);
		endNg.setOnClickListener(this);
		this.attachChild(endNg);
		this.registerTouchArea(endNg);

		endOk = getBaseActivity().getResourceUtil().getButtonSprite("button/informationYes.png","button/informationYesP.png");
		placeToCenterX(endOk, 960);
		endOk.setTag(GAME_END_OK);
		endOk.setOnClickListener(this);
		this.attachChild(endOk);
		this.registerTouchArea(endOk);

		// Scene 1 starts with the background 160 px above its rest position so it can scroll down
		// once the curtain lifts; scene 2 starts at rest.
		if (DemoSceneNo == 2) {
			bgImg = getBaseActivity().getResourceUtil().getSprite("bg/demo/d01.png");
			bgImg.setPosition(0,0);
		} else {
			bgImg = getBaseActivity().getResourceUtil().getSprite("bg/demo/d01.png");
			bgImg.setPosition(0, -160);
		}
		this.attachChild(bgImg);
		bgmChangeCheck("rain");

		//----お飾りの「着坐」画像
		if (DemoSceneNo == 1) {
			partCharaOpen(0, 90027, 100, 398, 168, 0);
			partCharaOpen(1, 1001, 100, 398, 160, 0);
			partCharaOpen(2, 1002, 100, 334, 192, 5);
			partCharaOpen(3, 20016, 100, 46, 224, 4);
			partCharaOpen(4, 20013, 100, 78, 160, 4);
			partCharaOpen(5, 20012, 100, 110, 96, 4);
			partCharaOpen(6, 20012, 100, 142, 192, 4);
			partCharaOpen(7, 20013, 100, 142, 128, 4);
			partCharaOpen(8, 20011, 100, 174, 224, 4);
			partCharaOpen(9, 20016, 100, 206, 160, 4);
			partCharaOpen(10, 20011, 100, 238, 128, 4);
			partCharaOpen(11, 20012, 100, 238, 224, 4);
			partCharaOpen(12, 1071, 100, 270, -304, 3);
			placeCharaNo = 13;
		} else if (DemoSceneNo == 2) {
			partCharaOpen(0, 90027, 100, 398, 328, 0);
			partCharaOpen(1, 1001, 100, 398, 320, 0);
			partCharaOpen(2, 1002, 100, 430, 320, 5);
			partCharaOpen(3, 1071, 100, 382, 320, 4);
			placeCharaNo = 4;
		} else {
			placeCharaNo = 0;
		}

		// placeCharaMaxNo only ever grows, so destroy covers the largest set of sprites that has
		// been added.
		if (placeCharaMaxNo < placeCharaNo) {
			placeCharaMaxNo = placeCharaNo;
		}

		// Scene 999 gets transparent placeholders instead of rain, and the dimmer below is made
		// fully clear.
		if (DemoSceneNo ==999){
			bgEffect1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
			bgEffect2 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
			bgEffect1.setPosition(0, 0);
			bgEffect2.setPosition(0, 0);
		} else {
			bgEffect1 = getBaseActivity().getResourceUtil().getSprite("bg/rain.png");
			bgEffect2 = getBaseActivity().getResourceUtil().getSprite("bg/rain.png");
			// With scale 2 each rain layer moves 960 px in one second and loops: layer 1 runs 240
			// to 1200 while layer 2 runs -720 to 240, so when one restarts the other is exactly
			// where it began.
			bgEffect1.setPosition(135, 240);
			bgEffect2.setPosition(135, -720);
			bgEffect1.setScale(2);
			bgEffect2.setScale(2);
			bgEffect1.registerEntityModifier(new LoopEntityModifier(new MoveModifier(1, 135, 135, 240, 1200)));
			bgEffect2.registerEntityModifier(new LoopEntityModifier(new MoveModifier(1, 135, 135, -720, 240)));
		}
		this.attachChild(bgEffect1);
		this.attachChild(bgEffect2);

		darkCartain = new Rectangle(0, 0, 540, 960, getBaseActivity().getVertexBufferObjectManager());
		darkCartain.setColor(0, 0, 0);
		if (DemoSceneNo ==999) {
			darkCartain.setAlpha(0);
		} else {
			// The black dimmer is 540 x 960 at 60% opacity, darkening everything attached before
			// it.
			darkCartain.setAlpha(0.6f);
		}
		this.attachChild(darkCartain);

		emotionBalloon = getBaseActivity().getResourceUtil().getAnimatedSprite("emotion/e0.png",1,2);
		emotionBalloon.setPosition(0, 0);
		emotionBalloon.animate(new long[]{300, 300}, 0, 1, true);
		this.attachChild(emotionBalloon);

		// The opaque curtain is attached last so it draws over everything until it fades out.
		cartain = new Rectangle(0, 0, 540, 960, getBaseActivity().getVertexBufferObjectManager());
		cartain.setColor(0, 0, 0);
		this.attachChild(cartain);

		logD("DemoScene_init_commonHandler1");
		// Timeline: at 2 s the curtain fades for 0.5 s; at 2.5 s it is removed and input starts;
		// in scene 1 the scroll takes 3 s, the flyer then needs 1 s, and a further second later
		// step 1 opens, about 7.5 s in total.
		commonHandler1 = new TimerHandler(2, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler tPTimerHandler){
				logD("DemoScene_init_commonHandler2");
				cartain.registerEntityModifier(new FadeOutModifier(0.5f));
				commonHandler2 = new TimerHandler(0.5f, new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler tPTimerHandler){
						logD("DemoScene_init_commonHandler2_cartain.detachSelf");
						cartain.detachSelf();

						// Touch handling and the per-frame handler start only now, so input is
						// ignored while the curtain is still up.
						setOnSceneTouchListener(DemoScene.this);
						registerUpdateHandler(menuUpdateHandler);
						if (DemoSceneNo ==1 ){
							bgImg.registerEntityModifier(new MoveModifier(3 ,0, 0, -160, 0));
							// Indices 0 to 11 assume scene 1's 13 characters; each moves 160 px
							// down in step with the background.
							for(int i = 0 ; i <= 11 ; i++ ) {
								placeChara.get(i).registerEntityModifier(new MoveModifier(3, placeChara.get(i).getX(), placeChara.get(i).getX(), placeChara.get(i).getY(),160+placeChara.get(i).getY()));
							}
							// 魔女を画面内へ移動させた後、スキットを開始する
							effectHandler1 = new TimerHandler(3, new ITimerCallback() {
								@Override
								public void onTimePassed(TimerHandler tPTimerHandler){
									// The character at index 12 drops from y -304 to 336 in one
									// second at a fixed x of 270.
									placeChara.get(12).registerEntityModifier(new MoveModifier(1, 270, 270, -304, 336));
									effectHandler2 = new TimerHandler(1, new ITimerCallback() {
										@Override
										public void onTimePassed(TimerHandler tPTimerHandler){
											menuEventSkitOpen(1);
										}});
									registerUpdateHandler(effectHandler2);
								}});
							registerUpdateHandler(effectHandler1);
						} else if (DemoSceneNo ==2 ){
							menuEventSkitOpen(1);
						}
					}});
				registerUpdateHandler(commonHandler2);
				// bgmChangeCheck already started this track during init; this call starts it again
				// with looping once the curtain begins to fade.
				if (bgmPlay != null){
					bgmPlay.setLooping(true);
					bgmPlay.play();
				}

			}});
		registerUpdateHandler(commonHandler1);

	}

	@Override
	public void prepareSoundAndMusic() {
		try {

			// ボタン用
			buttonPressedSound = SoundFactory.createSoundFromAsset(
					getBaseActivity().getSoundManager(), getBaseActivity(),"sound/MaouSystem49.ogg");
			buttonCanceledSound = SoundFactory.createSoundFromAsset(
					getBaseActivity().getSoundManager(), getBaseActivity(),"sound/MaouSystem43.ogg");
			StartPressedSound = SoundFactory.createSoundFromAsset(
					getBaseActivity().getSoundManager(), getBaseActivity(),"sound/TamDecisionStart.ogg");

			pageMoveSound = SoundFactory.createSoundFromAsset(
					getBaseActivity().getSoundManager(), getBaseActivity(),"sound/MaouPaper01.ogg");
			fieldMoveSound = SoundFactory.createSoundFromAsset(
					getBaseActivity().getSoundManager(), getBaseActivity(),"sound/NES-RPG02-01_Enter.ogg");
			itemUseSound = SoundFactory.createSoundFromAsset(
					getBaseActivity().getSoundManager(), getBaseActivity(),"sound/LaboHeal.ogg");
			itemGetSound = SoundFactory.createSoundFromAsset(
					getBaseActivity().getSoundManager(), getBaseActivity(),"sound/item-01.ogg");
			unitGrowSound = SoundFactory.createSoundFromAsset(
					getBaseActivity().getSoundManager(), getBaseActivity(),"sound/TamGrow.ogg");
			shopSound = SoundFactory.createSoundFromAsset(
					getBaseActivity().getSoundManager(), getBaseActivity(),"sound/shop.ogg");


		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Passing true mutes the music; otherwise the stored 0..100 volume is scaled, e.g. 75 becomes
	 * 0.75f. It has no effect while bgmPlay is null.
	 */
	public void bgmChange(boolean menuBgmCheck){
		if (bgmFlg == 1 && menuBgmCheck==false ){
			float bgmVolumeFloat = (float)bgmVolume/(float)100;
			if (bgmPlay != null){
				bgmPlay.setVolume(bgmVolumeFloat);
			}
		} else {
			if (bgmPlay != null){
				bgmPlay.setVolume(0);
			}
		}
	}

	/**
	 * Same rule as bgmChange for every effect sound: enabled and not overridden means volume/100,
	 * anything else means 0.
	 */
	public void soundChange(boolean menuBgmCheck){
		if (soundFlg == 1 && menuBgmCheck==false ){
			float soundVolumeFloat = (float)soundVolume/(float)100;

			buttonPressedSound.setVolume(soundVolumeFloat);
			buttonCanceledSound.setVolume(soundVolumeFloat);
			StartPressedSound.setVolume(soundVolumeFloat);

			pageMoveSound.setVolume(soundVolumeFloat);
			fieldMoveSound.setVolume(soundVolumeFloat);
			itemUseSound.setVolume(soundVolumeFloat);
			itemGetSound.setVolume(soundVolumeFloat);
			unitGrowSound.setVolume(soundVolumeFloat);
			shopSound.setVolume(soundVolumeFloat);
		} else {
			float soundVolumeFloat = (float)0;

			buttonPressedSound.setVolume(soundVolumeFloat);
			buttonCanceledSound.setVolume(soundVolumeFloat);
			StartPressedSound.setVolume(soundVolumeFloat);

			pageMoveSound.setVolume(soundVolumeFloat);
			fieldMoveSound.setVolume(soundVolumeFloat);
			itemUseSound.setVolume(soundVolumeFloat);
			itemGetSound.setVolume(soundVolumeFloat);
			unitGrowSound.setVolume(soundVolumeFloat);
			shopSound.setVolume(soundVolumeFloat);
		}
	}

	/// 名称：dispatchKeyEvent
	/// 内容：キーイベント
	/// 引数：KeyEvent q 入力値
	/// 戻値：boolean 常にfalse
	@Override
	public boolean dispatchKeyEvent(KeyEvent q) {
		// Only the key-down of Back is handled, and only when the exit dialog is not already open;
		// the result is always false.
		if(q.getAction() == KeyEvent.ACTION_DOWN){
			// 戻るボタンが押された場合
			if(q.getKeyCode() == KeyEvent.KEYCODE_BACK){
				// 終了ダイアログの表示
				if ( endConfirmFlg == false ) {
					endConfirmOpen();
				}
			}
		}
		return false;
	}

	@Override
	public void onClick(ButtonSprite tPButtonSprite, float pTouchAreaLocalX,float pTouchAreaLocalY) {
		logD("DemoScene_onClick:"+ tPButtonSprite.getTag());
		int buttonNo =  tPButtonSprite.getTag();
		if (effectExeFlg ==true){
			buttonCanceledSound.play();
		}

		if (endConfirmFlg == true){
			// Confirming exit resets all textures, closes the database and finishes the activity
			// directly, without going through destroy or free.
			if (buttonNo == GAME_END_OK){
				final ResourceUtil mRu = ResourceUtil.getInstance(getBaseActivity());
				mRu.resetAllTexture();        	
				db.close();
				getBaseActivity().finish();
			} else if (buttonNo == GAME_END_NG){
				buttonCanceledSound.play();
				endConfirmClose();
			}
		} else if(buttonNo == NG_TAG) {
			buttonCanceledSound.play();
		} else {

			if (menuEventSkitOpenFlg ==true){
				// A tag of ACT_TAG1 + n closes the current step and opens step n; e.g. Next on
				// step 3 carries 1004 and opens step 4, and Back on step 1 carries 1000, which
				// opens step 0 and is clamped back to step 1.
				if( ACT_TAG1 <= buttonNo && buttonNo <= ACT_TAG2) {
					menuEventSkitClose();
					menuEventSkitOpen(buttonNo - ACT_TAG1);
				} else if (buttonNo == THRESHOLD1 ){
					menuEventSkitClose();
					menuEventSkitOpen(THRESHOLD1);
				}
			}

		}

	}

	/**
	 * Shows a message with one confirm button: with buttonReflectFlg true it is a centred Yes at y
	 * 650, greyed out when the tag is NG_TAG; otherwise an OK button at (170, 750).
	 */
	private void confirmBoxOpen(String showString, int buttonTag1, int buttonTag2, boolean buttonReflectFlg) {
		logD("DemoScene_confirmBoxOpen:"+ showString);
		this.attachChild(informationBox);
		informationBoxFlg = true;

		//----さくせい
		infoText1 = new Text(40, 60, fontWhite, showString, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText1);
		infoText1Flg = true;

		if (buttonReflectFlg ==true){
			
			if (buttonTag1 ==NG_TAG){
				buttonOkOpen("button/informationYesNg.png","button/informationYesNg.png", 0, 650, buttonTag1);
			} else {
				buttonOkOpen("button/informationYes.png","button/informationYesP.png", 0, 650, buttonTag1);
			}
		} else {
			buttonOkOpen("button/informationOk.png","button/informationOkP.png", 170, 750, buttonTag1);
		}
	}

	/**
	 * buttonReflectFlg must match the value used when the box was opened, since it decides whether
	 * buttonNg is detached as well.
	 */
	private void confirmBoxClose(boolean buttonReflectFlg) {

		informationBox.detachSelf();
		infoText1.detachSelf();

		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);

		if (buttonReflectFlg ==true){
			buttonNg.detachSelf();
			unregisterTouchArea(buttonNg);
		}
		confirmBoxOpenFlg = false;

	}

	/**
	 * charaNoP chooses the sheet: 1001 and 1002 have their own images, IDs above 90000 load a
	 * single-frame "N.png", and all others load "Ns.png" as a 3 x 4 grid. size is a percentage, so
	 * 100 gives scale 1.0.
	 */
	private void partCharaOpen(int partNo, int charaNoP, float size, int loc_x, int loc_y, int animeType){
		int charaNoP2;
		if (charaNoP ==10000){
			// 10000 means a random ID: nextInt(CHARA_LIMIT) yields 0..196, so IDs range from 10000
			// to 10196.
			charaNoP2 = 10000 + rnd.nextInt(CHARA_LIMIT) ;
		} else {
			charaNoP2 = charaNoP;
		}
		if (charaNoP2 == 1001){
			placeChara.add(partNo, getBaseActivity().getResourceUtil().getAnimatedSprite("chara/1001d.png", 1, 1));
		} else if (charaNoP2 == 1002){
			placeChara.add(partNo, getBaseActivity().getResourceUtil().getAnimatedSprite("chara/1002d.png", 2, 1));
		} else {
			if (90000 < charaNoP2){
				placeChara.add(partNo, getBaseActivity().getResourceUtil().getAnimatedSprite("chara/"+charaNoP2+".png", 1, 1));
			} else {
				placeChara.add(partNo, getBaseActivity().getResourceUtil().getAnimatedSprite("chara/"+charaNoP2+"s.png", 3, 4));
			}
		}

		placeChara.get(partNo).setScale(size/(float)100);
		placeChara.get(partNo).setPosition(loc_x, loc_y);

		// Only IDs below 90000 animate; ID 90000 itself loads the 3 x 4 sheet but stays still.
		// animeType 0 draws a random number but starts no animation; types 1 to 4 cycle frames
		// 0-2, 9-11, 3-5 and 6-8 at 300 ms each, and type 5 alternates frames 0 and 1.
		if (charaNoP2 < 90000) {
			if (animeType==0){
				rnd.nextInt(4);
			} else if (animeType==1){
				placeChara.get(partNo).animate(new long[]{300, 300, 300}, 0, 2, true);
			} else if (animeType==2){
				placeChara.get(partNo).animate(new long[]{300, 300, 300}, 9, 11, true);
			} else if (animeType==3){
				placeChara.get(partNo).animate(new long[]{300, 300, 300}, 3, 5, true);
			} else if (animeType==4){
				placeChara.get(partNo).animate(new long[]{300, 300, 300}, 6, 8, true);
			} else if (animeType==5){
				placeChara.get(partNo).animate(new long[]{300, 300}, 0, 1, true);
			}
		}
		this.attachChild(placeChara.get(partNo));
	}

	/// 名称：questClearCheck
	/// 内容：クエストに挑んだかの判定を行う
	/// 引数：int questRunNo クエストID
	/// 戻値：boolean 記録があればtrue
	private boolean questClearCheck(int questRunNo) {
		// Returns true if user_quest_t has at least one row for the quest; the cursor is closed in
		// finally on both returns.
		final String sql = "SELECT u.diff FROM user_quest_t u WHERE u.quest_id="+ questRunNo;
		Cursor c = null;
		logD(sql);

		try{
			// データを取得
			c = db.rawQuery(sql, null);
			// 取得結果を表示
			if(c.moveToFirst()){
				return true;
			}
			return false;
		} finally {
			if (c != null)
				c.close();
		}
	}

	/// 名称：menuEventSkitOpen
	/// 内容：デモのイベントスキットを表示する
	/// 引数：int 現在のイベントスキット番号
	/// 戻値：なし
	private void menuEventSkitOpen(int eventSkitNo) {
		// Builds one dialogue step or, when the number falls outside the current scene's script,
		// ends the cutscene. Any number of 1 or below is treated as 1.
		logD("DemoScene_menuEventSkitOpen_No-"+eventSkitNo+":"+ "nativeHeap_" + (Debug.getNativeHeapAllocatedSize() / 1024));
		int skitLineNo =1;
		String skitMessage ="";
		int skitMessageColor =1;
		String skitMessageBox ="\u3000";

		if (eventSkitNo <= 1) {
			eventSkitNo = 1;
		}

		// skitMessageColor 1 selects messageEvent1 and a narration layout; 2 selects messageEvent2
		// with the speaker name from skitMessageBox shown. The name defaults to a full-width
		// space.
		if (DemoSceneNo ==1 ){
			skitMessageColor =2;
			
			if (eventSkitNo ==1 || eventSkitNo ==4 || eventSkitNo ==7 || eventSkitNo ==8){
				skitMessageBox ="空を飛んできた魔女";
			}else {
				skitMessageBox ="シトと呼ばれた少女";
			}

			if (eventSkitNo ==1){
				skitMessage ="おーいシト！まだ生きてる！？\n生きているなら返事をして！？";
				emoReOpen(1,270,300);
				skitMessageColor =2;
			} else	if (eventSkitNo ==2){
				skitMessage ="…うぇ、ぐぅ…\nゲホッ！ゲホッ！";
				emoReOpen(9,334,316);
			} else	if (eventSkitNo ==3){
				skitMessage ="おかーさん来るの遅すぎだよ！\n私マジで死にかけているんだけど！";
				emoReOpen(8,334,316);
				skitMessageColor =2;
			} else	if (eventSkitNo ==4){
				skitMessage ="よし、それだけ騒げるなら大丈夫ね。\n…後ろで倒れているその子は？";
				emoReOpen(6,270,300);
				skitMessageColor =2;
			} else	if (eventSkitNo ==5){
				skitMessage ="さっきまで生きていたけど\n今はどうだかわかんない。";
				emoReOpen(7,334,316);
			} else	if (eventSkitNo ==6){
				skitMessage ="でもできれば生きていて欲しいな、\nでないと私ただの骨折り損だもの。";
				emoReOpen(7,334,316);
			} else	if (eventSkitNo ==7){
				skitMessage ="いやそういう問題じゃないでしょ…\nとか言っている場合でもないか。";
				emoReOpen(9,270,300);
				skitMessageColor =2;
			} else	if (eventSkitNo ==8){
				skitMessage ="とにかくすぐヤツらを片付けるから、\nもう少しだけガマンしておいて！";
				emoReOpen(8,270,300);
				skitMessageColor =2;
			} else	{
				// Scene 1 has steps 1 to 8; any other number, including ACT_TAG2 minus ACT_TAG1 =
				// 1000 from Skip, becomes ACT_TAG1 and takes the ending path below.
				skitMessage ="";
				eventSkitNo = ACT_TAG1;
			}
		}else if (DemoSceneNo ==2 ){
			// In scene 2, step 1 and steps 9 to 15 are narration in style 1; steps 2, 5 and 6 and
			// all others are named speakers in style 2.
			if (eventSkitNo ==1 || (9 <= eventSkitNo && eventSkitNo <= 15) ){
				skitMessageColor =1;
			} else if (eventSkitNo ==2 || eventSkitNo ==5 || eventSkitNo ==6 ){
				skitMessageBox ="空を飛んできた魔女";
				skitMessageColor =2;
			}	else {
				skitMessageBox ="シトと呼ばれた少女";
				skitMessageColor =2;
			}

			if (eventSkitNo ==1){
				skitMessage ="…　　　　";
				emoReOpen(6,398,294);
			} else if (eventSkitNo ==2){
				skitMessage ="よし、まだ脈はある。\n急いで癒術士に診せてやらないと。";
				emoReOpen(5,382,294);
			} else if (eventSkitNo ==3){
				skitMessage ="…えーと、ちなみにおかーさんが\nその子を村まで送っていった場合。";
				emoReOpen(6,430,294);
			} else if (eventSkitNo ==4){
				skitMessage ="残された私はどうなるのでしょーか？\nまさか置き去りなんてことは…";
				emoReOpen(6,430,294);
			} else if (eventSkitNo ==5){
				skitMessage ="…この程度でへばるような、\nヤワな鍛え方はしてないはずよね？";
				emoReOpen(4,382,294);
			} else if (eventSkitNo ==6){
				skitMessage ="私以外の救援も近くまで来ているし。\nなーに、あと数十分の辛抱よ！";
				emoReOpen(0,0,0);
				// In step 6 the characters at indices 1 and 3 fly from y 320 to -320 in one
				// second, leaving the scene.
				placeChara.get(1).registerEntityModifier(new MoveModifier(1, 398, 398, 320, -320));
				placeChara.get(3).registerEntityModifier(new MoveModifier(1, 382, 382, 320, -320));
			} else if (eventSkitNo ==7){
				skitMessage ="ちょまー！？待って待って\nお願いだから一人にしないでー！？";
				emoReOpen(1,430,294);
			} else if (eventSkitNo ==8){
				skitMessage ="その間に襲われたらどーするの！？\nちょっと…おかーさんってばー！？";
				emoReOpen(1,430,294);
			} else if (eventSkitNo ==9){
				// From step 9 a fresh black curtain fades in over 0.5 s and stays for the closing
				// narration; the earlier curtain was already removed.
				cartain = new Rectangle(0, 0, 540, 960, getBaseActivity().getVertexBufferObjectManager());
		    	cartain.setColor(0, 0, 0);
		    	this.attachChild(cartain);
				cartain.registerEntityModifier(new FadeInModifier(0.5f));
				emoReOpen(0,0,0);
				skitMessage ="…その日、少年は故郷を焼かれ\nそして家族をも失った。";
			} else if (eventSkitNo ==10){
				skitMessage ="だけどこれは彼だけが\n特別に不幸だったわけではない。";
			} else if (eventSkitNo ==11){
				skitMessage ="なにせこの世界には\n災厄と死が溢れ過ぎている。";
			} else if (eventSkitNo ==12){
				skitMessage ="だから少年は憧れた。\n空飛ぶ二人の魔女に夢を見た。";
			} else if (eventSkitNo ==13){
				skitMessage ="あんな風に強くなりたい。\n誰にも負けない力が欲しい。";
			} else if (eventSkitNo ==14){
				skitMessage ="心の底からそう思い、\n命の恩人である魔女に教えを請い。";
			} else if (eventSkitNo ==15){
				skitMessage ="…更に10年ほど地獄を見たり\n幾度となく死にかけたりした後で。";
			} else	{
				// Past step 15 of scene 2, the first user_t row is read before ending. A stored
				// user_demo_no at or below 1 is set to 1 in every row. With no row an alert is
				// shown, but the ending still runs because eventSkitNo is already set to ACT_TAG1.
				logD("SELECT u.user_demo_no FROM user_t u");
				final String sql = "SELECT u.user_demo_no FROM user_t u";
				Cursor c = null;
				skitMessage ="";
				eventSkitNo = ACT_TAG1;
				try{
					c = db.rawQuery(sql, null);
					if(c.moveToFirst()){
						userDemoNo = c.getInt(0);

						if (userDemoNo <= 1){
							db.execSQL("UPDATE user_t SET user_demo_no=1;");
						}
					} else {
						popAlert("データ取得エラー","user_t\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
					}
				} finally {
					if (c != null)
						c.close();
				}
			}
		} else {
			skitMessage ="";
			skitMessageColor =1;
		}
		
		// After this line eventSkitNo holds ACT_TAG1 + step, so the Next tags are one higher and
		// the Back tag one lower; e.g. step 2 gives Next 1003, Back 1001 and Skip ACT_TAG2.
		if (eventSkitNo < ACT_TAG1 ){
			if (skitMessageColor ==1){
				tmpSprite = getBaseActivity().getResourceUtil().getSprite("common/messageEvent1.png");
			} else {
				tmpSprite = getBaseActivity().getResourceUtil().getSprite("common/messageEvent2.png");
			}
			//----さくせい
			infoText1 = new Text(24, 758, fontWhiteMiddle, skitMessageBox, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());

			tmpSprite.setPosition(0, POS_M_Y);
			this.attachChild(tmpSprite);
			tmpSpriteFlg = true;
			this.attachChild(infoText1);
			infoText1Flg = true;

			pageMoveSound.play();

			logD("DemoScene_menuEventSkitOpen:infoText2_Start");
			if (skitMessageColor ==1){
				// Narration text sits 8 px higher (y 806) than speaker text (y 814).
				infoText2 = new Text(34, 806, fontWhiteMiddle, skitMessage, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			} else {
				infoText2 = new Text(34, 814, fontWhiteMiddle, skitMessage, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			}
			this.attachChild(infoText2);
			infoText2Flg = true;
			logD("DemoScene_menuEventSkitOpen:infoText2_End");

			eventSkitNo = ACT_TAG1 + eventSkitNo;

			buttonEtc4Open("button/arrow/arrowNext.png","button/arrow/arrowNextP.png", 446, 844, eventSkitNo + skitLineNo);
			buttonEtc5Open("button/arrow/arrowSkip.png","button/arrow/arrowSkipP.png", 446, -10, ACT_TAG2);
			buttonEtc6Open("button/arrow/arrowBack.png","button/arrow/arrowBackP.png", -2, 844, eventSkitNo -1);
			// The frame button is placed with posX 0, so placeToCenterX handles its placement at
			// the message box's y; it carries the same tag as Next, so tapping the box also
			// advances.
			buttonEtc7Open("button/arrow/arrowNextFrame.png","button/arrow/arrowNextFrame2.png", 0, 740, eventSkitNo + skitLineNo);

			menuEventSkitOpenFlg = true;
		} else {
			// Ending: the balloon and every placed character are removed, the current scene number
			// is written back, and the next scene is MainScene after scene 1 or MenuScene
			// otherwise.
			menuEventSkitOpenFlg = false;
			emotionBalloon.detachSelf();
			for (int i = 0 ; i < placeCharaNo ; i++ ) {
				placeChara.get(i).detachSelf();
			}

			///----シェア作成
			editor.putInt("DemoSceneNo", DemoSceneNo);
			editor.commit();

			if (DemoSceneNo ==1){
				toScene =2;
			} else {
				toScene =1;
			}

			StartPressedSound.play();
			if (bgmPlay != null){
				bgmPlay.stop();
			}

			bgImg.registerEntityModifier(new FadeOutModifier(0.5f));

			// The dialogue UI from the last step is detached again here; onClick already detached
			// it before opening this out-of-range step.
			menuEventSkitClose();

			// After two seconds destroy queues the resource release and scene switch on the update
			// thread, while free runs right away and closes the database.
			commonHandler3 = new TimerHandler(2, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler tPTimerHandler){
					destroy();
					free();
					ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
				}});
			registerUpdateHandler(commonHandler3);

		}
	}

	/// 名称：menuEventSkitClose
	/// 内容：イベントスキットの表示を閉じる
	/// 引数：なし
	/// 戻値：なし
	private void menuEventSkitClose() {
		// Every object here must have been created by an earlier menuEventSkitOpen step, since
		// each is dereferenced without a check.
		tmpSprite.detachSelf();
		infoText1.detachSelf();
		infoText2.detachSelf();
		buttonEtc4.detachSelf();
		unregisterTouchArea(buttonEtc4);
		buttonEtc5.detachSelf();
		unregisterTouchArea(buttonEtc5);
		buttonEtc6.detachSelf();
		unregisterTouchArea(buttonEtc6);
		buttonEtc7.detachSelf();
		unregisterTouchArea(buttonEtc7);
		menuEventSkitOpenFlg = false;
	}

	/**
	 * Swaps the speech bubble for emotion/e<emoNumber>.png, a two-frame sheet alternating every
	 * 300 ms; emoReOpen(0,0,0) puts the default bubble at the origin.
	 */
	private void emoReOpen(int emoNumber, int loc_x, int loc_y) {
		emotionBalloon.detachSelf();
		emotionBalloon = getBaseActivity().getResourceUtil().getAnimatedSprite("emotion/e"+emoNumber+".png",1,2);
		emotionBalloon.setPosition(loc_x, loc_y);
		emotionBalloon.animate(new long[]{300, 300}, 0, 1, true);
		this.attachChild(emotionBalloon);
	}

	/**
	 * Disposes and rebuilds the six character placeholders and fontWhiteMiddle around a full
	 * texture reset; the font is reloaded last so Text built after the reset has a valid atlas.
	 */
	private void menuEventSkitCharaClose() {
		logD("DemoScene_menuEventSkitOpen:menuEventSkitCharaClose1");
		charaImg1.detachSelf();
		charaImg2.detachSelf();
		charaImg3.detachSelf();

		charaFace1.detachSelf();
		charaFace2.detachSelf();
		charaFace3.detachSelf();

		charaImg1.dispose();
		charaImg2.dispose();
		charaImg3.dispose();

		charaFace1.dispose();
		charaFace2.dispose();
		charaFace3.dispose();

		//----フォント破棄
		droidFontTexture2.unload();
		droidFontTexture2 = null;

		fontWhiteMiddle.unload();
		fontWhiteMiddle = null;

		logD("DemoScene_menuEventSkitOpen:menuEventSkitCharaClose2");

		final ResourceUtil mRu = ResourceUtil.getInstance(getBaseActivity());
		mRu.resetAllTexture();
		charaImg1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
		charaImg2 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
		charaImg3 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
		charaFace1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
		charaFace2 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
		charaFace3 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");

		this.attachChild(charaImg1);
		this.attachChild(charaImg2);
		this.attachChild(charaImg3);
		this.attachChild(charaFace1);
		this.attachChild(charaFace2);
		this.attachChild(charaFace3);

		droidFontTexture2 = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		fontWhiteMiddle = FontFactory.create(getBaseActivity().getFontManager(), droidFontTexture2, getBaseActivity().getResourceUtil().getTypeface(),FONT_SIZE_MIDDLE, true, Color.rgb(255, 255, 255));
		fontWhiteMiddle.load();
		logD("DemoScene_menuEventSkitOpen:menuEventSkitCharaCloseEnd");
	}

	/// 名称：popAlert
	/// 内容：ポップアラートを表示する
	/// 引数：String タイトル
	/// 　　：String 本文
	/// 戻値：
	public void popAlert(String string1, String totalString) {
		// Draws a title marked with "■" and the body on an information panel at y 20; the panel is
		// a local variable, so nothing keeps a reference to detach it later.
		logD("DemoScene_popAlert:"+ string1);
		Sprite failConfirmBg = getBaseActivity().getResourceUtil().getSprite("bg/information.png");
		placeToCenterX(failConfirmBg, 20);
		this.attachChild(failConfirmBg);

		infoText1 = new Text(50, 50, fontWhite, "■"+ string1 +"\n"+ totalString, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText1);
		infoText1Flg = true;
	}

	/// 名称：buttonOkOpen
	/// 内容：ボタンを表示する
	/// 引数：String normalImageAddres 通常時の画像アドレス
	/// 　　：String selectImageAddres 選択時の画像アドレス
	/// 　　：int posX 位置X（0の場合は中央寄せ）
	/// 　　：int posY 位置Y
	/// 　　：int buttonTag 対応するタグ
	/// 戻値：なし
	private void buttonOkOpen(String normalImageAddres,String selectImageAddres,int posX,int posY,int buttonTag) {
		// A posX of 0 means "centre horizontally" and passes posY to placeToCenterX, so a left
		// edge of exactly 0 cannot be requested; the same rule holds for every button*Open method.
		buttonOk = getBaseActivity().getResourceUtil().getButtonSprite(normalImageAddres,	selectImageAddres);
		if ( posX==0 ){
			placeToCenterX(buttonOk, posY);
		} else {
			buttonOk.setPosition(posX, posY);
		}
		buttonOk.setTag(buttonTag);
		buttonOk.setOnClickListener(this);
		this.attachChild(buttonOk);
		this.registerTouchArea(buttonOk);
		buttonOkFlg = true;
	}

	private void buttonNgOpen(String normalImageAddres,String selectImageAddres,int posX,int posY,int buttonTag) {
		buttonNg = getBaseActivity().getResourceUtil().getButtonSprite(normalImageAddres,	selectImageAddres);
		if ( posX==0 ){
			placeToCenterX(buttonNg, posY);
		} else {
			buttonNg.setPosition(posX, posY);
		}
		buttonNg.setTag(buttonTag);
		buttonNg.setOnClickListener(this);
		this.attachChild(buttonNg);
		this.registerTouchArea(buttonNg);
		buttonNgFlg = true;
	}

	private void buttonEtc4Open(String normalImageAddres,String selectImageAddres,int posX,int posY,int buttonTag) {
		buttonEtc4 = getBaseActivity().getResourceUtil().getButtonSprite(normalImageAddres,	selectImageAddres);
		if ( posX==0 ){
			placeToCenterX(buttonEtc4, posY);
		} else {
			buttonEtc4.setPosition(posX, posY);
		}
		buttonEtc4.setTag(buttonTag);
		buttonEtc4.setOnClickListener(this);
		this.attachChild(buttonEtc4);
		this.registerTouchArea(buttonEtc4);
		buttonEtc4Flg = true;
	}
	private void buttonEtc5Open(String normalImageAddres,String selectImageAddres,int posX,int posY,int buttonTag) {
		buttonEtc5 = getBaseActivity().getResourceUtil().getButtonSprite(normalImageAddres,	selectImageAddres);
		if ( posX==0 ){
			placeToCenterX(buttonEtc5, posY);
		} else {
			buttonEtc5.setPosition(posX, posY);
		}
		buttonEtc5.setTag(buttonTag);
		buttonEtc5.setOnClickListener(this);
		this.attachChild(buttonEtc5);
		this.registerTouchArea(buttonEtc5);
		buttonEtc5Flg = true;
	}

	private void buttonEtc6Open(String normalImageAddres,String selectImageAddres,int posX,int posY,int buttonTag) {
		buttonEtc6 = getBaseActivity().getResourceUtil().getButtonSprite(normalImageAddres,	selectImageAddres);
		if ( posX==0 ){
			placeToCenterX(buttonEtc6, posY);
		} else {
			buttonEtc6.setPosition(posX, posY);
		}
		buttonEtc6.setTag(buttonTag);
		buttonEtc6.setOnClickListener(this);
		this.attachChild(buttonEtc6);
		this.registerTouchArea(buttonEtc6);
		buttonEtc6Flg = true;
	}

	private void buttonEtc7Open(String normalImageAddres,String selectImageAddres,int posX,int posY,int buttonTag) {
		buttonEtc7 = getBaseActivity().getResourceUtil().getButtonSprite(normalImageAddres,	selectImageAddres);
		if ( posX==0 ){
			placeToCenterX(buttonEtc7, posY);
		} else {
			buttonEtc7.setPosition(posX, posY);
		}
		buttonEtc7.setTag(buttonTag);
		buttonEtc7.setOnClickListener(this);
		this.attachChild(buttonEtc7);
		this.registerTouchArea(buttonEtc7);
		buttonEtc7Flg = true;
	}

	/// 名称：free
	/// 内容：保持情報を破棄
	/// 引数：なし
	/// 戻値：なし
	private void free() {
		// Closes the database and removes the touch listener and per-frame handler; the timer
		// fields are only nulled here, not unregistered.
		logD("DemoScene_free_start");
		pre =null;
		editor =null;
		db.close();
		setOnSceneTouchListener(null);
		menuUpdateHandler.reset();
		unregisterUpdateHandler(menuUpdateHandler);
		menuUpdateHandler = null;
		commonHandler1 = null;
		commonHandler2 = null;
		commonHandler3 = null;
		effectHandler1 = null;
		effectHandler2 = null;

		this.clearEntityModifiers();
		logD("DemoScene_free_end");
	}
	/// 名称：destroy
	/// 内容：保持情報を実体ごと破棄し、次の画面へ移行
	/// 引数：なし
	/// 戻値：なし
	private void destroy() {
		// The body runs later on the engine's update thread, so the try/catch only covers queuing
		// the Runnable, not the release work inside it.
		try{
			getBaseActivity().runOnUpdateThread(new Runnable(){
				@Override
				public void run() {
					///----システム基盤の破棄
					logD("DemoScene_destroy_bgm");
					if (bgmPlay != null){
						bgmPlay.release();
						bgmPlay = null;
					}

					tmpStr = null;
					setStr = null;

					logD("DemoScene_destroy_sound");
					buttonPressedSound.release();
					buttonPressedSound = null;
					buttonCanceledSound.release();
					buttonCanceledSound = null;
					StartPressedSound.release();
					StartPressedSound = null;
					pageMoveSound.release();
					pageMoveSound = null;
					fieldMoveSound.release();
					fieldMoveSound = null;
					itemUseSound.release();
					itemUseSound = null;
					itemGetSound.release();
					itemGetSound = null;
					unitGrowSound.release();
					unitGrowSound = null;
					shopSound.release();
					shopSound = null;

					logD("DemoScene_destroy_font");
					droidFontTexture1.unload();
					droidFontTexture1 = null;
					droidFontTexture2.unload();
					droidFontTexture2 = null;
					fontWhite.unload();
					fontWhite = null;
					fontWhiteMiddle.unload();
					fontWhiteMiddle = null;

					logD("DemoScene_destroy_object");
					bgImg.dispose();
					bgImg = null;
					bgEffect1.dispose();
					bgEffect1 = null;
					bgEffect2.dispose();
					bgEffect2 = null;

					// Optional objects are disposed only when their flag shows they were created;
					// the rest are nulled either way.
					if (tmpSpriteFlg == true){
						tmpSprite.dispose();
					}
					tmpSprite = null;

					if (buttonOkFlg == true){
						buttonOk.dispose();
					}
					buttonOk = null;
					if (buttonNgFlg == true){
						buttonNg.dispose();
					}
					buttonNg = null;
					if (buttonEtc4Flg == true){
						buttonEtc4.dispose();
					}
					buttonEtc4 = null;
					if (buttonEtc5Flg == true){
						buttonEtc5.dispose();
					}
					buttonEtc5 = null;
					if (buttonEtc6Flg == true){
						buttonEtc6.dispose();
					}
					buttonEtc6 = null;
					if (buttonEtc7Flg == true){
						buttonEtc7.dispose();
					}
					buttonEtc7 = null;
					if (questMeassgeBoxFlg == true){
						questMeassgeBox.dispose();
					}
					questMeassgeBox = null;
					emotionBalloon.dispose();
					emotionBalloon = null;

					if (informationBoxFlg == true){
						informationBox.dispose();
					}
					informationBox = null;
					if (infoText1Flg == true){
						infoText1.dispose();
					}
					infoText1 = null;
					if (infoText2Flg == true){
						infoText2.dispose();
					}
					infoText2 = null;
					infoText1 = null;

					logD("DemoScene_destroy_endDisplayFlg");
					if (endDisplayFlg == true){
						endBox.dispose();
						endText.dispose();
					}
					endBox = null;
					endText = null;
					endNg.dispose();
					endOk.dispose();
					endNg = null;
					endOk = null;
					logD("DemoScene_destroy_arrayObject");

					// Disposes up to placeCharaMaxNo, the highest count ever placed, not the
					// current count.
					for (int i=0 ; i < placeCharaMaxNo ;i++ ){
						AnimatedSprite placeChara0 = placeChara.get(i);
						placeChara0.dispose();
					}
					placeChara.clear();
					placeChara = null;

					charaImg1.dispose();
					charaImg2.dispose();
					charaImg3.dispose();
					charaFace1.dispose();
					charaFace2.dispose();
					charaFace3.dispose();

					charaImg1 = null;
					charaImg2 = null;
					charaImg3 = null;
					charaFace1 = null;
					charaFace2 = null;
					charaFace3 = null;
					cartain = null;
					darkCartain = null;
					getBaseActivity().getSoundManager().releasePool();

					logD("DemoScene_destroy_db");
					db = null;

					KeyListenScene mScene =null;
					// 次の画面へ移行
					if (toScene ==1){
						mScene = new MenuScene(getBaseActivity());
					} else {
						mScene = new MainScene(getBaseActivity());
					}

					getBaseActivity().getEngine().setScene(mScene);
					getBaseActivity().appendScene(mScene);
				}
			});
		} catch(Exception ex) {
			logD("Error:"+ ex.toString());
		}
	}

	/**
	 * The Yes button moves to y 650 and No to y 750; their z-indices (99999998 and 99999999) and
	 * sortChildren put No on top, then Yes, above everything else.
	 */
	public void endConfirmOpen(){
		if ( endConfirmFlg== false){
			endConfirmFlg =true;
			endDisplayFlg =true;
			endBox = getBaseActivity().getResourceUtil().getSprite("bg/informationW.png");
			placeToCenterX(endBox, 30);
			this.attachChild(endBox);
			endText = new Text(50, 50,fontWhite,"アプリを終了します。\nよろしいですか？", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			this.attachChild(endText);

			placeToCenterX(endOk, 650);
			endOk.setZIndex(GAME_END_NG);
			placeToCenterX(endNg, 750);
			endNg.setZIndex(GAME_END_OK);
			this.sortChildren();
		}
	}
	
	/**
	 * Parks both exit buttons back at y 960 and leaves their touch areas registered; endDisplayFlg
	 * stays true.
	 */
	private void endConfirmClose(){
		endBox.detachSelf();
		endText.detachSelf();

		placeToCenterX(endNg, 960);
		placeToCenterX(endOk, 960);
		endConfirmFlg =false;
	}
	private void logD(final String logString) {
		// Always true, so every logD call writes to Log.d under the tag "Debug".
		final boolean debug = true;
		if (debug == true) {
			Log.d("Debug", logString);
		}
	}
	/**
	 * Reloads only when the name changes: it stops the old track, loads music/<name>.mp3, applies
	 * the volume rule and starts looping playback.
	 */
	private void bgmChangeCheck( String playName) {
		if (bgmPlayName.equals(playName)==false){
			bgmPlayName = playName;
			if (bgmPlay != null){
				bgmPlay.stop();
			}
			try {
				bgmPlay = MusicFactory.createMusicFromAsset(getBaseActivity().getMusicManager(), getBaseActivity(),	"music/"+ bgmPlayName + ".mp3");
			} catch (final IOException e) {
				e.printStackTrace();
			}
			bgmChange(false);

			if (bgmPlay != null){
				bgmPlay.setLooping(true);
				bgmPlay.play();
			}
		}
	}

	/**
	 * loc_x codes 1, 2 and 3 map to x -370, -110 and -240, and other values pass through; a loc_y
	 * of 0 becomes -150. charaNo 1 and 2 select slots 1 and 2, and any other value selects slot 3.
	 */
	private void charaImgReOpen(int charaNo,int charaId,int loc_x,int loc_y,int faceId,int setX,int setY) {
		logD("DemoScene_charaImgReOpen:"+ charaNo);
		if ( loc_x ==1 ){
			loc_x = SKIT_CHARA_X_L;
		} else if (loc_x ==2 ){
			loc_x = SKIT_CHARA_X_R;
		} else if (loc_x ==3 ){
			loc_x = SKIT_CHARA_X_M;
		} 

		if ( loc_y ==0 ){
			loc_y = SKIT_CHARA_Y;
		}
		if (charaNo ==1){
			charaImg1.detachSelf();
			charaImg1 = getBaseActivity().getResourceUtil().getSprite("");
			charaImg1.setPosition(loc_x, loc_y);
			this.attachChild(charaImg1);

			if (faceId !=0){
				charaFace1.detachSelf();
				charaFace1 = getBaseActivity().getResourceUtil().getSprite("charab/"+charaId+"/"+charaId+"_"+faceId+".png");
				// Since 0/100 is integer division equal to 0, the bracketed term adds nothing and
				// the face sits at setX + loc_x; e.g. setX 200 with code 1 gives 200 - 370 = -170.
				int locX = Math.round(setX+(setX+charaFace1.getWidth()/2-500)*(0/100))+loc_x;
				int locY = Math.round(setY+(setY+charaFace1.getHeight()/2-750)*(0/100))+loc_y;
				charaFace1.setPosition(locX, locY);
				this.attachChild(charaFace1);
			}
		} else if (charaNo ==2){
			charaImg2.detachSelf();
			charaImg2 = getBaseActivity().getResourceUtil().getSprite("");
			charaImg2.setPosition(loc_x, loc_y);
			this.attachChild(charaImg2);

			if (faceId !=0){
				charaFace2.detachSelf();
				charaFace2 = getBaseActivity().getResourceUtil().getSprite("charab/"+charaId+"/"+charaId+"_"+faceId+".png");
				int locX = Math.round(setX+(setX+charaFace2.getWidth()/2-500)*(0/100))+loc_x;
				int locY = Math.round(setY+(setY+charaFace2.getHeight()/2-750)*(0/100))+loc_y;
				charaFace2.setPosition(locX, locY);
				this.attachChild(charaFace2);
			}
		} else {
			charaImg3.detachSelf();
			charaImg3 = getBaseActivity().getResourceUtil().getSprite("");
			charaImg3.setPosition(loc_x, loc_y);
			this.attachChild(charaImg3);

			if (faceId !=0){
				charaFace3.detachSelf();
				charaFace3 = getBaseActivity().getResourceUtil().getSprite("charab/"+charaId+"/"+charaId+"_"+faceId+".png");
				int locX = Math.round(setX+(setX+charaFace3.getWidth()/2-500)*(0/100))+loc_x;
				int locY = Math.round(setY+(setY+charaFace3.getHeight()/2-750)*(0/100))+loc_y;
				charaFace3.setPosition(locX, locY);
				this.attachChild(charaFace3);
			}
		}
	}

	/// 名称：onSceneTouchEvent
	/// 内容：シーンへのタッチを常に処理済みとする
	/// 戻値：boolean
	@Override
	public boolean onSceneTouchEvent(Scene pArg0, TouchEvent arg1) {
		// Returning true marks every scene touch as handled; this listener is attached only after
		// the opening curtain is removed.
		return true;
	}
}
