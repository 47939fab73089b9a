/*
 * Tests the unit, item and party screens against the database: gear, skill levels and learning,
 * keys that move a level cap, item use, protection, mirrors and party editing. Setup is either SQL
 * passed to toMenu or the hired helper.
 */
package ae.dornerix.DungeonsWitches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu's unit, item and party screens, reached from the bottom bar (22 units, 31 items, 41 party). */
@RunWith(RobolectricTestRunner.class)
public class MenuUnitItemPartyTest {
	/**
	 * Reads num for one item_id, bound as a string.
	 */
	private int num(Player p, int itemId) {
		return p.queryInt("SELECT num FROM user_item_t WHERE item_id=?", String.valueOf(itemId));
	}

	@Test
	public void unitListSortsFiltersByAttributeAndFavourite() {
		Player p = new Player().toMenu().tap(22).waitSeconds(1).tap(90).tap(10005);
		// After sorting with 10005, the texts must contain 500, 420, 400, 350 in that order.
		assertTrue(p.texts().toString(), p.texts().toString().contains("500, 420, 400, 350"));
		p.tap(94).tap(20001);
		assertNotNull(p.button(10001001));
		assertNull(p.button(10001002));
		p.tap(94).tap(20099).tap(1011);
		assertTrue(p.shows("ユニット一覧（0／0）"));
	}

	@Test
	public void skillSearchListsTheHealers() {
		Player p = new Player().toMenu().tap(22).waitSeconds(1).tap(1004).tap(20000002).tap(10000007).tap(1000);
		assertNotNull(p.button(10001002));
		assertNotNull(p.button(10001004));
		assertNull(p.button(10001001));
	}

	@Test
	public void equipOverviewNamesEmptySlots() {
		Player p = new Player().toMenu().tap(22).waitSeconds(1).tap(1001);
		assertTrue(p.texts().toString(), p.shows("剣士：剣"));
		assertTrue(p.shows("弓使い：なし"));
	}

	@Test
	public void equipThenRemoveAll() {
		Player p = new Player().toMenu("INSERT INTO user_item_t VALUES (20001, 1, 0)").tap(22).waitSeconds(1).tap(10001001);
		p.tap(1002).waitSeconds(1).tap(10020001).tap(1002);
		// Equipping 20001 puts it in equip_2 of unit 1001 and removes it from the inventory.
		// Removing everything returns it and also leaves one 10001 in the inventory.
		assertEquals(20001, p.queryInt("SELECT equip_2 FROM user_unit_t WHERE unit_id=1001"));
		assertEquals(0, num(p, 20001));
		assertTrue(p.shows("籠手"));
		p.tap(2004).tap(2001);
		assertEquals(0, p.queryInt("SELECT equip_1 + equip_2 + equip_3 + equip_4 FROM user_unit_t WHERE unit_id=1001"));
		assertEquals(1, num(p, 20001));
		assertEquals(1, num(p, 10001));
	}

	@Test
	public void favouriteProfileAndWholeBody() {
		Player p = new Player().toMenu().tap(22).waitSeconds(1).tap(10001001).tap(1012);
		assertEquals(1, p.queryInt("SELECT etc_1 FROM user_unit_t WHERE unit_id=1001"));
		p.tap(2006);
		assertTrue(p.shows("■剣士（ケンシ）"));
		p.tap(2000);
		// The whole-body view from 2000 hides the profile text but keeps button 1000; two taps of
		// 1000 bring back button 2006.
		assertTrue(!p.shows("■剣士") && p.button(1000) != null);
		p.tap(1000).tap(1000);
		assertNotNull(p.button(2006));
	}

