/*
 * Runs a purchase screen that buys a consumable product through Google Play Billing and credits
 * item 903 in a local SQLCipher database. The constructor opens the database, then init loads
 * settings, font and sprites, reads the current item count and prepares the crediting SQL before
 * androidConnect starts billing. A completed purchase goes through purchaseUpdateListener to
 * handlePurchase, which consumes it, and then to handlePurchaseExe, which applies the prepared SQL
 * and a log row in one transaction. Every outcome ends in lastText, whose OK button leads through
 * free and destroy to a new MenuScene.
 */
package ae.dornerix.DungeonsWitches;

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

/**
 * ファストチケット購入シーン
 *
 */
public class MenuBuyFirstTicket extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	/**
	 * Only gates printing of the log INSERT statement in handlePurchaseExe.
	 */
	private final boolean DEBUG_LOG_FLG=false;//デバッグログフラグ
	private final float FONT_SIZE=24f;//フォントサイズ
	/**
	 * Tag given to the OK button by lastText; onClick compares against it.
	 */
	private final int LAST_OK=21;
	/**
	 * Loaded from preferences in init; soundChange divides soundVolume by 100, so the default 100
	 * gives volume 1.0.
	 */
	private int soundFlg=1,soundVolume=100;//サウンドフラグ
	private Text infoText;//吹き出し用テキスト
	private Font fontWhite;
	private Sprite informationBox;
	private ButtonSprite buttonOk;//決定用ボタン
	private Database dbh = new Database(getBaseActivity());
	private SQLiteDatabase db=null;
	private Sound buttonPressedSound,buttonCanceledSound;
	private Sprite bgImg;
	private SharedPreferences pre;
	/**
	 * useritem4 is the item 903 count read at init and shown as the "before" figure; getItemNum4
	 * is the quantity added per purchase and is also written as buy_item in the log.
	 */
	private int useritem4=-1,getItemNum4=3;
	/**
	 * getSql4 is built once in init and executed later in handlePurchaseExe, so the credited total
	 * is based on the count at scene start.
	 */
	private String getSql4="",saveData="",userCode="null",userPass="null",newPass="null";
	private String tmpToken="";
	/**
	 * Must be true for onBillingSetupFinished to query products.
	 */
	private boolean noSendFlg=true;

	TimerHandler endHandler;
	ITexture droidFontTexture;
	List<SkuDetails> mySkuDetailsList ;



	/**
	 * Receives results of the billing flow launched in androidConnect; a cancel or any other
	 * failure ends the screen with a message and OK button.
	 */
	private PurchasesUpdatedListener purchaseUpdateListener = new PurchasesUpdatedListener() {
		@Override
		public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
			// BillingClient.BillingResponse ではなく BillingResponseCode を使う
			if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
				for (Purchase purchase : purchases) {
					handlePurchase(purchase);
				}
			} else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
				// ユーザーによるキャンセル
				lastText("購入をキャンセルしました。");
			} else {
				// エラー
				lastText("購入処理が中止されました。");
			}
		}
	};

	/**
	 * Built during instance construction; connected in androidConnect and closed in free through
	 * billingClientEndConnection.
	 */
	private BillingClient billingClient = BillingClient.newBuilder(getBaseActivity()).setListener(purchaseUpdateListener).enablePendingPurchases().build();

	//GOOGLEPLAY課金実装

	/**
	 * MENU
	 *
	 * @param ma
	 */
	public MenuBuyFirstTicket(MultiSceneActivity ma) {
		// The database is opened before init because init reads item counts from it.
		super(ma);
		//データベースの接続準備
		SQLiteDatabase.loadLibs(ma);
		// loadLibs must run before SQLCipher can open the encrypted file.
		db = SQLiteDatabase.openOrCreateDatabase(ma.getDatabasePath("DungeonsWitches4.db"), "YOUR_DATABASE_KEY", null);
		//初期化
		init();
	}


	/**
	 * 初期化
	 */
	@Override
	public void init() {
		//初期設定読み込み
		logD("MenuBuyFirstTicket_init_bgmChange");
		pre = getBaseActivity().getSharedPreferences("PrefrencesFile", 0);
		soundFlg = pre.getInt("soundFlg", 1);
		soundVolume = pre.getInt("soundVolume", 100);
		// With stopAll false, volume follows soundFlg and soundVolume just read.
		soundChange(false);

		//フォント設定
		logD("MenuBuyFirstTicket_init_font");
		droidFontTexture = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		fontWhite =FontFactory.create(getBaseActivity().getFontManager(), droidFontTexture, getBaseActivity().getResourceUtil().getTypeface(), FONT_SIZE, true, Color.rgb(255, 255, 255));
		fontWhite.load();

		bgImg= getBaseActivity().getResourceUtil().getSprite("bg/initial.png");
		bgImg.setPosition(0, 0);
		this.attachChild(bgImg);

		//インフォメーションボックス
		logD("MenuBuyFirstTicket_init_informationBox");
		informationBox= getBaseActivity().getResourceUtil().getSprite("bg/informationLL.png");
		informationBox.setPosition(20,0);//エンティティのセンターを設定
		this.attachChild(informationBox);

		infoText = new Text(60, 40, fontWhite, "通信中です。\nしばらくお待ちください。", new TextOptions(HorizontalAlign.LEFT),getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText);

		// Example: with 5 stored, useritem4 is 5 and getSql4 becomes an UPDATE setting num to 8;
		// getItemNum returns 0 when no row exists, so a missing row still passes the check below.
		useritem4=getItemNum(903);
		getSql4=itemSendSql(903,getItemNum4);

		// Billing starts only when a count was read and crediting SQL exists; otherwise the error
		// message ends the screen.
		if(useritem4>=0&&!getSql4.equals("")){
			androidConnect();
		}else{
			lastText("データ処理に失敗しました。\n通信環境をご確認の上、再度お試しください。\n\nCode:MenuBuyFirstTicket_androidConnect0");
		}
	}

	public void billingClientEndConnection(){
		billingClient.endConnection();
	}


	/*
	 * サウンドの読み込み
	 */
	@Override
	public void prepareSoundAndMusic() {
		// On IOException the stack trace is printed and the sound fields keep their previous
		// values.
		try {
			buttonPressedSound = SoundFactory.createSoundFromAsset(getBaseActivity().getSoundManager(), getBaseActivity(), "sound/MaouSystem49.ogg");
			buttonCanceledSound = SoundFactory.createSoundFromAsset(getBaseActivity().getSoundManager(), getBaseActivity(), "sound/MaouSystem43.ogg");

		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	/*
	 * サウンド切り替えメソッド
	 */
	public void soundChange(boolean stopAll) {
		float getVolume;

		//boolean flgの場合は強制消音
		if (soundFlg == 1&&!stopAll) {
			// Example: soundVolume 70 gives 0.7.
			getVolume = (float) soundVolume / 100f;
			//サウンドを流す処理
			buttonPressedSound.setVolume(getVolume);
			buttonCanceledSound.setVolume(getVolume);
		} else {
			//消音の処理
			buttonPressedSound.setVolume(0);
			buttonCanceledSound.setVolume(0);
		}
	}

	/**
	 * タッチハンドラ
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Returns true so every scene touch is treated as handled.
		return true;
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,float pTouchAreaLocalY) {
		// Only the OK button from lastText carries LAST_OK; any other button just plays the cancel
		// sound.
		if(pButtonSprite.getTag()==LAST_OK){
			buttonPressedSound.play();

			// Removing and unregistering the button first keeps a second tap from scheduling
			// another end handler.
			buttonOk.detachSelf();
			this.unregisterTouchArea(buttonOk);
			// free and destroy run after a 0.6 second delay; both release resources this scene
			// still uses, including the sounds.
			endHandler = new TimerHandler(0.6f, new ITimerCallback() {
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) {
					//reset
					free();
					destroy();
					//テクスチャのリセット
					ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
				}
			});
			this.registerUpdateHandler(endHandler);
		}else{
			buttonCanceledSound.play();
		}
	}

	public void androidConnect(){
		logD("MenuBuyFirstTicket_androidConnect");
		billingClient.startConnection(new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(BillingResult billingResult) {
				// If setup is not OK or noSendFlg is false, nothing further happens and the
				// waiting text stays.
				if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK&&noSendFlg) {
					// The BillingClient is ready. You can query purchases here.
					logD("The BillingClient is ready. You can query purchases here");
					// skuDetailsListにパラメータを渡すためのリスト
					List<String> skuList = new ArrayList();
					// 定義したアイテムIDを入れていく
					skuList.add("dws_003");
					// Requests details for the single in-app product id added above.
					SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
					// リストを入れる
					params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
					billingClient.querySkuDetailsAsync(params.build(),
							new SkuDetailsResponseListener() {
								@Override
								public void onSkuDetailsResponse(
										BillingResult billingResult,
										List<SkuDetails> skuDetailsList) {
									// Process the result.
									logD("MenuBuyFirstTicket_skuDetailsList:"+skuDetailsList);

									mySkuDetailsList = skuDetailsList;

									int sendFlg=0;
									// Only the first returned product is used because the loop
									// breaks after one launch; sendFlg becomes 1 only when the
									// launch returns OK.
									if (skuDetailsList != null) {
										//先頭のアイテムのみ購入フローを起動
										for (Object skuDetails : skuDetailsList) {

											BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetails).build();
											BillingResult responseCode = billingClient.launchBillingFlow(getBaseActivity(), billingFlowParams);
											if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK) {
												sendFlg=1;
											}else{
												lastText("GooglePlayの購入フロー起動に失敗しました。\n通信環境をご確認の上、再度お試しください。\n\nCode:MenuBuyFirstTicket_launchBillingFlow");
											}
											break;
										}
										// An empty list leaves sendFlg at 0 and shows this
										// message.
										if(sendFlg==0)lastText("GooglePlayとの接続に失敗しました。\n通信環境をご確認の上、再度お試しください。\n\nCode:querySkuList_count0");
									}else{
										lastText("GooglePlayとの接続に失敗しました。\n通信環境をご確認の上、再度お試しください。\n\nCode:MenuBuyFirstTicket_androidConnect1");
									}
								}
							});
				}
			}
			@Override
			public void onBillingServiceDisconnected() {
				// No reconnection is attempted here; the screen ends with an error message.
				logD("Try to restart the connection on the next request");
				lastText("GooglePlayとの接続に失敗しました。\n通信環境をご確認の上、再度お試しください。\n\nCode:MenuBuyFirstTicket_androidConnect2");
			}
		});
	}

	/**
	 * purchase the response
	 * @param purchase purchase data response from Android
	 */
	private void handlePurchase(Purchase purchase) {
		// Pending or other non-purchased states are ignored and not consumed.
		if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
			return;
		}
		// 消耗品の場合（購読ではない場合）
		ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
		ConsumeResponseListener listener = new ConsumeResponseListener() {
			@Override
			public void onConsumeResponse(BillingResult billingResult, String s) {
				// getResponseCode()を使い、consumeの可否判定
				 if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
					 //トランザクション処理
					 handlePurchaseExe(s,false);
				}
			}
		};
		// Crediting happens only after the consume succeeds; a failed consume shows no message.
		billingClient.consumeAsync(consumeParams, listener);
	}

	/**
	 * releaseSend only selects which completion message is shown; this class passes false.
	 */
	private void handlePurchaseExe(String purchaseToken,boolean releaseSend){
		//トークンから記号を除去
		purchaseToken=purchaseToken.replaceAll("_", "").replaceAll(":", "").replaceAll("'", "").replaceAll("\\.", "").replaceAll("\"", "").replaceAll("#", "");
		// The item update and log insert commit together; an SQLException skips
		// setTransactionSuccessful, so endTransaction rolls both back, yet the message below is
		// still shown.
		db.beginTransaction();
		try {
			db.execSQL(getSql4);
			//重複検知用の履歴の書き込み
			java.util.Date now =new java.util.Date();
			// The day is stored unquoted as an eight-digit number in year-month-day order.
			SimpleDateFormat simpleDate =new SimpleDateFormat("yyyyMMdd");
			String getToday = simpleDate.format(now);
			String logInsert="INSERT INTO user_buy_log (buy_item, buy_token, day) VALUES ("+getItemNum4+", \""+purchaseToken+"\", "+getToday+")";
			if(DEBUG_LOG_FLG)logD(logInsert);
			db.execSQL(logInsert);
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}

		if(!releaseSend){
			// The count is re-read after the transaction, e.g. "5個→8個".
			lastText("アイテムセットの購入が完了しました。\n\nファストチケット："+useritem4+"個→"+getItemNum(903)+"個");
		}else{
			lastText("通信エラーなどで一時停止していた、\nもしくはデータリセット前などに購入されていた\n広告解除が完了しました。");
		}

	}

	/**
	 * Adds a second box and text above the existing ones; the old infoText stays attached but is
	 * no longer referenced.
	 */
	public void popAlert(String title,String windowTxt){
		logD("MenuBuyFirstTicket_popAlert:"+title);
		Sprite alertBox= getBaseActivity().getResourceUtil().getSprite("bg/informationLL.png");
		alertBox.setPosition(20,0);//エンティティのセンターを設定
		this.attachChild(alertBox);

		infoText = new Text(60, 40, fontWhite, "■"+title+"\n"+windowTxt, new TextOptions(HorizontalAlign.LEFT),getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText);
	}

	/**
	 * 各変数の削除
	 */
	public void free() {
		logD("MenuBuyFirstTicket_free_start");
		// After free, db is null, so no item query may run later.
		this.setOnSceneTouchListener(null);
		this.clearEntityModifiers();
		pre = null;
		endHandler = null;

		db.close();
		db = null;
		dbh.close();
		dbh = null;

		//GOOGLEPLAY BILLING
		billingClientEndConnection();
	}

	/**
	 * 各変数の削除
	 */
	public void destroy() {

		//シーン削除
		try {

			// Disposal and the scene switch run on the engine's update thread; the surrounding try
			// covers only the posting of the Runnable.
			getBaseActivity().runOnUpdateThread(new Runnable() {

				@Override
				public void run() {
					//サウンド削除
					logD("MenuBuyFirstTicket_destroy_sound");
					buttonPressedSound.release();
					buttonPressedSound=null;
					buttonCanceledSound.release();
					buttonCanceledSound=null;

					//フォント削除
					logD("MenuBuyFirstTicket_destroy_font");
					fontWhite.unload();
					fontWhite=null;

					//その他のIMAGE削除
					logD("MenuBuyFirstTicket_destroy_object");
					bgImg.dispose();
					bgImg=null;
					informationBox.dispose();
					informationBox=null;
					// buttonOk is non-null here because destroy is reached only through a click on
					// the button created by lastText.
					buttonOk.dispose();
					buttonOk=null;
					infoText.dispose();
					infoText=null;

					//ここまでの削除で音の残骸を削除
					getBaseActivity().getSoundManager().releasePool();

					//メニューシーンへの遷移
					MenuScene menuScene=new MenuScene(getBaseActivity());
					// The new MenuScene becomes the engine's scene and is also appended to the
					// activity's scene list.
					getBaseActivity().getEngine().setScene(menuScene);
					getBaseActivity().appendScene(menuScene);
				}
			});
		} catch (Exception e) {
			logD("Error:"+e.toString());
		}
	}


	/**
	 * Replaces the message text, placed at (40,60) instead of init's (60,40), and creates a fresh
	 * OK button on each call.
	 */
	private void lastText(String lastText){

		infoText.detachSelf();
		infoText = new Text(40, 60, fontWhite, lastText, new TextOptions(HorizontalAlign.LEFT),getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText);

		//決定ボタン
		buttonOk=getBaseActivity().getResourceUtil().getButtonSprite("button/informationOk.png", "button/informationOkP.png");
		buttonOk.setPosition(170, 650);
		buttonOk.setTag(LAST_OK);
		//ボタンリスナーの登録
		buttonOk.setOnClickListener(this);
		this.attachChild(buttonOk);
		this.registerTouchArea(buttonOk);
	}

	/*
	 * log用
	 */
	private void logD(String arg){
		Log.d("Debug", arg);
	}

	/**
	 * アイテムの個数を取得
	 * @param item_id
	 * @return
	 */
	private int getItemNum(int item_id) {
		// Returns 0 when item_id has no row.
		int getNum = 0;
		String sendSql="SELECT u.num FROM user_item_t u WHERE u.item_id="+item_id;
		Cursor cursor =null;
		try {
			cursor = db.rawQuery(sendSql, null);
			if (cursor.moveToFirst()) {
				getNum = cursor.getInt(0);
			}
		} finally {
			if(cursor != null) {
				cursor.close();
			}
		}
		return getNum;
	}

	/**
	 * アイテムの追加命令を発行（増減値ではなく総量、渡したアイテムIDのレコードが有れば更新、無ければ追加）
	 * @param num
	 * @return
	 */
	private String itemSendSql(int item_id,int num) {
		//まずアイテムが既に有るのかどうかを確認
		String getSql="";
		int getNum=0;
		String sendSql="SELECT u.num FROM user_item_t u WHERE u.item_id="+item_id;
		Cursor cursor =null;
		try {
			cursor = db.rawQuery(sendSql, null);
			if (cursor.moveToFirst()) {
				getNum = cursor.getInt(0);
				//レコードが有ればアップデート命令
				getSql ="UPDATE user_item_t SET num="+(getNum+num)+" WHERE item_id="+item_id+";";
			} else {
				//レコードが存在しなければINSERT命令
				getSql ="INSERT INTO user_item_t VALUES ("+item_id+", "+num+", 0);";
			}
		} finally {
			if(cursor != null) {
				cursor.close();
			}
		}
		return getSql;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent _event) {
		// Returns false so key events are not consumed by this scene.
		return false;
	}



}
