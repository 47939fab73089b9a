// Stand-in for AndEngine's Sound: a silent sound that keeps its volume and whether it was released.
package org.andengine.audio.sound;

public class Sound {
	private float volume = 1;
	private boolean released;

	Sound() {
	}

	public void play() {
	}

	public void stop() {
	}

	public void setVolume(float volume) { this.volume = volume; }
	public float getVolume() { return volume; }
	public void release() { released = true; }
	public boolean isReleased() { return released; }
}
