// Stand-in for AndEngine's FontManager: a plain token passed to FontFactory.
package org.andengine.opengl.font;

public class FontManager {
}