	@Test
	public void renameRefusesAnEmptyName() {
		Player p = new Player().toMenu().tap(22).waitSeconds(1).tap(10001001).tap(1011);
		// An empty name is refused and the screen with button 2006 stays; only the later name Hero
		// reaches the database.
		p.type("");
		assertNotNull(p.button(2006));
		p.tap(1011);
		p.type("Hero");
		p.tap(1000);
		assertTrue(p.shows("■Hero"));
		assertEquals(1, p.queryInt("SELECT COUNT(*) FROM user_unit_t WHERE name='Hero'"));
	}

	/** A unit as the scout leaves it (see MenuQuestTest): level cap, level and its experience, image 1. */
	private Player hired(Player p, int unitId, String name, int maxLv, int lv) {
		// Experience is lv³ × 12: lv 10 gives 12000 and lv 60 gives 2592000, both well within int
		// range.
		p.exec("INSERT INTO user_unit_t VALUES (?, ?, ?, ?, ?, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1)", unitId, name, maxLv, lv, lv * lv * lv * 12);
		return p;
	}

	@Test
	public void theDancersImageToggles() {
		Player p = hired(new Player().toMenu(), 1043, "踊り子", 60, 10);
		p.tap(22).waitSeconds(1).tap(10001043).tap(2005);
		// Button 2005 flips img of unit 1043 from 1 to 2 and back to 1.
		assertEquals(2, p.queryInt("SELECT img FROM user_unit_t WHERE unit_id=1043"));
		p.tap(2005);
		assertEquals(1, p.queryInt("SELECT img FROM user_unit_t WHERE unit_id=1043"));
	}

	@Test
	public void limitKeyRaisesMaxLevelAndResetKeyNeedsLevel60() {
		Player p = new Player().toMenu("INSERT INTO user_item_t VALUES (201, 1, 0)", "INSERT INTO user_item_t VALUES (209, 1, 0)");
		p.tap(22).waitSeconds(1).tap(10001001).tap(2003).waitSeconds(1).tap(10000209);
		// The 209 button is gone after being tapped for unit 1001, so that key is refused; key 201
		// then sets max_lv to 65 and is used up, while 209 stays at 1.
		assertNull(p.button(10000209));
		p.tap(10000000).tap(10000201).tap(10000201);
		assertEquals(65, p.queryInt("SELECT max_lv FROM user_unit_t WHERE unit_id=1001"));
		assertEquals(0, num(p, 201));
		assertEquals(1, num(p, 209));
	}

	@Test
	public void resetKeyReturnsTheKnightTo60AndRefundsLimitKeys() {
		Player p = hired(new Player().toMenu("INSERT INTO user_item_t VALUES (209, 1, 0)", "INSERT INTO user_item_t VALUES (201, 1, 0)"), 1007, "騎士", 80, 60);
		p.tap(22).waitSeconds(1).tap(10001007).tap(2003).waitSeconds(1);
		p.tap(10000209).tap(10000209);
		// The knight at level 60 with cap 80 drops back to cap 60, and item 201 goes from 1 to 9,
		// so eight limit keys return for the 20 levels.
		assertEquals(60, p.queryInt("SELECT max_lv FROM user_unit_t WHERE unit_id=1007"));
		assertEquals(9, num(p, 201));
		assertEquals(0, num(p, 209));
	}

	@Test
	public void skillLevelUpAndLevelMaxCountTheEggs() {
		Player p = new Player().toMenu("INSERT INTO user_item_t VALUES (301, 4, 0)", "INSERT INTO user_item_t VALUES (302, 1, 0)",
				"INSERT INTO user_item_t VALUES (303, 1, 0)");
		p.tap(22).waitSeconds(1).tap(10001001).tap(2001).waitSeconds(1).tap(10010001).tap(1001).tap(1001);
		// Two confirmations bring skill 10001 to level 2; with four 301 and one each of 302 and
		// 303 seeded, the later level max reaches 5 and uses up all six.
		assertEquals(2, p.queryInt("SELECT lv FROM unit_skill_t WHERE unit_id=1001 AND skill_id=10001"));
		p.tap(10030001).tap(1001).tap(1002);
		assertNull(p.button(1001));
		p.tap(1000).tap(10010001).tap(1001).tap(1002).tap(1001);
		assertEquals(5, p.queryInt("SELECT lv FROM unit_skill_t WHERE unit_id=1001 AND skill_id=10001"));
		assertEquals(0, num(p, 301) + num(p, 302) + num(p, 303));
	}

