// Stand-in for AndEngine's BitmapTextureAtlas: a texture with no pixels or GL memory.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas implements ITexture {
	public BitmapTextureAtlas(TextureManager textureManager, int width, int height, TextureOptions options) {
	}

	public void load() {
	}

	public void unload() {
	}
}
