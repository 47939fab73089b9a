package ae.dornerix.DungeonsWitches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu's options (bottom tag 51): config, help, scenario and NPCs, data, name, exit, links, gifts. */
@RunWith(RobolectricTestRunner.class)
public class MenuOptionsTest {
	private Player p;

	// First start (data and demo), then the menu as the program shows it once the tutorial is over:
	// the quest scene and the tutorial move user_demo_no on (21 after the first cave battle unlocks
	// the bottom menu, 100 at the tutorial's end).
	@Before
	public void toMenu() {
		p = new Player().toMenu();
		assertEquals(MenuScene.class, p.scene().getClass());
	}

	private int itemNum(int itemId) {
		return p.queryInt("SELECT COALESCE(SUM(num), 0) FROM user_item_t WHERE item_id=?", String.valueOf(itemId));
	}

	private String browsed() {
		Intent intent = shadowOf(p.activity()).getNextStartedActivity();
		return intent == null ? null : intent.getDataString();
	}

	@Test
	public void configIsSavedAndReadOnTheNextStart() {
		p.tap(51).tap(102).tap(101).tap(102).tap(112).tap(92).tap(116);
		assertEquals(3, p.queryInt("SELECT user_difficult FROM user_t"));
		p.restart().waitSeconds(3).tap(1).waitSeconds(3).tap(51).tap(102);
		assertTrue(p.shows("難易度変更（現在：ハード）"));
		assertTrue(p.shows("ＢＧＭ切り替え（現在：ＯＦＦ）"));
		assertTrue(p.shows("ＢＧＭ-音量：90％"));
		p.tap(92);
		assertTrue(p.shows("アイテム一覧-所持数０品（現在：表示）"));
	}

	@Test
	public void helpTopicPagesTurnAndClose() {
		p.tap(51).tap(103).tap(104).tap(92);
		assertTrue(p.shows("■ＢＧＭ一覧（2／3）"));
		p.tap(1000);
		assertTrue(p.shows("ヘルプ：プレイマニュアル"));
	}

	@Test
	public void scenarioPartReplaysItsSkit() {
		// the town event (第四章, part 3) is played once in its field, which clears it
		p.tap(10000001).tap(14401161).tap(1002).tap(1003).waitSeconds(1);
		p.tap(51).tap(101).tap(10000401);
		assertTrue(p.shows("3-旅立ち"));
		p.tap(14401161);
		assertTrue(p.shows("準備は整った。"));
		p.tap(1002).tap(1003).waitSeconds(2);
		assertTrue(p.shows("第四章（1／1）"));
	}

	@Test
	public void scenarioPrologueReplaysTheOpeningBattleAndChangesNoUserData() {
		p.exec("UPDATE user_t SET user_quest_id=?, user_ap=?", 4411107, 300);
		String[] data = { "SELECT user_ap FROM user_t", "SELECT user_money FROM user_t", "SELECT user_quest_id FROM user_t",
				"SELECT SUM(exp) FROM user_unit_t", "SELECT SUM(num) FROM user_item_t", "SELECT COUNT(*) FROM user_quest_t",
				"SELECT COUNT(*) FROM user_battle_t", "SELECT COUNT(*) FROM user_battle_t WHERE data='NULL'" };
		int[] before = new int[data.length];
		for (int i = 0; i < data.length; i++) before[i] = p.queryInt(data[i]);
		p.tap(51).tap(101).tap(10000101).tap(10100001).waitSeconds(10);
		assertEquals(DemoScene.class, p.scene().getClass());
		p.tap(2000).waitSeconds(5);
		assertEquals(MainScene.class, p.scene().getClass());
		p.fightToTheResult();
		// the opening battle (quest 4411104, its second wave of キラーバット), not the user's quest 4411107
		assertTrue(p.texts().toString(), p.shows("キラーバット") && p.shows("クエストクリア"));
		p.tap(3).waitSeconds(5);
		assertTrue(p.button(10100001) != null);
		for (int i = 0; i < data.length; i++) assertEquals(data[i], before[i], p.queryInt(data[i]));
	}

	@Test
	public void npcListOpensProfile() {
		p.tap(51).tap(101).tap(10000001);
		assertTrue(p.shows("No.1-店員"));
		p.tap(10001009);
		assertTrue(p.shows("■店員（テンイン）"));
		p.tap(1000);
		assertTrue(p.shows("その他キャラクター紹介（1／1）"));
	}

	@Test
	public void dataViewShowsTheSavedResultLogCode() {
		// the result-log upload saves the code it gets back under "viewCode"
		p.activity().getSharedPreferences("PrefrencesFile", 0).edit().putString("viewCode", "abcd1234").commit();
		p.restart().waitSeconds(3).tap(1).waitSeconds(3).tap(51).tap(104).tap(103);
		assertTrue(p.shows("ユーザーコード確認：abcd1234"));
	}

	@Test
	public void dataBackupEntryOpensBackup() {
		p.tap(51).tap(104).tap(105);
		assertTrue(p.shows("未登録"));
		p.tap(10000000).tap(101).tap(111).waitSeconds(1);
		assertEquals(DataBackup.class, p.scene().getClass());
	}

	@Test
	public void userNameChangeAndEmptyName() {
		p.tap(51).tap(102).tap(108).type("Alice").tap(1000);
		assertTrue(p.texts().contains("Alice"));
		p.tap(108).type("");
		assertTrue(p.texts().toString(), p.shows("「　」に変更します"));
		p.tap(1000);
		assertTrue(p.texts().contains("　") && !p.texts().contains("Alice"));
	}

	@Test
	public void backKeyAsksAndEndsTheApp() {
		p.back();
		assertTrue(p.shows("アプリを終了します。"));
		p.tap(99999998).tap(51).tap(109).tap(99999999);
		assertTrue(p.activity().isFinishing());
	}

	@Test
	public void linksAndBannerGoToTheBrowser() {
		p.tap(51).tap(105);
		assertEquals("https://play.google.com/store/apps/details?id=com.example.game", browsed());
		p.tap(p.button(99999981) != null ? 99999981 : 99999982);
		assertTrue(browsed().startsWith("https://shop.example/items/"));
		p.exec("UPDATE user_t SET user_etc_9=?", 1);
		p.restart().waitSeconds(3).tap(1).waitSeconds(3);
		assertNull(p.button(99999981));
		assertNull(p.button(99999982));
	}

	@Test
	public void snsRewardThenAnniversaryGift() {
		p.tap(51).tap(121).tap(122);
		assertEquals("https://twitter.com/example_account/status/1", browsed());
		assertEquals(5, itemNum(1));
		// the options close for the browser and leave the screen to the bottom bar, as the other links do
		assertNull(p.button(125));
		p.tap(51).tap(125).tap(1000);
		assertEquals(3, itemNum(3000));
		p.tap(31).tap(10000005);
		assertTrue(p.shows("オリハルコン（3個）"));
	}
}
