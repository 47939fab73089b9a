package ae.dornerix.DungeonsWitches;

import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import net.sqlcipher.database.SQLiteDatabase;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Plays the game in a test as a player would: taps buttons, waits, reads the screen and the data. */
class Player {
	ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

	MainActivity activity() {
		return controller.get();
	}

	Scene scene() {
		return activity().getEngine().getScene();
	}

	Player restart() {
		controller.pause().stop().destroy();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		return this;
	}

	ButtonSprite button(int tag) {
		ButtonSprite found = null;
		for (ITouchArea area : scene().getTouchAreas()) {
			if (area instanceof ButtonSprite && ((ButtonSprite) area).getTag() == tag) found = (ButtonSprite) area;
		}
		return found;
	}

	Player tap(int tag) {
		ButtonSprite b = button(tag);
		if (b == null) throw new AssertionError("no button " + tag + " on " + scene().getClass().getSimpleName() + " " + texts());
		b.onAreaTouched(TouchEvent.obtain(b.getX() + 1, b.getY() + 1, TouchEvent.ACTION_DOWN), 1, 1);
		b.onAreaTouched(TouchEvent.obtain(b.getX() + 1, b.getY() + 1, TouchEvent.ACTION_UP), 1, 1);
		idle();
		return this;
	}

	Player touch(float x, float y) {
		scene().onSceneTouchEvent(TouchEvent.obtain(x, y, TouchEvent.ACTION_DOWN));
		scene().onSceneTouchEvent(TouchEvent.obtain(x, y, TouchEvent.ACTION_UP));
		idle();
		return this;
	}

	Player back() {
		activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
		return this;
	}

	Player waitSeconds(float seconds) {
		for (int i = 0; i < Math.round(seconds * 10); i++) {
			activity().getEngine().onUpdate(0.1f);
			idle();
		}
		return this;
	}

	/**
	 * From a fresh install to the menu: the first start builds the data, user_demo_no 100 stands for the
	 * opening battle and the tutorial (the quest scene and the menu write it so), the set-up runs, and the
	 * app starts again.
	 */
	Player toMenu(String... setUp) {
		waitSeconds(3).tap(1).waitSeconds(5);
		exec("UPDATE user_t SET user_demo_no=100");
		for (String sql : setUp) exec(sql);
		return restart().waitSeconds(3).tap(1).waitSeconds(5);
	}

	/** Plays the quest scene's battle turn by turn (tag 1) until its result box (tag 3) shows. */
	Player fightToTheResult() {
		for (int i = 0; i < 30 && button(3) == null; i++) tap(1);
		return this;
	}

	/** Answers the open input dialog as the player would. */
	Player type(String text) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) shadowOf(dialog).getView()).setText(text);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		return this;
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	List<String> texts() {
		List<String> out = new ArrayList<String>();
		collect(scene(), out);
		return out;
	}

	boolean shows(String part) {
		for (String t : texts()) {
			if (t.contains(part)) return true;
		}
		return false;
	}

	private void collect(IEntity e, List<String> out) {
		if (!e.isVisible()) return;
		if (e instanceof Text) out.add(((Text) e).getText().toString());
		for (int i = 0; i < e.getChildCount(); i++) collect(e.getChildByIndex(i), out);
	}

	private SQLiteDatabase open() {
		return SQLiteDatabase.openOrCreateDatabase(activity().getDatabasePath("DungeonsWitches4.db"), "YOUR_DATABASE_KEY", null);
	}

	/** Reads one int from the game's database. */
	int queryInt(String sql, String... args) {
		SQLiteDatabase db = open();
		try {
			Cursor c = db.rawQuery(sql, args);
			int v = c.moveToFirst() ? c.getInt(0) : -1;
			c.close();
			return v;
		} finally {
			db.close();
		}
	}

	/** Changes the game's database as a test's set-up. */
	void exec(String sql, Object... args) {
		SQLiteDatabase db = open();
		db.execSQL(sql, args);
		db.close();
	}
}