	@Test
	public void skillUpgradeThenDeleteRefunds() {
		// 二連撃 at Lv5, as the level max leaves it; a 知恵の実 and a 初心の書 from the trader.
		Player p = new Player().toMenu("UPDATE unit_skill_t SET lv=5 WHERE unit_id=1001 AND skill_id=30001",
				"INSERT INTO user_item_t VALUES (401, 1, 0)", "INSERT INTO user_item_t VALUES (409, 1, 0)");
		p.tap(22).waitSeconds(1).tap(10001001).tap(2001).waitSeconds(1).tap(10030001).tap(1006).tap(10030002);
		// Upgrading 30001 at Lv5 adds skill 30002 and uses item 401; deleting it removes every
		// skill above 30000, returns 401, keeps 409 at 0 and leaves money at 101000.
		assertEquals(1, p.queryInt("SELECT COUNT(*) FROM unit_skill_t WHERE unit_id=1001 AND skill_id=30002"));
		assertEquals(0, num(p, 401));
		p.tap(10030002).tap(1005).tap(1001);
		assertEquals(0, p.queryInt("SELECT COUNT(*) FROM unit_skill_t WHERE unit_id=1001 AND skill_id>30000"));
		assertEquals(1, num(p, 401));
		assertEquals(0, num(p, 409));
		assertEquals(101000, p.queryInt("SELECT user_money FROM user_t"));
	}

	@Test
	public void skillLearnMoveAndSort() {
		Player p = new Player().toMenu().tap(22).waitSeconds(1).tap(10001001).tap(2001).waitSeconds(1);
		p.tap(1004).waitSeconds(1).tap(10010005).tap(1003).tap(10010005);
		assertEquals(1, p.queryInt("SELECT COUNT(*) FROM unit_skill_t WHERE unit_id=1001 AND skill_id=10005"));
		// Money must read 99000 after learning 10005; taps 1007 and 1021 then set the sort values
		// to 2 and 1.
		assertEquals(99000, p.queryInt("SELECT user_money FROM user_t"));
		p.tap(1004).waitSeconds(1).tap(10010002).tap(1007);
		assertEquals(2, p.queryInt("SELECT sort FROM unit_skill_t WHERE unit_id=1001 AND skill_id=10002"));
		p.tap(1021).tap(10000002);
		assertEquals(1, p.queryInt("SELECT sort FROM unit_skill_t WHERE unit_id=1001 AND skill_id=10001"));
	}

	@Test
	public void apPotionUseAndAllApHeal() {
		Player p = new Player().toMenu("UPDATE user_t SET user_ap=100", "INSERT INTO user_item_t VALUES (1, 3, 0)");
		p.tap(31).waitSeconds(1).tap(10000005).waitSeconds(1).tap(10000001).tap(10000001);
		// One AP potion adds 500, so 100 becomes 600 and the count goes 3→2; using the remaining
		// two gives 600 + 2 × 500 = 1600 and removes the button.
		assertEquals(600, p.queryInt("SELECT user_ap FROM user_t"));
		assertTrue(p.shows("所持数：3→2"));
		p.tap(10000000).tap(10000001).tap(1001);
		assertEquals(1600, p.queryInt("SELECT user_ap FROM user_t"));
		assertEquals(0, num(p, 1));
		assertNull(p.button(10000001));
	}

