/*
 * Restores a player's saved game from a server backup into the local SQLCipher-encrypted database,
 * shown as an AndEngine scene with a confirmation box. Pressing Yes hides the buttons and opens
 * two dialogs on the UI thread, one for the ID and one for the password. The password callback
 * starts a one-second timer whose callback posts both values and splits the reply on '#' into
 * loadData. An OK status makes DataRestoreExe rebuild the user tables in one transaction, and
 * every outcome ends in lastText. Pressing No frees the database, disposes resources and switches
 * to the initial or menu scene.
 */
package ae.dornerix.DungeonsWitches;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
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
import org.andengine.ui.dialog.StringInputDialogBuilder;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.call.Callback;

public class DataRestore extends KeyListenScene implements
		IOnSceneTouchListener, ButtonSprite.OnClickListener {

	private final boolean DEBUG_LOG_FLG = false;
	private final float FONT_SIZE = 24f;

	/**
	 * Button tags that onClick dispatches on; lastText uses a third tag, 2, for its closing OK
	 * button.
	 */
	private final int LOAD_OK = 11;
	private final int LOAD_NG = 12;

	// [CM_SE] 関連
	private Sound buttonPressedSound;
	private Sound buttonCanceledSound;

	// [CM_PRE] 関連
	private SharedPreferences pre;
	/**
	 * Mirrors the stored sound setting: 1 means sound on, and any other value mutes both effects
	 * in soundChange.
	 */
	private int soundFlg = 1;
	private int soundVolume = 100;

	// [CM_DB] 関連
	private ae.dornerix.DungeonsWitches.Database dbh = new ae.dornerix.DungeonsWitches.Database(
			this.getBaseActivity());
	private SQLiteDatabase db = null;

	// [NT_DB] 関連
	private String orgCode = "null";
	/**
	 * Server reply split on '#': index 0 is the status, 1 is the user_t row or, when the status is
	 * not OK, a number compared against 3, 2 to 7 are table sections, and 8 is optional.
	 */
	private String[] loadData;

	/**
	 * Set in init when no user_t table exists and cleared after a successful restore; destroy
	 * reads it to choose InitialScene over MenuScene.
	 */
	private boolean initialSceneFlg = false;

	private String userCode = "null";
	private String userPass = "null";

	/** [CM_UI] 関連 */
	private Font fontWhite;
	ITexture droidFontTexture;

	private Sprite bgImg;
	private Sprite informationBox;
	private ButtonSprite buttonOk;
	private ButtonSprite buttonNg;
	private Text infoText;

	public DataRestore(MultiSceneActivity baseActivity) {
		super(baseActivity);

		// SQLCipher's native libraries have to be loaded before any encrypted database can be
		// opened.
		SQLiteDatabase.loadLibs(baseActivity);
		db = SQLiteDatabase.openOrCreateDatabase(baseActivity
				.getDatabasePath("DungeonsWitches4.db"),
				"YOUR_DATABASE_KEY", null);
		
		init();
	}

	@Override
	public void init() {
		pre = getBaseActivity().getSharedPreferences("PrefrencesFile",
				Context.MODE_PRIVATE);

		// [CM_PRE]
		soundFlg = pre.getInt("soundFlg", 1);
		soundVolume = pre.getInt("soundVolume", 100);
		soundChange(false);

		// [NT_DB] 初期データ判定の為に取得する。
		Cursor cursor = null;
		// Reads the first user_t row only, so orgCode stays "null" when the table is empty or
		// missing.
		try {
			cursor = db.rawQuery(
					"SELECT u.user_code, u.user_password FROM user_t u", null);
			if (cursor.moveToFirst()) {
				orgCode = cursor.getString(0);
			}
		} catch (SQLException e) {
			// user_t が未作成の場合は初期データとして扱う。
		} finally {
			if (cursor != null) {
				cursor.close();
				cursor = null;
			}
		}

		// The table's existence is checked separately in sqlite_master, because the first query
		// swallows a missing-table error and cannot tell it apart from an empty table.
		try {
			cursor = db.rawQuery(
					"SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name='user_t'",
					null);
			if (cursor.moveToFirst()) {
				if (cursor.getInt(0) == 0)
					this.initialSceneFlg = true;
			}
		} finally {
			if (cursor != null) {
				cursor.close();
				cursor = null;
			}
		}


		// [CM_UI] 関連
		droidFontTexture = new BitmapTextureAtlas(getBaseActivity()
				.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		// Builds a white font whose glyphs go into the 1024x1024 atlas; load() must run before any
		// Text here can draw with it.
		fontWhite = FontFactory.create(getBaseActivity().getFontManager(),
				droidFontTexture, getBaseActivity().getResourceUtil()
						.getTypeface(), FONT_SIZE, true,
				Color.rgb(255, 255, 255));
		fontWhite.load();

		// 背景
		bgImg = getBaseActivity().getResourceUtil().getSprite("bg/initial.png");
		bgImg.setPosition(0, 0);
		this.attachChild(bgImg);

		// インフォメーションボックス
		informationBox = getBaseActivity().getResourceUtil().getSprite(
				"bg/information.png");
		super.placeToCenterX(informationBox, 20);
		this.attachChild(informationBox);

		// Text sits at (40, 40) inside the information box; lastText and the Yes branch of onClick
		// replace it at the same spot.
		infoText = new Text(
				40,
				40,
				fontWhite,
				"\nサーバに保管されている\nバックアップデータをロードします。\nデータロードには通信が必要です。\n\nデータをロードすると、\n現在のデータは上書きされます。\n\nよろしいですか？\n\n※サーバ負荷対策などのため、\n短期間での連続ロードを\n制限させて頂いております。\nご注意ください。",
				new TextOptions(HorizontalAlign.LEFT),
				getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText);

		buttonOk = getBaseActivity().getResourceUtil().getButtonSprite(
				"button/informationYes.png", "button/informationYesP.png");
		super.placeToCenterX(buttonOk, 650);
		buttonOk.setTag(LOAD_OK);
		buttonOk.setOnClickListener(this);
		this.attachChild(buttonOk);
		this.registerTouchArea(buttonOk);

		buttonNg = getBaseActivity().getResourceUtil().getButtonSprite(
				"button/informationNg.png", "button/informationNgP.png");
		super.placeToCenterX(buttonNg, 750);
		buttonNg.setTag(LOAD_NG);
		buttonNg.setOnClickListener(this);
		this.attachChild(buttonNg);
		this.registerTouchArea(buttonNg);
	}

	@Override
	public void prepareSoundAndMusic() {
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

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		return true;
	}

	/**
	 * The volume is the stored percentage divided by 100, so a soundVolume of 35 gives 0.35.
	 * Passing force = true mutes both sounds whatever the setting is.
	 */
	public void soundChange(boolean force) {
		if (soundFlg == 1 && !force) {
			float tempfloat = ((float) soundVolume) / ((float) 100.0);
			buttonPressedSound.setVolume(tempfloat);
			buttonCanceledSound.setVolume(tempfloat);
		} else {
			buttonPressedSound.setVolume(0);
			buttonCanceledSound.setVolume(0);
		}
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		// No: free closes the database before destroy queues the disposal and the scene switch on
		// the update thread.
		if (pButtonSprite.getTag() == LOAD_NG) {
			this.free();
			this.destroy();
			ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();

		} else if (pButtonSprite.getTag() == LOAD_OK) {
			// Yes: both buttons are detached and unregistered so they can't be pressed again while
			// the dialogs and the load are in progress.
			buttonPressedSound.play();
			buttonNg.detachSelf();
			unregisterTouchArea(buttonNg);
			buttonOk.detachSelf();
			unregisterTouchArea(buttonOk);
			infoText.detachSelf();

			infoText = new Text(40, 40, fontWhite,
					"\n引き継ぎ用データロード中です。\n今しばらくお待ちください。",
					new TextOptions(HorizontalAlign.LEFT),
					getBaseActivity().getVertexBufferObjectManager());
			this.attachChild(infoText);

			// ここから、ID・パスワードの入力を開始する。
			idInputDialogBuilder();

		} else if (pButtonSprite.getTag() == 2) {
			// Tag 2 comes only from the button built in lastText, so this branch closes the
			// activity once the result has been shown.
			ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
			getBaseActivity().finish();
		}
	}

	/**
	 * Replaces all saved user data with the sections in loadData inside one transaction. Any
	 * SQLException, including one thrown by numericValue, rolls back every insert and the drop.
	 * Any other runtime exception also rolls back through the finally block and then reaches the
	 * catch in dataRestoreHttp.
	 */
	public void DataRestoreExe() {

		Log.d("Debug", "DataRestore_DataRestoreExe");

		// StringBuilderの宣言
		StringBuilder sb = new StringBuilder();
		boolean errorFlg = true;

		// Drop, create and inserts happen in this one transaction, so a failure leaves the
		// previous tables unchanged.
		db.beginTransaction();
		try {
			// DB初期化。
			dbh.userDataDrop(db);

			// userTable作成
			dbh.userDataCreate(db);

			// user_t復元。
			String[] userList = loadData[1].split("_");// '_'区切りの１次元配列を取得。
			List<Object> args = new ArrayList<Object>();
			sb.append("INSERT INTO user_t VALUES (?");
			args.add(numericValue(userList[0]));
			sb.append(", ?"); // userCode
			args.add(userCode);
			sb.append(", ?"); // userPass
			args.add(userPass);
			sb.append(", ?");
			args.add(userList[1]);
			for (int i = 2; i <= 4; i++) {
				sb.append(", ?");
				args.add(numericValue(userList[i]));
			}
			sb.append(", ?");
			args.add(userList[5]);
			for (int i = 6; i <= 9; i++) {
				sb.append(", ?");
				args.add(numericValue(userList[i]));
			}
			sb.append(", ?");
			args.add(userList[10]);
			for (int i = 11; i <= 23; i++) {
				sb.append(", ?");
				args.add(numericValue(userList[i]));
			}

			sb.append(", ?");
			args.add(userList[24]);
			sb.append(");");
			String resultStr = sb.toString();

			// resultStr が INSERT INTO user_t VALUES .... となる。
			db.execSQL(resultStr, args.toArray());

			//[loadData[2]= user_unit_t]
			userList = loadData[2].split(":");
			for (int i = 0; i < userList.length; i++) {
				// 使いまわすのでリセット。
				sb.setLength(0);

				// '_'区切りの１次元配列を取得。
				String[] itemList = userList[i].split("_");
				args.clear();
				sb.append("INSERT INTO user_unit_t VALUES (");

				sb.append("?");
				args.add(numericValue(itemList[0]));
				sb.append(", ?");
				args.add(itemList[1]);

				// user_unit_t rows have 21 columns: field 1 is text and fields 0 and 2 to 20 are
				// numeric.
				for (int j = 2; j < 21; j++) {
					sb.append(", ?");
					args.add(numericValue(itemList[j]));
				}
				sb.append(");");
				resultStr = sb.toString();

				// ここでデータベースに格納する。
				db.execSQL(resultStr, args.toArray());
			}

			//[loadData[3]= unit_skill_t]
			userList = loadData[3].split(":");
			for (int i = 0; i < userList.length; i++) {
				String[] itemList = userList[i].split("_");

				resultStr = "INSERT INTO unit_skill_t VALUES (?, ?, ?, ?);";

				// ここでデータベースに格納する。
				db.execSQL(resultStr, new Object[] {
						numericValue(itemList[0]),
						numericValue(itemList[1]),
						numericValue(itemList[2]),
						numericValue(itemList[3]) });
			}

			//[loadData[4] = user_party_t]
			userList = loadData[4].split(":");
			for (int i = 0; i < userList.length; i++) {
				String[] itemList = userList[i].split("_");

				resultStr = "INSERT INTO user_party_t VALUES (?, ?, ?);";

				// ここでデータベースに格納する。
				db.execSQL(resultStr, new Object[] {
						numericValue(itemList[0]),
						numericValue(itemList[1]),
						numericValue(itemList[2]) });
			}

			//[loadData[5] = user_party_name_t]
			userList = loadData[5].split(":");
			for (int i = 0; i < userList.length; i++) {
				String[] itemList = userList[i].split("_");

				resultStr = "INSERT INTO user_party_name_t VALUES (?, ?);";

				// ここでデータベースに格納する。
				db.execSQL(resultStr, new Object[] {
						numericValue(itemList[0]), itemList[1] });
			}


			//[loadData[6]= user_item_t]
			userList = loadData[6].split(":");
			for (int i = 0; i < userList.length; i++) {
				String[] itemList = userList[i].split("_");

				resultStr = "INSERT INTO user_item_t VALUES (?, ?, ?);";

				// ここでデータベースに格納する。
				db.execSQL(resultStr, new Object[] {
						numericValue(itemList[0]),
						numericValue(itemList[1]),
						numericValue(itemList[2]) });
			}

			//[loadData[7]= user_quest_t]
			userList = loadData[7].split(":");
			for (int i = 0; i < userList.length; i++) {
				String[] itemList = userList[i].split("_");

				resultStr = "INSERT INTO user_quest_t VALUES (?, ?);";

				// ここでデータベースに格納する。
				db.execSQL(resultStr, new Object[] {
						numericValue(itemList[0]),
						numericValue(itemList[1]) });
			}

			// loadData[8] がある場合のみ user_buy_log を復元する。
			if(8< loadData.length){
				//[loadData[8]= user_buy_log]
				userList = loadData[8].split(":");
				for (int i = 0; i < userList.length; i++) {
					String[] itemList = userList[i].split("_");

					resultStr = "INSERT INTO user_buy_log VALUES (?, ?, ?, ?);";

					// ここでデータベースに格納する。
					db.execSQL(resultStr, new Object[] {
							numericValue(itemList[0]),
							numericValue(itemList[1]),
							itemList[2],
							numericValue(itemList[3]) });
				}
			}

			// バトルデータをリセットする。
			db.execSQL("UPDATE user_battle_t SET data=\"NULL\"");
			
			// 他にやるべきことが無ければ Success に。
			db.setTransactionSuccessful();
			errorFlg = false;
		} catch (SQLException e) {
			// ロードに失敗。
			e.printStackTrace();
			errorFlg = true;
		} finally {
			db.endTransaction();
		}

		if (errorFlg) {
			lastText("\nError_DataRestoreExe\n\nデータロードに失敗しました。\nお手数ですが、\n再操作をお願いします。");

		} else {
			lastText("\nデータロードが完了しました。\nアプリを再起動してください。");
			initialSceneFlg = false;

			// 最後にやること。
			// areaSelect fieldSelect placeSelectをもとに戻す。
			SharedPreferences.Editor editor = pre.edit();
			// commit() writes synchronously, so the reset selection is saved before the user
			// restarts the app.
			editor.putInt("areaSelect", 44);
			editor.putInt("fieldSelect", 0);
			editor.putInt("placeSelect", 0);
			editor.commit();

		}

	}

	/**
	 * Converts one field to a SQL bind value. Long is tried before Double, so " 42 " becomes Long
	 * 42, "1.5" becomes Double 1.5, "null" in any case becomes SQL NULL, and "abc" throws
	 * SQLException, which rolls back the restore.
	 */
	private Object numericValue(String value) {
		String v = value.trim();
		try {
			return Long.valueOf(v);
		} catch (NumberFormatException e) {
		}
		try {
			return Double.valueOf(v);
		} catch (NumberFormatException e) {
		}
		if ("NULL".equalsIgnoreCase(v)) {
			return null;
		}
		throw new SQLException("invalid numeric value: " + value);
	}

	/**
	 * Shows a title and message in a new information box, with "■" before the title and a newline
	 * between the two.
	 */
	public void popAlert(String title, String message) {

		// インフォメーションボックス
		Sprite information = getBaseActivity().getResourceUtil().getSprite(
				"bg/information.png");
		super.placeToCenterX(information, 20);
		this.attachChild(information);

		infoText = new Text(40, 40, fontWhite, "■" + title + "\n" + message,
				new TextOptions(HorizontalAlign.LEFT),
				getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText);

	}

	public void free() {

		// The database and its helper are closed and set to null, so no method that queries db may
		// run after this.
		setOnSceneTouchListener(null);
		this.clearEntityModifiers();
		db.close();
		db = null;
		dbh.close();
		dbh = null;
	}

	public void destroy() {

		try {
			// Resources are released on the update thread so the engine isn't drawing them while
			// they are disposed; exceptions raised while posting are ignored.
			getBaseActivity().runOnUpdateThread(new Runnable() {

				@Override
				public void run() {

					restoreWaitHandler = null;
					buttonPressedSound.release();
					buttonPressedSound = null;
					buttonCanceledSound.release();
					buttonCanceledSound = null;
					fontWhite.unload();
					fontWhite = null;
					bgImg.dispose();
					bgImg = null;
					informationBox.dispose();
					informationBox = null;
					buttonNg.dispose();
					buttonNg = null;
					buttonOk.dispose();
					buttonOk = null;
					infoText.dispose();
					infoText = null;
					getBaseActivity().getSoundManager().releasePool();

					// The decision comes from init's table check, or from the flag being cleared
					// after a successful restore.
					if (initialSceneFlg) {
						InitialScene scene = new InitialScene(getBaseActivity());
						getBaseActivity().getEngine().setScene(scene);
						getBaseActivity().appendScene(scene);
					} else {
						MenuScene menuScene = new MenuScene(getBaseActivity());
						getBaseActivity().getEngine().setScene(menuScene);
						getBaseActivity().appendScene(menuScene);
					}
				}
			});
		} catch (Exception e) {
		}
	}

	/**
	 * Runs from the timer callback, so the network call blocks that thread until the reply
	 * arrives. Every path ends in lastText, either directly or through DataRestoreExe.
	 */
	private void dataRestoreHttp() {

		int responseCode = 0;
		HttpURLConnection conn = null;
		InputStream in = null;

		try {
			URL url = new URL(
					"https://www.dws-game.example/dws/com/load_data_t.html");
			conn = (HttpURLConnection) url.openConnection();
			// データOUTPUTを書き込みモードに設定する。
			conn.setDoInput(true);
			// setDoOutput(true) is needed before getOutputStream() can carry the form body of the
			// POST.
			conn.setDoOutput(true);

			// リクエストメソッドをPOSTに設定する。
			conn.setRequestMethod("POST");

			// リクエストヘッダのフィールドを設定する。
			conn.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");

			OutputStreamWriter out = new OutputStreamWriter(
					conn.getOutputStream());
			out.write("user_id=" + userCode + "&user_pw=" + userPass);
			out.close();

			// 接続する。
			conn.connect();

			// HTTPレスポンスコードを取得する。
			responseCode = conn.getResponseCode();
			// レスポンスコードを判定する。
			if (responseCode == HttpURLConnection.HTTP_OK) {
				in = conn.getInputStream();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(in));
				StringBuilder sb = new StringBuilder();
				String line = "";
				// readLine drops the line breaks, so a reply spread over several lines is joined
				// into one string before the split on '#'.
				while ((line = reader.readLine()) != null) {
					sb.append(line);
				}
				loadData = sb.toString().split("#");

				// OKが帰るのは送信した値が有効であった時のみなので、それ以外対策を設ける。
				if (loadData[0].equals("END")) {

					lastText("\nデータロードに失敗しました。\n\nこのバックアップデータは\n別端末へ以降済みです。");
					return;
				}
				if (loadData[0].equals("OK")) {

					this.DataRestoreExe();
					return;
				} else if (Integer.parseInt(loadData[1]) >= 3) {

					lastText("\nError_DataRestoreHttp\n\n連続ロード制限により\nデータロードに失敗しました。\n\n前回ロードから1日ほど\n間を空けて頂けますよう\nお願い致します。");

					return;
				} else {

					lastText("\nError_DataRestoreHttp\n\nデータロードに失敗しました。\nIDおよびパスワードをご確認ください。\n\nお手数ですが再起動して\n再度操作をお願いします。");

					return;
				}
			} else {
				// 接続に失敗した。
				conn.getErrorStream();

				lastText("\nError_DataRestoreHttp_2\n\nデータロードに失敗しました。\nIDおよびパスワードをご確認ください。\n\nお手数ですが再起動して\n再度操作をお願いします。");
			}
		} catch (Exception e) {
			lastText("\nError_DataRestoreHttp_3\n\nデータロードに失敗しました。\nIDおよびパスワードをご確認ください。\n\nお手数ですが再起動して\n再度操作をお願いします。");
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * Replaces the message and adds an OK button tagged 2, so the next click in onClick finishes
	 * the activity.
	 */
	private void lastText(String text) {

		infoText.detachSelf();
		infoText = new Text(40, 40, fontWhite, text, new TextOptions(
				HorizontalAlign.LEFT), getBaseActivity()
				.getVertexBufferObjectManager());
		this.attachChild(infoText);

		buttonOk = getBaseActivity().getResourceUtil().getButtonSprite(
				"button/informationOk.png", "button/informationOkP.png");
		super.placeToCenterX(buttonOk, 650);
		buttonOk.setTag(2);
		buttonOk.setOnClickListener(this);
		this.attachChild(buttonOk);
		this.registerTouchArea(buttonOk);
	}

	private void idInputDialogBuilder() {
		// Android dialogs must be built on the UI thread. The callback chains to the password
		// dialog, so the two prompts always run in order.
		getBaseActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new StringInputDialogBuilder(getBaseActivity(),
						R.string.id_regist_title, R.string.id_regist_detail,
						R.string.id_regist_error, R.drawable.icon,
						new Callback<String>() {
							@Override
							public void onCallback(String pCallbackValue) {
								userCode = pCallbackValue;
								pwInputDialogBuilder();
							}
						}, new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								Toast.makeText(getBaseActivity(),
										"\n入力をキャンセルしました。", Toast.LENGTH_SHORT)
										.show();
								// lastText changes scene entities, so it is posted back to the
								// engine's update thread rather than run on the UI thread.
								getBaseActivity().runOnUpdateThread(new Runnable() {
									@Override
									public void run() {
										lastText("\nデータロードに失敗しました。\nお手数ですが再起動して\n再度操作をお願いします。");
									}
								});
							}
						}).create().show();
			}
		});
	}

	private void pwInputDialogBuilder() {

		getBaseActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new StringInputDialogBuilder(getBaseActivity(),
						R.string.id_regist_title, R.string.pw_regist_detail,
						R.string.id_regist_error, R.drawable.icon,
						new Callback<String>() {
							@Override
							public void onCallback(String pCallbackValue) {
								userPass = pCallbackValue;
								dataRestoreHttpBefore();
							}
						}, new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								Toast.makeText(getBaseActivity(),
										"\n入力をキャンセルしました。", Toast.LENGTH_SHORT)
										.show();
								getBaseActivity().runOnUpdateThread(new Runnable() {
									@Override
									public void run() {
										lastText("\nデータロードに失敗しました。\nお手数ですが再起動して\n再度操作をお願いします。");
									}
								});
							}
						}).create().show();
			}
		});
	}

	/**
	 * The load is postponed by a one-second engine timer, so dataRestoreHttp runs from the engine
	 * update rather than from the dialog callback.
	 */
	private void dataRestoreHttpBefore() {

		// PW入力後、1秒待ってからロード処理を行う。
		restoreWaitHandler = new TimerHandler(1f, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				dataRestoreHttp();
			}
		});
		registerUpdateHandler(restoreWaitHandler);
	}

	/**
	 * Returning false leaves every key event unhandled by this scene.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		return false;
	}

	/**
	 * Kept in a field so that destroy can drop the reference to the timer.
	 */
	TimerHandler restoreWaitHandler;

}
