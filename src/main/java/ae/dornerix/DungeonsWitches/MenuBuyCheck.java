/*
 * Recovers an in-app purchase that was paid for but never granted. On construction it opens the
 * encrypted local database, records the current counts of four items and prebuilds the SQL that
 * adds fixed amounts to each. It then connects to Google Play Billing and queries owned one-time
 * products. A purchase in purchased state is consumed, and only a successful consume leads
 * handlePurchaseExe to run the prebuilt updates, set a user flag and log the token in one
 * transaction. Connection, query and grant results are reported through lastText, whose OK button
 * frees the database and billing client, releases resources and switches to MenuScene.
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
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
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

//購入エラー復旧画面
public class MenuBuyCheck extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
	
	private final boolean DEBUG_LOG_FLG = false;
	
	private final float FONT_SIZE = 24f;
	/** ボタンタグ */
	private final int LAST_OK = 21;

	/** プリファレンスファイル */
	private SharedPreferences pre;
	
	/** BGM or SOUND*/
	private int soundFlg = 1;
	/**
	 * Percentage from preferences; soundChange divides it by 100 to get the engine volume.
	 */
	private int soundVolume = 100;
	
	/** 背景画像 */
	private Sprite bgImg, informationBox;
	/** ボタン画像 */
	private ButtonSprite buttonOk;

	private Text infoText;
	/** 効果音 */
	private Sound buttonPressedSound, buttonCanceledSound;
	ITexture droidFontTexture;
	private Font fontWhite;
	
	TimerHandler endHandler;
	
	private Database dbh;
	private SQLiteDatabase db;
	/**
	 * Item counts read in init before any grant, shown as the "before" side of the success
	 * message; -1 until init reads them.
	 */
	private int useritem1 = -1, useritem2 = -1, useritem3 = -1, useritem4 = -1;
	/**
	 * Amounts added on recovery to items 202, 901, 902 and 903, in the same order as the useritem
	 * fields.
	 */
	private int getItemNum1 = 300, getItemNum2 = 10, getItemNum3 = 5, getItemNum4 = 3;

	/**
	 * Statements built once in init from the counts at that moment, then executed unchanged in
	 * handlePurchaseExe.
	 */
	private String getSql1 = "", getSql2 = "", getSql3 = "", getSql4 = "";
	private String saveData = "";
	private String userCode = "null";
	private String userPass = "null";
	private String newPass = "null";
	List<SkuDetails> mySkuDetailsList;
	private BillingClient billingClient;

    /**
     * Receives purchase results pushed by the billing client; each purchase on an OK result goes
     * to handlePurchase, which skips any not yet in purchased state.
     */
    private PurchasesUpdatedListener purchaseUpdateListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
			if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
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

	public MenuBuyCheck(final MultiSceneActivity pActivity) {
		super(pActivity);

		dbh = new Database(getBaseActivity());

        billingClient = BillingClient.newBuilder(getBaseActivity())
        		.setListener(purchaseUpdateListener)
        		.enablePendingPurchases()
        		.build();

		// SQLCipher's native libraries must be loaded before the database is opened, and db must
		// be open before init because init reads item counts through it.
		SQLiteDatabase.loadLibs(pActivity);
		File databaseFile = pActivity.getDatabasePath("DungeonsWitches4.db");
		db = SQLiteDatabase.openOrCreateDatabase(databaseFile, "YOUR_DATABASE_KEY", null);
		// init runs last so the database handle it queries is already set.
		init();
	}

	@Override
	public void init() {
		logD("MenuBuyCheck_init_bgmChange");
		pre = getBaseActivity().getSharedPreferences("PrefrencesFile", Context.MODE_PRIVATE);
		soundFlg = pre.getInt("soundFlg", 1);
		soundVolume = pre.getInt("soundVolume", 100);
		// Sets the volume on both button sounds, so they must already exist when init runs; false
		// applies the stored setting instead of muting.
		soundChange(false);

		logD("MenuBuyCheck_init_font");
		droidFontTexture = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		fontWhite = FontFactory.create(getBaseActivity().getFontManager(), droidFontTexture,	getBaseActivity().getResourceUtil().getTypeface(),	FONT_SIZE, true, Color.rgb(255, 255, 255));
		fontWhite.load();

		bgImg = getBaseActivity().getResourceUtil().getSprite("bg/initial.png");
		bgImg.setPosition(0, 0);
		this.attachChild(bgImg);
		
		logD("MenuBuyCheck_init_informationBox");
		//ウィンドウ
		informationBox = getBaseActivity().getResourceUtil().getSprite("bg/informationLL.png");
		informationBox.setPosition(20, 0);
		this.attachChild(informationBox);

		// Waiting text shown while billing works; lastText later detaches it and replaces it with
		// the result.
		infoText = new Text(60, 40, fontWhite, "通信中です。\nしばらくお待ちください。", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText);

		useritem1 = getItemNum(202);
		useritem2 = getItemNum(901);
		useritem3 = getItemNum(902);
		useritem4 = getItemNum(903);
		// Each UPDATE bakes in the count plus the addition; for example, if item 901 holds 4,
		// getSql2 sets num=14, whatever the count is when it runs.
		getSql1 = itemSendSql(202, getItemNum1);
		getSql2 = itemSendSql(901, getItemNum2);
		getSql3 = itemSendSql(902, getItemNum3);
		getSql4 = itemSendSql(903, getItemNum4);
		// On any failed read the error is shown with an OK button and billing is never contacted.
		if(useritem1 < 0 || useritem2 < 0 || useritem3 < 0 || useritem4 < 0 || getSql1.equals("") || getSql2.equals("") || getSql3.equals("") || getSql4.equals("")) {
			lastText("データ処理に失敗しました。\n通信環境をご確認の上、再度お試しください。\n\nCode:MenuBuyCheck_androidConnect0");
			return;
		}

		androidConnect();
	}

	public void billingClientEndConnection() {
		billingClient.endConnection();
	}
	
	@Override
	public void prepareSoundAndMusic() {
		try {
			buttonPressedSound = SoundFactory.createSoundFromAsset(getBaseActivity().getSoundManager(), getBaseActivity(), "sound/MaouSystem49.ogg");
			buttonCanceledSound = SoundFactory.createSoundFromAsset(getBaseActivity().getSoundManager(), getBaseActivity(), "sound/MaouSystem43.ogg");  
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Consumes every scene touch; button presses are still delivered through registered touch
		// areas.
		return true;
	}

	/**
	 * SEのON/OFFを行う
	 */
	public void soundChange(boolean pauseFlg) {
		// With soundFlg 1, a volume of 60 and no pause, both sounds get 0.6f; any other case mutes
		// them with 0.
		if(soundFlg==1 && !pauseFlg) {
			float volume = ((float)soundVolume/100);
			buttonPressedSound.setVolume(volume);
			buttonCanceledSound.setVolume(volume);
		} else {
			buttonPressedSound.setVolume(0f);
			buttonCanceledSound.setVolume(0f);
		}
	}

	/**
	 * ボタンクリックのリスナー(ボタンのイベント処理)
	 */
	@Override
	public void onClick(final ButtonSprite pButtonSprite, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		//pButtonSpriteには現在押されたボタンのオブジェクトが格納される
		if(pButtonSprite.getTag() == LAST_OK) {
			// The button is detached and unregistered so it cannot fire again during the delay.
			buttonPressedSound.play();
			buttonOk.detachSelf();
			this.unregisterTouchArea(buttonOk);
			
			// After 0.6 seconds, free closes the database and billing connection, destroy queues
			// disposal and the scene switch, and then all textures are reset.
			endHandler = new TimerHandler(0.6f, new ITimerCallback() {
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) {
					free();
					destroy();
					ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
				}
			});
			registerUpdateHandler(endHandler);
		} else {
			buttonCanceledSound.play();
		}
	}

	//アンドロイドの接続開始
	public void androidConnect() {
		logD("MenuBuyCheck_androidConnect");
        // Connection is asynchronous; every result arrives in one of the two callbacks below.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                	logD("MenuBuyCheck_queryPurchaseAsync");

                    billingClient.queryPurchasesAsync(
                    	QueryPurchasesParams.newBuilder()
                    		.setProductType("inapp")
                    		.build(),

                        new PurchasesResponseListener() {
                            @Override
                            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                            	logD("MenuBuyCheck_onPurchaseResponse");
								// The empty-list check comes before the response code, so an empty
								// result shows the "nothing found" message rather than the
								// connection error.
								if(list == null || list.size() == 0) {
									lastText("直近のエラーが見つかりませんでした。\n\n更に詳細な確認を行いたい場合は、\nデータ管理にてデータバックアップした後\nバックアップIDとパスワードを添えて、\nsupport@mail.exampleまで\nご連絡頂けますようお願い致します。");
		                            return;
		                        }
								if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
									boolean getCheckFlg = false;
									// Only the first purchase in PURCHASED state is handled; break
									// stops there, so other purchased entries are not granted in
									// this run.
									for(Purchase list2 : list) {
										logD("MenuBuyCheck_androidConnect_handlePurchase:" + list2.getOrderId() + "/" + list2.getPackageName() + "/" + list2.getPurchaseTime() + "/" + list2.getQuantity() + "/" + list2.getPurchaseToken() + "/" + list2.getPurchaseState());
										if(list2.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
											getCheckFlg = true;
											handlePurchase(list2);
											break;
										}
									}
									if(getCheckFlg == false) {
										lastText("購入エラーの復旧に失敗したか\n直近のエラーが見つかりませんでした。\nお手数ですが再度操作をお願い致します。\n\n更に詳細な確認を行いたい場合は、\nデータ管理にてデータバックアップした後\nバックアップIDとパスワードを添えて、\nsupport@mail.exampleまで\nご連絡頂けますようお願い致します。");
									}
		                		} else {
									lastText("GooglePlayとの接続に失敗しました。\n通信環境をご確認の上、再度お試しください。\n\nCode:MenuBuyCheck_queryPurchases");
		                		}
                            }
                        }
    				);

                } else {
					lastText("GooglePlayとの接続に失敗しました。\n通信環境をご確認の上、再度お試しください。\n\nCode:MenuBuyCheck_BillingResponse");
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect is shown as a connection failure; no reconnect is attempted here.
                logD("Try to restart the connection on the next request");
					lastText("GooglePlayとの接続に失敗しました。\n通信環境をご確認の上、再度お試しください。\n\nCode:MenuBuyCheck_androidConnect");
            }
        });
	}

    private void handlePurchase(Purchase purchase) {
        // Pending or other non-purchased states are ignored without a message.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
	        .setPurchaseToken(purchase.getPurchaseToken())
	        .build();
		// Items are granted only after a successful consume; a non-OK consume changes nothing and
		// shows no result, so the waiting text stays.
		ConsumeResponseListener listener = new ConsumeResponseListener() {
		    @Override
		    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
		        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
					handlePurchaseExe(purchaseToken);
		        }
		    }
		};
		billingClient.consumeAsync(consumeParams, listener);
	}

	//購入完了処理
    private void handlePurchaseExe(String purchaseToken) {
    	// Strips underscores, colons, quotes, dots and hashes before the token is embedded in SQL;
    	// for example, "a_b:c.d" becomes "abcd".
    	purchaseToken = purchaseToken.replaceAll("_","");
    	purchaseToken = purchaseToken.replaceAll(":","");
    	purchaseToken = purchaseToken.replaceAll("'","");
    	purchaseToken = purchaseToken.replaceAll("\\.","");
    	purchaseToken = purchaseToken.replaceAll("\"","");
    	purchaseToken = purchaseToken.replaceAll("#","");

		// All updates and the log insert commit together or not at all.
		db.beginTransaction();
		try {
			//広告解除フラグとアイテム数を更新
			db.execSQL("UPDATE user_t SET user_etc_9=1");
			db.execSQL(getSql1);
			db.execSQL(getSql2);
			db.execSQL(getSql3);
			db.execSQL(getSql4);

			Date date = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			// The day is formatted as eight digits yyyyMMdd and inserted without quotes, so it is
			// stored as a number.
			String day = sdf.format(date);
			String userBuyLogSql = "INSERT INTO user_buy_log (buy_item, buy_token, day) VALUES (11, \"" + purchaseToken + "\", " + day + ")";
			logD(userBuyLogSql);
			db.execSQL(userBuyLogSql);

			db.setTransactionSuccessful();
		} catch(SQLException ex) {
			ex.printStackTrace();
		} finally {
			db.endTransaction();
		}
		// The "after" counts are read back from the database, so they reflect what was actually
		// committed.
		String msg = "通信エラーなどで一時停止していた\n広告解除及びアイテム購入が完了しました。\n\n極致の霊珠：" + useritem1 + "個→" + getItemNum(202) + "個\n"
				+ "プラチナチケット：" + useritem2 + "個→" + getItemNum(901) + "個\n"
				+ "エクストラチケット：" + useritem3 + "個→" + getItemNum(902) + "個\n"
				+ "ファストチケット：" + useritem4 + "個→" + getItemNum(903) + "個";
		lastText(msg);
	}

	//アラートの表示
	public void popAlert(String title, String body) {
		logD("MenuBuyCheck_popAlert:" + title);
		//白窓
		Sprite informationBox = getBaseActivity().getResourceUtil().getSprite("bg/information.png");
		informationBox.setPosition(20, 0);
		this.attachChild(informationBox);
		infoText = new Text(60, 40, fontWhite, "■" + title + "\n" + body, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText);
	}

	//リソース解放
	public void free() {
		logD("MenuBuyCheck_free_start");
		// Closes the database and billing connection; any later getItemNum or handlePurchaseExe
		// call would use the nulled db.
		this.setOnSceneTouchListener(null);
		this.clearEntityModifiers();
		pre = null;
		endHandler = null;
		db.close();
		db=null;
		dbh.close();
		dbh=null;
		billingClientEndConnection();
	}

	/** 使ったテクスチャを解放する */
	public void destroy() {
		try {
			// Disposal runs on the engine update thread; the catch covers only scheduling, not
			// errors inside run.
			getBaseActivity().runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					//音系
					logD("MenuBuyCheck_destroy_sound");
					buttonPressedSound.release();
					buttonPressedSound = null;
					buttonCanceledSound.release();
					buttonCanceledSound = null;

					//フォント系
					logD("MenuBuyCheck_destroy_font");
					fontWhite.unload();
					fontWhite = null;

					//オブジェクト系
					logD("MenuBuyCheck_destroy_object");
					bgImg.dispose();
					bgImg = null;
					informationBox.dispose();
					informationBox = null;
					// On the click path, lastText has already created buttonOk, so it is set here.
					buttonOk.dispose();
					buttonOk = null;
					infoText.dispose();
					infoText = null;
					getBaseActivity().getSoundManager().releasePool();

					// The new MenuScene becomes the engine's scene and is appended to the
					// activity's scene list.
					MenuScene menuScene = new MenuScene(getBaseActivity());
					getBaseActivity().getEngine().setScene(menuScene);
					getBaseActivity().appendScene(menuScene);
				}
			});
		} catch(Exception ex) {
			logD("Error:" + ex.toString());
		}
	}
	
	//結果メッセージとOKボタンを表示
	private void lastText(String text) {
		// Replaces the current message, and each call builds and registers a fresh OK button.
		infoText.detachSelf();
		infoText = new Text(40, 60, fontWhite, text, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText);

		buttonOk = getBaseActivity().getResourceUtil().getButtonSprite("button/informationOk.png", "button/informationOkP.png");
		buttonOk.setPosition(170, 650);
		buttonOk.setTag(LAST_OK);
		buttonOk.setOnClickListener(this);
		this.attachChild(buttonOk);
		this.registerTouchArea(buttonOk);
	}

	private void logD(String text) {
		Log.d("Debug",  text);
	}
	
	/**
	 * Returns 0 when the item has no row, so a missing item reads as zero; the cursor is closed in
	 * finally on every path.
	 */
	private int getItemNum(int itemId) {
		String tempSql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + itemId;
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(tempSql, null);
			if(cursor.moveToFirst()) {
				return cursor.getInt(0);
			}
		} finally {
			if(cursor != null) {
				cursor.close();
			}
		}
		return 0;
	}

	//アイテム加算ＳＱＬを返す
	private String itemSendSql(int itemId, int addItemNum) {
		String tempSql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + itemId;
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(tempSql, null);
			if(cursor.moveToFirst()) {
				int existItemNum = cursor.getInt(0);
				return "UPDATE user_item_t SET num=" + (existItemNum + addItemNum) + " WHERE item_id=" + itemId + ";";
    		} else {
    			// With no existing row, for example for item 903, it inserts (903, 3, 0), taking
    			// the addition as the whole count and 0 as the third column.
    			return "INSERT INTO user_item_t VALUES (" + itemId + ", " + addItemNum + ", 0);";
    		}
		} finally {
			if(cursor != null) {
				cursor.close();
			}
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Returns false for every key event.
		return false;
	}
}
