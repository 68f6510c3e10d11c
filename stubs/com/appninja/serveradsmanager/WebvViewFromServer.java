// Stand-in for the ads manager's web page screen: a plain activity.
package com.appninja.serveradsmanager;

import android.app.Activity;

public class WebvViewFromServer extends Activity {
}
