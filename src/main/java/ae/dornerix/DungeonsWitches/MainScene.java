/*
 * Runs one battle quest against DungeonsWitches4.db, opened through SQLCipher with a key. init
 * decides which quest to play, either resuming the snapshot in user_battle_t row 1 or starting
 * fresh, then loads quest, wave, party and enemy data and draws the screen. Each tap on the turn
 * button runs battleTurn, which resolves attacks, advances waves and saves the snapshot again
 * before redrawing. Clearing the last wave goes through questClear, and a wipe or retreat goes
 * through questEnd; both reset the snapshot with faintSave and show a result box whose button
 * releases resources and switches to MenuScene on the update thread. While the exit dialog is
 * open, it takes every click.
 */
package ae.dornerix.DungeonsWitches;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

import net.sqlcipher.database.SQLiteDatabase;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.util.HorizontalAlign;

/**
 * Quest scene. It plays the battle quest in progress (user_t.user_quest_id at user_difficult, party
 * and training rate from the preferences; after demo 1, before any quest, and in the Prologue's
 * replay from the scenario log, the opening battle) wave by wave from quest_enemy_m, one turn per
 * tap, and writes the result before going back to MenuScene.
 * While it runs, user_battle_t row 1 holds its state:
 * questId_diff_partyNo_trainingRate_wave_turn_startMillis#unit hp_..#enemy hp_..
 * Button tags: 1 next turn, 2 retreat, 3 back to the menu, 99999999/99999998 exit dialog yes/no.
 */
public class MainScene extends KeyListenScene implements ButtonSprite.OnClickListener {

	private final float FONT_SIZE = 24;
	private final int FIGHT_TAG = 1;
	private final int RETREAT_TAG = 2;
	private final int RESULT_TAG = 3;
	/**
	 * Besides tagging the exit dialog buttons, both values are reused as z-indices in
	 * endConfirmOpen, which puts No (given GAME_END_OK) above OK (given GAME_END_NG).
	 */
	private final int GAME_END_OK = 99999999;
	private final int GAME_END_NG = 99999998;

	/**
	 * Opened in the constructor; closed in free or on exit, and set to null by destroy on the
	 * update thread.
	 */
	private SQLiteDatabase db = null;
	private SharedPreferences pre;
	/**
	 * Used only for the random-drop rolls in questClear.
	 */
	private Random rnd = new Random();

	/**
	 * These four defaults are overwritten from the preferences in init.
	 */
	private int bgmFlg = 1;
	private int bgmVolume = 100;
	private int soundFlg = 1;
	private int soundVolume = 100;

	//----クエスト情報
	private int questId, questType, userDifficult, partyNo, trainingRate, userDemoNo;
	private int areaId, fieldId, placeId, needAp, prize, bgmNo;
	private String questName = "";
	/**
	 * Index into waveList, not a wave value; once it equals waveList.size() the last wave is
	 * beaten.
	 */
	private int waveNo = 0;
	/**
	 * Counts turns over the whole quest and is never reset between waves.
	 */
	private int turnNo = 0;
	/**
	 * Saved in the snapshot, so a resumed quest keeps its first start time for the clear record.
	 */
	private long startTime;
	/**
	 * Distinct wave values in ascending order, so the wave numbers in quest_enemy_m need not be
	 * contiguous.
	 */
	private ArrayList<Integer> waveList = new ArrayList<Integer>();
	// 味方・敵のステータス {hp, 最大hp, atk, def, spd, ユニットID／敵Lv}
	private ArrayList<int[]> unitList = new ArrayList<int[]>();
	/**
	 * Parallel to unitList by index; enemyName does the same for enemyList.
	 */
	private ArrayList<String> unitName = new ArrayList<String>();
	private ArrayList<int[]> enemyList = new ArrayList<int[]>();
	private ArrayList<String> enemyName = new ArrayList<String>();
	/**
	 * Attack log of the last turn only; battleShow shows at most its last eight lines.
	 */
	private String logStr = "";
	/**
	 * Once true, the turn and retreat taps are ignored in onClick.
	 */
	private boolean battleEndFlg = false;
	// シナリオのプロローグ再生（メニューが設定menuScenarioPartExeFlgを立てる）：オープニング戦闘を遊び直すだけで、ユーザーのデータは変えない
	private boolean replayFlg = false;

