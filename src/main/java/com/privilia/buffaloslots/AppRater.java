/*
 * Counts app launches and remembers the first launch time in the "apprater" preferences, then
 * shows a custom rating dialog once both thresholds are met. app_launched must run first because
 * it stores the package name that the Rate button's store link uses. The dialog's Rate button also
 * credits a coin reward through the running game activity.
 */
package com.privilia.buffaloslots;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import org.cocos2d.nodes.CCDirector;

public class AppRater {

    /**
     * Zero days and one launch mean both checks in app_launched pass on every launch, the first
     * one included.
     */
    private final static int DAYS_UNTIL_PROMPT = 0;
    private final static int LAUNCHES_UNTIL_PROMPT = 1;
    private final static String APP_TITLE = "Party Slots";
    /**
     * Filled in by app_launched and empty until then, so showRateDialog depends on app_launched
     * having run.
     */
    private static String APP_PNAME = "";

    /**
     * Call this on the main thread, because the Handler below binds to the calling thread's
     * looper; BigCasinoSlotsActivity calls it from runOnUiThread.
     */
    public static void app_launched(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);

        APP_PNAME = mContext.getPackageName();




        SharedPreferences.Editor editor = prefs.edit();

        // Get 'launch count' from shared preferences
        long launch_count = prefs.getLong("launch_count", 0) + 1;

        // Update 'launch count'
        editor.putLong("launch_count", launch_count);

        // Get the date from the shares preferences
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);

        // Store the first launch time if not set yet
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        // Example: the first launch gives launch_count 1, which meets the threshold of 1, and the
        // added delay is 0 ms, so the time check also passes.
        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            if (System.currentTimeMillis() >= date_firstLaunch +
                    (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
                // The dialog is posted 100 ms later, so it is built only after this method,
                // including the commit below, has returned.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showRateDialog(mContext, editor);

                    }
                }, 100);
            }
        }

        // commit writes the new launch count and the first-launch time synchronously.
        editor.commit();
    }

    /**
     * Builds a full-screen translucent dialog from R.layout.dialog. Rate opens the store page and
     * rewards coins, while Later only closes the dialog.
     */
    public static void showRateDialog(final Context mContext,
                                      final SharedPreferences.Editor editor) {
        final  Dialog dialog = new Dialog(mContext,android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater= (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v=inflater.inflate(R.layout.dialog,null);


        Button b1 = v.findViewById(R.id.btnRate);
        b1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(
                        Intent.ACTION_VIEW, Uri.parse("market://details?id="
                        + APP_PNAME)));
                ((BigCasinoSlotsActivity) CCDirector.sharedDirector().getActivity()).rateUsCoins(500);
                dialog.dismiss();
            }
        });
        Button b2 = v.findViewById(R.id.btnLater);
        b2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(v);
        dialog.show();
    }
}
