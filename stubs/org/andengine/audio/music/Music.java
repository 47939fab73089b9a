// Stand-in for AndEngine's Music: silent music.
package org.andengine.audio.music;

public class Music {
	Music() {
	}

	public void play() {
	}

	public void stop() {
	}

	public void setLooping(boolean looping) {
	}

	public void setVolume(float volume) {
	}

	public void release() {
	}
}
