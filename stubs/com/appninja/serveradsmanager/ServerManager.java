// Stand-in for the server ads manager (an ad service): no ad network here, each call logs one line.
package com.appninja.serveradsmanager;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class ServerManager {

    private static final String TAG = "ServerManager";
    private static ServerManager instance;

    public static ServerManager getInstance(Context context) {
        if (instance == null) {
            instance = new ServerManager();
        }
        return instance;
    }

    public void initads(Activity activity) {
        Log.i(TAG, "initads");
    }

    public void showAds(Activity activity, String placement) {
        Log.i(TAG, "showAds " + placement);
    }

    public void showMoreApps(Activity activity, String placement) {
        Log.i(TAG, "showMoreApps " + placement);
    }

    public void onStart(Activity activity) {
        Log.i(TAG, "onStart");
    }

    public void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    public void onStop(Activity activity) {
        Log.i(TAG, "onStop");
    }

    public void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy");
    }
}
