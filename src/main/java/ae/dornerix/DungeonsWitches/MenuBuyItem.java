/*
 * A purchase scene that sells one item set through Google Play Billing and credits three items to
 * an SQLCipher-encrypted local database. The constructor opens the database and calls init, which
 * loads sound settings, the font and the sprites. It then reads the current counts of items 202,
 * 901 and 902 and prebuilds the statements that add 300, 10 and 5 to them. If those checks pass,
 * androidConnect connects to billing, queries product dws_002 and launches the purchase flow. A
 * successful purchase is consumed, then handlePurchaseExe runs the prebuilt statements plus a log
 * insert in one transaction. Results appear through lastText, whose OK button triggers free and
 * destroy, which return to MenuScene.
 */
package ae.dornerix.DungeonsWitches;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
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

public class MenuBuyItem extends KeyListenScene implements
		IOnSceneTouchListener, ButtonSprite.OnClickListener {

	// オプションメニュー
	private SharedPreferences pre;

	private final boolean DEBUG_LOG_FLG = false;

	// サウンド
	private int soundFlg = 1;
	private int soundVolume = 100;
	private Sound buttonPressedSound, buttonCanceledSound;

	// フォント
	ITexture droidFontTexture;
	private Font fontWhite;

	// スプライト
	private Sprite bgImg; // 背景
	private Sprite informationBox; // インフォメーションボックス
	private ButtonSprite buttonOk; // OKボタン
	/**
	 * Tag put on the OK button by lastText; onClick compares against it, and any other tag only
	 * plays the cancel sound.
	 */
	private final int LAST_OK = 21;

	// テキスト
	private Text infoText;
	private final float FONT_SIZE = 24f;

	// タイマー
	TimerHandler endHandler;

	// DB更新
	private Database dbh = new Database(getBaseActivity());
	private SQLiteDatabase db = null;

	// 所有数変化検出
	private int useritem1 = -1;
	private int useritem2 = -1;
	private int useritem3 = -1;

	// 購入アイテム数
	private int getItem1 = 300; // 極致の霊珠
	private int getItem2 = 10; // プラチナチケット
	private int getItem3 = 5; // エクストラチケット

	// アイテム入手用SQL
	private String getSql1 = "";
	private String getSql2 = "";
	private String getSql3 = "";

	// ログ保存SQL
	private String saveData = "";

	// 汎用
	private String userCode = "null";
	private String userPass = "null";
	private String newPass = "null";
	private String tmpToken = "";
	private boolean noSendFlg = true;

	// Android通信用
	List<SkuDetails> mySkuDetailsList;

	// 購入処理
	private PurchasesUpdatedListener purchaseUpdateListener = new PurchasesUpdatedListener() {
		@Override
		public void onPurchasesUpdated(BillingResult billingResult,
				List<Purchase> purchases) {
			// Only an OK code with a non-null list credits anything; each purchase in the list is
			// handled separately.
			if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
					&& purchases != null) {
				for (Purchase purchase : purchases) {
					handlePurchase(purchase);
				}
			} else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
				// Handle an error caused by a user cancelling the purchase flow.
				lastText("購入をキャンセルしました。");
			} else {
				// Handle any other error codes.
				lastText("購入処理が中止されました。");
			}
		}
	};

	// Android通信用
	private BillingClient billingClient = BillingClient
			.newBuilder(getBaseActivity())
			.setListener(purchaseUpdateListener).enablePendingPurchases()
			.build();

	// ここからシーン内処理

	public MenuBuyItem(MultiSceneActivity pBaseActivity) {
		super(pBaseActivity);

		// SQLCipher's native libraries must be loaded before any database is opened.
		SQLiteDatabase.loadLibs(pBaseActivity);
		db = SQLiteDatabase.openOrCreateDatabase(
				pBaseActivity.getDatabasePath("DungeonsWitches4.db"),
				"YOUR_DATABASE_KEY",
				null);

		// init runs after db is open because it reads item counts and builds SQL from the
		// database.
		this.init();
	}

	@Override
	public void init() {
		logD("MenuBuyItem_init_bgmChange");

		// 保存データをロード
		pre = getBaseActivity().getSharedPreferences("PrefrencesFile",
				Context.MODE_PRIVATE);
		// Defaults of 1 (sound on) and 100 (full volume) apply when nothing is saved yet.
		soundFlg = pre.getInt("soundFlg", 1);
		soundVolume = pre.getInt("soundVolume", 100);
		// Needs both Sound objects to exist already, because soundChange sets their volumes
		// directly.
		soundChange(false);

		logD("MenuBuyItem_init_font");

		// A 1024x1024 atlas that holds the glyphs for the white font.
		droidFontTexture = new BitmapTextureAtlas(getBaseActivity()
				.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		fontWhite = FontFactory.create(getBaseActivity().getFontManager(),
				droidFontTexture, getBaseActivity().getResourceUtil()
						.getTypeface(), FONT_SIZE, true, Color.rgb(255, 255,
						255));

		fontWhite.load();

		// 画像背景
		bgImg = getBaseActivity().getResourceUtil().getSprite("bg/initial.png");
		bgImg.setPosition(0, 0);
		this.attachChild(bgImg);

		logD("MenuBuyItem_init_informationBox");

		// インフォメーションボックス
		informationBox = getBaseActivity().getResourceUtil().getSprite(
				"bg/informationLL.png");
		informationBox.setPosition(20f, 0);
		this.attachChild(informationBox);

		// インフォメーションテキスト
		infoText = new Text(60f, 40f, fontWhite,
				"通信中です。\nしばらくお待ちください。", new TextOptions(
						HorizontalAlign.LEFT), getBaseActivity()
						.getVertexBufferObjectManager());
		this.attachChild(infoText);

		// 所有数カウント
		useritem1 = getItemNum(202);
		useritem2 = getItemNum(901);
		useritem3 = getItemNum(902);

		// アイテム
		getSql1 = itemSendSql(202, getItem1);
		getSql2 = itemSendSql(901, getItem2);
		getSql3 = itemSendSql(902, getItem3);

		// チェック
		if (useritem1 < 0 || useritem2 < 0 || useritem3 < 0
				|| getSql1.equals("") || getSql2.equals("")
				|| getSql3.equals("")) {
			String msg = "データ処理に失敗しました。\n通信環境をご確認の上、再度お試しください。\n\nCode:MenuBuyItem_androidConnect0";
			lastText(msg);
		} else {
			// 準備ができた場合、購入処理へ
			androidConnect();
		}
	}

	// 現在の接続を切断
	public void billingClientEndConnection() {
		billingClient.endConnection();
	}

	// -------------------------------------------------
	// サウンド処理
	// -------------------------------------------------

	@Override
	public void prepareSoundAndMusic() {
		// Sounds
		try {
			buttonPressedSound = SoundFactory.createSoundFromAsset(
					getBaseActivity().getSoundManager(), getBaseActivity(),
					"sound/MaouSystem49.ogg");
			buttonCanceledSound = SoundFactory.createSoundFromAsset(
					getBaseActivity().getSoundManager(), getBaseActivity(),
					"sound/MaouSystem43.ogg");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void soundChange(boolean sysFlg) {
		// Muted when soundFlg is anything but 1 or when sysFlg is true; otherwise the saved
		// percentage is scaled, so 70 becomes 0.7.
		if ((soundFlg != 1) || sysFlg) {

			buttonPressedSound.setVolume(0);
			buttonCanceledSound.setVolume(0);

		} else {
			float voRate = (float) soundVolume / 100;

			buttonPressedSound.setVolume(voRate);
			buttonCanceledSound.setVolume(voRate);

		}
	}

	// ボタン
	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {

		// The button is detached and unregistered at once so it cannot fire twice while the
		// 0.6-second timer runs.
		if (pButtonSprite.getTag() == LAST_OK) {
			buttonPressedSound.play();
			buttonOk.detachSelf();
			unregisterTouchArea(buttonOk);

			// 終了
			endHandler = new TimerHandler(0.6f, new ITimerCallback() {
				public void onTimePassed(TimerHandler pTimerHandler) {

					// free closes the database and billing connection before destroy queues
					// disposal of sounds, font and sprites and the switch to MenuScene.
					free();
					destroy();
					ResourceUtil.getInstance(getBaseActivity())
							.resetAllTexture();
				}
			});
			registerUpdateHandler(endHandler);

		} else {
			buttonCanceledSound.play();
		}
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Reports every scene touch as handled; only registered touch areas such as the OK button
		// react.
		return true;
	}

	// -------------------------------------------------
	// クリックアクション
	// -------------------------------------------------

	// アイテムセット購入処理
	public void androidConnect() {
		logD("MenuBuyItem_androidConnect");

		// The connection result arrives asynchronously; nothing is queried until setup reports OK.
		billingClient.startConnection(new BillingClientStateListener() {

			@Override
			public void onBillingSetupFinished(BillingResult billingResult) {
				if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
					if (noSendFlg) {
						// The BillingClient is ready. You can query purchases here.
						logD("The BillingClient is ready. You can query purchases here");

						// A single in-app product ID is queried, so at most one product is
						// expected back.
						List<String> skuList = new ArrayList<>();
						skuList.add("dws_002");
						SkuDetailsParams.Builder params = SkuDetailsParams
								.newBuilder();
						params.setSkusList(skuList).setType(
								BillingClient.SkuType.INAPP);

						billingClient.querySkuDetailsAsync(params.build(),
								new SkuDetailsResponseListener() {
									@Override
									public void onSkuDetailsResponse(
											BillingResult billingResult,
											List<SkuDetails> skuDetailsList) {

										boolean tmpFlg = false;

										logD("MenuBuyItem_skuDetailsList:" + skuDetailsList);

										mySkuDetailsList = skuDetailsList;

										// Process the result.
										if (skuDetailsList != null) {
											// 先頭の商品のみ購入フローを起動
											for (SkuDetails skuDetails : skuDetailsList) {

												BillingFlowParams flowParams = BillingFlowParams
														.newBuilder()
														.setSkuDetails(
																skuDetails)
														.build();
												BillingResult result = billingClient
														.launchBillingFlow(
																getBaseActivity(),
																flowParams);

												// OK here only means the Play purchase screen
												// opened; the purchase outcome comes later through
												// purchaseUpdateListener.
												if ((result.getResponseCode() == BillingClient.BillingResponseCode.OK)) {
													tmpFlg = true;
												} else {
													lastText("GooglePlayの購入フロー起動に失敗しました。\n通信環境をご確認の上、再度お試しください。\n\nCode:MenuBuyItem_launchBillingFlow");
													tmpFlg = false;
												}

												break;
											}

											// エラーがあった場合、より詳しくエラーを返す
											if (tmpFlg == false) {
												String msg = "GooglePlayとの接続に失敗しました。\n通信環境をご確認の上、再度お試しください。\n\nCode:querySkuList_count0";
												lastText(msg);
											}
										} else {
											String msg = "GooglePlayとの接続に失敗しました。\n通信環境をご確認の上、再度お試しください。\n\nCode:MenuBuyItem_androidConnect1";
											lastText(msg);
										}
									}
								});
					}
				}
			}

			@Override
			public void onBillingServiceDisconnected() {
				// No reconnect is attempted; the user gets the error and the OK button.
				logD("Try to restart the connection on the next request");

				String msg = "GooglePlayとの接続に失敗しました。\n通信環境をご確認の上、再度お試しください。\n\nCode:MenuBuyItem_androidConnect2";
				lastText(msg);
			}
		});
	}

	/**
	 * Consumes the purchase so the same product can be bought again; items are credited only in
	 * the consume callback, and a non-OK consume result credits nothing and shows no message.
	 */
	private void handlePurchase(Purchase purchase) {
		ConsumeParams consumeParams = ConsumeParams.newBuilder()
				.setPurchaseToken(purchase.getPurchaseToken()).build();

		ConsumeResponseListener listener = new ConsumeResponseListener() {

			@Override
			public void onConsumeResponse(BillingResult billingResult,
					String s) {
				if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

					handlePurchaseExe(s, false);
				}
			}
		};

		billingClient.consumeAsync(consumeParams, listener);
	}

	// 消費完了後の処理
	private void handlePurchaseExe(String purchaseToken,
			boolean handleUncertainState) {

		// 結果解析
		String tmpToken = purchaseToken.replaceAll("_", "").replaceAll(":", "")
				.replaceAll("'", "").replaceAll("\\.", "").replaceAll("\"", "")
				.replaceAll("#", "");

		// The three item statements and the log insert commit together; an SQLException skips
		// setTransactionSuccessful, so endTransaction rolls all four back.
		db.beginTransaction();

		try {

			db.execSQL(getSql1);
			db.execSQL(getSql2);
			db.execSQL(getSql3);

			Date date = new Date();
			// yyyyMMdd gives an eight-digit value that is appended unquoted as the day column.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

			String saveData = "INSERT INTO user_buy_log (buy_item, buy_token, day) VALUES (2, \""
					+ tmpToken + "\", " + sdf.format(date) + ")";

			db.execSQL(saveData);

			db.setTransactionSuccessful();
		} catch (SQLException e) {
			// DB処理に失敗
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}

		// お知らせ
		if (handleUncertainState) {
			// ウィンドウの表示
			String msg = "通信エラーなどで一時停止していた、\nもしくはデータリセット前などに購入されていた\n広告解除が完了しました。";
			lastText(msg);

		} else {
			// ウィンドウの表示
			String msg = "アイテムセットの購入が完了しました。\n\n極致の霊珠：" + useritem1 + "個→"
					+ getItemNum(202) + "個\n" + "プラチナチケット：" + useritem2 + "個→"
					+ getItemNum(901) + "個\n" + "エクストラチケット：" + useritem3 + "個→"
					+ getItemNum(902) + "個";

			lastText(msg);
		}
	}

	// アラートを表示させる
	public void popAlert(String title, String text) {

		// Adds another box and text on top of the scene and repoints infoText at the new text.
		logD("MenuBuyItem_popAlert:" + title);

		// インフォメーションボックス
		Sprite informationBox = getBaseActivity().getResourceUtil().getSprite(
				"bg/informationLL.png");
		informationBox.setPosition(20f, 0);
		this.attachChild(informationBox);

		// インフォメーションテキスト
		infoText = new Text(60f, 40f, fontWhite, "■" + title + "\n" + text,
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity()
						.getVertexBufferObjectManager());
		this.attachChild(infoText);
	}

	// 終了処理
	public void free() {
		logD("MenuBuyItem_free_start");

		// Runs before destroy; after this db and dbh are null, so getItemNum and itemSendSql can
		// no longer be called.
		setOnSceneTouchListener(null);
		clearEntityModifiers();
		pre = null;
		endHandler = null;

		db.close();
		db = null;
		dbh.close();
		dbh = null;
		billingClientEndConnection();
	}

	// Runnableを実行し、シーンを切り替える
	public void destroy() {

		try {
			// Disposal and the scene change are queued on the engine's update thread instead of
			// running inside the timer callback.
			getBaseActivity().runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					// サウンド開放
					logD("MenuBuyItem_destroy_sound");
					buttonPressedSound.release();
					buttonPressedSound = null;
					buttonCanceledSound.release();
					buttonCanceledSound = null;

					logD("MenuBuyItem_destroy_font");
					fontWhite.unload();
					fontWhite = null;

					logD("MenuBuyItem_destroy_object");
					bgImg.dispose();
					bgImg = null;
					informationBox.dispose();
					informationBox = null;
					// buttonOk is set here because destroy is reached only from the OK button that
					// lastText creates.
					buttonOk.dispose();
					buttonOk = null;
					infoText.dispose();
					infoText = null;

					getBaseActivity().getSoundManager().releasePool();

					// A new MenuScene becomes the engine's active scene and is also registered
					// with the activity's scene list.
					MenuScene scene = new MenuScene(getBaseActivity());
					getBaseActivity().getEngine().setScene(scene);
					getBaseActivity().appendScene(scene);
				}
			});

		} catch (Exception e) {
			logD("Error:" + e.toString());
		}
	}

	// ポップアップ
	private void lastText(String pText) {
		// The current text is removed before the message is placed at (40, 60), and a fresh OK
		// button tagged LAST_OK is added at (170, 650) as the only way to leave.
		infoText.detachSelf();
		infoText = new Text(40f, 60f, fontWhite, pText, new TextOptions(
				HorizontalAlign.LEFT), getBaseActivity()
				.getVertexBufferObjectManager());
		this.attachChild(infoText);

		// 決定ボタン
		buttonOk = getBaseActivity().getResourceUtil().getButtonSprite(
				"button/informationOk.png", "button/informationOkP.png");
		buttonOk.setPosition(170f, 650f);
		buttonOk.setTag(LAST_OK);
		buttonOk.setOnClickListener(this);
		this.attachChild(buttonOk);
		this.registerTouchArea(buttonOk);
	}

	// デバッグログ
	private void logD(String pText) {
		Log.d("Debug", pText);
	}

	// 所有数取得
	private int getItemNum(int itemId) {

		Cursor cursor = null;
		// Returns 0 when no row matches, not a negative value.
		int retNum = 0;
		String sql = "SELECT u.num FROM user_item_t u WHERE u.item_id="
				+ itemId;

		try {
			cursor = db.rawQuery(sql, null);

			// 取得できた場合は、所有数を返す
			if (cursor.moveToFirst()) {
				retNum = cursor.getInt(0);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return retNum;
	}

	// アイテム送信用データ作成
	private String itemSendSql(int itemId, int addNum) {

		Cursor cursor = null;
		String sql = "SELECT u.num FROM user_item_t u WHERE u.item_id="
				+ itemId;

		try {
			cursor = db.rawQuery(sql, null);

			// 取得できた場合は加算して更新、なければ新規追加
			if (cursor.moveToFirst()) {
				// With 50 owned and addNum 300 this builds "UPDATE user_item_t SET num=350 WHERE
				// item_id=202;"; with no row it builds an insert of (202, 300, 0).
				int reSum = cursor.getInt(0) + addNum;
				sql = "UPDATE user_item_t SET num=" + reSum
						+ " WHERE item_id=" + itemId + ";";
			} else {
				sql = "INSERT INTO user_item_t VALUES (" + itemId + ", "
						+ addNum + ", 0);";
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return sql;
	}

	// バックキー設定
	@Override
	public boolean dispatchKeyEvent(final KeyEvent pKeyEvent) {
		// バックキーをなしに
		return false;
	}
}
