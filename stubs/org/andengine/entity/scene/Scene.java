// Stand-in for AndEngine's Scene: the root entity; hands touches to its touch areas, then to its touch listener.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.input.touch.ITouchArea;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final List<ITouchArea> touchAreas = new ArrayList<>();
	private IOnSceneTouchListener sceneTouchListener;

	public Scene() {
		super(0, 0, 0, 0);
	}

	public void registerTouchArea(ITouchArea area) { touchAreas.add(area); }
	public void unregisterTouchArea(ITouchArea area) { touchAreas.remove(area); }
	public List<ITouchArea> getTouchAreas() { return touchAreas; }
	public void setOnSceneTouchListener(IOnSceneTouchListener listener) { sceneTouchListener = listener; }

	public boolean onSceneTouchEvent(TouchEvent event) {
		List<ITouchArea> areas = new ArrayList<>(touchAreas);
		for (int i = areas.size() - 1; i >= 0; i--) {
			ITouchArea area = areas.get(i);
			if (area instanceof ButtonSprite && !shows((ButtonSprite) area)) {
				continue;
			}
			if (area.contains(event.getX(), event.getY()) && touch(area, event)) {
				return true;
			}
		}
		return sceneTouchListener != null && sceneTouchListener.onSceneTouchEvent(this, event);
	}

	private boolean shows(IEntity entity) {
		for (IEntity e = entity; e != null && e.isVisible(); e = e.getParent()) {
			if (e == this) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Local coordinates here only subtract each ancestor's position and ignore scale; AndEngine
	 * converts through the entity's full transform, scale and rotation included.
	 */
	private boolean touch(ITouchArea area, TouchEvent event) {
		float x = event.getX(), y = event.getY();
		for (IEntity e = area instanceof IEntity ? (IEntity) area : null; e != null; e = e.getParent()) {
			x -= e.getX();
			y -= e.getY();
		}
		return area.onAreaTouched(event, x, y);
	}
}
