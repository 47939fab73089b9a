// Stand-in for AndEngine's MusicManager: a plain token for MusicFactory.
package org.andengine.audio.music;

public class MusicManager {
}
