package com.awesomegames.bigcasinoslots.common;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

public class Macros {

    public static float SCALE_X = 1.0f;
    public static float SCALE_Y = 1.0f;

    // Scale of the screen against the 960x640 design size.
    public static void INIT_SIZE_SCALE() {
        CGSize size = CCDirector.sharedDirector().winSize();
        // Each axis is scaled on its own, so the aspect is not kept: 1920x1080 gives SCALE_X 2.0,
        // SCALE_Y 1.6875.
        SCALE_X = size.width / 960.0f;
        SCALE_Y = size.height / 640.0f;
    }
}
