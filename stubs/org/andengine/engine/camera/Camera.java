// Stand-in for AndEngine's Camera: the visible area; nothing is drawn.
package org.andengine.engine.camera;

public class Camera {
	public Camera(float x, float y, float width, float height) {
	}
}
