// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: opens the image asset and reads its size only.
package org.andengine.opengl.texture.atlas.bitmap;

import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

import android.content.Context;

public class BitmapTextureAtlasTextureRegionFactory {
	/**
	 * Atlas, x and y are ignored and no base path is prepended; AndEngine adds setAssetBasePath's
	 * path and places the image at (x, y).
	 */
	public static TextureRegion createFromAsset(BitmapTextureAtlas atlas, Context context, String path, int x, int y) {
		int[] size = imageSize(context, path);
		return new TextureRegion(path, size[0], size[1]);
	}

	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas atlas, Context context, String path, int x, int y, int cols, int rows) {
		int[] size = imageSize(context, path);
		return new TiledTextureRegion(path, size[0], size[1], cols, rows);
	}

	private static int[] imageSize(Context context, String path) {
		try (InputStream in = context.getAssets().open(path); ImageInputStream image = ImageIO.createImageInputStream(in)) {
			ImageReader reader = ImageIO.getImageReaders(image).next();
			reader.setInput(image);
			int[] size = { reader.getWidth(0), reader.getHeight(0) };
			reader.dispose();
			return size;
		} catch (IOException e) {
			throw new IllegalStateException("Cannot load image asset " + path, e);
		}
	}
}
