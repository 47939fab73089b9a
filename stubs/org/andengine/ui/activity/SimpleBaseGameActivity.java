// Stand-in for AndEngine's SimpleBaseGameActivity: on create, makes the engine, the resources and the first scene.
package org.andengine.ui.activity;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

import android.os.Bundle;

public abstract class SimpleBaseGameActivity extends BaseGameActivity {
	protected abstract EngineOptions onCreateEngineOptions();
	protected abstract void onCreateResources();
	protected abstract Scene onCreateScene();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		engine = new Engine(onCreateEngineOptions());
		onCreateResources();
		engine.setScene(onCreateScene());
	}
}
