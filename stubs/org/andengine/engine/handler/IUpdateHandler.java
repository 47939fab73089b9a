// Stand-in for AndEngine's IUpdateHandler: work that runs each time the entity's clock is stepped.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float seconds);
	void reset();
}
