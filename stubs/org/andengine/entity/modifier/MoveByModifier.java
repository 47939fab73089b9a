// Stand-in for AndEngine's MoveByModifier: moves the entity by (dX, dY) in total over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveByModifier extends DurationModifier {
	private final float dX, dY;

	public MoveByModifier(float duration, float dX, float dY) {
		super(duration);
		this.dX = dX;
		this.dY = dY;
	}

	void apply(IEntity entity, float fromProgress, float toProgress) {
		float step = toProgress - fromProgress;
		entity.setPosition(entity.getX() + dX * step, entity.getY() + dY * step);
	}
}
