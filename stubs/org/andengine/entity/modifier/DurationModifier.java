// Stand-in helper for AndEngine's timed modifiers: runs for a duration and applies its progress (0..1) to the entity.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

abstract class DurationModifier implements IEntityModifier {
	private final float duration;
	private float elapsed;
	private boolean finished;

	DurationModifier(float duration) {
		this.duration = duration;
	}

	abstract void apply(IEntity entity, float fromProgress, float toProgress);

	public float onUpdate(float seconds, IEntity entity) {
		if (finished) {
			return 0;
		}
		float from = progress();
		float used = seconds;
		if (seconds >= duration - elapsed) {
			used = duration - elapsed;
			finished = true;
		}
		elapsed += used;
		// Unlike AndEngine's modifiers, no listener is told when this modifier starts or finishes,
		// and no easing is applied.
		apply(entity, from, finished ? 1 : progress());
		return used;
	}

	private float progress() {
		return duration > 0 ? elapsed / duration : 0;
	}

	public boolean isFinished() {
		return finished;
	}

	public void reset() {
		elapsed = 0;
		finished = false;
	}
}
