// Stand-in for AndEngine's BitmapFont: reads the .fnt asset for its size (the info line's size=N); no glyphs.
package org.andengine.opengl.font;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.andengine.opengl.texture.TextureManager;

import android.content.res.AssetManager;

public class BitmapFont implements IFont {
	private static final Pattern SIZE = Pattern.compile("^info .*\\bsize=(-?\\d+)");
	private final float size;

	public BitmapFont(TextureManager textureManager, AssetManager assets, String path) {
		size = readSize(assets, path);
	}

	private static float readSize(AssetManager assets, String path) {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(path), StandardCharsets.UTF_8))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				Matcher m = SIZE.matcher(line);
				if (m.find()) {
					return Math.abs(Integer.parseInt(m.group(1)));
				}
			}
			// A file with no info line gives size 0 here; AndEngine's BitmapFont requires that
			// line and throws FontException.
			return 0;
		} catch (IOException e) {
			throw new IllegalStateException("Cannot load font asset " + path, e);
		}
	}

	public float getSize() { return size; }

	public void load() {
	}

	public void unload() {
	}

	public void unloadTextures() {
	}
}
