// Stand-in for AndEngine's Sprite: a plain entity with no drawing, sized from its texture region.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	private final ITextureRegion textureRegion;

	public Sprite(float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vbom) {
		super(x, y, textureRegion.getWidth(), textureRegion.getHeight());
		this.textureRegion = textureRegion;
	}

	public ITextureRegion getTextureRegion() { return textureRegion; }
	public void setFlippedHorizontal(boolean flipped) { }
}
