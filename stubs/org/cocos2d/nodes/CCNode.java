// Stand-in for cocos2d-android's CCNode (the engine is not served here): keeps its children, draws nothing.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

public class CCNode {

    protected final List<CCNode> children = new ArrayList<CCNode>();

    public void addChild(CCNode child) {
        children.add(child);
    }
}
