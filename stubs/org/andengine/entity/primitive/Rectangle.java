// Stand-in for AndEngine's Rectangle: a plain entity; no drawing, so its colour is not kept.
package org.andengine.entity.primitive;

import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Rectangle extends Entity {
	public Rectangle(float x, float y, float width, float height, VertexBufferObjectManager vbom) {
		super(x, y, width, height);
	}

	public void setColor(float red, float green, float blue) {
	}
}
