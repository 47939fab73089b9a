package ae.dornerix.DungeonsWitches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainSceneTest {
	/** A user with party 11 (units 1001, 1002) at difficulty 3 on quest 9000001: one wave of two enemies of the given hp and atk. */
	private Player questStart(int enemyHp, int enemyAtk) {
		Player p = new Player();
		p.activity().getSharedPreferences("PrefrencesFile", Context.MODE_PRIVATE).edit().putInt("partyNo", 11).putInt("trainingRate", 0).putInt("dbRev", 758).commit();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(p.activity().getDatabasePath("DungeonsWitches4.db"), "", null);
		new Database(p.activity()).unitDataSet(db);
		new DataSet(p.activity()).masterInitialize(db);
		db.execSQL("UPDATE user_t SET user_quest_id=9000001, user_difficult=3, user_demo_no=100, user_ap=500, user_money=100");
		db.execSQL("INSERT INTO user_unit_t VALUES (1001, 'ア', 99, 10, 12000, 3000, 0, 300, 50, 90, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1)");
		db.execSQL("INSERT INTO user_unit_t VALUES (1002, 'イ', 99, 10, 12000, 3000, 0, 300, 50, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1)");
		db.execSQL("INSERT INTO user_battle_t VALUES (1, 'NULL')");
		db.execSQL("INSERT INTO quest_m (quest_id, area_id, field_id, place_id, quest_type, quest_name) VALUES (9000001, 44, 11, 1, 1, 'テスト')");
		db.execSQL("INSERT INTO quest_battle_m (quest_id, need_ap, bgm, prize) VALUES (9000001, 10, 1, 50)");
		db.execSQL("INSERT INTO enemy_m (enemy_id, name, lv, hp, atk, def, spd) VALUES (9001, 'スライム', 8, " + enemyHp + ", " + enemyAtk + ", 50, 50)");
		db.execSQL("INSERT INTO quest_enemy_m VALUES (1, 9000001, 9001, 1, 2, 1)");
		db.execSQL("INSERT INTO random_drop_m VALUES (44, 11, 1, 10000, 301, 2)");
		db.close();
		MainScene scene = new MainScene(p.activity());
		p.activity().getEngine().setScene(scene);
		return p;
	}

	private String battleRow(Player p, int id) {
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(p.activity().getDatabasePath("DungeonsWitches4.db"), "", null);
		Cursor c = db.rawQuery("SELECT data FROM user_battle_t WHERE user_battle_id=" + id, null);
		String data = c.moveToFirst() ? c.getString(0) : null;
		c.close();
		db.close();
		return data;
	}

	@Test
	public void openingBattleAfterTheDemoLeadsToTheMenu() {
		Player p = new Player().waitSeconds(3).tap(1).waitSeconds(10).tap(2000).waitSeconds(5);
		assertEquals(MainScene.class, p.scene().getClass());
		for (int i = 0; i < 30 && p.button(3) == null; i++) p.tap(1);
		p.tap(3).waitSeconds(5);
		assertEquals(MenuScene.class, p.scene().getClass());
		assertEquals(1, p.queryInt("SELECT user_demo_no FROM user_t"));
		assertEquals(2, p.queryInt("SELECT diff FROM user_quest_t WHERE quest_id=4411104"));
		assertEquals(495, p.queryInt("SELECT user_ap FROM user_t"));
	}

	@Test
	public void wonQuestWritesClearResultAndRewards() {
		Player p = questStart(10, 10);
		assertTrue(p.texts().toString(), p.shows("スライム"));
		for (int i = 0; i < 20 && p.button(3) == null; i++) p.tap(1);
		assertTrue(p.texts().toString(), p.shows("クエストクリア"));
		assertEquals(3, p.queryInt("SELECT diff FROM user_quest_t WHERE quest_id=9000001"));
		String[] head = battleRow(p, 11).split("#")[0].split("_");
		assertEquals("9000001", head[3]);
		assertEquals("3", head[5]);
		assertEquals("NULL", battleRow(p, 1));
		assertEquals(490, p.queryInt("SELECT user_ap FROM user_t"));
		assertTrue(100 < p.queryInt("SELECT user_money FROM user_t"));
		assertTrue(12000 < p.queryInt("SELECT exp FROM user_unit_t WHERE unit_id=1001"));
		assertEquals(2, p.queryInt("SELECT num FROM user_item_t WHERE item_id=301"));
	}

	@Test
	public void lostQuestWritesNoClear() {
		Player p = questStart(100000, 2000);
		for (int i = 0; i < 20 && p.button(3) == null; i++) p.tap(1);
		assertTrue(p.texts().toString(), p.shows("全滅"));
		assertEquals(-1, p.queryInt("SELECT diff FROM user_quest_t WHERE quest_id=9000001"));
		assertEquals(0, p.queryInt("SELECT COUNT(*) FROM user_battle_t WHERE 10<=user_battle_id AND user_battle_id<100"));
		assertEquals(500, p.queryInt("SELECT user_ap FROM user_t"));
		assertEquals("NULL", battleRow(p, 1));
	}

	@Test
	public void questInProgressSurvivesRestart() {
		Player p = questStart(100000, 10).tap(1);
		String state = battleRow(p, 1);
		assertNotEquals("NULL", state);
		p.restart().waitSeconds(1);
		assertTrue(p.button(14) != null);
		p.tap(1).waitSeconds(3);
		assertEquals(MainScene.class, p.scene().getClass());
		assertTrue(p.texts().toString(), p.shows("ターン1"));
		assertEquals(state, battleRow(p, 1));
	}
}
