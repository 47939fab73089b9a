// Stand-in for AndEngine's Entity: keeps position, size, alpha, scale, tag, z-order and children; no drawing.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

public class Entity implements IEntity {
	private float x, y, width, height;
	private float alpha = 1, scaleX = 1, scaleY = 1;
	/**
	 * Nothing here sets this false; AndEngine's Entity has setVisible.
	 */
	private boolean visible = true;
	private int tag, zIndex;
	private Entity parent;
	private final ArrayList<IEntity> children = new ArrayList<>();
	private final ArrayList<IEntityModifier> modifiers = new ArrayList<>();
	private final ArrayList<IUpdateHandler> handlers = new ArrayList<>();

	public Entity(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public float getX() { return x; }
	public float getY() { return y; }
	public float getWidth() { return width; }
	public float getHeight() { return height; }
	public void setPosition(float x, float y) { this.x = x; this.y = y; }
	public void setX(float x) { this.x = x; }
	public void setY(float y) { this.y = y; }
	public void setWidth(float width) { this.width = width; }
	public void setAlpha(float alpha) { this.alpha = alpha; }
	public void setScale(float scale) { setScale(scale, scale); }
	public void setScale(float scaleX, float scaleY) { this.scaleX = scaleX; this.scaleY = scaleY; }
	public boolean isVisible() { return visible; }
	public int getTag() { return tag; }
	public void setTag(int tag) { this.tag = tag; }
	public int getZIndex() { return zIndex; }
	public void setZIndex(int zIndex) { this.zIndex = zIndex; }
	public IEntity getParent() { return parent; }

	/**
	 * AndEngine throws IllegalStateException if the child already has a parent; here it is added
	 * anyway, and the old parent keeps it listed but no longer updates it.
	 */
	public void attachChild(IEntity child) {
		children.add(child);
		((Entity) child).parent = this;
	}

	public void detachSelf() {
		if (parent != null) {
			parent.children.remove(this);
			parent = null;
		}
	}

	public int getChildCount() { return children.size(); }
	public IEntity getChildByIndex(int index) { return children.get(index); }

	public void sortChildren() {
		Collections.sort(children, Comparator.comparingInt(IEntity::getZIndex));
	}

	public void registerEntityModifier(IEntityModifier modifier) { modifiers.add(modifier); }
	public void clearEntityModifiers() { modifiers.clear(); }
	public void registerUpdateHandler(IUpdateHandler handler) { handlers.add(handler); }
	public void unregisterUpdateHandler(IUpdateHandler handler) { handlers.remove(handler); }
	public void dispose() { }

	public void onUpdate(float seconds) {
		for (IUpdateHandler handler : new ArrayList<>(handlers)) {
			if (handlers.contains(handler)) {
				handler.onUpdate(seconds);
			}
		}
		for (IEntityModifier modifier : new ArrayList<>(modifiers)) {
			if (modifiers.contains(modifier)) {
				modifier.onUpdate(seconds, this);
				if (modifier.isFinished()) {
					modifiers.remove(modifier);
				}
			}
		}
		for (IEntity child : new ArrayList<>(children)) {
			if (child.getParent() == this) {
				child.onUpdate(seconds);
			}
		}
	}
}
