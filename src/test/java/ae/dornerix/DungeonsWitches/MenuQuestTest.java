/*
 * Drives the menu's quest screens with taps and waits, then checks the scene, the shown texts, the
 * buttons and database rows. Many tests pass SQL to toMenu first to seed items, money or cleared
 * quests.
 */
package ae.dornerix.DungeonsWitches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu's quest side: area map, field, quest confirm, events, news, new quests, shop and scout. */
@RunWith(RobolectricTestRunner.class)
public class MenuQuestTest {
	/**
	 * The shown texts are the failure message, so a failed match prints what the scene displayed.
	 */
	private void check(Player p, String part) {
		assertTrue(p.texts().toString(), p.shows(part));
	}

	@Test
	public void areaMapMovesBetweenAreasAndIntoAField() {
		Player p = new Player().toMenu();
		check(p, "冒険者の町");
		p.tap(1045).waitSeconds(1);
		check(p, "南の港");
		p.tap(2002).tap(10000044).waitSeconds(1);
		check(p, "冒険者の町");
		p.tap(10000011).waitSeconds(1);
		check(p, "洞窟-入口");
		assertNotNull(p.button(14411104));
	}

	@Test
	public void fieldMovesBetweenPlacesShowsItsMessageAndLeaves() {
		Player p = new Player().toMenu().tap(10000001).waitSeconds(1);
		check(p, "町-大通り");
		assertNotNull(p.button(14401103));
		p.tap(20000002).waitSeconds(1);
		check(p, "町-ギルド");
		p.tap(14401203).waitSeconds(1);
		check(p, "バックアップ");
		pageThrough(p);
		p.tap(20000001).waitSeconds(1);
		check(p, "町-大通り");
		p.tap(2004).waitSeconds(1);
		check(p, "冒険者の町");
	}

	@Test
	public void questConfirmSetsDifficultyAndPartyAndStartsTheQuest() {
		// Seeds diff 2 for quest 4411104 before the confirm opens; tapping 92 must then store 3 in
		// user_difficult.
		Player p = new Player().toMenu("INSERT INTO user_quest_t (quest_id, diff) VALUES (4411104, 2)").tap(10000011).waitSeconds(1).tap(14411104).waitSeconds(1);
		check(p, "消費ＡＰ：5");
		p.tap(92);
		assertEquals(3, p.queryInt("SELECT user_difficult FROM user_t"));
		p.tap(1012);
		assertNull(p.button(1001));
		p.tap(1011).tap(1003).tap(1001);
		// Taps each page button from 1002 to 1009 that exists and waits a second, for at most ten
		// rounds, stopping once the scene is no longer a MenuScene; if ten rounds pass, the next
		// assertion fails.
		for (int i = 0; i < 10 && p.scene() instanceof MenuScene; i++) {
			for (int tag = 1002; tag < 1010; tag++) if (p.button(tag) != null) p.tap(tag);
			p.waitSeconds(1);
		}
		assertEquals(MainScene.class, p.scene().getClass());
		assertEquals(4411104, p.queryInt("SELECT user_quest_id FROM user_t"));
		// The chosen difficulty 3 must also be saved as trainingRate in PrefrencesFile, which is
		// read here with 0 as the default.
		assertEquals(3, p.activity().getSharedPreferences("PrefrencesFile", 0).getInt("trainingRate", 0));
	}

	/**
	 * Each button is looked up just before its tap, so a tap may add or remove later buttons in
	 * the range.
	 */
	private void pageThrough(Player p) {
		for (int tag = 1002; tag < 1010; tag++) if (p.button(tag) != null) p.tap(tag);
		p.waitSeconds(1);
	}

	@Test
	public void eventSkitGrantsItsItemOnceAndReplaysFromTheLog() {
		Player p = new Player().toMenu("INSERT INTO user_quest_t (quest_id, diff) VALUES (4401161, 1)").tap(10000001).waitSeconds(1).tap(20000002).waitSeconds(1);
		p.tap(14401261).waitSeconds(1);
		check(p, "店員");
		pageThrough(p);
		// Item 1 reads 3 after the first viewing and still 3 after the replay from the event log,
		// so the grant happens once.
		assertEquals(3, p.queryInt("SELECT num FROM user_item_t WHERE item_id=1"));
		assertEquals(1, p.queryInt("SELECT COUNT(*) FROM user_quest_t WHERE quest_id=4401261"));
		p.tap(2005).waitSeconds(1);
		check(p, "ギルドの依頼");
		p.tap(14401261).waitSeconds(1);
		pageThrough(p);
		check(p, "イベントログ");
		assertEquals(3, p.queryInt("SELECT num FROM user_item_t WHERE item_id=1"));
	}

	@Test
	public void eventSkitSkipJumpsToItsLastPageAndRecordsIt() {
		Player p = new Player().toMenu().tap(10000001).waitSeconds(1).tap(14401161).waitSeconds(1);
		check(p, "(1/2)");
		p.tap(10000000).waitSeconds(1);
		check(p, "(2/2)");
		assertEquals(0, p.queryInt("SELECT COUNT(*) FROM user_quest_t WHERE quest_id=4401161"));
		p.tap(1003).waitSeconds(1);
		assertEquals(1, p.queryInt("SELECT COUNT(*) FROM user_quest_t WHERE quest_id=4401161"));
	}

