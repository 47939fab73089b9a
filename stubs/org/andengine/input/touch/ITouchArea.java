// Stand-in for AndEngine's ITouchArea: something on a scene that can take a touch at scene coordinates.
package org.andengine.input.touch;

public interface ITouchArea {
	boolean contains(float x, float y);
	boolean onAreaTouched(TouchEvent event, float localX, float localY);
}
