/*
 * Checks the title scene after three seconds, and the data dialog opened by tapping 3, which
 * tapping 23 must close so that the title's button 1 returns.
 */
package ae.dornerix.DungeonsWitches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InitialSceneTest {
	@Test
	public void titleShowsStartDataAndId() {
		Player p = new Player().waitSeconds(3);
		assertEquals(InitialScene.class, p.scene().getClass());
		assertNotNull(p.button(1));
		assertNotNull(p.button(3));
		assertTrue(p.texts().toString(), p.shows("ID"));
	}

	@Test
	public void dataDialogOpensAndCloses() {
		Player p = new Player().waitSeconds(3).tap(3);
		assertNotNull(p.button(99999997));
		assertNotNull(p.button(22));
		assertNotNull(p.button(23));
		p.tap(23);
		// A null button 22 shows that the dialog's buttons are removed when it closes.
		assertNull(p.button(22));
		assertNotNull(p.button(1));
	}
}