	@Test
	public void newsPagesAndLeadsToTheNewQuests() {
		Player p = new Player().toMenu().tap(2003);
		check(p, "お知らせ（1／2）");
		p.tap(92);
		check(p, "お知らせ（2／2）");
		p.tap(10000000).waitSeconds(1);
		check(p, "最新クエスト一覧");
	}

	@Test
	public void newQuestListJumpsToTheQuestsPlace() {
		Player p = new Player().toMenu().tap(2002).tap(20000000).waitSeconds(1);
		check(p, "最新クエスト一覧（1／2）");
		p.tap(92).tap(14503102).waitSeconds(1);
		check(p, "港-桟橋");
		assertNotNull(p.button(14503102));
	}

	@Test
	public void shopBuysUntilTheMoneyRunsOutAndSells() {
		// Money starts at 1100 and one purchase leaves 100, so the item costs 1000 and no second
		// purchase is offered (button 1001 is gone).
		Player p = new Player().toMenu("UPDATE user_t SET user_money=1100").tap(10000001).waitSeconds(1).tap(14401103).waitSeconds(1);
		p.tap(1000).tap(10010001).tap(1001);
		assertEquals(100, p.queryInt("SELECT user_money FROM user_t"));
		assertEquals(1, p.queryInt("SELECT num FROM user_item_t WHERE item_id=10001"));
		assertNull(p.button(1001));
		p.tap(1000).tap(1000).tap(1001).tap(10010001).tap(1001);
		assertEquals(0, p.queryInt("SELECT num FROM user_item_t WHERE item_id=10001"));
		assertTrue(100 < p.queryInt("SELECT user_money FROM user_t"));
	}

	@Test
	public void traderTradesTenAtOnceUntilTheNeedRunsOut() {
		Player p = new Player().toMenu("INSERT OR REPLACE INTO user_item_t VALUES (301, 20, 0)").tap(1045).waitSeconds(1).tap(10000003).waitSeconds(1);
		// 20 of item 301 become 10 of item 302 and 0 of 301, so trading ten uses all twenty;
		// afterwards 302 has no button 1001.
		p.tap(14503103).waitSeconds(1).tap(1013).waitSeconds(1).tap(10000302).tap(1002);
		assertEquals(10, p.queryInt("SELECT num FROM user_item_t WHERE item_id=302"));
		assertEquals(0, p.queryInt("SELECT num FROM user_item_t WHERE item_id=301"));
		p.tap(1000).waitSeconds(1).tap(10000302);
		assertNull(p.button(1001));
	}

	@Test
	public void furnaceStartsWithItsStoneAndDecomposes() {
		Player p = new Player().toMenu("INSERT OR REPLACE INTO user_item_t VALUES (3901, 1, 0)", "INSERT OR REPLACE INTO user_item_t VALUES (302, 1, 0)").tap(10000091).waitSeconds(1);
		// The single 3901 and the single 302 are both used up, and 301 must then read 2.
		p.tap(14491119).waitSeconds(1).tap(1014).tap(10000000).waitSeconds(1).tap(10000302).tap(1001);
		assertEquals(0, p.queryInt("SELECT num FROM user_item_t WHERE item_id=3901"));
		assertEquals(0, p.queryInt("SELECT num FROM user_item_t WHERE item_id=302"));
		assertEquals(2, p.queryInt("SELECT num FROM user_item_t WHERE item_id=301"));
	}

	@Test
	public void scoutTicketHiresAUnitAndIsTaken() {
		Player p = new Player().toMenu("INSERT OR REPLACE INTO user_item_t VALUES (901, 2, 0)").tap(31).waitSeconds(1).tap(10000005).waitSeconds(1);
		// Ticket 901 goes from 2 to 1 and unit 1005 gets exactly one row; the scout list offers no
		// button 10001001.
		p.tap(10000901).waitSeconds(1).tap(10000901).waitSeconds(1);
		check(p, "スカウトユニット選択");
		assertNull(p.button(10001001));
		p.tap(10001005).waitSeconds(1).tap(10001005).waitSeconds(1);
		assertEquals(1, p.queryInt("SELECT COUNT(*) FROM user_unit_t WHERE unit_id=1005"));
		assertEquals(1, p.queryInt("SELECT num FROM user_item_t WHERE item_id=901"));
	}

	@Test
	public void specialQuestStopAsksAndResetsTheChallenge() {
		Player p = new Player().toMenu("UPDATE user_t SET user_etc_5=14", "UPDATE user_unit_t SET etc_2=1");
		// The preferences are committed before restart, so the next start runs with them; the test
		// then taps 14401222 straight from the menu.
		p.activity().getSharedPreferences("PrefrencesFile", 0).edit().putInt("fieldSelect", 1).putInt("placeSelect", 2).commit();
		p.restart().waitSeconds(3).tap(1).waitSeconds(5).tap(14401222).tap(1000).waitSeconds(1);
		// Confirming with 1000 must zero user_etc_5 (seeded 14) and every unit's etc_2 (seeded 1),
		// and land in 町-ギルド.
		assertEquals(0, p.queryInt("SELECT user_etc_5 FROM user_t"));
		assertEquals(0, p.queryInt("SELECT SUM(etc_2) FROM user_unit_t"));
		check(p, "町-ギルド");
	}
}
