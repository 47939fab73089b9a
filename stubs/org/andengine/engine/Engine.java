// Stand-in for AndEngine's Engine: holds the scene and steps its clock only when onUpdate is called.
package org.andengine.engine;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public class Engine {
	private final List<Runnable> pending = new ArrayList<>();
	private Scene scene;

	/**
	 * The options are ignored; AndEngine's Engine keeps them and sets itself up from them.
	 */
	public Engine(EngineOptions engineOptions) {
	}

	public Scene getScene() { return scene; }
	public void setScene(Scene scene) { this.scene = scene; }

	public synchronized void runOnUpdateThread(Runnable runnable) {
		pending.add(runnable);
	}

	public void onUpdate(float seconds) {
		List<Runnable> now;
		synchronized (this) {
			now = new ArrayList<>(pending);
			pending.clear();
		}
		for (Runnable runnable : now) {
			runnable.run();
		}
		if (scene != null) {
			scene.onUpdate(seconds);
		}
	}
}
