/*
 * Shows a one-time item-claim screen. It reads the stored backup ID and password from the
 * encrypted local database and posts them to a server. When the reply names a grant, it adds the
 * items to the local inventory and posts an acknowledgement carrying the grant ID. Control runs
 * init, itemRecieveCheck, itemSendExe, itemRecieveOk, then lastText, which swaps the message and
 * adds the OK button, with lastStr collecting the before-and-after counts on the way. Pressing OK
 * calls free and then destroy, which releases resources on the update thread and switches to a new
 * MenuScene.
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
 * Acts as the click listener of the OK button created in lastText and as the scene touch listener.
 */
public class MenuItemRecieve extends KeyListenScene implements
		IOnSceneTouchListener, ButtonSprite.OnClickListener {

	private final boolean DEBUG_LOG_FLG = false;
	private SharedPreferences pre;
	private final float FONT_SIZE = 24f;
	/**
	 * Tag given to the OK button in lastText; onClick treats any other tag as a cancel and only
	 * plays the cancel sound.
	 */
	private final int ACT_TAG1 = 1000;
	/**
	 * Both values come from shared preferences in init; soundFlg 1 enables sound, and soundVolume
	 * is a percentage that soundChange divides by 100.
	 */
	private int soundFlg = 1;
	private int soundVolume = 100;
	private Sound buttonPressedSound, buttonCanceledSound;
	private Font fontWhite;
	ITexture droidFontTexture;
	private Sprite bgImg;
	private Sprite informationBox;
	private Text infoText;
	private ButtonSprite buttonOk;

	/**
	 * Instance field initializers run after super(activity) returns, so getBaseActivity() is
	 * usable here; dbh is only closed in free, while every query goes through db.
	 */
	private Database dbh = new Database(getBaseActivity());
	private SQLiteDatabase db = null;
	/**
	 * Stays the literal string "null" when user_t has no row, which init checks to show the
	 * unset-ID message instead of contacting the server.
	 */
	private String userCode = "null";
	private String userPass = "null";
	/**
	 * Grant ID taken from the first slash-separated field of the server reply and sent back by
	 * itemRecieveOk.
	 */
	private String itemDwsId = "";
	/**
	 * Starts with a newline and collects one "name：before→after" line per granted item, followed
	 * by the closing message that itemRecieveOk passes to lastText.
	 */
	private String lastStr = "\n";

	/**
	 * コンストラクタ.
	 */
	public MenuItemRecieve(MultiSceneActivity activity) {
		super(activity);
		// SQLCipher's native libraries must be loaded before the database can be opened.
		SQLiteDatabase.loadLibs(activity);
		db = SQLiteDatabase.openOrCreateDatabase(
				activity.getDatabasePath("DungeonsWitches4.db"),
				"YOUR_DATABASE_KEY", null);
		// init runs inside the constructor after every field initializer has been applied, so the
		// whole network exchange finishes before the constructor returns.
		init();
	}

	/**
	 * シーンの初期化処理を行う.
	 */
	@Override
	public void init() {
		logD("MenuItemRecieve_init_bgmChange");
		pre = getBaseActivity().getSharedPreferences("PrefrencesFile",
				getBaseActivity().MODE_PRIVATE);
		soundFlg = pre.getInt("soundFlg", 1);
		soundVolume = pre.getInt("soundVolume", 100);
		// With false, sound stays on unless soundFlg is off; this touches both Sound objects, so
		// they must already exist here.
		soundChange(false);

		logD("MenuItemRecieve_init_font");
		droidFontTexture = new BitmapTextureAtlas(getBaseActivity()
				.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		fontWhite = FontFactory.create(getBaseActivity().getFontManager(),
				droidFontTexture, getBaseActivity().getResourceUtil()
						.getTypeface(), FONT_SIZE, true, Color.rgb(255, 255,
						255));
		fontWhite.load();

		bgImg = getBaseActivity().getResourceUtil().getSprite(
				"bg/initial.png");
		bgImg.setPosition(0, 0);
		attachChild(bgImg);

		logD("MenuItemRecieve_init_informationBox");
		informationBox = getBaseActivity().getResourceUtil().getSprite(
				"bg/information.png");
		// Centered horizontally with a top offset of 20, the same placement popAlert uses.
		placeToCenterX(informationBox, 20);
		attachChild(informationBox);

		Cursor cursor = null;
		try {
			// Only the first row of user_t is read; if the table is empty, userCode and userPass
			// keep their "null" defaults.
			cursor = db.rawQuery(
					"SELECT u.user_code, u.user_password FROM user_t u", null);
			if (cursor.moveToNext()) {
				userCode = cursor.getString(0);
				userPass = cursor.getString(1);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// Placeholder shown while the request runs; lastText detaches it and puts the result text
		// in its place.
		infoText = new Text(40, 40, fontWhite,
				"通信処理中です。\n今しばらくお待ちください。",
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity()
						.getVertexBufferObjectManager());
		attachChild(infoText);

		/* バックアップIDが未設定の場合 */
		if (userCode.equals("null")) {
			String infoStr = "バックアップIDが未設定です。\n"
					+ "本機能は不具合発生時、\n" + "運営からの連絡を受けた際に\n"
					+ "ご利用頂けますようお願い致します。";
			lastText(infoStr);
		} else {
			itemRecieveCheck();
		}
	}

	/**
	 * フィールドに使用する音声や音楽を初期化する.
	 */
	@Override
	public void prepareSoundAndMusic() {
		try {
			buttonPressedSound = SoundFactory.createSoundFromAsset(
					getBaseActivity().getSoundManager(), getBaseActivity(),
					"sound/MaouSystem49.ogg");

			buttonCanceledSound = SoundFactory.createSoundFromAsset(
					getBaseActivity().getSoundManager(), getBaseActivity(),
					"sound/MaouSystem43.ogg");

		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * mode true mutes both sounds whatever the settings are; otherwise a soundFlg other than 1
	 * mutes, and soundVolume 60 gives a volume of 0.6.
	 */
	public void soundChange(boolean mode) {
		if (soundFlg != 1 || mode) {
			buttonPressedSound.setVolume(0f);
			buttonCanceledSound.setVolume(0f);
		} else {
			/* 音量設定 */
			float vol = soundVolume / 100f;
			buttonPressedSound.setVolume(vol);
			buttonCanceledSound.setVolume(vol);
		}
	}

	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		int tag = pButtonSprite.getTag();

		switch (tag) {
		case ACT_TAG1:
			buttonPressedSound.play();
			// free must run before destroy: free drops the touch listener and closes the database,
			// and destroy queues disposal and the scene switch.
			free();
			destroy();
			ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
			break;
		default:
			buttonCanceledSound.play();
			break;
		}
	}

	/**
	 * 情報・状態表示ウィンドウを表示する.
	 */
	public void popAlert(String title, String message) {
		logD("MenuItemRecieve_popAlert:" + title);
		// Adds a new box and text on top of the existing ones without removing them, and repoints
		// infoText at the new text.
		Sprite sprite = getBaseActivity().getResourceUtil().getSprite(
				"bg/information.png");
		placeToCenterX(sprite, 20);
		attachChild(sprite);

		infoText = new Text(40, 40, fontWhite, "■" + title + "\n" + message,
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity()
						.getVertexBufferObjectManager());
		attachChild(infoText);
	}

	/* フィールドの開放 */
	public void free() {
		logD("MenuItemRecieve_free_start");

		// The listener is removed first, and after db is nulled any later query from this scene
		// would fail.
		setOnSceneTouchListener(null);
		clearEntityModifiers();

		pre = null;
		db.close();
		db = null;

		dbh.close();
		dbh = null;
	}

	/* メンバーの破棄 */
	public void destroy() {
		try {
			// Disposal runs on the engine update thread; buttonOk exists here because the OK
			// button that triggers this is only created by lastText.
			getBaseActivity().runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					logD("MenuItemRecieve_destroy_sound");
					buttonPressedSound.release();
					buttonPressedSound = null;
					buttonCanceledSound.release();
					buttonCanceledSound = null;

					logD("MenuItemRecieve_destroy_font");
					fontWhite.unload();
					fontWhite = null;

					/* Object群 */
					logD("MenuItemRecieve_destroy_object");
					bgImg.dispose();
					bgImg = null;
					informationBox.dispose();
					informationBox = null;
					buttonOk.dispose();
					buttonOk = null;
					infoText.dispose();
					infoText = null;

					getBaseActivity().getSoundManager().releasePool();

					// A fresh MenuScene is set on the engine and also appended to the activity's
					// scene list.
					MenuScene menu = new MenuScene(getBaseActivity());
					getBaseActivity().getEngine().setScene(menu);
					getBaseActivity().appendScene(menu);
				}
			});
		} catch (Exception e) {
			logD("Error:" + e.toString());
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Returns false so this scene consumes no key events.
		return false;
	}

	/* アイテム送信処理 */
	private void itemSendExe(int itemId, int num) {
		int sendNum = 0;

		// Item ID 99999 grants three items, each scaled from num: num 2 adds 20 of item 901, 10 of
		// item 902 and 600 of item 202.
		if (itemId == 99999) {
			sendNum = num * 10;
			// The count is read before itemSend, and the after figure is tempNum plus sendNum as
			// computed here, not a value read back from the table.
			int tempNum = getItemNum(901);
			itemSend(901, sendNum);
			lastStr += getItemName(901) + "：" + tempNum + "→"
					+ (tempNum + sendNum);

			sendNum = num * 5;
			tempNum = getItemNum(902);
			itemSend(902, sendNum);
			lastStr += "\n" + getItemName(902) + "：" + tempNum + "→"
					+ (tempNum + sendNum);

			sendNum = num * 300;
			tempNum = getItemNum(202);
			itemSend(202, sendNum);
			lastStr += "\n" + getItemName(202) + "：" + tempNum + "→"
					+ (tempNum + sendNum);
		} else {
			// Any other ID adds exactly num of that item.
			sendNum = num;
			int tempNum = getItemNum(itemId);
			itemSend(itemId, sendNum);
			lastStr += getItemName(itemId) + "：" + tempNum + "→"
					+ (tempNum + sendNum);
		}

		String infoStr = "\n\n上記の通り送付させて頂きました。\n"
				+ "この度は大変ご迷惑をお掛けしてしまい\n"
				+ "誠に申し訳ございませんでした。\n" + "何卒よろしくお願い致します。";
		lastStr += infoStr;
	}

	/* アイテム名取得 */
	private String getItemName(int itemId) {
		// Returns an empty string when no item_m row matches; only the first row is read.
		String sql = "SELECT m.name FROM item_m m WHERE m.item_id=" + itemId;
		String getStr = "";

		Cursor cursor = null;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				getStr = cursor.getString(0);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return getStr;
	}

	/* アイテム数取得 */
	private int getItemNum(int itemId) {
		// Returns 0 when the user has no row for the item.
		String sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + itemId;
		int getNum = 0;

		Cursor cursor = null;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				getNum = cursor.getInt(0);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return getNum;
	}

	/**
	 * Adds num to the stored count with a floor of zero: stored 3 and num -5 writes 0. With no
	 * row, it inserts (itemId, num, 0), and a negative num is inserted as 0.
	 */
	private void itemSend(int itemId, int num) {
		String sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + itemId;

		Cursor cursor = null;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				int getNum = cursor.getInt(0);
				String updateSql = "UPDATE user_item_t SET num=" + (getNum + num)
						+ " WHERE item_id=" + itemId + ";";
				if ((getNum + num) < 0) {
					updateSql = "UPDATE user_item_t SET num=" + 0
							+ " WHERE item_id=" + itemId + ";";
				}
				db.execSQL(updateSql);
			} else {
				String updateSql = "INSERT INTO user_item_t VALUES (" + itemId + ", "
						+ num + ", 0);";
				if (num < 0) {
					updateSql = "INSERT INTO user_item_t VALUES (" + itemId + ", " + 0
							+ ", 0);";
				}
				db.execSQL(updateSql);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	private void itemRecieveCheck() {
		try {
			// Credentials are sent as a form-encoded POST body.
			String param = "user_id=" + userCode + "&user_pw=" + userPass;

			URL url = new URL("https://www.dws-server.example/dws/com/itemRecieve.html");
			HttpURLConnection con = (HttpURLConnection) url.openConnection();
			con.setDoInput(true);
			con.setDoOutput(true);
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");

			OutputStreamWriter writer = new OutputStreamWriter(
					con.getOutputStream());
			writer.write(param);
			// Closing the writer finishes the request body; getResponseCode then waits for the
			// server's reply.
			writer.close();

			con.connect();
			final int status = con.getResponseCode();
			switch (status) {
			case HttpURLConnection.HTTP_OK:
				InputStream in = con.getInputStream();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(in));
				StringBuilder builder = new StringBuilder();
				String line = null;
				// Lines are joined without separators, so any line breaks in the reply are dropped
				// before splitting.
				while ((line = reader.readLine()) != null) {
					builder.append(line);
				}
				reader.close();
				con.disconnect();
				String str = builder.toString();
				// A first field of NO or NG means nothing to grant; otherwise the reply is read as
				// grantId/itemId/count, so "A1/901/3" adds 3 of item 901 and stores A1.
				String[] ary = str.split("/");
				if (ary[0].equals("NO") || ary[0].equals("NG")) {
					String infoStr = "\n配布アイテムはありませんでした。\n"
							+ "本機能は不具合発生時、\n" + "運営からの連絡を受けた際に\n"
							+ "ご利用頂けますようお願い致します。";
					lastText(infoStr);
				} else {
					// Items are applied locally before the acknowledgement is sent, and itemDwsId
					// is set just before itemRecieveOk reads it.
					itemSendExe(Integer.parseInt(ary[1]), Integer.parseInt(ary[2]));
					itemDwsId = ary[0];
					itemRecieveOk();
				}
				break;
			default:
				InputStream err = con.getErrorStream();
				con.disconnect();
				lastText("\n通信エラーが発生しました。\n時間をおいて再度お試しください。");
				break;
			}

		} catch (Exception e) {
			logD("Error:" + e.toString());
			lastText("\n通信エラーが発生しました。\n時間をおいて再度お試しください。");
		}
	}

	private void itemRecieveOk() {
		try {
			// Acknowledges the grant by its ID so the server can mark it as received.
			String param = "itemDwsId=" + itemDwsId;

			URL url = new URL("https://www.dws-server.example/dws/com/itemRecieveOk.html");
			HttpURLConnection con = (HttpURLConnection) url.openConnection();
			con.setDoInput(true);
			con.setDoOutput(true);
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");

			OutputStreamWriter writer = new OutputStreamWriter(
					con.getOutputStream());
			writer.write(param);
			writer.close();

			con.connect();
			final int status = con.getResponseCode();

			switch (status) {
			case HttpURLConnection.HTTP_OK:
				InputStream in = con.getInputStream();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(in));
				StringBuilder builder = new StringBuilder();
				String line = null;
				while ((line = reader.readLine()) != null) {
					builder.append(line);
				}
				reader.close();
				con.disconnect();
				String str = builder.toString();
				String[] ary = str.split(" ");
				// Both branches and both failure paths show the same summary, so the
				// acknowledgement's outcome never changes what the player sees.
				if (ary[0].equals("NG")) {
					lastText(lastStr);
				} else {
					lastText(lastStr);
				}
				break;
			default:
				InputStream err = con.getErrorStream();
				con.disconnect();
				lastText(lastStr);
				break;
			}
		} catch (Exception e) {
			logD("Error:" + e.toString());
			lastText(lastStr);
		}
	}

	/**
	 * Each path out of init ends here: the message text is replaced and the OK button is created
	 * and wired to onClick.
	 */
	private void lastText(String infoStr) {
		infoText.detachSelf();
		infoText = new Text(40, 40, fontWhite, infoStr,
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity()
						.getVertexBufferObjectManager());
		attachChild(infoText);

		buttonOk = getBaseActivity().getResourceUtil().getButtonSprite(
				"button/informationOk.png", "button/informationOkP.png");
		placeToCenterX(buttonOk, 650);
		buttonOk.setTag(ACT_TAG1);
		buttonOk.setOnClickListener(this);
		attachChild(buttonOk);
		// Without registering the touch area, the button would receive no touches and onClick
		// would never fire.
		registerTouchArea(buttonOk);
	}

	/**
	 * Builds six characters from the 35 listed ones with SecureRandom; nextInt(35) yields 0 to 34,
	 * which covers every index of the array.
	 */
	private String userPassCreate() {
		String[] chars = { "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k",
				"m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x",
				"y", "z", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" };
		Random random = new SecureRandom();
		StringBuilder str = new StringBuilder(6);
		for (int i = 0; i < 6; i++) {
			str.append(chars[random.nextInt(35)]);
		}
		return str.toString();
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		return true;
	}

	private void logD(String mes) {
		// Logs at debug level under the tag Debug.
		Log.d("Debug", mes);
	}
}
