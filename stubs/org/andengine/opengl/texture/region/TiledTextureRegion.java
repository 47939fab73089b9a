// Stand-in for AndEngine's TiledTextureRegion: an image asset of cols x rows tiles; its size is one tile's.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	public TiledTextureRegion(String path, float imageWidth, float imageHeight, int cols, int rows) {
		super(path, imageWidth / cols, imageHeight / rows);
	}
}
