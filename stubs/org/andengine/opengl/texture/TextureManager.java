// Stand-in for AndEngine's TextureManager: a plain token passed to textures and fonts.
package org.andengine.opengl.texture;

public class TextureManager {
}
