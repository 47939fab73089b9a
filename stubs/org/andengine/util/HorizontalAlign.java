// Stand-in for AndEngine's HorizontalAlign: the text alignments.
package org.andengine.util;

public enum HorizontalAlign {
	LEFT, CENTER, RIGHT
}
