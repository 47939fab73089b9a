// Stand-in for AndEngine's TouchEvent: a touch at scene coordinates with a MotionEvent-like action.
package org.andengine.input.touch;

public class TouchEvent {
	public static final int ACTION_DOWN = 0;
	public static final int ACTION_UP = 1;
	public static final int ACTION_MOVE = 2;
	public static final int ACTION_CANCEL = 3;
	private final float x, y;
	private final int action;

	private TouchEvent(float x, float y, int action) {
		this.x = x;
		this.y = y;
		this.action = action;
	}

	/**
	 * A new event each call; AndEngine's obtain draws from a recycled pool.
	 */
	public static TouchEvent obtain(float x, float y, int action) {
		return new TouchEvent(x, y, action);
	}

	public float getX() { return x; }
	public float getY() { return y; }
	public int getAction() { return action; }
	public boolean isActionDown() { return action == ACTION_DOWN; }
	public boolean isActionUp() { return action == ACTION_UP; }
}
