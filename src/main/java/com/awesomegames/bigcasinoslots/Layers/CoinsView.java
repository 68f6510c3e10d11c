/*
 * Declares an empty layer that adds nothing to the CCLayer it extends.
 */
package com.awesomegames.bigcasinoslots.Layers;

import org.cocos2d.layers.CCLayer;

public class CoinsView extends CCLayer {
}
