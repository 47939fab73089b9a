// Stand-in for AndEngine's DelayModifier: waits for its duration and changes nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class DelayModifier extends DurationModifier {
	public DelayModifier(float duration) {
		super(duration);
	}

	void apply(IEntity entity, float fromProgress, float toProgress) {
	}
}
