/*
 * Runs the app from its launcher intent: the splash screen must start the main activity and finish
 * itself, and the main activity, taken through its whole lifecycle, must show the 1234 coins
 * seeded beforehand.
 */
package com.privilia.buffaloslots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.awesomegames.bigcasinoslots.Layers.MainMenuLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheMainScreenThroughItsWholeLife() {
        Application app = RuntimeEnvironment.getApplication();
        // Mode 0 is Context.MODE_PRIVATE and the file name is the one SharedPref opens, so the
        // main menu reads this value.
        app.getSharedPreferences("bigcasinoslots", 0).edit().putInt("coins", 1234).commit();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(BigCasinoSlotsActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Robolectric.buildActivity(BigCasinoSlotsActivity.class, main).setup().pause().stop().destroy();
        assertEquals("1234", MainMenuLayer.displayCoins.getString());
    }
}
