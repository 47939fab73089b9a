// Stand-in for AndEngine's FadeOutModifier: takes the entity's alpha from 1 to 0 over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class FadeOutModifier extends DurationModifier {
	public FadeOutModifier(float duration) {
		super(duration);
	}

	void apply(IEntity entity, float fromProgress, float toProgress) {
		entity.setAlpha(1 - toProgress);
	}
}
