/*
 * Drives each purchase scene from a Player that starts at the menu, then checks both the screen
 * texts and the game's database. A product run taps into its scene, answers the confirmation with
 * 1000, waits for the billing work and returns to the menu with 21. A cancel comes from the
 * billing client's own purchase dialog. A paid answer is forced by calling the scene's private
 * purchaseUpdateListener directly with an OK result and a purchased token.
 */
package ae.dornerix.DungeonsWitches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Collections;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The purchase scenes reached from the options' page 2: ad removal 113, item set 114, first ticket 116, purchase check 115. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	private static final int[] PRODUCTS = { 113, 114, 116 };
	private Player p;

	@Before
	public void toMenu() {
		p = new Player().toMenu();
	}

	private void open(int tag) {
		p.tap(51).tap(92).tap(tag);
		// The purchase check (115) has no confirmation to answer, so only the three products get
		// the yes tap 1000 before the wait.
		if (tag != 115) p.tap(1000);
		p.waitSeconds(3);
	}

	private void okToMenu() {
		p.tap(21).waitSeconds(3);
		assertEquals(MenuScene.class, p.scene().getClass());
	}

	/**
	 * COALESCE turns an empty sum into 0, so the before and after counts compare even when none of
	 * these items is owned yet.
	 */
	private int items() {
		return p.queryInt("SELECT COALESCE(SUM(num), 0) FROM user_item_t WHERE item_id IN (202, 901, 902, 903)");
	}

	@Test
	public void theBuyerLeavesPlaysSheetAndNothingIsGranted() {
		int before = items();
		for (int tag : PRODUCTS) {
			p.tap(51).tap(92).tap(tag);
			assertTrue(p.shows("しますか？"));
			p.tap(1000).waitSeconds(3);
			assertTrue(p.shows("通信中です。"));
			// Cancelling the purchase dialog makes the billing client report USER_CANCELED to the
			// scene's listener, which should lead to the cancel message checked next.
			ShadowDialog.getLatestDialog().cancel();
			p.idle();
			assertTrue(p.shows("購入をキャンセルしました。"));
			okToMenu();
		}
		assertEquals(0, p.queryInt("SELECT user_etc_9 FROM user_t"));
		assertEquals(1, p.queryInt("SELECT COUNT(*) FROM user_buy_log"));
		assertEquals(before, items());
	}

	@Test
	public void theCheckFindsNoPurchase() {
		open(115);
		assertTrue(p.shows("直近のエラーが見つかりませんでした。"));
		okToMenu();
	}

	// Play answers a paid flow: the scene's own listener gets OK and a purchased token.
	@Test
	public void eachPaidProductIsGrantedAndLogged() throws Exception {
		// BillingResult's constructor is not public, so reflection builds the OK result (code 0)
		// that the scene's listener checks for.
		Constructor<BillingResult> ok = BillingResult.class.getDeclaredConstructor(int.class);
		ok.setAccessible(true);
		for (int tag : PRODUCTS) {
			open(tag);
			// Dismiss, not cancel, so the dialog's cancel listener never fires and no
			// USER_CANCELED reaches the scene before the forced OK.
			ShadowDialog.getLatestDialog().dismiss();
			Field f = p.scene().getClass().getDeclaredField("purchaseUpdateListener");
			f.setAccessible(true);
			((PurchasesUpdatedListener) f.get(p.scene())).onPurchasesUpdated(ok.newInstance(0),
					Collections.singletonList(new Purchase("{\"purchaseState\":1,\"purchaseToken\":\"t" + tag + "\"}", "")));
			assertTrue(p.shows("完了しました。"));
			okToMenu();
		}
		assertEquals(1, p.queryInt("SELECT user_etc_9 FROM user_t"));
		assertNull(p.button(99999981));
		assertNull(p.button(99999982));
		assertEquals(300, p.queryInt("SELECT num FROM user_item_t WHERE item_id=202"));
		assertEquals(10, p.queryInt("SELECT num FROM user_item_t WHERE item_id=901"));
		assertEquals(5, p.queryInt("SELECT num FROM user_item_t WHERE item_id=902"));
		assertEquals(3, p.queryInt("SELECT num FROM user_item_t WHERE item_id=903"));
		// Each row's buy_item is joined to its token, so "1t113" means item 1 with token "t113":
		// all three products must be logged, each with its own number and the token passed in.
		assertEquals(3, p.queryInt("SELECT COUNT(*) FROM user_buy_log WHERE buy_item || buy_token IN ('1t113', '2t114', '3t116')"));
	}
}
