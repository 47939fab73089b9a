// Stand-in for AndEngine's AnimatedSprite: one tile of a tiled image; with no drawing, its animation shows nothing.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	public AnimatedSprite(float x, float y, ITiledTextureRegion textureRegion, VertexBufferObjectManager vbom) {
		super(x, y, textureRegion, vbom);
	}

	public void animate(long[] frameDurations, int firstTile, int lastTile, boolean loop) {
	}

	public void stopAnimation(int tile) {
	}
}
