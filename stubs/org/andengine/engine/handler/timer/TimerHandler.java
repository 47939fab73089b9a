// Stand-in for AndEngine's TimerHandler: counts the stepped seconds and calls back when its interval is reached.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
	private final float interval;
	private final boolean autoReset;
	private final ITimerCallback callback;
	private float elapsed;
	private boolean fired;

	public TimerHandler(float interval, ITimerCallback callback) {
		this(interval, false, callback);
	}

	public TimerHandler(float interval, boolean autoReset, ITimerCallback callback) {
		this.interval = interval;
		this.autoReset = autoReset;
		this.callback = callback;
	}

	public void onUpdate(float seconds) {
		if (fired) {
			return;
		}
		elapsed += seconds;
		while (!fired && elapsed >= interval) {
			elapsed -= interval;
			fired = !autoReset;
			callback.onTimePassed(this);
			// With a zero or negative interval this stub fires once per step, where AndEngine's
			// auto-resetting loop has no such stop.
			if (interval <= 0) {
				break;
			}
		}
	}

	public void reset() {
		elapsed = 0;
		fired = false;
	}
}
