// Stand-in for AndEngine's MusicFactory: opens the music asset (a missing file throws IOException) and makes a silent Music.
package org.andengine.audio.music;

import java.io.IOException;

import android.content.Context;

public class MusicFactory {
	public static Music createMusicFromAsset(MusicManager musicManager, Context context, String path) throws IOException {
		context.getAssets().open(path).close();
		return new Music();
	}
}
