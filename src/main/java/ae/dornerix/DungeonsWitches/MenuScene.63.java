package ae.dornerix.DungeonsWitches;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Debug;
import android.util.Log;
import android.view.View;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import net.sqlcipher.database.SQLiteDatabase;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.ui.dialog.StringInputDialogBuilder;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.call.Callback;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
	private SQLiteDatabase db;
	private Music bgmPlay;
	private Sprite endBox;
	private Text endText;
	private ButtonSprite bottomBanner;
	private ButtonSprite endOk;
	private ButtonSprite endNg;
	private SharedPreferences.Editor editor;

	private int bgmPlayNo;
	private boolean endConfirmFlg;
	private boolean verCheckFlg;
	private boolean menuApHealFlg;
	private boolean passwordCheckFlg;
	private String battleData;

	//Version Check
	private String lastVersion;

	private String nowDay,nowMinute;
	private int adBlock,nowStamp;

	private boolean userNameChangeConfirmFlg, unitNameChangeConfirmFlg, partyNameChangeConfirmFlg;
	private String newName,userPass,viewCode,userCode;
	private boolean clearResultLogSaveFlg,clearResultLogSendOkFlg,endDisplayFlg;

	private Font fontWhite;
	private StringBuilder tmpStr;

	private void logD(String text) {
		Log.d("Debug", text);
	}

	private void showAds1() {
		logD("MenuScene_showAds1");
		if(adBlock == 0) {
			attachChild(bottomBanner);
			registerTouchArea(bottomBanner);
		}
	}
	private void hideAds1() {
		logD("MenuScene_hideAds1");
		if(adBlock == 0) {
			bottomBanner.detachSelf();
			unregisterTouchArea(bottomBanner);
		}
	}
	private void showAds3(){
		logD("MenuScene_showAds3");
	}
	private void hideAds3(){
		logD("MenuScene_hideAds3");
	}

	public void endConfirmOpen() {
		if (!this.endConfirmFlg) {
			this.endConfirmFlg = true;
			this.endDisplayFlg = true;
			int okPosY = 650;
			int ngPosY = 750;
			if (this.menuApHealFlg) {
				okPosY = 300;
				ngPosY = 400;
			}
			this.endBox = getBaseActivity().getResourceUtil().getSprite("bg/informationW.png");
			this.placeToCenterX(this.endBox, 30);
			this.attachChild(this.endBox);
			String endString = "アプリを終了します。\nよろしいですか？";
			this.endText = new Text(50, 50, this.fontWhite,endString,
					new TextOptions(HorizontalAlign.LEFT),getBaseActivity().getVertexBufferObjectManager());
			this.attachChild(this.endText);
			this.placeToCenterX(this.endOk, okPosY);
			this.endOk.setZIndex(99999998);
			this.placeToCenterX(this.endNg, ngPosY);
			this.endNg.setZIndex(99999999);
			this.sortChildren();
		}
	}

	private void endConfirmClose() {
		this.endBox.detachSelf();
		this.endText.detachSelf();
		this.placeToCenterX(this.endNg, 960);
		this.placeToCenterX(this.endOk, 960);
		this.endConfirmFlg = false;
	}

	private void lastVersionCheck() {
		try {
			//基準となるURL
			URL url = new URL("http://www.game-server.example/dws/lastVersion.php");
			HttpURLConnection http = (HttpURLConnection)url.openConnection();

			http.setDoInput(true);
			//POST
			http.setDoOutput(true);
			http.setRequestMethod("POST");
			//ヘッダにMIMEタイプ指定
			http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			//接続
			http.connect();
			//ステータスコードを取得
			int statusCode = http.getResponseCode();

			if (statusCode==200) {
				InputStream istr = null;
				istr = http.getInputStream();
				BufferedReader reader = new BufferedReader(new InputStreamReader(istr));
				StringBuilder sb = new StringBuilder();
				String line = null;
				while ((line = reader.readLine()) != null) {
					sb.append(line);
				}
				String retu = sb.toString();
				if (retu.length() <= 8) {
					this.lastVersion = retu;
					this.verCheckFlg = true;
				}
			}else {
				http.getErrorStream();
			}
		}catch (Exception e) {
		}
	}

	private void minuteStampCheck() {
		this.menuApHealFlg = true;
		showAds3();
		topHeaderClose();
		try {
			//基準となるURL
			URL url = new URL("http://www.game-server.example/dws/com/minuteStamp.html");
			HttpURLConnection http = (HttpURLConnection)url.openConnection();

			http.setDoInput(true);
			//POST
			http.setDoOutput(true);
			http.setRequestMethod("POST");

			//ヘッダにMIMEタイプ指定
			http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStreamWriter osw = new OutputStreamWriter(http.getOutputStream());
			osw.write("user_id=" + this.userCode);
			osw.close();
			//接続
			http.connect();
			//ステータスコードを取得
			int statusCode = http.getResponseCode();
			if (statusCode==200) {
				InputStream istr = null;
				istr = http.getInputStream();
				BufferedReader reader = new BufferedReader(new InputStreamReader(istr));
				StringBuilder sb = new StringBuilder();
				String line = null;
				while ((line = reader.readLine()) != null) {
					sb.append(line);
				}
				String retu = sb.toString();
				if (retu.length() <= 32) {
					this.nowMinute = retu;
					this.nowDay = this.nowMinute.substring(0, 10);
					this.nowMinute = this.nowMinute.substring(0, 16);
					this.nowStamp = Integer.parseInt(retu.split("@")[1]);
					menuApHealExe();
				}
			}else {
				confirmBoxOpen("\n" +
						"エラーが発生したため\n" +
						"現在日時を確認できませんでした。\n" +
						"\n" +
						"お手数ですが、\n" +
						"少し時間を空けてから\n" +
						"再度操作をお願いします。",99999996,0,false);
				buttonNgOpen("button/clear.png","button/clear.png",0,0,99999997);
				http.getErrorStream();
			}
		}catch (Exception e) {
			confirmBoxOpen("\n" +
					"エラーが発生したため\n" +
					"現在日時を確認できませんでした。\n" +
					"\n" +
					"お手数ですが、\n" +
					"少し時間を空けてから\n" +
					"再度操作をお願いします。",99999996,0,false);
			buttonNgOpen("button/clear.png","button/clear.png",0,0,99999997);
		}
	}

	private void clearResultLogSaveExe() {
		this.clearResultLogSaveFlg = true;
		this.tmpStr.setLength(0);
		Cursor cursor = null;
		try
		{
			String s = "SELECT u.user_battle_id, u.data FROM user_battle_t u WHERE 10<=user_battle_id AND user_battle_id<100";
			cursor = this.db.rawQuery(s, null);
			while (cursor.moveToNext())
			{
				if (cursor.getInt(0) % 2 == 1) {
					if (!this.battleData.equals("")) {
						this.battleData += "$";
					}
					this.battleData += cursor.getString(1);
				}else {
					this.tmpStr.append(cursor.getString(1));
				}
			}
		}
		finally
		{
			if (cursor != null) {
				cursor.close();
			}
		}

		try {
			//基準となるURL
			URL url = new URL("http://www.game-server.example/dws/com/resultLogSave.html");
			HttpURLConnection http = (HttpURLConnection)url.openConnection();

			http.setDoInput(true);
			//POST
			http.setDoOutput(true);
			http.setRequestMethod("POST");

			//ヘッダにMIMEタイプ指定
			http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStreamWriter osw = new OutputStreamWriter(http.getOutputStream());
			osw.write("user_id=" + this.userCode + "&user_pw=" + this.userPass + "&data=" + this.battleData.replace("&","{}{}{}") + "&logs=" + this.tmpStr.toString());
			osw.close();
			//接続
			http.connect();
			//ステータスコードを取得
			int statusCode = http.getResponseCode();
			if (statusCode==200) {
				InputStream istr = null;
				istr = http.getInputStream();
				BufferedReader reader = new BufferedReader(new InputStreamReader(istr));
				StringBuilder sb = new StringBuilder();
				String line = null;
				while ((line = reader.readLine()) != null) {
					sb.append(line);
				}
				String retu = sb.toString();
				String[] retuStr = retu.split("#");
				if (retuStr[0].equals("OK")) {
					logD("MenuScene_resultLogSave_HttpStatus.SC_OK");
					confirmBoxOpen("\n" +
							"戦績を記録しました。\n" +
							"検索用ユーザーコード：" + retuStr[1],99999995,0,false);
					this.viewCode = retuStr[1];
					this.editor.putString("viewCode", this.viewCode);
					this.editor.commit();
					resultLogSaveEnd();
				}else {
					confirmBoxOpen("\n" +
							"エラーが発生したため\n" +
							"戦績記録に失敗しました。\n" +
							"\n" +
							"お手数ですが、\n" +
							"少し時間を空けてから\n" +
							"再度操作をお願いします。",99999995,0,false);
				}
			}else {
				confirmBoxOpen("\n" +
						"エラーが発生したため\n" +
						"現在日時を確認できませんでした。\n" +
						"\n" +
						"お手数ですが、\n" +
						"少し時間を空けてから\n" +
						"再度操作をお願いします。",99999996,0,false);
				http.getErrorStream();
			}
		}catch (Exception e) {
			confirmBoxOpen("\n" +
					"エラーが発生したため\n" +
					"現在日時を確認できませんでした。\n" +
					"\n" +
					"お手数ですが、\n" +
					"少し時間を空けてから\n" +
					"再度操作をお願いします。",99999996,0,false);
		}
	}

	private void resultLogSaveEnd(){
		this.clearResultLogSendOkFlg = false;
		this.db.execSQL("DELETE FROM user_battle_t WHERE 10<=user_battle_id AND user_battle_id<100");
	}

	private void userNameInputDialogBuilder()
	{
		getBaseActivity().runOnUiThread(new Runnable() {
			@Override
			public void run()
			{
				StringInputDialogBuilder stringDialog = new StringInputDialogBuilder(getBaseActivity(), R.string.user_regist_title, R.string.user_regist_detail,
						R.string.user_regist_error, R.drawable.icon, new Callback<String>()
				{
					@Override
					public void onCallback(String s)
					{
						newName = s;
						newNameCheck();
						userNameChangeConfirmFlg = true;
						confirmBoxOpen("\n\nパーティー名を\n" +
								"「"+ newName +"」に変更します。\n" +
								"\n" +
								"よろしいですか？",1000,1001,true);
						getBaseActivity().getWindow().getDecorView().setSystemUiVisibility(
								View.SYSTEM_UI_FLAG_FULLSCREEN
										|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
										|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
						);
					}
				},
				new DialogInterface.OnCancelListener()
				{
					public void onCancel(DialogInterface dialog)
					{
						menuConfigOpen(true);
						getBaseActivity().getWindow().getDecorView().setSystemUiVisibility(
								View.SYSTEM_UI_FLAG_FULLSCREEN
										|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
										|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
						);
					}
				});
				stringDialog.create().show();
			}
		});
	}

	private void unitNameInputDialogBuilder()
	{
		getBaseActivity().runOnUiThread(new Runnable() {
			@Override
			public void run()
			{
				StringInputDialogBuilder stringDialog = new StringInputDialogBuilder(getBaseActivity(), R.string.user_regist_title, R.string.unit_regist_detail,
						R.string.user_regist_error, R.drawable.icon, new Callback<String>()
				{
					@Override
					public void onCallback(String s)
					{
						newName = s;
						if (newName.length() <= 0) {
							menuUnitDetailOpen();
						} else {
							unitNameChangeConfirmFlg = true;
							newNameCheck();
							confirmBoxOpen("\n\nユニット名を\n" +
									"「"+ newName +"」に変更します。\n" +
									"\n" +
									"よろしいですか？",1000,1001,true);
						}
						getBaseActivity().getWindow().getDecorView().setSystemUiVisibility(
								View.SYSTEM_UI_FLAG_FULLSCREEN
										|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
										|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
						);
					}
				},
				new DialogInterface.OnCancelListener()
				{
					public void onCancel(DialogInterface dialog)
					{
						menuUnitDetailOpen();
						getBaseActivity().getWindow().getDecorView().setSystemUiVisibility(
								View.SYSTEM_UI_FLAG_FULLSCREEN
										| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
										| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
						);
					}
				});
				stringDialog.create().show();
			}
		});
	}

	private void partyNameInputDialogBuilder()
	{
		getBaseActivity().runOnUiThread(new Runnable() {
			@Override
			public void run()
			{
				StringInputDialogBuilder stringDialog = new StringInputDialogBuilder(getBaseActivity(), R.string.user_regist_title, R.string.party_regist_detail,
						R.string.user_regist_error, R.drawable.icon, new Callback<String>()
				{
					@Override
					public void onCallback(String s)
					{
						newName = s;
						if (newName.length() <= 0) {
							menuPartyOpen(true);
						} else {
							newNameCheck();
							partyNameChangeConfirmFlg = true;
							confirmBoxOpen("\n\n編成名を\n" +
									"「"+ newName +"」に変更します。\n" +
									"\n" +
									"よろしいですか？",1000,1001,true);
						}
						getBaseActivity().getWindow().getDecorView().setSystemUiVisibility(
								View.SYSTEM_UI_FLAG_FULLSCREEN
										|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
										|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
						);
					}
				},
				new DialogInterface.OnCancelListener()
				{
					public void onCancel(DialogInterface dialog)
					{
						menuPartyOpen(true);
						getBaseActivity().getWindow().getDecorView().setSystemUiVisibility(
								View.SYSTEM_UI_FLAG_FULLSCREEN
										|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
										|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
						);
					}
				});
				stringDialog.create().show();
			}
		});
	}

	private void passwordInputDialogBuilder() {
		getBaseActivity().runOnUiThread(new Runnable() {
			@Override
			public void run()
			{
				StringInputDialogBuilder stringDialog = new StringInputDialogBuilder(getBaseActivity(), R.string.password_regist_title, R.string.password_regist_detail,
						R.string.user_regist_error, R.drawable.icon, new Callback<String>()
				{
					@Override
					public void onCallback(String s)
					{
						newName = s;
						if (6 < newName.length()) {
							newName = newName.substring(0,6);
						}
						if(newName.length() <= 0){
							newName = "　";
						}
						newName = newName.replaceAll("\n", "");
						newName = newName.replaceAll("\"", "");
						newName = newName.replaceAll("_", "＿");
						newName = newName.replaceAll(":", "：");
						newName = newName.replaceAll("'", "");
						newName = newName.replaceAll("#", "＃");
						newName = newName.replaceAll("\\$", "");
						newName = newName.replaceAll("@", "＠");
						newName = newName.replaceAll("\\{", "");
						newName = newName.replaceAll("\\}", "");

						passwordCheckFlg = true;
						confirmBoxOpen("パスワードを\n" +
								"「"+ newName +"」に修正します。\n" +
								"\n" +
								"よろしいですか？",30000000,10000000,true);
					}
				},
						new DialogInterface.OnCancelListener()
				{
					public void onCancel(DialogInterface dialog)
					{
						passwordCheckFlg = false;
						menuDataOpen();
					}
				});
				stringDialog.create().show();
			}
		});
	}

	private void newNameCheck(){
		if (8 < newName.length()) {
			newName = newName.substring(0,8);
		}
		if(newName.length() <= 0){
			newName = "　";
		}
		newName = newName.replaceAll("\n", "");
		newName = newName.replaceAll("\"", "");
		newName = newName.replaceAll("_", "＿");
		newName = newName.replaceAll(":", "：");
		newName = newName.replaceAll("'", "");
		newName = newName.replaceAll("#", "＃");
		newName = newName.replaceAll("\\$", "");
		newName = newName.replaceAll("@", "＠");
		newName = newName.replaceAll("\\{", "");
		newName = newName.replaceAll("\\}", "");
	}

	private void bgmChangeCheck(int newBgmNo) {
		logD("MenuScene_bgmChangeCheck:nativeHeap_" + Debug.getNativeHeapAllocatedSize() / 1024L + "KB");
		if (this.bgmPlayNo != newBgmNo) {
			this.bgmPlayNo = newBgmNo;
			if (this.bgmPlay != null) {
				this.bgmPlay.stop();
				this.bgmPlay.release();
				this.bgmPlay = null;
				System.gc();
			}
			try {
				this.bgmPlay = MusicFactory.createMusicFromAsset(getBaseActivity().getMusicManager(), getBaseActivity(), "music/" + this.bgmPlayNo + ".mp3");
			} catch (IOException e) {
				e.printStackTrace();
			}
			bgmChange(false);
			if (this.bgmPlay != null) {
				this.bgmPlay.setLooping(true);
				this.bgmPlay.play();
			}
		}
	}
}
