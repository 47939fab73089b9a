/*
 * Runs quest-scene battles to their result and checks what they write. The cases are the opening
 * battle after the demo, a won and a lost run of quest 4411104 from the menu, and a quest resumed
 * after restart. Each test reads the database through queryInt for difficulty records, AP, money,
 * experience, items and battle rows.
 */
package ae.dornerix.DungeonsWitches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainSceneTest {
	/** From the menu: the cave's entrance (10000011), quest 4411104 (two waves) at hard, its yes and its message, then the quest scene. */
	private Player questStart(Player p) {
		p.tap(10000011).waitSeconds(1).tap(14411104).waitSeconds(1).tap(92).tap(1001).waitSeconds(1).tap(1002).waitSeconds(3);
		assertEquals(MainScene.class, p.scene().getClass());
		return p;
	}

	private int stateRows(Player p) {
		// "NULL" is bound as a string, so this counts rows whose data column holds that text, not
		// rows with SQL null.
		return p.queryInt("SELECT COUNT(*) FROM user_battle_t WHERE user_battle_id=1 AND data=?", "NULL");
	}

	@Test
	public void openingBattleAfterTheDemoLeadsToTheMenu() {
		Player p = new Player().waitSeconds(3).tap(1).waitSeconds(10).tap(2000).waitSeconds(5);
		assertEquals(MainScene.class, p.scene().getClass());
		p.fightToTheResult();
		p.tap(3).waitSeconds(5);
		assertEquals(MenuScene.class, p.scene().getClass());
		assertEquals(1, p.queryInt("SELECT user_demo_no FROM user_t"));
		assertEquals(2, p.queryInt("SELECT diff FROM user_quest_t WHERE quest_id=4411104"));
		// The won run ends at 495 and the lost run at 500, both starting from toMenu; the gap
		// equals the 消費ＡＰ：5 the quest confirm shows in MenuQuestTest.
		assertEquals(495, p.queryInt("SELECT user_ap FROM user_t"));
	}

	@Test
	public void wonQuestWritesClearResultAndRewards() {
		Player p = new Player().toMenu();
		// A user with a backup ID, whose data page shows the result row; the place's item 301 always drops.
		p.exec("UPDATE user_t SET user_code=?", 10000001);
		p.exec("UPDATE random_drop_m SET lot=? WHERE prize=?", 10000, 301);
		int exp = p.queryInt("SELECT exp FROM user_unit_t WHERE unit_id=1001");
		questStart(p).fightToTheResult();
		assertTrue(p.texts().toString(), p.shows("クエストクリア"));
		// diff for this quest reads 2 after the opening battle, 3 after this hard win and -1 after
		// a loss.
		assertEquals(3, p.queryInt("SELECT diff FROM user_quest_t WHERE quest_id=4411104"));
		assertEquals(1, stateRows(p));
		assertEquals(495, p.queryInt("SELECT user_ap FROM user_t"));
		assertEquals(100100, p.queryInt("SELECT user_money FROM user_t"));
		assertTrue(exp < p.queryInt("SELECT exp FROM user_unit_t WHERE unit_id=1001"));
		assertEquals(1, p.queryInt("SELECT num FROM user_item_t WHERE item_id=301"));
		p.tap(3).waitSeconds(5).tap(51).tap(104).tap(103);
		assertTrue(p.texts().toString(), p.shows("■記録待ちクエスト\n・洞窟の魔物\n・難易度：ハード"));
	}

	@Test
	public void lostQuestWritesNoClear() {
		Player p = new Player().toMenu();
		p.exec("UPDATE user_unit_t SET lv=?", 1);
		questStart(p).fightToTheResult();
		assertTrue(p.texts().toString(), p.shows("全滅"));
		assertEquals(-1, p.queryInt("SELECT diff FROM user_quest_t WHERE quest_id=4411104"));
		// A loss must leave no user_battle_t rows with ids 10 to 99, while row 1 still holds
		// "NULL".
		assertEquals(0, p.queryInt("SELECT COUNT(*) FROM user_battle_t WHERE 10<=user_battle_id AND user_battle_id<100"));
		assertEquals(500, p.queryInt("SELECT user_ap FROM user_t"));
		assertEquals(1, stateRows(p));
	}

	@Test
	public void questInProgressSurvivesRestart() {
		Player p = questStart(new Player().toMenu()).tap(1);
		List<String> hp = new ArrayList<String>();
		// HP lines are captured before restart; the resumed battle must show exactly these two
		// again, along with turn 1.
		for (String t : p.texts()) if (t.contains("HP")) hp.add(t);
		p.restart().waitSeconds(1);
		assertTrue(p.button(14) != null);
		p.tap(1).waitSeconds(3);
		assertEquals(MainScene.class, p.scene().getClass());
		assertTrue(p.texts().toString(), p.shows("ターン1"));
		assertTrue(p.texts().toString(), hp.size() == 2 && p.texts().containsAll(hp));
	}
}
