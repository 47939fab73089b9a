/*
 * Runs the in-app purchase that removes ads, for the one product "dws_001", and reports the
 * outcome on screen. The constructor builds the billing client and opens the encrypted database.
 * init then draws the waiting screen and calls androidConnect, which connects, looks up the
 * product and launches the purchase flow. Results arrive in purchaseUpdateListener; each purchase
 * is consumed, and handlePurchaseExe then records the unlock in the database. Messages go through
 * lastText, which adds an OK button; tapping it tears down the scene and returns to MenuScene.
 */
package ae.dornerix.DungeonsWitches;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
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

// activity scene
public class MenuBuyAds extends KeyListenScene implements IOnSceneTouchListener,ButtonSprite.OnClickListener {
	private final boolean DEBUG_LOG_FLG = false;

	// activity object
	/// sprite
	private Sprite bgImg; // background

	/// font
	private Font fontWhite; // font
	/**
	 * Texture atlas that backs fontWhite; it is created and loaded in init.
	 */
	ITexture droidFontTexture; // font

	/// sound
	private Sound buttonPressedSound; // button pressed sound
	private Sound buttonCanceledSound; // button canceled sound

	/// sharedpreferences
	private SharedPreferences pre;

	// activity data
	private static final float FONT_SIZE = 24f;
	/**
	 * 1 turns the button sounds on; any other value mutes them in soundChange. init overwrites the
	 * default from preferences.
	 */
	private int soundFlg = 1;
	/**
	 * Volume in percent, scaled to 0.0–1.0 by soundChange.
	 */
	private int soundVolume = 100;
	/**
	 * Tag that onClick uses to recognise the OK button created by lastText.
	 */
	private static final int LAST_OK = 21;

	/// activity handlers
	TimerHandler endHandler; // delay for finish scene handler

	/// sub object
	private Database dbh = new Database(getBaseActivity());
	/**
	 * Opened in the constructor and used by handlePurchaseExe; free closes it and sets it to null.
	 */
	private SQLiteDatabase db = null;
	/**
	 * Replaced by lastText and popAlert; destroy disposes whichever instance the field holds at
	 * that moment.
	 */
	private Text infoText;
	private Sprite informationBox;
	/**
	 * Only lastText creates this button, and destroy disposes it; destroy is reached only by
	 * tapping it, so it is never null there.
	 */
	private ButtonSprite buttonOk;

	private String saveData = "";

	private String userCode = "null";
	private String userPass = "null";
	private String newPass = "null";
	/**
	 * Gates the product query in onBillingSetupFinished; nothing in this class changes it from
	 * true.
	 */
	private boolean noSendFlg = true;
	
	private String tmpToken = "";
	
