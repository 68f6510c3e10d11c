/*
 * Holds one shared coin label made at class load, sized by Macros.SCALE_Y as it stands at that
 * moment.
 */
package com.awesomegames.bigcasinoslots.Layers;

import com.awesomegames.bigcasinoslots.common.Macros;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;

public class GameLayer extends CCLayer {

    public static CCLabel displayCoins = CCLabel.makeLabel("0", "Arial", 32 * Macros.SCALE_Y);
}
