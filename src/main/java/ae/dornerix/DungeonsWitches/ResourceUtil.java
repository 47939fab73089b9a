/*
 * Builds AndEngine sprites from images in assets and caches their texture regions in two static
 * maps: one keyed by file name, one keyed by file name and grid size for animated sheets.
 * getInstance must run before any getter, because every atlas and sprite takes its texture
 * manager, vertex buffer manager and asset context from the activity it stores. A file that is not
 * cached gets its own 1024×1024 bilinear atlas, with the image placed at the top-left corner and
 * loaded at once.
 */
package ae.dornerix.DungeonsWitches;

import java.util.HashMap;

import android.graphics.Typeface;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Makes the sprites of every scene from the images in assets, and keeps each image's texture
 * until the scene is left.
 */
public class ResourceUtil {
	private static ResourceUtil self;
	private static MultiSceneActivity gameActivity;
	private static HashMap<String, ITextureRegion> textureRegionPool = new HashMap<String, ITextureRegion>();
	private static HashMap<String, TiledTextureRegion> tiledTextureRegionPool = new HashMap<String, TiledTextureRegion>();

	private ResourceUtil() {
	}

	/**
	 * Creates the instance only on the first call, but replaces the stored activity on every call,
	 * so all later sprite requests use the latest caller's managers.
	 */
	public static ResourceUtil getInstance(MultiSceneActivity activity) {
		if (self == null) {
			self = new ResourceUtil();
		}
		gameActivity = activity;
		return self;
	}

	private BitmapTextureAtlas newAtlas() {
		return new BitmapTextureAtlas(gameActivity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
	}

	private ITextureRegion getTextureRegion(String fileName) {
		if (!textureRegionPool.containsKey(fileName)) {
			BitmapTextureAtlas atlas = newAtlas();
			textureRegionPool.put(fileName, BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, gameActivity, fileName, 0, 0));
			atlas.load();
		}
		return textureRegionPool.get(fileName);
	}

	public Sprite getSprite(String fileName) {
		return new Sprite(0, 0, getTextureRegion(fileName), gameActivity.getVertexBufferObjectManager());
	}

	// 大きな立ち絵
	public Sprite getSpriteIllust(String fileName) {
		return getSprite(fileName);
	}

	public ButtonSprite getButtonSprite(String normal, String pressed) {
		return new ButtonSprite(0, 0, getTextureRegion(normal), getTextureRegion(pressed), gameActivity.getVertexBufferObjectManager());
	}

	public AnimatedSprite getAnimatedSprite(String fileName, int column, int row) {
		// The grid is part of the key, so "a.png", 4, 2 is cached under "a.png_4_2", and the same
		// file cut as 2×2 gets a separate atlas.
		String key = fileName + "_" + column + "_" + row;
		if (!tiledTextureRegionPool.containsKey(key)) {
			BitmapTextureAtlas atlas = newAtlas();
			tiledTextureRegionPool.put(key, BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas, gameActivity, fileName, 0, 0, column, row));
			atlas.load();
		}
		return new AnimatedSprite(0, 0, tiledTextureRegionPool.get(key), gameActivity.getVertexBufferObjectManager());
	}

	public Typeface getTypeface() {
		return Typeface.DEFAULT;
	}

	// シーン切替時にテクスチャを破棄
	public void resetAllTexture() {
		// After this call, getSprite, getButtonSprite and getAnimatedSprite build a fresh atlas
		// for every file, including files used before.
		textureRegionPool.clear();
		tiledTextureRegionPool.clear();
	}
}
