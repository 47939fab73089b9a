// Stand-in for AndEngine's LoopEntityModifier: repeats its modifier forever.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier modifier;

	/**
	 * Only the endless form: AndEngine's version also takes a loop count and listeners, which this
	 * stub lacks.
	 */
	public LoopEntityModifier(IEntityModifier modifier) {
		this.modifier = modifier;
	}

	public float onUpdate(float seconds, IEntity entity) {
		float left = seconds;
		while (true) {
			float used = modifier.onUpdate(left, entity);
			left -= used;
			if (!modifier.isFinished()) {
				break;
			}
			modifier.reset();
			if (used <= 0 || left <= 0) {
				break;
			}
		}
		return seconds;
	}

	public boolean isFinished() {
		return false;
	}

	public void reset() {
		modifier.reset();
	}
}
