// Stand-in for AppsFlyer install attribution (an ad service): no network, tracking is only logged.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

public class AppsFlyerLib {

    private static String key;

    public static void setAppsFlyerKey(String appsFlyerKey) {
        key = appsFlyerKey;
    }

    public static void sendTracking(Context context) {
        Log.i("AppsFlyerLib", "tracking sent for " + context.getPackageName() + " with key " + key);
    }
}
