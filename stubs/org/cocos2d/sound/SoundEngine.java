// Stand-in for cocos2d-android's SoundEngine: no sound files ship, so it keeps only whether sound is paused.
package org.cocos2d.sound;

public class SoundEngine {

    private static SoundEngine sharedEngine;
    private boolean paused;

    public static SoundEngine sharedEngine() {
        if (sharedEngine == null) {
            sharedEngine = new SoundEngine();
        }
        return sharedEngine;
    }

    public void pauseSound() {
        paused = true;
    }

    public void resumeSound() {
        paused = false;
    }

    public void releaseAllSounds() {
        paused = false;
    }
}
