/*
 * Sets up the engine for a fixed-portrait 540x960 camera scaled by ratio, and starts on an
 * InitialScene. That scene is registered through appendScene before it is returned as the first
 * scene.
 */
package ae.dornerix.DungeonsWitches;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;

/**
 * The launcher: a 540x960 portrait screen that starts with the title scene.
 */
public class MainActivity extends MultiSceneActivity {
	private static final int CAMERA_WIDTH = 540;
	private static final int CAMERA_HEIGHT = 960;

	@Override
	public EngineOptions onCreateEngineOptions() {
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// RatioResolutionPolicy keeps the 540:960 aspect ratio on any screen and letterboxes
		// rather than stretching.
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
	}

	@Override
	public void onCreateResources() {
	}

	@Override
	public Scene onCreateScene() {
		InitialScene scene = new InitialScene(this);
		appendScene(scene);
		return scene;
	}
}
