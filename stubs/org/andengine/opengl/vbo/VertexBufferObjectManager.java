// Stand-in for AndEngine's VertexBufferObjectManager: a plain token passed to entities.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
