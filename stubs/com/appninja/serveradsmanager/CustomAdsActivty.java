// Stand-in for the ads manager's custom ad screen: a plain activity that reads its placement.
package com.appninja.serveradsmanager;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class CustomAdsActivty extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("ServerManager", "customAd " + getIntent().getStringExtra("customAd"));
    }
}
