// Stand-in for AndEngine's Music: silent music that keeps only whether it is playing.
package org.andengine.audio.music;

public class Music {
	private boolean playing;

	Music() {
	}

	public void play() { playing = true; }
	public void stop() { playing = false; }
	public void pause() { playing = false; }
	public boolean isPlaying() { return playing; }

	public void setLooping(boolean looping) {
	}

	public void setVolume(float volume) {
	}

	public void release() { playing = false; }
}
