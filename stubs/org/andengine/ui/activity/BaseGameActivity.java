// Stand-in for AndEngine's BaseGameActivity: an Activity that owns the engine and the plain resource managers.
package org.andengine.ui.activity;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import android.app.Activity;

/**
 * Holds the engine, set by a subclass in the same package, and creates its own resource managers,
 * whereas AndEngine's activity hands back the engine's managers.
 */
public abstract class BaseGameActivity extends Activity {
	Engine engine;
	private final TextureManager textureManager = new TextureManager();
	private final FontManager fontManager = new FontManager();
	private final SoundManager soundManager = new SoundManager();
	private final MusicManager musicManager = new MusicManager();
	private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();

	public Engine getEngine() { return engine; }
	public TextureManager getTextureManager() { return textureManager; }
	public FontManager getFontManager() { return fontManager; }
	public SoundManager getSoundManager() { return soundManager; }
	public MusicManager getMusicManager() { return musicManager; }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return vertexBufferObjectManager; }

	public void runOnUpdateThread(Runnable runnable) {
		engine.runOnUpdateThread(runnable);
	}
}
