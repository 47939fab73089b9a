package ae.dornerix.DungeonsWitches;

import android.content.SharedPreferences;
import android.database.Cursor;
import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.audio.sound.Sound;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
	// 変数
	private int toScene;
	private int menuMode;
	private int buttonNum; // ボタン数
	private int listPage;
	private int listPageLog;
	private int listPageMax;
	private int listPageLogMax;
	private int buttonListMax; // 最大ボタン数
	private int fieldSelect; // 選択フィールド
	private int questSelect; // 選択クエスト
	private int DemoSceneNo;
	private int placeSelect;
	private int areaSelect;
	private int targetScenarioPartId;
	private SharedPreferences.Editor editor;
	private boolean eventLogExeFlg; // イベントskit開始
	private int menuScenarioPartExeFlg;
	// リソース
	private ArrayList<ButtonSprite> buttonList; // 制御ボタン
	private Sound pressSound; // 音素材
	private Text[] buttonListText;
	private ButtonSprite buttonArrowL;
	private ButtonSprite buttonArrowR;
	private ButtonSprite buttonEtc1;
	private Font fontBlack;
	private Sprite headlineBox;
	private Text headlineBoxText;

    private SQLiteDatabase db;

	//---------------------------------

	// シナリオログ一覧表示
	private void menuScenarioListOpen() {

		logD("MenuScene_menuScenarioListOpen");

		menuMode = 55;
		this.menuBottomStart();

		String sql = null;
		float furigana = 0;
		if (listPage <= 0) {
			listPage = 1;
		}
		listPageMax = 0;
		sql = "SELECT count(l.quest_log_id) FROM quest_log_m l";
		logD(sql);

		Cursor cursor = null;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				furigana = cursor.getInt(0);
			}
			// furigana is a float so the division keeps its fraction and ceil rounds up, e.g. 17
			// logs give 17 / 8 = 2.125 and 3 pages; zero logs give 0, which is raised to one page.
			listPageMax = (int) Math.ceil((furigana / 8));
			if (listPageMax <= 0) {
				listPageMax = 1;
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
		if (listPageMax < listPage) {
			listPage = listPageMax;
		}

		String headlineStr = "シナリオログ一覧";
		headlineStr = headlineStr + "（" + listPage + "／" + listPageMax
				+ "）";
		this.headlineBoxOpen(headlineStr, false);

		int k = 0;
		int j = 130;

		cursor = null;
		try {
			String questName = "";
			// LIMIT takes offset then row count, eight rows per page, so page 3 starts at row 16.
			sql = "SELECT l.quest_log_id, l.quest_log_name FROM quest_log_m l ORDER BY l.quest_log_id ASC LIMIT "
					+ (((listPage - 1) * 8)) + ", 8";
			logD(sql);
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				// add(k, …) inserts at k, shifting any entries left from an earlier open further
				// back instead of replacing them.
				buttonList.add(k, getBaseActivity().getResourceUtil()
						.getButtonSprite("button/base.png",
								"button/baseP.png"));
				// Rows start off screen at x −500 and slide to x 40 in 0.4 s. The label sits 14 px
				// right of and 10 px below its button on both ends of the move.
				buttonList.get(k).setPosition(-500.0f, (float) j);
				// The offset of 10000000 keeps list ids apart from the small fixed tags used by
				// back (51), the arrows (91, 92) and the help rows (101–104).
				buttonList.get(k).setTag(cursor.getInt(0) + 10000000);
				buttonList.get(k).setOnClickListener(this);
				attachChild(buttonList.get(k));
				registerTouchArea(buttonList.get(k));

				questName = cursor.getString(1);
				// buttonListText must have at least eight slots, one per row on a full page.
				buttonListText[k] = new Text(-486.0f, (float) j + 10,
						fontBlack, questName, new TextOptions(
								HorizontalAlign.LEFT), getBaseActivity()
								.getVertexBufferObjectManager());
				attachChild(buttonListText[k]);
				buttonList
						.get(k)
						.registerEntityModifier(
								new MoveModifier(0.4f, -500,
										40, (float) j, (float) j));
				buttonListText[k]
						.registerEntityModifier(new MoveModifier(
								0.4f, -486, 54,
								(float) j + 10, (float) j + 10));
				// Rows are 64 px apart from y 130, so a full page's last row sits at 578, above
				// the arrows and close button at 678.
				j = j + 64;
				k++;
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}

		// buttonNum records how many rows were attached so the matching close detaches exactly
		// those. buttonListMax keeps the largest count seen.
		buttonNum = k;
		if (buttonListMax < buttonNum) {
			buttonListMax = buttonNum;
		}

		// 矢印表示制御
		arrowOpen(91, 678, false, 0);
		arrowOpen(92, 678, true, 0);
		// 戻るボタン
		this.buttonEtc1Open("button/close.png", "button/closeP.png", 0, 678,
				51);
	}

	// シナリオログ一覧削除
	private void menuScenarioListClose() {
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		// This relies on buttonNum still holding the count from the matching open.
		for (int i = 0; i < buttonNum; i++) {
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
		}
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);
	}

	// シナリオ選択メニュー表示
	private void menuScenarioPartOpen() {

		logD("MenuScene_menuScenarioPartOpen");

		menuMode = 56;
		this.menuBottomStart();

		String sql = null;
		String logName = "";
		float furigana = 0;
		if (listPageLog <= 0) {
			listPageLog = 1;
		}
		listPageLogMax = 0;
		// The left join plus u.diff IS NOT NULL keeps only quests that have a user_quest_t row
		// with a diff. It also keeps only quest_type values 61 to 69 under this part id.
		sql = "SELECT COUNT(q.quest_id) FROM quest_m q LEFT OUTER JOIN user_quest_t u ON q.quest_id=u.quest_id WHERE q.x_width="
				+ targetScenarioPartId
				+ " AND 60 < q.quest_type AND q.quest_type < 70 AND u.diff IS NOT NULL";
		logD(sql);
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				furigana = cursor.getInt(0);
			}
			listPageLogMax = (int) Math.ceil((furigana / 8));
			if (listPageLogMax <= 0) {
				listPageLogMax = 1;
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
		sql = "SELECT l.quest_log_name FROM quest_log_m l WHERE l.quest_log_id="
				+ targetScenarioPartId;
		logD(sql);
		cursor = null;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				logName = cursor.getString(0);
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
		if (listPageLogMax < listPageLog) {
			listPageLog = listPageLogMax;
		}

		String headlineStr = logName;
		headlineStr = headlineStr + "（" + listPageLog + "／"
				+ listPageLogMax + "）";
		this.headlineBoxOpen(headlineStr, false);

		int k = 0;
		int j = 130;

		cursor = null;
		try {
			String questName = "";
			int questYWidth = 0;
			sql = "SELECT q.quest_id, q.quest_name, q.y_width FROM quest_m q LEFT OUTER JOIN user_quest_t u ON q.quest_id=u.quest_id WHERE q.x_width="
					+ targetScenarioPartId
					+ " AND 60 < q.quest_type AND q.quest_type < 70 AND u.diff IS NOT NULL ORDER BY q.y_width ASC LIMIT "
					+ (((listPageLog - 1) * 8)) + ", 8";
			logD(sql);
			cursor = db.rawQuery(sql, null);

			while (cursor.moveToNext()) {
				buttonList.add(k, getBaseActivity().getResourceUtil()
						.getButtonSprite("button/base.png",
								"button/baseP.png"));
				buttonList.get(k).setPosition(-500.0f, (float) j);
				buttonList.get(k).setTag(cursor.getInt(0) + 10000000);
				buttonList.get(k).setOnClickListener(this);
				attachChild(buttonList.get(k));
				registerTouchArea(buttonList.get(k));

				questYWidth = cursor.getInt(2);
				questName = cursor.getString(1);
				// The label is "y_width-name", e.g. "3-name", matching the ORDER BY y_width.
				buttonListText[k] = new Text(-486.0f, (float) j + 10,
						fontBlack, "" + questYWidth + "-"
								+ questName, new TextOptions(
								HorizontalAlign.LEFT), getBaseActivity()
								.getVertexBufferObjectManager());
				attachChild(buttonListText[k]);
				buttonList
						.get(k)
						.registerEntityModifier(
								new MoveModifier(0.4f, -500,
										40, (float) j, (float) j));
				buttonListText[k]
						.registerEntityModifier(new MoveModifier(
								0.4f, -486, 54,
								(float) j + 10, (float) j + 10));
				j = j + 64;
				k++;
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}

		buttonNum = k;
		if (buttonListMax < buttonNum) {
			buttonListMax = buttonNum;
		}

		// 矢印表示制御
		arrowOpen(91, 678, false, 0);
		arrowOpen(92, 678, true, 0);
		// 戻るボタン
		this.buttonEtc1Open("button/close.png", "button/closeP.png", 0, 678,
				10000000);
	}

	// シナリオ選択メニュー削除
	private void menuScenarioPartClose() {
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		for (int i = 0; i < buttonNum; i++) {
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
		}
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);
	}

	// シナリオ読込み
	private void menuScenarioPartExe(int questId) {

		// Ids below 1000000 are read as demo scenes numbered from 100000, so 100003 gives
		// DemoSceneNo 3.
		if (questId < 1000000) {
			// デモシーン
			pressSound.play();

			// 設定保存-----------------------------------------------------
			DemoSceneNo = questId - 100000;
			// The return position is stored so the menu can come back to the same part and page.
			// commit() writes synchronously, before the scene changes.
			editor.putInt("DemoSceneNo", DemoSceneNo);
			// リターン位置登録
			editor.putInt("menuScenarioPartExeFlg", 1);
			editor.putInt("targetScenarioPartId", targetScenarioPartId);
			editor.putInt("listPageLog", listPageLog);
			editor.commit();
			//-----------------------------------------------------------------

			menuScenarioPartClose();
			menuBottomClose();
			topHeaderClose();
			this.hideAds1();// 広告非表示
			toScene = 5;
			this.sceneTransition();
		} else {

			String sql = null;
			// クエストロビー位置取得
			sql = "SELECT q.area_id, q.field_id, q.place_id FROM quest_m q WHERE q.quest_id="
					+ questId;
			logD(sql);
			Cursor cursor = null;
			try {
				cursor = db.rawQuery(sql, null);
				// When no row is found only an alert is shown and the menu stays open.
				if (cursor.moveToFirst()) {
					pressSound.play();
					menuScenarioPartClose();
					areaSelect = cursor.getInt(0);
					fieldSelect = cursor.getInt(1);
					placeSelect = cursor.getInt(2);
					questSelect = questId;

					// フィールド選択へ
					menuFieldOpen(false);
					// These flags are set after the field menu is opened and before the event skit
					// starts.
					eventLogExeFlg = true;
					menuScenarioPartExeFlg = 1;
					menuEventSkitOpen(0);

				} else {
					this.popAlert("データ取得エラー", "menuScenarioPartExe\n"
							+ "データ読み込みに失敗しました。\n" + "大変申し訳ありませんが、\n"
							+ "アプリを再起動してください。");
				}
			} finally {
				if (cursor != null)
					cursor.close();
			}
		}

	}

	// ヘルプメニュー表示
	private void menuHelpOpen() {
		menuMode = 52;
		this.menuBottomStart();
		this.headlineBoxOpen("ヘルプ", true);

		int j = 130;
		for (int i = 0; i < 5; i++) {
			buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite(
					"button/base.png", "button/baseP.png"));

			buttonList.get(i).setPosition(-500.0f, (float) j);
			if (i == 0) {
				// プレイマニュアル
				buttonList.get(i).setTag(101);
			} else if (i == 1) {
				// ユニットについて
				buttonList.get(i).setTag(102);
			} else if (i == 2) {
				// その他の情報
				buttonList.get(i).setTag(103);
			} else if (i == 3) {
				// ＢＧＭ一覧
				buttonList.get(i).setTag(104);
			} else if (i == 4) {
				// 戻る
				buttonList.get(i).setTag(51);
			}
			buttonList.get(i).setOnClickListener(this);
			attachChild(buttonList.get(i));
			registerTouchArea(buttonList.get(i));

			buttonList
					.get(i)
					.registerEntityModifier(
							new MoveModifier(0.4f, -500, 40,
									(float) j, (float) j));
			j = j + 64;
		}

		// Label y is 140 + i * 64, which is the button y of 130 + i * 64 plus 10.
		buttonListText[0] = new Text(-486.0f, 140, fontBlack, "ヘルプ：プレイマニュアル",
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity()
						.getVertexBufferObjectManager());
		buttonListText[1] = new Text(-486.0f, 204, fontBlack, "ヘルプ：ユニットについて",
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity()
						.getVertexBufferObjectManager());
		buttonListText[2] = new Text(-486.0f, 268, fontBlack, "ヘルプ：その他の情報",
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity()
						.getVertexBufferObjectManager());
		buttonListText[3] = new Text(-486.0f, 332, fontBlack, "ＢＧＭ一覧",
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity()
						.getVertexBufferObjectManager());
		buttonListText[4] = new Text(-486.0f, 396, fontBlack, "戻る",
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity()
						.getVertexBufferObjectManager());

		for (int i = 0; i < 5; i++) {
			attachChild(buttonListText[i]);
			buttonListText[i].registerEntityModifier(new MoveModifier(
					0.4f, -486, 54, 140 + i * 64,
					140 + i * 64));
		}

		if (buttonListMax < 5) {
			buttonListMax = 5;
		}

	}

	// ヘルプメニュー削除
	private void menuHelpClose() {
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		// Help opens no arrows or extra button, so only the five rows and the headline are
		// removed.
		for (int i = 0; i < 5; i++) {
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
		}
	}

}
