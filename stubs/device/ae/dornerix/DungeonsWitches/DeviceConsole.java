// Device stand-in: starts the game's launcher activity under Robolectric and plays the device's
// part for a player who types commands, one a line, and reads what the screen shows.
package ae.dornerix.DungeonsWitches;

import static org.robolectric.Shadows.shadowOf;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.ITouchArea;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeviceConsole {
	private Player player;
	private int toastsSeen;

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(DeviceConsole.class);
		for (Failure f : result.getFailures()) {
			System.out.println(f.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		player = new Player();
		show();
		String line;
		while ((line = in.readLine()) != null) {
			line = line.trim();
			if (line.isEmpty()) continue;
			System.out.println("> " + line);
			if (line.equals("quit")) break;
			try {
				command(line);
			} catch (Throwable t) {
				System.out.println("CRASH: " + t);
				t.printStackTrace(System.out);
			}
			player.idle();
			show();
		}
	}

	private void command(String line) {
		String[] w = line.split(" ", 2);
		String arg = w.length > 1 ? w[1] : "";
		switch (w[0]) {
		case "show":
			break;
		case "tap":
			if (player.button(Integer.parseInt(arg)) == null) {
				System.out.println("no button " + arg);
			} else {
				player.tap(Integer.parseInt(arg));
			}
			break;
		case "touch":
			String[] xy = arg.split(" ");
			player.touch(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			break;
		case "back":
			player.back();
			break;
		case "wait":
			player.waitSeconds(Float.parseFloat(arg));
			break;
		case "type":
		case "cancel":
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog == null || !dialog.isShowing()) {
				System.out.println("no dialog");
			} else if (w[0].equals("cancel")) {
				dialog.cancel();
			} else {
				player.type(arg);
			}
			break;
		case "restart":
			player.restart();
			break;
		default:
			System.out.println("commands: show, tap TAG, touch X Y, back, wait SECONDS, type TEXT, cancel, restart, quit");
		}
	}

	private void show() {
		MainActivity activity = player.activity();
		if (activity.isFinishing()) {
			System.out.println("[the app has ended]");
			return;
		}
		Scene scene = activity.getEngine().getScene();
		System.out.println("== " + scene.getClass().getSimpleName());
		printTexts(scene);
		for (ITouchArea area : scene.getTouchAreas()) {
			if (area instanceof ButtonSprite) {
				ButtonSprite b = (ButtonSprite) area;
				System.out.println("  button " + b.getTag() + " " + b.getTextureRegion().getPath() + (b.getParent() == null ? " (detached)" : ""));
			}
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("  dialog:" + texts(dialog.getWindow().getDecorView()));
		}
		// Robolectric only records each toast instead of drawing it, and comparing the count with
		// toastsSeen prints just the newest one, so several toasts raised by one command show as a
		// single line.
		if (ShadowToast.shownToastCount() > toastsSeen) {
			toastsSeen = ShadowToast.shownToastCount();
			System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
		}
		Intent intent;
		// Robolectric only queues started activities, so no browser opens as it would on a device;
		// each queued link is printed and taken off the queue, so it shows once.
		while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
			System.out.println("  browser: " + intent.getDataString());
		}
	}

	private void printTexts(IEntity entity) {
		if (!entity.isVisible()) return;
		if (entity instanceof Text) {
			System.out.println("  text " + Math.round(entity.getX()) + "," + Math.round(entity.getY()) + ": " + ((Text) entity).getText().toString().replace("\n", " / "));
		}
		for (int i = 0; i < entity.getChildCount(); i++) {
			printTexts(entity.getChildByIndex(i));
		}
	}

	private String texts(View v) {
		String s = "";
		if (v.getVisibility() != View.VISIBLE) return s;
		if (v instanceof EditText) return " [input: " + ((EditText) v).getText() + "]";
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) return " [" + ((TextView) v).getText() + "]";
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				s += texts(((ViewGroup) v).getChildAt(i));
			}
		}
		return s;
	}
}
