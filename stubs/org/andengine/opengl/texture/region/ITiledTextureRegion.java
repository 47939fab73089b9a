// Stand-in for AndEngine's ITiledTextureRegion: an image asset cut into equal tiles.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
}
