package ae.dornerix.DungeonsWitches;

import android.view.KeyEvent;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

/**
 * Base of every scene: it keeps the activity, loads the scene's sounds first, and takes the key
 * events that the activity hands on.
 */
public abstract class KeyListenScene extends Scene {
	private MultiSceneActivity baseActivity;

	public KeyListenScene(MultiSceneActivity baseActivity) {
		super();
		this.baseActivity = baseActivity;
		prepareSoundAndMusic();
	}

	public MultiSceneActivity getBaseActivity() {
		return baseActivity;
	}

	public abstract void init();

	public abstract void prepareSoundAndMusic();

	public abstract boolean dispatchKeyEvent(KeyEvent e);

	// 横方向の中央に配置
	public void placeToCenterX(Sprite sp, float y) {
		sp.setPosition((540 - sp.getWidth()) / 2.0f, y);
	}
}
