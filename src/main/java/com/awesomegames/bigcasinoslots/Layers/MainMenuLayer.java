/*
 * Each new main menu layer replaces the shared static label with one showing the stored coin
 * count, then adds that label as its child.
 */
package com.awesomegames.bigcasinoslots.Layers;

import com.awesomegames.bigcasinoslots.common.Macros;
import com.awesomegames.bigcasinoslots.common.SharedPref;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;

public class MainMenuLayer extends CCLayer {

    public static CCLabel displayCoins;

    public MainMenuLayer() {
        // SharedPref.initialize must have run first; a missing coins key shows 0.
        displayCoins = CCLabel.makeLabel(String.format("%d", SharedPref.getIntValue("coins", 0)),
                "Arial", 32 * Macros.SCALE_Y);
        addChild(displayCoins);
    }
}
