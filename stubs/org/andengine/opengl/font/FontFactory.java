// Stand-in for AndEngine's FontFactory: makes a Font of the given size.
package org.andengine.opengl.font;

import org.andengine.opengl.texture.ITexture;

import android.graphics.Typeface;

public class FontFactory {
	public static Font create(FontManager fontManager, ITexture texture, Typeface typeface, float size, boolean antialias, int color) {
		return new Font(size);
	}
}
