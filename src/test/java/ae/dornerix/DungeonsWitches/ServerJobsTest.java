/*
 * Runs the game against a GameServer started afresh for each test on its own temporary state
 * folder, and drives backup, restore, gift receipt, result upload, version check and AP recovery
 * through Player taps. Several tests close the server, or only its plain-HTTP listener, part-way
 * through, to reach the game's error boxes and to show which requests must go over https. The
 * server's reported version and clock come from system properties that a test sets and the
 * teardown clears. Server state outlives a close when the server is started again on the same
 * folder, and the gift and upload tests depend on that.
 */
package ae.dornerix.DungeonsWitches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import com.sun.net.httpserver.HttpServer;

import server.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The jobs that use the game's server, against the server stand-in (ports 80 and 443: run as root). */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
	private Path state;
	private GameServer server;

	@Before
	public void startServer() throws Exception {
		// A new folder per test means no backup account carries over, which is why each test's
		// first backup gets ID 10000001.
		state = Files.createTempDirectory("gameserver");
		server = GameServer.start(state);
	}

	@After
	public void stopServer() {
		server.close();
		// These properties steer the server's reported version and clock; clearing them keeps one
		// test's values out of the next.
		System.clearProperty("gameserver.lastVersion");
		System.clearProperty("gameserver.time");
	}

	/** Options → data → backup → yes; leaves the result on the screen. */
	private Player backupFromMenu(Player p) {
		return p.tap(51).tap(104).tap(101).tap(111).waitSeconds(1).tap(11);
	}

	/** Closes the server's plain-HTTP port 80, so that only requests over https reach it. */
	private void closePlainHttp() throws Exception {
		Field http = GameServer.class.getDeclaredField("http");
		http.setAccessible(true);
		((HttpServer) http.get(server)).stop(0);
	}

	/** The app's data is gone, as on another device's fresh install. */
	private Player reinstall(Player p) {
		// Deleting the database and clearing the preferences leaves nothing local; the returned
		// Player builds a new activity on that empty storage.
		p.activity().deleteDatabase("DungeonsWitches4.db");
		p.activity().getSharedPreferences("PrefrencesFile", 0).edit().clear().commit();
		return new Player();
	}

	@Test
	public void backupFromTheMenuAndTheTitleAndThePasswordUpdate() {
		Player p = backupFromMenu(new Player().toMenu());
		assertTrue(p.texts().toString(), p.shows("ID：10000001"));
		assertEquals(20, p.queryInt("SELECT num FROM user_item_t WHERE item_id=1"));
		assertEquals(10000001, p.queryInt("SELECT user_code FROM user_t"));
		p.tap(21).waitSeconds(1);
		assertEquals(MenuScene.class, p.scene().getClass());

		p.restart().waitSeconds(3);
		assertTrue(p.shows("ID：10000001"));
		p.tap(3).tap(21).waitSeconds(2).tap(13);
		assertTrue(p.texts().toString(), p.shows("パスワードを更新しました"));
		p.tap(21).waitSeconds(1).restart().waitSeconds(3).tap(3).tap(21).waitSeconds(2).tap(11);
		assertTrue(p.texts().toString(), p.shows("バックアップデータを更新しました"));
		assertFalse(p.shows("バックアップ特典"));
	}

	@Test
	public void restoreOnAnotherInstallFromTheMenuAndTheTitle() throws Exception {
		Player p = new Player().toMenu();
		p.exec("UPDATE user_t SET user_money=123456"); // as after some play
		p.exec("UPDATE user_unit_t SET lv=33 WHERE unit_id=1001");
		backupFromMenu(p);
		// (?s) lets .* cross line breaks, so the joined text list shrinks to the word after the
		// password label: "[..., パスワード：ab12cd, ...]" gives "ab12cd", because \w+ stops at the
		// comma.
		String pw = p.texts().toString().replaceAll("(?s).*パスワード：(\\w+).*", "$1");

		p = reinstall(p).toMenu();
		p.tap(51).tap(104).tap(102).tap(112).waitSeconds(1).tap(11);
		// Two dialogs come in turn, the first for the ID and the second for the password; the
		// wrong one must be refused.
		p.type("10000001").type("wrong1").waitSeconds(1.5f);
		assertTrue(p.texts().toString(), p.shows("IDおよびパスワードをご確認ください"));
		p.tap(2).restart().waitSeconds(3).tap(3).tap(22).waitSeconds(2).tap(11);
		// Cancelling the ID dialog on the title's route must end in the load-failure message
		// rather than a hang.
		ShadowDialog.getLatestDialog().cancel();
		p.idle();
		p.waitSeconds(0.1f);
		assertTrue(p.texts().toString(), p.shows("データロードに失敗しました"));
		p.tap(2).restart().waitSeconds(3).tap(3).tap(22).waitSeconds(2).tap(11);
		// Only the https listener is left, so the restore can succeed only if the ID and password
		// are sent over https.
		closePlainHttp(); // the ID and password go over https only
		p.type("10000001").type(pw).waitSeconds(1.5f);
		assertTrue(p.texts().toString(), p.shows("データロードが完了しました"));
		assertEquals(10000001, p.queryInt("SELECT user_code FROM user_t"));
		assertEquals(123456, p.queryInt("SELECT user_money FROM user_t"));
		assertEquals(33, p.queryInt("SELECT lv FROM user_unit_t WHERE unit_id=1001"));
		assertEquals(20, p.queryInt("SELECT num FROM user_item_t WHERE item_id=1"));
		// A restore must bring back the party names too, all 36 rows, not just the user row.
		assertEquals(36, p.queryInt("SELECT COUNT(*) FROM user_party_name_t"));
		p.tap(2).restart().waitSeconds(3).tap(1).waitSeconds(5);
		assertTrue(p.texts().toString(), p.shows("123,456"));
	}

	@Test
	public void giftReceipt() throws Exception {
		Player p = new Player().toMenu();
		p.tap(51).tap(92).tap(118).waitSeconds(1);
		assertTrue(p.texts().toString(), p.shows("バックアップIDが未設定です"));
		backupFromMenu(p.tap(1000).waitSeconds(3)).tap(21).waitSeconds(3);
		// With the server gone, the gift scene must show the communication error instead of
		// granting anything.
		server.close();
		p.tap(51).tap(92).tap(118).waitSeconds(1);
		assertTrue(p.texts().toString(), p.shows("通信エラーが発生しました"));
		p.tap(1000).waitSeconds(3);
		// Starting again on the same folder keeps the backup account made above, so the server
		// knows ID 10000001 for the gift.
		server = GameServer.start(state);
		closePlainHttp(); // the ID and password go over https only
		// stubs/server/gifts.txt: 10000001 has gift 1, the bundle 99999.
		p.tap(51).tap(92).tap(118).waitSeconds(1);
		assertTrue(p.texts().toString(), p.shows("上記の通り送付させて頂きました"));
		assertEquals(10, p.queryInt("SELECT num FROM user_item_t WHERE item_id=901"));
		assertEquals(300, p.queryInt("SELECT num FROM user_item_t WHERE item_id=202"));
		// A second receipt must find nothing left, so a gift is handed out only once.
		p.tap(1000).waitSeconds(3).tap(51).tap(92).tap(118).waitSeconds(1);
		assertTrue(p.texts().toString(), p.shows("配布アイテムはありませんでした"));
	}

	@Test
	public void versionCheckOnTheTitle() {
		// No toMenu here: a fresh install only gets past the title once, so that the next restarts
		// reach the version check.
		Player p = new Player().waitSeconds(3).tap(1).waitSeconds(5);
		System.setProperty("gameserver.lastVersion", "1.300.0");
		p.restart().waitSeconds(3).tap(1);
		assertTrue(p.texts().toString(), p.shows("最新Ver1.300.0が公開中です"));
		System.clearProperty("gameserver.lastVersion");
		p.restart().waitSeconds(3).tap(1);
		assertTrue(p.texts().toString(), p.shows("データロード中です"));
		assertFalse(p.shows("アプリ更新のお知らせ"));
	}

	@Test
	public void apRecoveryAndTheDailyBonus() {
		Player p = new Player().toMenu();
		System.setProperty("gameserver.time", "1790000000");
		p.tap(2001);
		assertTrue(p.texts().toString(), p.shows("初回ログインボーナス"));
		assertEquals(1000, p.queryInt("SELECT user_ap FROM user_t"));
		assertEquals(3, p.queryInt("SELECT num FROM user_item_t WHERE item_id=1"));
		assertEquals(110000, p.queryInt("SELECT user_money FROM user_t"));
		// One day plus 600 seconds is 87000 seconds, that is 1450 minutes, and AP must rise by the
		// same 1450, from 1000 to 2450.
		System.setProperty("gameserver.time", String.valueOf(1790000000 + 86400 + 600));
		p.tap(99999996).tap(2001);
		assertTrue(p.texts().toString(), p.shows("1,450分経過"));
		assertEquals(2450, p.queryInt("SELECT user_ap FROM user_t"));
		assertEquals(130000, p.queryInt("SELECT user_money FROM user_t"));
	}

	/**
	 * Two records joined by '$'; the screen shows the last one, whose "2:34" field the test looks
	 * for.
	 */
	private static final String RESULT = "B_11_0_4411104_3_2#1001_#100_50#1:00_3$B_11_0_4411206_9_3#1001_#900_80#2:34_9";

	@Test
	public void resultLogUploadAndItsErrorBox() throws Exception {
		Player p = backupFromMenu(new Player().toMenu()).tap(21).waitSeconds(1);
		// A challenge quest's result rows as the quest scene leaves them; the last '$' part is the one shown.
		p.exec("INSERT INTO user_battle_t VALUES (?, ?)", 11, RESULT);
		p.exec("INSERT INTO user_battle_t VALUES (?, ?)", 12, "log");
		p.restart().waitSeconds(3).tap(1).waitSeconds(5).tap(51).tap(104).tap(103);
		assertTrue(p.texts().toString(), p.shows("タイム：2:34"));
		// Closing the server makes the upload fail, and both result rows (ids 11 and 12) must stay
		// for a later try.
		server.close();
		p.tap(114);
		assertTrue(p.texts().toString(), p.shows("エラーが発生したため"));
		assertEquals(2, p.queryInt("SELECT COUNT(*) FROM user_battle_t WHERE user_battle_id>=10"));
		p.tap(99999995);
		assertTrue(p.texts().toString(), p.shows("データ管理"));
		server = GameServer.start(state);
		closePlainHttp(); // the ID and password go over https only
		// The upload now works over https; afterwards the view code sits in the preferences and on
		// the screen, and the rows are deleted.
		p.tap(104).tap(103).tap(114);
		assertTrue(p.texts().toString(), p.shows("戦績を記録しました"));
		String code = p.activity().getSharedPreferences("PrefrencesFile", 0).getString("viewCode", "");
		// The view code saved in the preferences must have 8 characters and match the one the
		// screen shows.
		assertEquals(8, code.length());
		assertTrue(p.shows("検索用ユーザーコード：" + code));
		assertEquals(0, p.queryInt("SELECT COUNT(*) FROM user_battle_t WHERE user_battle_id>=10"));
	}
}
