// Stand-in for AndEngine's MoveModifier: moves the entity from (fromX, fromY) to (toX, toY) over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveModifier extends DurationModifier {
	private final float fromX, toX, fromY, toY;

	public MoveModifier(float duration, float fromX, float toX, float fromY, float toY) {
		super(duration);
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
	}

	void apply(IEntity entity, float fromProgress, float toProgress) {
		entity.setPosition(fromX + (toX - fromX) * toProgress, fromY + (toY - fromY) * toProgress);
	}
}
