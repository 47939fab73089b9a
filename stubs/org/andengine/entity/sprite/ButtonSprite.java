// Stand-in for AndEngine's ButtonSprite: a sprite touch area that calls its OnClickListener on a tap (down, then up).
package org.andengine.entity.sprite;

import org.andengine.entity.IEntity;
import org.andengine.input.touch.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ButtonSprite extends Sprite implements ITouchArea {
	public interface OnClickListener {
		void onClick(ButtonSprite buttonSprite, float touchAreaLocalX, float touchAreaLocalY);
	}

	private OnClickListener onClickListener;
	private boolean pressed;

	public ButtonSprite(float x, float y, ITextureRegion normal, ITextureRegion pressed, VertexBufferObjectManager vbom) {
		super(x, y, normal, vbom);
	}

	public void setOnClickListener(OnClickListener listener) { onClickListener = listener; }

	public boolean contains(float x, float y) {
		for (IEntity e = this; e != null; e = e.getParent()) {
			x -= e.getX();
			y -= e.getY();
		}
		return x >= 0 && y >= 0 && x <= getWidth() && y <= getHeight();
	}

	/**
	 * A cancel leaves pressed set, so a later up still clicks; AndEngine's ButtonSprite goes back
	 * to normal on cancel.
	 */
	public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
		if (event.isActionDown()) {
			pressed = true;
		} else if (event.isActionUp() && pressed) {
			pressed = false;
			if (onClickListener != null) {
				onClickListener.onClick(this, localX, localY);
			}
		}
		return true;
	}
}
