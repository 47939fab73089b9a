// Stand-in for AndEngine's Sound: a silent sound.
package org.andengine.audio.sound;

public class Sound {
	Sound() {
	}

	public void play() {
	}

	public void stop() {
	}

	public void setVolume(float volume) {
	}

	public void release() {
	}
}
