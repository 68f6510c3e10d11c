/*
 * Stores int values in one private preferences file named bigcasinoslots; initialize must run
 * before any get or put, since prefs starts null.
 */
package com.awesomegames.bigcasinoslots.common;

import android.content.Context;
import android.content.SharedPreferences;

import org.cocos2d.nodes.CCDirector;

public class SharedPref {

    private static SharedPreferences prefs;

    public static void initialize() {
        // The director must already have a view attached, as getActivity takes its activity from
        // that view's context.
        prefs = CCDirector.sharedDirector().getActivity()
                .getSharedPreferences("bigcasinoslots", Context.MODE_PRIVATE);
    }

    public static int getIntValue(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public static void putValue(String key, int value) {
        prefs.edit().putInt(key, value).commit();
    }
}
