// Stand-in for AndEngine's TextureRegion: keeps the asset path and image size.
package org.andengine.opengl.texture.region;

public class TextureRegion implements ITextureRegion {
	private final String path;
	private final float width, height;

	public TextureRegion(String path, float width, float height) {
		this.path = path;
		this.width = width;
		this.height = height;
	}

	public float getWidth() { return width; }
	public float getHeight() { return height; }
	public String getPath() { return path; }
}
