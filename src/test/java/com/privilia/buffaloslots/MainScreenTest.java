/*
 * Robolectric tests that drive the main activity through its launch dialogs, coin credits,
 * purchases, leaderboard sign-in and ad calls. JUnit builds a fresh test instance, and so a
 * freshly set-up activity, for each test. Results are read from SharedPref, the layers' static
 * coin labels, log lines the stubs write and intents the shadows record.
 */
package com.privilia.buffaloslots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.appninja.serveradsmanager.CustomAdsActivty;
import com.appninja.serveradsmanager.WebvViewFromServer;
import com.awesomegames.bigcasinoslots.Layers.GameLayer;
import com.awesomegames.bigcasinoslots.Layers.MainMenuLayer;
import com.awesomegames.bigcasinoslots.common.SharedPref;
import com.iap.billing.util.BillingProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final ActivityController<BigCasinoSlotsActivity> controller =
            Robolectric.buildActivity(BigCasinoSlotsActivity.class).setup();
    private final BigCasinoSlotsActivity activity = controller.get();

    private Dialog rateDialogAfterLaunch() {
        // Moves the main looper's clock 100 ms ahead so work posted with up to that delay runs;
        // with no dialog shown, dialog is null and the next line throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private long logged(String tag, String message) {
        // Counts messages under the tag that equal the text exactly; each stub call logs one line,
        // so this is the number of calls.
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(message)).count();
    }

    @Test
    public void rateOpensTheStoreAndCreditsFiveHundredCoins() {
        Dialog dialog = rateDialogAfterLaunch();
        dialog.findViewById(R.id.btnRate).performClick();

        assertEquals("market://details?id=com.privilia.buffaloslots",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals("500", MainMenuLayer.displayCoins.getString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void laterClosesTheRateDialogAndCreditsNothing() {
        Dialog dialog = rateDialogAfterLaunch();
        dialog.findViewById(R.id.btnLater).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(0, SharedPref.getIntValue("coins", 0));
    }

    @Test
    public void alertShowsAtLaunchAndOkClosesIt() {
        // Taken without advancing the clock, unlike rateDialogAfterLaunch, so this is the dialog
        // already open when setup returns, before delayed posts run.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        alert.findViewById(R.id.btnRate).performClick();
        assertFalse(alert.isShowing());
    }

    @Test
    public void creditsShowOnTheMainMenuFirstThenOnTheGameAndPersist() {
        // The first credit is expected on the main menu label and the next on the game layer's
        // label, each showing the running total 100 + 50 = 150.
        activity.rateUsCoins(100);
        assertEquals("100", MainMenuLayer.displayCoins.getString());
        activity.rateUsCoins(50);
        assertEquals("150", GameLayer.displayCoins.getString());

        // After teardown and a fresh launch, the main menu label must read 150 back from shared
        // preferences, as the MainMenuLayer constructor does.
        controller.pause().stop().destroy();
        Robolectric.buildActivity(BigCasinoSlotsActivity.class).setup();
        assertEquals("150", MainMenuLayer.displayCoins.getString());
    }

    private void buy(int coins) {
        Message message = Message.obtain();
        Bundle data = new Bundle();
        data.putInt("BUYCOIN_KIND", coins);
        message.setData(data);
        activity.handlerIAP.sendMessage(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onlyPaidProductsCreditTheirCoinsOnce() {
        // Nothing is marked paid yet, so neither request may store coins; 7 is not one of the six
        // pack sizes below either.
        buy(1000);
        buy(7);
        assertEquals(0, SharedPref.getIntValue("coins", 0));

        int total = 0;
        for (int coins : new int[] {1000, 3200, 8000, 20000, 80000, 200000}) {
            // The billing stub removes this mark on use, so only the next purchase of reg_app_coin
            // plus the amount, e.g. reg_app_coin3200, is paid.
            BillingProcessor.markPaidForTest("reg_app_coin" + coins);
            buy(coins);
            // Running totals: 1000, 4200, 12200, 32200, 112200, 312200.
            total += coins;
            assertEquals(total, SharedPref.getIntValue("coins", 0));
            assertEquals(String.valueOf(total), GameLayer.displayCoins.getString());
        }
        // The loop used up the 200000 mark, so this repeat is unpaid and the total must stay
        // 312200.
        buy(200000);
        assertEquals(total, SharedPref.getIntValue("coins", 0));
    }

    @Test
    public void highScoreSignsInSubmitsTheCoinsAndOpensTheLeaderboards() {
        SharedPref.putValue("coins", 777);
        // The GameHelper stub signs in during onStart while connectOnStart is true, so this
        // passing means start-up did not take that path.
        assertFalse(activity.isSignedIn());
        activity.HighScore();

        assertTrue(activity.isSignedIn());
        // Exactly one submission is expected, logged by the Games stub with the easy leaderboard
        // id and the stored 777.
        assertEquals(1, logged("Games", "submitScore " + activity.getString(R.string.leaderboard_easy) + " 777"));
        assertEquals(5001, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void adsShowOnFirstStartAndOnRequest() {
        // The counts include the first launch, so the restart must not show the chartboost or
        // applovin placement a second time.
        controller.pause().stop().restart().resume();
        assertEquals(1, logged("ServerManager", "showAds chartboost"));
        assertEquals(1, logged("ServerManager", "showAds applovin"));

        activity.showMoreApps("menu");
        assertEquals(1, logged("ServerManager", "showMoreApps menu"));

        ShadowActivity shadow = shadowOf(activity);
        activity.showCustomAds("banner");
        Intent custom = shadow.getNextStartedActivity();
        assertEquals(CustomAdsActivty.class.getName(), custom.getComponent().getClassName());
        assertEquals("banner", custom.getStringExtra("customAd"));
        activity.showWebView();
        assertEquals(WebvViewFromServer.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
