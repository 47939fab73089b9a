// Stand-in for AndEngine's SoundManager: a plain token for SoundFactory; releasePool() has no pool to free.
package org.andengine.audio.sound;

public class SoundManager {
	public void releasePool() {
	}
}
