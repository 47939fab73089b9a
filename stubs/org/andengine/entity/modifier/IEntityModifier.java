// Stand-in for AndEngine's IEntityModifier: a change to an entity that advances with the stepped clock.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public interface IEntityModifier {
	float onUpdate(float seconds, IEntity entity);
	boolean isFinished();
	void reset();
}
