// Stand-in for AndEngine's Text: a plain entity sized from its text (wide chars one font size, others half); no drawing.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	private final CharSequence text;

	public Text(float x, float y, IFont font, CharSequence text, TextOptions options, VertexBufferObjectManager vbom) {
		super(x, y, widthOf(font, text), text.toString().split("\n", -1).length * font.getSize());
		this.text = text;
	}

	private static float widthOf(IFont font, CharSequence text) {
		float widest = 0;
		for (String line : text.toString().split("\n", -1)) {
			float width = 0;
			for (char c : line.toCharArray()) {
				width += c > 0xFF ? font.getSize() : font.getSize() / 2;
			}
			widest = Math.max(widest, width);
		}
		return widest;
	}

	public CharSequence getText() { return text; }
}
