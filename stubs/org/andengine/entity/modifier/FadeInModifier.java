// Stand-in for AndEngine's FadeInModifier: takes the entity's alpha from 0 to 1 over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class FadeInModifier extends DurationModifier {
	public FadeInModifier(float duration) {
		super(duration);
	}

	void apply(IEntity entity, float fromProgress, float toProgress) {
		entity.setAlpha(toProgress);
	}
}
