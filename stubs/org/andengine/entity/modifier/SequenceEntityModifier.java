// Stand-in for AndEngine's SequenceEntityModifier: runs its modifiers one after another.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifier[] modifiers;
	private int current;

	/**
	 * AndEngine throws IllegalArgumentException for no modifiers; here that sequence is finished
	 * at once.
	 */
	public SequenceEntityModifier(IEntityModifier... modifiers) {
		this.modifiers = modifiers;
	}

	public float onUpdate(float seconds, IEntity entity) {
		float left = seconds;
		while (current < modifiers.length) {
			left -= modifiers[current].onUpdate(left, entity);
			if (!modifiers[current].isFinished()) {
				break;
			}
			current++;
		}
		return seconds - left;
	}

	public boolean isFinished() {
		return current >= modifiers.length;
	}

	public void reset() {
		current = 0;
		for (IEntityModifier modifier : modifiers) {
			modifier.reset();
		}
	}
}