	//----画面関係
	private Sprite bgImg;
	private Text headText, unitText, enemyText, logText, fightText, resultText;
	private Sprite informationBox;
	private ButtonSprite buttonFight, buttonRetreat, buttonResult;
	private Text endText;
	private Sprite endBox;
	private ButtonSprite endNg, endOk;
	/**
	 * While true, onClick handles only the two exit-dialog tags.
	 */
	private boolean endConfirmFlg = false;
	/**
	 * Stays true after the dialog closes, because endBox and endText still exist and destroy must
	 * dispose of them.
	 */
	private boolean endDisplayFlg = false;

	//----音関係
	private Music bgmPlay;
	/**
	 * These sound fields have no initializers because prepareSoundAndMusic assigns them during the
	 * superclass constructor, before field initializers run; an initializer would overwrite them.
	 */
	private Sound buttonPressedSound;
	private Sound buttonCanceledSound;
	private Sound StartPressedSound;

	private Font fontWhite;
	ITexture droidFontTexture1;

	public MainScene(MultiSceneActivity cBase) {
		super(cBase);
		// The native SQLCipher libraries must be loaded before any database is opened.
		SQLiteDatabase.loadLibs(cBase);
		File databaseFile = cBase.getDatabasePath("DungeonsWitches4.db");
		db = SQLiteDatabase.openOrCreateDatabase(databaseFile, "YOUR_DATABASE_KEY", null);
		// Runs after the database is open, because init starts with queries.
		init();
	}

