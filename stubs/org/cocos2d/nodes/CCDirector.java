// Stand-in for cocos2d-android's CCDirector: keeps the view, screen size and running scene; draws nothing.
package org.cocos2d.nodes;

import android.app.Activity;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGSize;

public class CCDirector {

    private static CCDirector sharedDirector;
    private View view;
    private CGSize screenSize;
    private CCScene runningScene;

    public static CCDirector sharedDirector() {
        if (sharedDirector == null) {
            sharedDirector = new CCDirector();
        }
        return sharedDirector;
    }

    public void attachInView(View view) {
        this.view = view;
        screenSize = null;
    }

    public Activity getActivity() {
        return (Activity) view.getContext();
    }

    public void setScreenSize(float width, float height) {
        screenSize = CGSize.make(width, height);
    }

    public CGSize winSize() {
        return screenSize != null ? screenSize : CGSize.make(view.getWidth(), view.getHeight());
    }

    /**
     * Empty here, unlike the real director, which applies the orientation, frame interval and FPS
     * display these setters receive.
     */
    public void setDeviceOrientation(int orientation) {
    }

    public void setAnimationInterval(double interval) {
    }

    public void setDisplayFPS(boolean display) {
    }

    public void runWithScene(CCScene scene) {
        runningScene = scene;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void end() {
        runningScene = null;
        view = null;
    }
}
