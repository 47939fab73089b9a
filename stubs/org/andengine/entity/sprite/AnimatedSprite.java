// Stand-in for AndEngine's AnimatedSprite: a tiled sprite whose current tile advances as the clock is stepped.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private long[] frameDurations;
	private int firstTile, lastTile, currentTile;
	private boolean loop, running;
	private float elapsedMillis;

	public AnimatedSprite(float x, float y, ITiledTextureRegion textureRegion, VertexBufferObjectManager vbom) {
		super(x, y, textureRegion, vbom);
	}

	public void animate(long[] frameDurations, int firstTile, int lastTile, boolean loop) {
		this.frameDurations = frameDurations;
		this.firstTile = firstTile;
		this.lastTile = lastTile;
		this.loop = loop;
		currentTile = firstTile;
		elapsedMillis = 0;
		running = true;
	}

	public void stopAnimation(int tile) {
		running = false;
		currentTile = tile;
	}

	public int getCurrentTileIndex() { return currentTile; }
	public boolean isAnimationRunning() { return running; }

	@Override
	public void onUpdate(float seconds) {
		if (running) {
			elapsedMillis += seconds * 1000;
			long duration = frameDurations[currentTile - firstTile];
			while (running && duration > 0 && elapsedMillis >= duration) {
				elapsedMillis -= duration;
				if (currentTile < lastTile) {
					currentTile++;
				} else if (loop) {
					currentTile = firstTile;
				} else {
					running = false;
				}
				duration = frameDurations[currentTile - firstTile];
			}
		}
		super.onUpdate(seconds);
	}
}
