// Stand-in for cocos2d-android's CCLabel: keeps the text it shows, draws nothing.
package org.cocos2d.nodes;

public class CCLabel extends CCNode {

    private CharSequence string;

    /**
     * Ignores font, unlike cocos2d-android.
     */
    public static CCLabel makeLabel(String text, String fontName, float fontSize) {
        CCLabel label = new CCLabel();
        label.setString(text);
        return label;
    }

    public void setString(CharSequence text) {
        string = text;
    }

    public String getString() {
        return string.toString();
    }
}