	@Test
	public void protectedItemCannotBeThrownAway() {
		Player p = new Player().toMenu("INSERT INTO user_item_t VALUES (301, 3, 0)").tap(31).waitSeconds(1).tap(10000005).waitSeconds(1);
		p.tap(10000301).tap(30000301);
		// A protected 301 has no throw button 40000301; once 30000301 lifts protection, throwing
		// one leaves 2 of the 3.
		assertEquals(1, p.queryInt("SELECT protect_flg FROM user_item_t WHERE item_id=301"));
		assertNull(p.button(40000301));
		p.tap(30000301).tap(40000301).tap(10000301);
		assertEquals(2, num(p, 301));
	}

	@Test
	public void mirrorListSwapsTheMirror() {
		// 権能：壱 and the event that unlocks the mirror button, as quest 2313953 grants them.
		Player p = new Player().toMenu("INSERT INTO user_item_t VALUES (3801, 1, 0)", "INSERT INTO user_quest_t (quest_id, diff) VALUES (2313953, 2)");
		// Switching from 3801 to 3802 must mark 権能：弐 as selected; the test expects 3801 to read -1
		// and 3802 to read 1.
		p.tap(31).waitSeconds(1).tap(10000005).waitSeconds(1).tap(10003801).tap(4000).waitSeconds(1).tap(10003802).tap(4000);
		assertTrue(p.shows("権能：弐【選択中】"));
		assertEquals(-1, num(p, 3801));
		assertEquals(1, num(p, 3802));
	}

	@Test
	public void allEquipmentRemoveEmptiesEverySlot() {
		Player p = new Player().toMenu().tap(31).waitSeconds(1).tap(20000000).tap(1005);
		assertEquals(0, p.queryInt("SELECT SUM(equip_1 + equip_2 + equip_3 + equip_4) FROM user_unit_t"));
		assertEquals(1, num(p, 30001));
		assertTrue(p.shows("全ユニット装備一括解除"));
	}

	@Test
	public void partyMemberChangeFilterAndRemove() {
		Player p = new Player().toMenu().tap(41).waitSeconds(1).tap(10000003).waitSeconds(1).tap(94).tap(20002);
		assertNull(p.button(10001001));
		p.tap(94).tap(20099).tap(10001001);
		// With filter 20099, unit 1001 goes to slot 3 of party 11 and slot 1 reads 0; 2001 then
		// clears all of party 11.
		assertEquals(1001, p.queryInt("SELECT unit_id FROM user_party_t WHERE party_no=11 AND sort_no=3"));
		assertEquals(0, p.queryInt("SELECT unit_id FROM user_party_t WHERE party_no=11 AND sort_no=1"));
		p.tap(1000).tap(2001);
		assertEquals(0, p.queryInt("SELECT SUM(unit_id) FROM user_party_t WHERE party_no=11"));
	}

	@Test
	public void partyCopyAndSwitch() {
		Player p = new Player().toMenu().tap(41).waitSeconds(1).tap(92);
		assertTrue(p.shows("[1-2]"));
		p.tap(1001).waitSeconds(1).tap(1000).tap(20000011).tap(30000012).tap(10000012);
		// Party 11 is copied to 12 through 20000011, 30000012 and 10000012, so slot 1 of party 12
		// holds 1001 and the view shows ＨＰ:500.
		assertEquals(1001, p.queryInt("SELECT unit_id FROM user_party_t WHERE party_no=12 AND sort_no=1"));
		assertTrue(p.shows("ＨＰ:500"));
	}

	@Test
	public void partyRenameRefusesAnEmptyName() {
		Player p = new Player().toMenu().tap(41).waitSeconds(1).tap(1002);
		p.type("");
		// An empty name leaves the default パーティーNo.1-1 shown; Team A is then stored for party_no
		// 11 and shown as [1-1].
		assertTrue(p.shows("パーティーNo.1-1"));
		p.tap(1002);
		p.type("Team A");
		p.tap(1000);
		assertTrue(p.shows("[1-1] Team A"));
		assertEquals(1, p.queryInt("SELECT COUNT(*) FROM user_party_name_t WHERE party_no=11 AND name='Team A'"));
	}
}
