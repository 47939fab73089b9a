package ae.dornerix.DungeonsWitches;

import java.util.ArrayList;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The activity every scene runs in: it keeps the scenes it was given, hands key events on to the
 * scene shown, and opens links in the browser.
 */
public abstract class MultiSceneActivity extends SimpleBaseGameActivity {
	private ArrayList<KeyListenScene> sceneArray = new ArrayList<KeyListenScene>();

	public ResourceUtil getResourceUtil() {
		return ResourceUtil.getInstance(this);
	}

	public void appendScene(KeyListenScene scene) {
		sceneArray.add(scene);
	}

	public void browserStart(String url) {
		if (url.length() > 0) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		int keyCode = e.getKeyCode();
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			return super.dispatchKeyEvent(e);
		}
		if (getEngine().getScene() instanceof KeyListenScene) {
			((KeyListenScene) getEngine().getScene()).dispatchKeyEvent(e);
			return true;
		}
		return super.dispatchKeyEvent(e);
	}
}
