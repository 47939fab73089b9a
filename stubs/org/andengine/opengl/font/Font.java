// Stand-in for AndEngine's Font: a typeface font that keeps only its size.
package org.andengine.opengl.font;

public class Font implements IFont {
	private final float size;

	Font(float size) {
		this.size = size;
	}

	public float getSize() { return size; }

	public void load() {
	}

	public void unload() {
	}
}
