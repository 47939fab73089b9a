// Stand-in for AndEngine's HorizontalAlign: the text alignments the game uses.
package org.andengine.util;

public enum HorizontalAlign {
	LEFT, RIGHT
}
