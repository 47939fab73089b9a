// Stand-in for AndEngine's TextOptions: the text's options; the alignment is not used without drawing.
package org.andengine.entity.text;

import org.andengine.util.HorizontalAlign;

public class TextOptions {
	public TextOptions(HorizontalAlign horizontalAlign) {
	}
}
