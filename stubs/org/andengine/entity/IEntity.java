// Stand-in for AndEngine's IEntity: what every plain entity of the JVM stand-in offers.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

/**
 * Only these members are offered, far fewer than AndEngine's IEntity has.
 */
public interface IEntity {
	float getX();
	float getY();
	float getWidth();
	float getHeight();
	void setPosition(float x, float y);
	void setX(float x);
	void setY(float y);
	void setWidth(float width);
	void setAlpha(float alpha);
	void setScale(float scale);
	void setScale(float scaleX, float scaleY);
	boolean isVisible();
	int getTag();
	void setTag(int tag);
	int getZIndex();
	void setZIndex(int zIndex);
	IEntity getParent();
	void attachChild(IEntity child);
	void detachSelf();
	int getChildCount();
	IEntity getChildByIndex(int index);
	void sortChildren();
	void registerEntityModifier(IEntityModifier modifier);
	void clearEntityModifiers();
	void registerUpdateHandler(IUpdateHandler handler);
	void unregisterUpdateHandler(IUpdateHandler handler);
	void dispose();
	void onUpdate(float seconds);
}
