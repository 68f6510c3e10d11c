/*
 * Lazily makes one shared manager that passes pause and stop on to the cocos2d sound engine;
 * initialize must be called first, since engine starts null.
 */
package com.awesomegames.bigcasinoslots.common;

import org.cocos2d.sound.SoundEngine;

public class SoundManager {

    private static SoundManager sharedManager;
    private SoundEngine engine;

    public static SoundManager sharedSoundManager() {
        if (sharedManager == null) {
            sharedManager = new SoundManager();
        }
        return sharedManager;
    }

    public void initialize() {
        engine = SoundEngine.sharedEngine();
    }

    public void pauseMusic() {
        engine.pauseSound();
    }

    public void stopMusic() {
        engine.releaseAllSounds();
    }
}
