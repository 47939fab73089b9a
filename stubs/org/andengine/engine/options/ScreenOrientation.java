// Stand-in for AndEngine's ScreenOrientation: the fixed orientations.
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED, LANDSCAPE_FIXED
}
