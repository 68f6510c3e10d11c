/*
 * Checks that launching the main activity starts the Receiver service, and that the service, once
 * created, posts notification 1 with the app icon, title, reminder text and a tap intent back to
 * the main activity.
 */
package com.privilia.buffaloslots;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReceiverTest {

    @Test
    public void activityStartsTheReceiverWhichPostsTheReminder() throws InterruptedException {
        BigCasinoSlotsActivity activity = Robolectric.buildActivity(BigCasinoSlotsActivity.class).setup().get();
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(Receiver.class.getName(), started.getComponent().getClassName());

        // create() runs only the service's onCreate, with the intent the activity started it with
        // attached.
        Receiver receiver = Robolectric.buildService(Receiver.class, started).create().get();
        NotificationManager manager = receiver.getSystemService(NotificationManager.class);
        Notification notification = null;
        // Polls up to 100 rounds of 50 ms, about 5 s of real time, idling the main looper each
        // round; if nothing is posted, notification stays null and the first assertion throws.
        for (int i = 0; i < 100 && notification == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            notification = shadowOf(manager).getNotification(1);
        }

        assertEquals(R.drawable.icon, notification.icon);
        assertEquals("Big Casino Slots", notification.tickerText);
        assertEquals("Big Casino Slots", notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertEquals("Try your luck winning the Jackpot!", notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        // The saved intent must target the main activity, so tapping the reminder reopens the
        // game.
        assertEquals(BigCasinoSlotsActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
