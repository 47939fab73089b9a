/*
 * Robolectric tests of the first launch. After the scripted start the demo scene must show, and
 * every table in MASTER must hold at least two rows. A second start must leave existing data
 * untouched.
 */
package ae.dornerix.DungeonsWitches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {
	private static final String[] MASTER = { "unit_m", "unit_initial_m", "unit_learn_m", "skill_m", "item_m", "area_m", "field_m",
			"place_m", "place_chara_m", "shop_chara_m", "quest_m", "quest_unit_m", "quest_log_m", "shop_m", "trade_m", "trade_need_m",
			"quest_battle_m", "quest_enemy_m", "random_drop_m", "event_skit_m", "npc_m", "event_field_m", "enemy_skill_m" };

	private Player start(Player p) {
		return p.waitSeconds(3).tap(1).waitSeconds(5);
	}

	@Test
	public void firstStartFillsTheMasterDataAndTheParty() {
		Player p = start(new Player());
		assertEquals(DemoScene.class, p.scene().getClass());
		for (String table : MASTER) {
			assertTrue(table, p.queryInt("SELECT COUNT(*) FROM " + table) >= 2);
		}
		// enemy_m is checked for an exact 269 rows instead of the two-row minimum used for MASTER.
		assertEquals(269, p.queryInt("SELECT COUNT(*) FROM enemy_m"));
		assertEquals(4, p.queryInt("SELECT COUNT(*) FROM user_unit_t WHERE unit_id BETWEEN 1001 AND 1004"));
	}

	@Test
	public void aStartWithTheDataInPlaceDoesNotRebuildIt() {
		Player p = start(new Player());
		// Emptying npc_m makes it a marker: if the second start rebuilt the master data, the count
		// would no longer be 0.
		p.exec("DELETE FROM npc_m");
		start(p.restart());
		assertEquals(DemoScene.class, p.scene().getClass());
		assertEquals(0, p.queryInt("SELECT COUNT(*) FROM npc_m"));
	}
}