	@Override
	public void init() {
		pre = getBaseActivity().getSharedPreferences("PrefrencesFile", Context.MODE_PRIVATE);
		bgmFlg = pre.getInt("bgmFlg", 1);
		bgmVolume = pre.getInt("bgmVolume", 100);
		soundFlg = pre.getInt("soundFlg", 1);
		soundVolume = pre.getInt("soundVolume", 100);
		// Value 1 marks a scenario replay, which skips writing the quest choice and the rewards.
		replayFlg = pre.getInt("menuScenarioPartExeFlg", 0) == 1;
		// Maps the setting to 0..1, so soundVolume 60 with soundFlg 1 gives 0.6; any other flag
		// value mutes the sound.
		float soundVolumeFloat = (soundFlg == 1) ? (float)soundVolume/(float)100 : 0;
		buttonPressedSound.setVolume(soundVolumeFloat);
		buttonCanceledSound.setVolume(soundVolumeFloat);
		StartPressedSound.setVolume(soundVolumeFloat);

		droidFontTexture1 = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		fontWhite = FontFactory.create(getBaseActivity().getFontManager(), droidFontTexture1, getBaseActivity().getResourceUtil().getTypeface(), FONT_SIZE, true, Color.rgb(255, 255, 255));
		fontWhite.load();

		//----進行中クエストの読み込み（行1が"NULL"以外なら再開）
		String state = "NULL";
		Cursor c = null;
		try {
			// If user_t has no row, questId, userDifficult and userDemoNo keep their default 0.
			c = db.rawQuery("SELECT u.user_quest_id, u.user_difficult, u.user_demo_no FROM user_t u", null);
			if (c.moveToFirst()) {
				questId = c.getInt(0);
				userDifficult = c.getInt(1);
				userDemoNo = c.getInt(2);
			}
			// Closed here before c is reused; the finally block closes only the cursor that was
			// opened last.
			c.close();
			c = db.rawQuery("SELECT u.data FROM user_battle_t u WHERE u.user_battle_id=1", null);
			if (c.moveToFirst()) {
				state = c.getString(0);
			}
		} finally {
			if (c != null) c.close();
		}
		// The limit -1 keeps trailing empty parts: a snapshot with no enemies, like
		// 1101_2_11_0_0_3_12345#40_0_#, still splits into three parts, so stateStr[2] exists.
		String[] stateStr = state.split("#", -1);
		String[] stateHead = stateStr[0].split("_");
		if (state.equals("NULL")) {
			// A fresh quest takes party 11 and training rate 0 when the preferences hold none.
			partyNo = pre.getInt("partyNo", 11);
			trainingRate = pre.getInt("trainingRate", 0);
			startTime = System.currentTimeMillis();
			// オープニング戦闘（デモ1の後、まだクエストなし、またはプロローグ再生）：最小IDのバトルクエスト（種別20未満）
			if (replayFlg || userDemoNo <= 1 && questId == 0) {
				try {
					c = db.rawQuery("SELECT q.quest_id FROM quest_m q WHERE q.quest_type<20 ORDER BY q.quest_id ASC", null);
					if (c.moveToFirst()) questId = c.getInt(0);
				} finally {
					if (c != null) c.close();
				}
				// Outside a replay, the chosen quest is recorded in user_t with status 2; a replay
				// leaves user_t untouched.
				if (!replayFlg) db.execSQL("UPDATE user_t SET user_quest_id=?, user_quest_status=2", new Object[]{questId});
			}
		} else {
			// The snapshot head overrides the user_t values read above, including the difficulty,
			// in the order that saveState writes them.
			questId = Integer.parseInt(stateHead[0]);
			userDifficult = Integer.parseInt(stateHead[1]);
			partyNo = Integer.parseInt(stateHead[2]);
			trainingRate = Integer.parseInt(stateHead[3]);
			waveNo = Integer.parseInt(stateHead[4]);
			turnNo = Integer.parseInt(stateHead[5]);
			startTime = Long.parseLong(stateHead[6]);
		}

		try {
			// The LEFT OUTER JOIN keeps the quest row even when quest_battle_m has no entry for
			// it.
			c = db.rawQuery("SELECT q.quest_name, q.quest_type, q.area_id, q.field_id, q.place_id, qb.need_ap, qb.prize, qb.bgm FROM quest_m q LEFT OUTER JOIN quest_battle_m qb ON q.quest_id=qb.quest_id WHERE q.quest_id=?", new String[]{"" + questId});
			if (c.moveToFirst()) {
				questName = c.getString(0);
				questType = c.getInt(1);
				areaId = c.getInt(2);
				fieldId = c.getInt(3);
				placeId = c.getInt(4);
				needAp = c.getInt(5);
				prize = c.getInt(6);
				bgmNo = c.getInt(7);
			}
			c.close();
			c = db.rawQuery("SELECT DISTINCT qe.wave FROM quest_enemy_m qe WHERE qe.quest_id=? ORDER BY qe.wave ASC", new String[]{"" + questId});
			while (c.moveToNext()) waveList.add(c.getInt(0));
			c.close();
			c = db.rawQuery("SELECT u.unit_id, u.name, u.hp, u.atk, u.def, u.spd FROM user_party_t p, user_unit_t u WHERE p.unit_id=u.unit_id AND p.party_no=? ORDER BY p.sort_no ASC", new String[]{"" + partyNo});
			while (c.moveToNext()) {
				// HP is read twice, as current and as maximum, filling the layout {hp, max hp,
				// atk, def, spd, unit id}.
				unitList.add(new int[]{c.getInt(2), c.getInt(2), c.getInt(3), c.getInt(4), c.getInt(5), c.getInt(0)});
				unitName.add(c.getString(1));
			}
		} finally {
			if (c != null) c.close();
		}
		// Runs before the HP restore below, because it rebuilds enemyList; a fresh quest also
		// needs filled lists before saveState.
		waveOpen();
		if (state.equals("NULL")) {
			saveState();
		} else {
			// Only current HP is restored, by position in the order saveState wrote it; maximum HP
			// and other stats come fresh from the tables.
			String[] hp = stateStr[1].split("_");
			for (int i = 0; i < unitList.size(); i++) unitList.get(i)[0] = Integer.parseInt(hp[i]);
			hp = stateStr[2].split("_");
			for (int i = 0; i < enemyList.size(); i++) enemyList.get(i)[0] = Integer.parseInt(hp[i]);
		}

		//----画面
		bgImg = getBaseActivity().getResourceUtil().getSprite(replayFlg || userDemoNo <= 1 ? "bg/demo/d01.png" : "bg/initial.png");
		bgImg.setPosition(0, 0);
		attachChild(bgImg);
		// Each button is centred, tagged and registered as a touch area by buttonOpen.
		buttonFight = buttonOpen("button/base.png", "button/baseP.png", 780, FIGHT_TAG);
		fightText = new Text(buttonFight.getX() + 40, 800, fontWhite, "次のターン", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(fightText);
		buttonRetreat = buttonOpen("button/stop.png", "button/stopP.png", 870, RETREAT_TAG);
		// Both exit buttons start at y 960, the bottom edge of the 960-high camera, until
		// endConfirmOpen moves them up.
		endNg = buttonOpen("button/informationNg.png", "button/informationNgP.png", 960, GAME_END_NG);
		endOk = buttonOpen("button/informationYes.png", "button/informationYesP.png", 960, GAME_END_OK);
		battleShow();

		try {
			// The track comes from bgmNo, so bgm 5 loads music/5.mp3; if loading fails bgmPlay
			// stays null, which destroy checks for.
			bgmPlay = MusicFactory.createMusicFromAsset(getBaseActivity().getMusicManager(), getBaseActivity(), "music/" + bgmNo + ".mp3");
			bgmPlay.setVolume((bgmFlg == 1) ? (float)bgmVolume/(float)100 : 0);
			bgmPlay.setLooping(true);
			bgmPlay.play();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void prepareSoundAndMusic() {
		// Runs inside the KeyListenScene constructor before init; if one asset fails, the sounds
		// after it in this block are not created.
		try {
			buttonPressedSound = SoundFactory.createSoundFromAsset(getBaseActivity().getSoundManager(), getBaseActivity(), "sound/MaouSystem49.ogg");
			buttonCanceledSound = SoundFactory.createSoundFromAsset(getBaseActivity().getSoundManager(), getBaseActivity(), "sound/MaouSystem43.ogg");
			StartPressedSound = SoundFactory.createSoundFromAsset(getBaseActivity().getSoundManager(), getBaseActivity(), "sound/TamDecisionStart.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent q) {
		// Only opens the dialog while it is not already showing.
		if (q.getAction() == KeyEvent.ACTION_DOWN && q.getKeyCode() == KeyEvent.KEYCODE_BACK && endConfirmFlg == false) {
			endConfirmOpen();
		}
		return false;
	}

	@Override
	public void onClick(ButtonSprite tPButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		int buttonNo = tPButtonSprite.getTag();
		logD("MainScene_onClick:" + buttonNo);
		// With the dialog open, any tag other than the two dialog buttons does nothing.
		if (endConfirmFlg == true) {
			if (buttonNo == GAME_END_OK) {
				ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
				db.close();
				getBaseActivity().finish();
			} else if (buttonNo == GAME_END_NG) {
				// No hides the dialog by moving the buttons back to y 960; they stay attached and
				// registered.
				buttonCanceledSound.play();
				endBox.detachSelf();
				endText.detachSelf();
				placeToCenterX(endNg, 960);
				placeToCenterX(endOk, 960);
				endConfirmFlg = false;
			}
		} else if (buttonNo == FIGHT_TAG && battleEndFlg == false) {
			buttonPressedSound.play();
			battleTurn();
		} else if (buttonNo == RETREAT_TAG && battleEndFlg == false) {
			buttonCanceledSound.play();
			questEnd("撤退しました。");
		} else if (buttonNo == RESULT_TAG) {
			StartPressedSound.play();
			// Unregistering first keeps a further tap on the result button from running free and
			// destroy again.
			unregisterTouchArea(buttonResult);
			free();
			destroy();
		}
	}

	/// 現在の波の敵を読み込む。Lvは難易度で増減（2:そのまま）し、ステータスはユニットと同じ式（HPのみ半分）で算出
	private void waveOpen() {
		enemyList.clear();
		enemyName.clear();
		// Past the last wave, or in a quest with no waves, both enemy lists stay empty.
		if (waveList.size() <= waveNo) return;
		Cursor c = null;
		try {
			c = db.rawQuery("SELECT e.name, e.lv, e.hp, e.atk, e.def, e.spd, qe.num FROM quest_enemy_m qe LEFT OUTER JOIN enemy_m e ON qe.enemy_id=e.enemy_id WHERE qe.quest_id=? AND qe.wave=? ORDER BY qe.line ASC, qe.quest_enemy_id ASC", new String[]{"" + questId, "" + waveList.get(waveNo)});
			while (c.moveToNext()) {
				// Example at difficulty 2: base lv 10 gives lv 10, so base hp 30 gives 150, atk 40
				// gives 40*10/50+20 = 28, and spd 20 gives 20+10*20/100 = 22.
				int lv = enemyLv(c.getInt(1));
				// qe.num copies of the same enemy are added, each with its own array.
				for (int i = 0; i < c.getInt(6); i++) {
					enemyList.add(new int[]{c.getInt(2) * lv / 2, c.getInt(2) * lv / 2, c.getInt(3) * lv / 50 + 20, c.getInt(4) * lv / 50 + 20, c.getInt(5) + lv * c.getInt(5) / 100, lv});
					enemyName.add(c.getString(0));
				}
			}
		} finally {
			if (c != null) c.close();
		}
	}

	private int enemyLv(int lv) {
		// Scales by (2+difficulty)/4 with integer division and a floor of 1: lv 3 at difficulty 0
		// gives 1, lv 10 at difficulty 4 gives 15.
		return Math.max(1, lv * (2 + userDifficult) / 4);
	}

	/// 1ターン：生存者が素早さ順（同値は味方が先）に先頭の相手へ攻撃する。ダメージ＝攻撃×2－防御（最低1）
	private void battleTurn() {
		turnNo++;
		StringBuilder log = new StringBuilder();
		// The list holds the same arrays as unitList and enemyList, so HP changes made through a
		// target show in both.
		ArrayList<int[]> order = new ArrayList<int[]>(unitList);
		order.addAll(enemyList);
		// Collections.sort is stable, and the units are added first, so on equal speed a unit acts
		// before an enemy.
		Collections.sort(order, new Comparator<int[]>() {
			@Override
			public int compare(int[] a, int[] b) {
				return b[4] - a[4];
			}
		});
		for (int[] actor : order) {
			// int[] equality is by reference, so contains finds the side that owns this exact
			// array.
			boolean unitFlg = unitList.contains(actor);
			int[] target = firstAlive(unitFlg ? enemyList : unitList);
			// An actor knocked out earlier in the same turn, or one with no living opponent, is
			// skipped.
			if (actor[0] <= 0 || target == null) continue;
			// Example: atk 28 against def 30 gives 56-30 = 26; a negative result is raised to 1.
			int damage = Math.max(1, actor[2] * 2 - target[3]);
			target[0] = Math.max(0, target[0] - damage);
			log.append(unitFlg ? unitName.get(unitList.indexOf(actor)) : enemyName.get(enemyList.indexOf(actor)));
			log.append("→").append(unitFlg ? enemyName.get(enemyList.indexOf(target)) : unitName.get(unitList.indexOf(target)));
			log.append("：").append(damage).append(target[0] == 0 ? "（撃破）\n" : "\n");
		}
		logStr = log.toString();
		// Enemies are checked first, so a turn that fells both sides counts as a won wave. With
		// waveList [1,2], waveNo 0 becomes 1 and wave 2 is loaded; from 1 it becomes 2 and
		// questClear runs.
		if (firstAlive(enemyList) == null) {
			waveNo++;
			if (waveList.size() <= waveNo) {
				questClear();
				return;
			}
			waveOpen();
			logStr += "第" + (waveNo + 1) + "波の敵が現れた！";
		} else if (firstAlive(unitList) == null) {
			questEnd("全滅しました。");
			return;
		}
		// Every turn that does not end the quest saves the snapshot again.
		saveState();
		battleShow();
	}

	/**
	 * Returns the first member with HP above 0, or null when every member is down or the list is
	 * empty.
	 */
	private int[] firstAlive(ArrayList<int[]> list) {
		for (int[] s : list) {
			if (0 < s[0]) return s;
		}
		return null;
	}

	private void saveState() {
		StringBuilder sb = new StringBuilder();
		// Example: quest 1101, difficulty 2, party 11, rate 0, wave 0, turn 3, start 12345, unit
		// HP 40 and 0, enemy HP 12 gives 1101_2_11_0_0_3_12345#40_0_#12_.
		sb.append(questId).append("_").append(userDifficult).append("_").append(partyNo).append("_").append(trainingRate);
		sb.append("_").append(waveNo).append("_").append(turnNo).append("_").append(startTime).append("#");
		for (int[] s : unitList) sb.append(s[0]).append("_");
		sb.append("#");
		for (int[] s : enemyList) sb.append(s[0]).append("_");
		// INSERT OR REPLACE creates row 1 on the first save, and later saves overwrite it.
		db.execSQL("INSERT OR REPLACE INTO user_battle_t (user_battle_id, data) VALUES (1, ?)", new Object[]{sb.toString()});
	}

	private void battleShow() {
		if (headText != null) {
			headText.detachSelf();
			unitText.detachSelf();
			enemyText.detachSelf();
			logText.detachSelf();
		}
		// Math.min keeps the counter at 3/3 instead of 4/3 when the result screen redraws after
		// the last wave.
		headText = textOpen(16, 12, questName + "\n第" + Math.min(waveNo + 1, waveList.size()) + "／" + waveList.size() + "波　ターン" + turnNo);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < unitList.size(); i++) {
			sb.append(unitName.get(i)).append("　HP ").append(unitList.get(i)[0]).append("／").append(unitList.get(i)[1]).append("\n");
		}
		unitText = textOpen(16, 90, sb.toString());
		sb.setLength(0);
		for (int i = 0; i < enemyList.size(); i++) {
			sb.append(enemyName.get(i)).append(" Lv").append(enemyList.get(i)[5]).append("　HP ").append(enemyList.get(i)[0]).append("／").append(enemyList.get(i)[1]).append("\n");
		}
		enemyText = textOpen(16, 260, sb.toString());
		String[] lines = logStr.split("\n");
		sb.setLength(0);
		// With 12 log lines, i runs from 4 to 11, showing the last eight.
		for (int i = Math.max(0, lines.length - 8); i < lines.length; i++) sb.append(lines[i]).append("\n");
		logText = textOpen(16, 520, sb.toString());
	}

	/// クリア：AP消費、クリア記録（難易度2～4）、金貨と経験値、ランダムドロップ、戦績行（10～99）
	private void questClear() {
		// A replay writes no reward, AP or record; questEnd still runs faintSave, which resets row
		// 1 and marks fallen units in type-14 quests.
		if (replayFlg) {
			questEnd("クエストクリア！");
			return;
		}
		int exp = 0;
		long money = prize;
		StringBuilder sb = new StringBuilder("クエストクリア！\n\n");
		Cursor c = null;
		// All reward writes share one transaction, so an SQLException rolls them back together,
		// but the result box still opens.
		db.beginTransaction();
		try {
			// Experience sums over every wave of the quest: enemy lv cubed times its count, so two
			// enemies at lv 10 give 2000.
			c = db.rawQuery("SELECT e.lv, qe.num FROM quest_enemy_m qe LEFT OUTER JOIN enemy_m e ON qe.enemy_id=e.enemy_id WHERE qe.quest_id=?", new String[]{"" + questId});
			while (c.moveToNext()) {
				int lv = enemyLv(c.getInt(0));
				exp += lv * lv * lv * c.getInt(1);
			}
			c.close();
			// A non-zero training rate multiplies experience, and the AP cost below uses max(1,
			// rate): needAp 5 at rate 3 costs 15, with AP floored at 0.
			if (trainingRate != 0) exp = exp * trainingRate;
			db.execSQL("UPDATE user_t SET user_ap=MAX(0, user_ap-?)", new Object[]{(long)needAp * Math.max(1, trainingRate)});
			// Keeps the best difficulty cleared, at least 2: a record of 3 cleared again at 1
			// stays max(2, 3) = 3.
			db.execSQL("INSERT OR REPLACE INTO user_quest_t (quest_id, diff) VALUES (?, MAX(?, IFNULL((SELECT diff FROM user_quest_t WHERE quest_id=?), 0)))", new Object[]{questId, Math.max(2, userDifficult), questId});
			// Both SET expressions see the old user_money, so 999,999,900 plus a prize of 300 adds
			// 1 to user_etc_6 and leaves 200.
			db.execSQL("UPDATE user_t SET user_etc_6=user_etc_6+(user_money+?)/1000000000, user_money=(user_money+?)%1000000000", new Object[]{money, money});
			sb.append("金貨：").append(money).append("Ｇ\n経験値：").append(exp).append("\n");
			StringBuilder units = new StringBuilder();
			for (int[] s : unitList) {
				// Every party member gets the full experience, including fallen ones.
				db.execSQL("UPDATE user_unit_t SET exp=exp+? WHERE unit_id=?", new Object[]{exp, s[5]});
				c = db.rawQuery("SELECT u.lv, u.max_lv, u.exp FROM user_unit_t u WHERE u.unit_id=?", new String[]{"" + s[5]});
				if (c.moveToFirst()) {
					// Example: lv 5 with 2600 experience rises to 6, since 6^3*12 = 2592 fits, and
					// stops because 7^3*12 = 4116 does not.
					int lv = c.getInt(0);
					// 次Lvの必要経験値は (lv+1)^3*12、最大Lvまで
					while (lv < c.getInt(1) && (long)(lv + 1) * (lv + 1) * (lv + 1) * 12 <= c.getLong(2)) lv++;
					db.execSQL("UPDATE user_unit_t SET lv=? WHERE unit_id=?", new Object[]{lv, s[5]});
				}
				c.close();
				units.append(s[5]).append("_");
			}
			// 出現確率は10000分率
			c = db.rawQuery("SELECT r.lot, r.prize, r.num, i.name FROM random_drop_m r LEFT OUTER JOIN item_m i ON r.prize=i.item_id WHERE r.area_id=? AND r.field_id=? AND r.place_id=?", new String[]{"" + areaId, "" + fieldId, "" + placeId});
			while (c.moveToNext()) {
				// lot is out of 10000, so a lot of 2500 drops with about 25% chance.
				if (rnd.nextInt(10000) < c.getInt(0)) {
					// Creates a zero row when the item is new, so the UPDATE below always has a
					// row to add to.
					db.execSQL("INSERT OR IGNORE INTO user_item_t VALUES (?, 0, 0)", new Object[]{c.getInt(1)});
					db.execSQL("UPDATE user_item_t SET num=num+? WHERE item_id=?", new Object[]{c.getInt(2), c.getInt(1)});
					sb.append("獲得：").append(c.getString(3)).append("×").append(c.getInt(2)).append("\n");
				}
			}
			long second = (System.currentTimeMillis() - startTime) / 1000;
			// 戦績：先頭の項目の[3]がクエストID、[5]が難易度、4つ目の項目がタイム
			String result = "B_" + partyNo + "_" + trainingRate + "_" + questId + "_" + turnNo + "_" + userDifficult + "#" + units + "#" + money + "_" + exp + "#" + String.format("%d:%02d", second / 60, second % 60) + "_" + turnNo;
			// Row 11 gets the clear record; its time is minutes and zero-padded seconds, so 125
			// seconds is written as 2:05.
			db.execSQL("INSERT OR REPLACE INTO user_battle_t (user_battle_id, data) VALUES (11, ?)", new Object[]{result});
			// Runs inside the same transaction, so the snapshot reset commits or rolls back with
			// the rewards.
			faintSave();
			// オープニング戦闘の後はメニューのチュートリアルへ、チュートリアルの戦闘（21未満）の後は次の解説へ
			if (userDemoNo <= 1) db.execSQL("UPDATE user_t SET user_demo_no=?", new Object[]{1L});
			else if (userDemoNo < 21) db.execSQL("UPDATE user_t SET user_demo_no=?", new Object[]{21L});
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			if (c != null) c.close();
			db.endTransaction();
		}
		resultOpen(sb.toString());
	}

	/// 行1を"NULL"に戻す。連続クエスト（種別14）では倒れたユニットをetc_2=1にし、メニューに中止ボタン（user_etc_5=14）を出す
	private void faintSave() {
		for (int[] s : unitList) {
			// Only quest type 14 marks fallen units; user_etc_5 is set once per fallen unit,
			// always to the same value.
			if (questType == 14 && s[0] <= 0) {
				db.execSQL("UPDATE user_unit_t SET etc_2=1 WHERE unit_id=?", new Object[]{s[5]});
				db.execSQL("UPDATE user_t SET user_etc_5=14");
			}
		}
		// The string NULL is what init checks to start a fresh quest next time.
		db.execSQL("UPDATE user_battle_t SET data=? WHERE user_battle_id=1", new Object[]{"NULL"});
	}

	/// 全滅・撤退：APとクリア記録はそのまま
	private void questEnd(String message) {
		db.beginTransaction();
		try {
			// A wipe or retreat only resets the snapshot (and fallen units); AP, rewards and the
			// clear record are not touched.
			faintSave();
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
		resultOpen(message);
	}

	private void resultOpen(String message) {
		// Set before redrawing so that no more turn or retreat taps are handled.
		battleEndFlg = true;
		battleShow();
		buttonFight.detachSelf();
		// Unregistering the touch areas keeps the detached buttons from still receiving taps.
		unregisterTouchArea(buttonFight);
		fightText.detachSelf();
		buttonRetreat.detachSelf();
		unregisterTouchArea(buttonRetreat);
		informationBox = getBaseActivity().getResourceUtil().getSprite("bg/information.png");
		placeToCenterX(informationBox, 300);
		attachChild(informationBox);
		resultText = textOpen(60, 330, message);
		buttonResult = buttonOpen("button/informationOk.png", "button/informationOkP.png", 650, RESULT_TAG);
	}

	private Text textOpen(float x, float y, String str) {
		Text text = new Text(x, y, fontWhite, str, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(text);
		return text;
	}

	private ButtonSprite buttonOpen(String normalImageAddres, String selectImageAddres, int posY, int buttonTag) {
		ButtonSprite button = getBaseActivity().getResourceUtil().getButtonSprite(normalImageAddres, selectImageAddres);
		placeToCenterX(button, posY);
		button.setTag(buttonTag);
		button.setOnClickListener(this);
		attachChild(button);
		registerTouchArea(button);
		return button;
	}

	private void endConfirmOpen() {
		endConfirmFlg = true;
		endDisplayFlg = true;
		endBox = getBaseActivity().getResourceUtil().getSprite("bg/informationW.png");
		placeToCenterX(endBox, 30);
		attachChild(endBox);
		// The OK and No buttons move up from y 960 to 650 and 750 inside the box.
		endText = textOpen(50, 50, "アプリを終了します。\nよろしいですか？");
		placeToCenterX(endOk, 650);
		endOk.setZIndex(GAME_END_NG);
		placeToCenterX(endNg, 750);
		endNg.setZIndex(GAME_END_OK);
		// sortChildren applies the z-indices, so both buttons draw above the box and its text.
		sortChildren();
	}

	private void free() {
		pre = null;
		// The database is closed here, and destroy then sets the field to null on the update
		// thread.
		db.close();
		clearEntityModifiers();
	}

	/// 保持情報を破棄し、メニューへ移行
	private void destroy() {
		try {
			// Disposal and the scene switch are posted to the engine's update thread instead of
			// running in the click handler.
			getBaseActivity().runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					if (bgmPlay != null) {
						bgmPlay.stop();
						bgmPlay.release();
						bgmPlay = null;
					}
					buttonPressedSound.release();
					buttonPressedSound = null;
					buttonCanceledSound.release();
					buttonCanceledSound = null;
					StartPressedSound.release();
					StartPressedSound = null;
					droidFontTexture1.unload();
					droidFontTexture1 = null;
					fontWhite.unload();
					fontWhite = null;
					bgImg.dispose();
					headText.dispose();
					unitText.dispose();
					enemyText.dispose();
					logText.dispose();
					fightText.dispose();
					// resultText, informationBox and buttonResult exist here, because destroy is
					// reached only through the result button that resultOpen creates.
					resultText.dispose();
					informationBox.dispose();
					buttonFight.dispose();
					buttonRetreat.dispose();
					buttonResult.dispose();
					if (endDisplayFlg == true) {
						endBox.dispose();
						endText.dispose();
					}
					endNg.dispose();
					endOk.dispose();
					getBaseActivity().getSoundManager().releasePool();
					db = null;
					ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
					// The menu scene replaces this one and is added to the activity's scene list.
					KeyListenScene mScene = new MenuScene(getBaseActivity());
					getBaseActivity().getEngine().setScene(mScene);
					getBaseActivity().appendScene(mScene);
				}
			});
		} catch (Exception ex) {
			logD("Error:" + ex.toString());
		}
	}

	private void logD(final String logString) {
		Log.d("Debug", logString);
	}
}
