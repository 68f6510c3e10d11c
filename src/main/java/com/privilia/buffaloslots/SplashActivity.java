/*
 * Shows the splash layout, obtains the ServerManager instance with this activity's context and
 * immediately hands over to BigCasinoSlotsActivity. The game activity later calls
 * getInstance(null) and checks the result for null.
 */
package com.privilia.buffaloslots;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.appninja.serveradsmanager.ServerManager;

public class SplashActivity extends Activity {

    public ServerManager serverManager = null;
    Thread timer;
    private boolean isLoaded = false;
    public static String app_ID = "YOUR_APP_ID";
    boolean isMainActivityStarted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashloadingscreen);

        // The ServerManager is obtained with this context before the game activity starts.
        if (serverManager == null) {
            serverManager = ServerManager.getInstance(this);
            startMainActivity();

        } else {
            startMainActivity();
        }

    }


    /**
     * finish removes the splash from the back stack, so pressing Back in the game does not return
     * here.
     */
    public void startMainActivity() {
        Intent intent = new Intent(SplashActivity.this,
                BigCasinoSlotsActivity.class);
        startActivity(intent);
        finish();

    }



    private void initialize() {
        timer = new Thread() {

            @Override
            public void run() {


                try {
                    synchronized (this) {
                        while (!isLoaded) {
                            Thread.sleep(1000);
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {

                    if (isLoaded) {
                        finish();
                    }
                }
            }
        };
        timer.start();

    }
}
