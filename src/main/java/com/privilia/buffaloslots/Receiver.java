/*
 * Runs in the background and posts a "Big Casino Slots" reminder notification as soon as it
 * starts, then about once a day. A Timer fires on its own thread and hands each tick to a
 * main-thread Handler, which builds a notification whose tap reopens BigCasinoSlotsActivity.
 */
package com.privilia.buffaloslots;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class Receiver extends Service {

    static Random random = new Random();
    /**
     * Picked once when the class loads as 24 plus 0 to 5, so 24 to 29 hours. For example, 27 hours
     * gives 97,200,000 ms, and even 29 hours (104,400,000) fits in the int product.
     */
    static int intervalHours = 24 + random.nextInt(6);
    public static final long NOTIFY_INTERVAL = intervalHours * 1000 * 60 * 60;

    /**
     * Created along with the service on the main thread, so posted notification work runs there.
     */
    private Handler mHandler = new Handler();
    private Timer mTimer = null;

    @Override
    public IBinder onBind(Intent arg0) {
        // The service is only started with startService, and binding is not supported.
        return null;

    }

    @Override
    public void onCreate() {
        if (mTimer != null) {
            mTimer.cancel();
        } else {
            mTimer = new Timer();
        }

        // A zero delay sends the first notification immediately, then one every NOTIFY_INTERVAL.
        mTimer.scheduleAtFixedRate(new TimeDisplayTimerTask(), 0,
                NOTIFY_INTERVAL);
    }


    class TimeDisplayTimerTask extends TimerTask {

        @Override
        public void run() {

            mHandler.post(new Runnable() {

                @Override
                public void run() {
                    NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    Intent notificationIntent = new Intent(Receiver.this,
                            BigCasinoSlotsActivity.class);
                    PendingIntent contentIntent = PendingIntent.getActivity(
                            Receiver.this, 0, notificationIntent, 0);

                    Notification mNotify = new Notification(R.drawable.icon,
                            "Big Casino Slots", System.currentTimeMillis());
                    mNotify.setLatestEventInfo(Receiver.this, "Big Casino Slots", "Try your luck winning the Jackpot!", contentIntent);

                    // The fixed id 1 replaces the previous reminder instead of stacking a new one.
                    mNotificationManager.notify(1, mNotify);

                }

            });

        }

    }

}
