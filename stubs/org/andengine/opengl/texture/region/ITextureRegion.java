// Stand-in for AndEngine's ITextureRegion: the size of an image asset and its path; no pixels.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();
	float getHeight();
	String getPath();
}
