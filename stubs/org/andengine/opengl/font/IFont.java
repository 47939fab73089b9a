// Stand-in for AndEngine's IFont: a font of a given size that can be loaded and unloaded.
package org.andengine.opengl.font;

public interface IFont {
	float getSize();
	void load();
	void unload();
}
