// Stand-in for Amazon in-app purchases (billing): holds the activity the app hands it.
package com.social.Amazon;

import android.app.Activity;

public class AmazonIAP {

    public static Activity s_activity;
}