	// 課金
	List<SkuDetails> mySkuDetailsList;
	private BillingClient billingClient;
	/**
	 * Receives the result of the flow that androidConnect launches; it is registered with the
	 * billing client in the constructor.
	 */
	private PurchasesUpdatedListener purchaseUpdateListener = new PurchasesUpdatedListener(){
		@Override
		public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
			// An OK code with a null list matches neither of the first two branches, so it shows
			// the "aborted" message.
			if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
					&& purchases != null) {
				for (Purchase purchase : purchases) {
					handlePurchase(purchase);
				}
			} else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
				// User pressed back or canceled a dialog
				lastText("購入をキャンセルしました。");
			} else {
				// Handle any other error codes.
				lastText("購入処理が中止されました。");
			}
		}
	};

	// constructor
	public MenuBuyAds(MultiSceneActivity pActivity) {
		super(pActivity);

		// The client must exist before init runs, because androidConnect starts its connection.
		billingClient = BillingClient.newBuilder(getBaseActivity())
			.setListener(purchaseUpdateListener)
			.enablePendingPurchases()
			.build();


		// The SQLCipher native libraries must be loaded before the encrypted file can be opened.
		SQLiteDatabase.loadLibs(pActivity);
		db = SQLiteDatabase.openOrCreateDatabase(pActivity.getDatabasePath("DungeonsWitches4.db"), "YOUR_DATABASE_KEY", null);

		// Called last, after billingClient and db are set, since init leads to androidConnect.
		this.init();
	}

	@Override
	public void init() {
		logD("MenuBuyAds_init_bgmChange");
		pre = getBaseActivity().getSharedPreferences("PrefrencesFile", Activity.MODE_PRIVATE);

		// sound
		soundFlg = pre.getInt("soundFlg", 1);
		soundVolume = pre.getInt("soundVolume", 100);
		// Relies on both button sounds already existing, because soundChange calls setVolume on
		// them.
		soundChange(false);

		// font
		logD("MenuBuyAds_init_font");
		droidFontTexture = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024,
				1024, TextureOptions.BILINEAR);
		fontWhite = FontFactory.create(getBaseActivity().getFontManager(), droidFontTexture,	getBaseActivity().getResourceUtil().getTypeface(), FONT_SIZE, true,
				Color.rgb(255, 255, 255));
		fontWhite.load();

		// 背景
		bgImg = getBaseActivity().getResourceUtil().getSprite("bg/initial.png");
		bgImg.setPosition(0,0);
		attachChild(bgImg);

		// 情報窓
		logD("MenuBuyAds_init_informationBox");
		informationBox = getBaseActivity().getResourceUtil().getSprite("bg/informationLL.png");
		informationBox.setPosition(20,0);
		attachChild(informationBox);

		// 情報
		attachChild(infoText = new Text(60,40,fontWhite,"通信中です。\nしばらくお待ちください。",
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity()
				.getVertexBufferObjectManager()));

		// The waiting message stays on screen until a billing callback replaces it through
		// lastText.
		this.androidConnect();
	}
	
	public void billingClientEndConnection() {
		billingClient.endConnection();
	}

	@Override
	public void prepareSoundAndMusic() {

		try {
			// sound
			buttonPressedSound = SoundFactory.createSoundFromAsset(getBaseActivity().getSoundManager(),
					getBaseActivity(), "sound/MaouSystem49.ogg");
			buttonCanceledSound = SoundFactory.createSoundFromAsset(getBaseActivity().getSoundManager(),
					getBaseActivity(), "sound/MaouSystem43.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * titleFlg true mutes both sounds whatever soundFlg says.
	 */
	public void soundChange(boolean titleFlg) {
		if (soundFlg == 1 && !titleFlg) {
			// The cast happens before the division, so soundVolume 75 gives 0.75 rather than 0.
			final float volume = (float)soundVolume/100;

			buttonPressedSound.setVolume(volume);
			buttonCanceledSound.setVolume(volume);
		} else {
			buttonPressedSound.setVolume(0);
			buttonCanceledSound.setVolume(0);
		}
	}

	/**
	 * Returning true consumes every scene touch; only registered touch areas such as buttonOk
	 * react.
	 */
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
		return true; // 無反応
	}

	// onclick
	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// ok
		if(pButtonSprite.getTag() == LAST_OK) {
			buttonPressedSound.play();
			// Removing the button and its touch area at once keeps a second tap from scheduling
			// another teardown timer.
			buttonOk.detachSelf();
			unregisterTouchArea(buttonOk);


			// 少し待ってからメニューに戻る
			endHandler = new TimerHandler(0.6f, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					free();
					destroy();
					ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
				}
			});
			registerUpdateHandler(endHandler);
		} else {
			// A tap on any button other than OK only plays the cancel sound.
			buttonCanceledSound.play();
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent pKeyEvent) {
		// ブロック
		return false;
	}

	public void androidConnect() {
		logD("MenuBuyAds_androidConnect");
		billingClient.startConnection(new BillingClientStateListener() {

			@Override
			public void onBillingSetupFinished(BillingResult billingResult) {
				// If setup fails, or noSendFlg is false, nothing is shown and the waiting message
				// remains.
				if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK && noSendFlg) {
					logD("The BillingClient is ready. You can query purchases here");
					List<String> skuList = new ArrayList<>();
					skuList.add("dws_001");
					SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
					params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

					billingClient.querySkuDetailsAsync(params.build(),
							new SkuDetailsResponseListener() {
								@Override
								public void onSkuDetailsResponse(
										BillingResult billingResult,
										List<SkuDetails> skuDetailsList) {
									logD("MenuBuyAds_skuDetailsList:" + skuDetailsList);
									mySkuDetailsList = skuDetailsList;
									// Process the result.
									int flg = 0;
									// Both branches break, so only the first entry is tried; a
									// response code of 0 is BillingResponseCode.OK, and the result
									// then comes later through purchaseUpdateListener. An empty
									// list leaves flg at 0 and shows the count0 message.
									if (skuDetailsList != null) {
										for (SkuDetails skuDetails : skuDetailsList) {
											BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
													  .setSkuDetails(skuDetails)
													  .build();
											if(billingClient.launchBillingFlow(getBaseActivity(), billingFlowParams).getResponseCode() == 0){
												flg = 1;
												break;
											} else {
												lastText("GooglePlayの購入フロー起動に失敗しました。\n通信環境をご確認の上、再度お試しください。\n\nCode:MenuBuyAds_launchBillingFlow");
												flg = 0;
												break;
											}
										}
										if(flg == 0) {
											lastText("GooglePlayとの接続に失敗しました。\n通信環境をご確認の上、再度お試しください。\n\nCode:querySkuList_count0");
										}
									} else {
										lastText("GooglePlayとの接続に失敗しました。\n通信環境をご確認の上、再度お試しください。\n\nCode:MenuBuyAds_androidConnect1");
									}
								}
							});
				}
			}
			@Override
			public void onBillingServiceDisconnected() {
				// The connection is not restarted here; the user only gets the error text and an
				// OK button.
				logD("Try to restart the connection on the next request");
				lastText("GooglePlayとの接続に失敗しました。\n通信環境をご確認の上、再度お試しください。\n\nCode:MenuBuyAds_androidConnect2");
			}
		});
	}
	/**
	 * Consuming the purchase lets the same product be bought again. The unlock is written only
	 * when the consume reports OK; any other result writes nothing and shows no message.
	 */
	private void handlePurchase(Purchase purchase) {

		ConsumeParams consumeParams =
				ConsumeParams.newBuilder()
				.setPurchaseToken(purchase.getPurchaseToken())
				.build();

		ConsumeResponseListener listener = new ConsumeResponseListener() {
			@Override
			public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
				if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
					handlePurchaseExe(purchaseToken, false);
				}
			}
		};

		billingClient.consumeAsync(consumeParams, listener);
	}
	/**
	 * historyFlg only picks which message is shown; this class always passes false.
	 */
	private void handlePurchaseExe(String purchaseToken, boolean historyFlg) {
		
		// 購入トークンから記号を除去
		purchaseToken = purchaseToken.replaceAll("_", "");
		purchaseToken = purchaseToken.replaceAll(":", "");
		purchaseToken = purchaseToken.replaceAll("'", "");
		purchaseToken = purchaseToken.replace(".", "");
		purchaseToken = purchaseToken.replaceAll("\"", "");
		purchaseToken = purchaseToken.replaceAll("#", "");

		String sql = "";
		// DB書き込み
		db.beginTransaction();
		try{
			// Has no WHERE clause, so every row of user_t gets user_etc_9 set to 1.
			sql = "UPDATE user_t SET user_etc_9="+1;
			db.execSQL(sql);
			Date date = new Date();
			// The day is written unquoted as an eight-digit year-month-day number.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			
			// 購入ログに記録
			sql = "INSERT INTO user_buy_log (buy_item, buy_token, day) VALUES ("+1+", \""+purchaseToken+"\", "+sdf.format(date)+")";
			
			db.execSQL(sql);
			db.setTransactionSuccessful();
		} catch(SQLException e) {
			e.printStackTrace();
		}finally{
			db.endTransaction();
		}
		
		if(historyFlg) {	
			lastText("通信エラーなどで一時停止していた、\nもしくはデータリセット前などに購入されていた\n広告解除が完了しました。");
		} else {
			lastText("広告解除が完了しました。");
		}
	}
	
	/**
	 * Draws a second information box and a new text on top; the previous infoText stays attached,
	 * but the field now points to the new one.
	 */
	public void popAlert(String title, String text) {
		logD("MenuBuyAds_popAlert:"+title);

		Sprite informationBox2 = getBaseActivity().getResourceUtil().getSprite("bg/informationLL.png");
		informationBox2.setPosition(20,0);
		attachChild(informationBox2);
		// お知らせのタイトル
		attachChild(infoText = new Text(60,40,fontWhite,"■"+title+"\n"+text,
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity()
				.getVertexBufferObjectManager()));
	}


	///////////////////////////
	// free & destroy
	///////////////////////////

	public void free() {
		// Clears input and modifiers first, then closes the database and helper, and ends the
		// billing connection last.
		logD("MenuBuyAds_free_start");

		// touch event stop
		this.setOnSceneTouchListener(null);

		// entitymodifier
		this.clearEntityModifiers();

		// sharedpreferences
		pre = null;
		// 各種ハンドラーに後始末呼ぶ
		endHandler = null;

		db.close();
		db = null;
		dbh.close();
		dbh=null;


		// 課金接続の後始末呼び出し
		billingClientEndConnection();
	}

	public void destroy() {
		try {
			// Queued onto the engine's update thread so that releasing resources and switching
			// scenes happen between frame updates, not while the scene is being drawn.
			getBaseActivity().runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					// sound
					logD("MenuBuyAds_destroy_sound");
					buttonPressedSound.release();
					buttonPressedSound = null;
					buttonCanceledSound.release();
					buttonCanceledSound = null;

					// font
					logD("MenuBuyAds_destroy_font");
					fontWhite.unload();
					fontWhite = null;


					// sprite
					logD("MenuBuyAds_destroy_object");
					bgImg.dispose();
					bgImg = null;
					informationBox.dispose();
					informationBox = null;
					buttonOk.dispose();
					buttonOk = null;
					infoText.dispose();
					infoText = null;


					// clear sound/object pool
					getBaseActivity().getSoundManager().releasePool();

					
					// menu scene
					MenuScene s = new MenuScene(getBaseActivity());
					// The new MenuScene becomes the engine's current scene and is also registered
					// with the activity's scene list.
					getBaseActivity().getEngine().setScene(s);
					getBaseActivity().appendScene(s);
				}
			});
		} catch (Exception e){
			// Only errors raised while queuing are caught; errors inside run happen later on the
			// update thread.
			logD("Error:"+e.toString());
		}
	}

	/**
	 * Each call detaches the old text, draws the new one at (40,60) and creates a new OK button
	 * tagged LAST_OK. Registering its touch area routes taps to onClick.
	 */
	private void lastText(String tx) {
		///////////////
		// show_text
		///////////////

		// replace the current text
		infoText.detachSelf();
		attachChild(infoText = new Text(40,60,fontWhite,tx,
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity()
				.getVertexBufferObjectManager()));

		// okボタン
		buttonOk = getBaseActivity().getResourceUtil().getButtonSprite("button/informationOk.png","button/informationOkP.png");
		buttonOk.setPosition(170,650);
		buttonOk.setTag(LAST_OK);
		buttonOk.setOnClickListener(this);
		attachChild(buttonOk);
		registerTouchArea(buttonOk);
	}

	/**
	 * Writes to the Android debug log under the tag "Debug".
	 */
	private void logD(String str) {
		Log.d("Debug",str);
	}
}
