// Stand-in for AndEngine's SoundFactory: opens the sound asset (a missing file throws IOException) and makes a silent Sound.
package org.andengine.audio.sound;

import java.io.IOException;

import android.content.Context;

public class SoundFactory {
	public static Sound createSoundFromAsset(SoundManager soundManager, Context context, String path) throws IOException {
		context.getAssets().open(path).close();
		return new Sound();
	}
}
