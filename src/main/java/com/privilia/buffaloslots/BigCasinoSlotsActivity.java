/*
 * Hosts the slot game. onCreate sets up a full-screen cocos2d surface with the main menu scene,
 * billing, the ad server manager, the reminder service and the rating and alert dialogs. The coin
 * balance lives in SharedPref under "coins"; rating rewards, purchases and the leaderboard score
 * read or update that key, then refresh the coin label of the menu or game layer. A coin purchase
 * arrives as a Message to VegaSlotHandlerIAP, which records the amount in coins and starts the
 * purchase, and the billing callback later credits that stored amount. Lifecycle callbacks forward
 * to the server manager, the sound engine and the director.
 */
package com.privilia.buffaloslots;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.appninja.serveradsmanager.CustomAdsActivty;
import com.appninja.serveradsmanager.ServerManager;
import com.appninja.serveradsmanager.WebvViewFromServer;
import com.appsflyer.AppsFlyerLib;
import com.awesomegames.bigcasinoslots.Layers.CoinsView;
import com.awesomegames.bigcasinoslots.Layers.GameLayer;
import com.awesomegames.bigcasinoslots.Layers.MainMenuLayer;
import com.awesomegames.bigcasinoslots.basegameutils.BaseGameActivity;
import com.awesomegames.bigcasinoslots.common.Macros;
import com.awesomegames.bigcasinoslots.common.SharedPref;
import com.awesomegames.bigcasinoslots.common.SoundManager;
import com.google.android.gms.games.Games;
import com.iap.billing.util.BillingProcessor;
import com.social.Amazon.AmazonIAP;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGSize;

public class BigCasinoSlotsActivity extends BaseGameActivity {

    private CCGLSurfaceView mGLSurfaceView;

    public CoinsView buyCoinLayer;
    public ServerManager serverManager;

    /**
     * Receives coin-purchase requests; it is created in initSocial during onCreate.
     */
    public VegaSlotHandlerIAP handlerIAP;
    AccomplishmentsOutbox mOutbox = new AccomplishmentsOutbox();
    private BillingProcessor bp;
    /**
     * Set to true by onBillingInitialized; purchase requests are dropped until then.
     */
    private boolean readyToPurchase = false;
    public String PRODUCT_ID = "";
    /**
     * Coin amount from the last purchase request, which onProductPurchased adds to the balance.
     */
    private int coins = 0;
    private String BASE_KEY = "";
    private boolean mHardMode = false;
    private int RC_UNUSED = 5001;
    int finalScore;
    /**
     * Static placement that the runnables of showIntersialAds and showMoreApps read when they run.
     */
    private static String m_placement = "";

    private Dialog alertDialog;

    boolean startAppLoad = false;
    boolean mobilCoreLoad = false;
    boolean mobilCoreOfferLoad = false;
    /**
     * True from the end of onCreate until the first rateUsCoins call, which then updates the main
     * menu label instead of the game label.
     */
    boolean isFromAppLaunch = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features and flags are set before super.onCreate and setContentView, since
        // requestWindowFeature must come before content is created.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getGameHelper().setConnectOnStart(false);


        super.onCreate(savedInstanceState);

        // The billing key must be loaded before initBilling passes it to the BillingProcessor.
        BASE_KEY = getResources().getString(R.string.BASE_KEY_64_Bit);
        initBilling();
        initSocial();

        AppsFlyerLib.setAppsFlyerKey("YOUR_APPSFLYER_KEY");
        AppsFlyerLib.sendTracking(this);


        mGLSurfaceView = new CCGLSurfaceView(this);
        CCDirector director = CCDirector.sharedDirector();
        director.attachInView(mGLSurfaceView);
        director.setDeviceOrientation(1);
        setContentView(mGLSurfaceView);

        CGSize size = CCDirector.sharedDirector().winSize();
        Log.i("size =", String.format("width = %f, height = %f", size.width, size.height));

        // Game coordinates use a 960 by 640 design size, and an interval of 1/60 s targets 60
        // frames per second.
        director.setScreenSize(960.00f, 640.00f);
        CCDirector.sharedDirector().setAnimationInterval(1.0f/60.0f);
        CCDirector.sharedDirector().setDisplayFPS(false);

        // Scale macros, preferences and sound are initialised before the first scene is run.
        Macros.INIT_SIZE_SCALE();
        SharedPref.initialize();
        SoundManager.sharedSoundManager().initialize();

        CCScene scene = CCScene.node();
        scene.addChild(new MainMenuLayer());
        CCDirector.sharedDirector().runWithScene(scene);
        // Starts the Receiver service, which posts the periodic reminder notification.
        startService(new Intent(this, Receiver.class));

        // The null check lets the rest of onCreate continue without ads when no instance comes
        // back.
        serverManager = ServerManager.getInstance(null);
        if (serverManager != null) {
            serverManager.initads(this);
        }

        // onCreate runs on the UI thread, so runOnUiThread runs the rater and the alert dialog at
        // once. isFromAppLaunch is set just after that, before any button can be tapped.
        showAlertDialog();

        isFromAppLaunch=true;


    }


    /**
     * Adds i_amt to the stored balance and shows the new total; for example, 2000 stored plus 500
     * saves and displays 2500. The first call after launch updates the menu label and clears
     * isFromAppLaunch, and later calls update the game label.
     */
    public   void rateUsCoins(int i_amt){


        int coins = SharedPref.getIntValue("coins", 0);
        coins = coins + i_amt;
        SharedPref.putValue("coins", coins);
        int m_coin = SharedPref.getIntValue("coins", 0);
        if (!isFromAppLaunch) {
            GameLayer.displayCoins.setString(String.format("%d", m_coin));
        }else{
            MainMenuLayer.displayCoins.setString(String.format("%d", m_coin));
            isFromAppLaunch=false;
        }


    }



    // ######### Custom Ads #######

    public void showCustomAds(String a_placement) {
        Log.i("new acivity", "test");
        // Passes the placement to CustomAdsActivty in the "customAd" extra.
        Intent intent = new Intent(this, CustomAdsActivty.class);
        intent.putExtra("customAd", a_placement);
        startActivity(intent);
    }

    // ###### WebViewFromServer #######
    public void showWebView() {
        Log.i("new acivity", "test");
        Intent intent = new Intent(this, WebvViewFromServer.class);
        startActivity(intent);
    }

    // ###### Intersial Ads #######

    public synchronized void showIntersialAds(final String placement) {
        // The placement goes through the static m_placement, which the UI-thread runnable reads
        // when it executes.
        m_placement = placement;
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                serverManager.showAds(BigCasinoSlotsActivity.this,
                        m_placement);

            }
        });

    }

    // ###### more Apps #######
    public void showMoreApps(final String placement) {

        m_placement = placement;
        // Uses the same handoff through m_placement as showIntersialAds.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                serverManager.showMoreApps(BigCasinoSlotsActivity.this,
                        m_placement);

            }
        });
    }



    // ###### AlertBox #######
    public void showAlertDialog(){

        // Runs the launch counter and rating logic, then the alert dialog. AppRater needs the main
        // thread for its Handler, and its dialog, posted 100 ms later, appears after this alert.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                AppRater.app_launched(BigCasinoSlotsActivity.this);
                AlertDialogue();
            }
        });

    }

    // ###### To Initialize the billing #######

    private void initBilling() {
        // The purchase callback adds the amount that the purchase handler stored in coins to the
        // saved balance and refreshes the game layer's label. The initialisation callback sets
        // readyToPurchase.
        bp = new BillingProcessor(this, BASE_KEY, new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(String productId) {

                int coins = SharedPref.getIntValue("coins", 0);
                // Example: a stored balance of 1000 plus a 3200 pack saves 4200.
                coins = coins + BigCasinoSlotsActivity.this.coins;
                SharedPref.putValue("coins", coins);
                int m_coin = SharedPref.getIntValue("coins", 0);
                GameLayer.displayCoins.setString(String.format("%d", m_coin));

            }

            @Override
            public void onPurchaseHistoryRestored() {

            }

            @Override
            public void onBillingError(int errorCode, Throwable error) {

            }

            @Override
            public void onBillingInitialized() {

                BigCasinoSlotsActivity.this.readyToPurchase = true;
            }
        });
    }


    private void showToast(String message) {


    }

    // ########## IAP #############

    public void initSocial() {
        AmazonIAP.s_activity = this;
        handlerIAP = new VegaSlotHandlerIAP();
    }

    /**
     * Handles a coin-purchase message on the looper it was created on, which is the main thread
     * via onCreate. It reads BUYCOIN_KIND, maps it to a SKU and starts the purchase.
     */
    public class VegaSlotHandlerIAP extends Handler {
        @Override
        public void handleMessage(Message msg) {
            Bundle a_bundle = msg.getData();

            // Stored before the readiness check, so onProductPurchased credits this amount.
            coins = a_bundle.getInt("BUYCOIN_KIND");

            PRODUCT_ID = buyFeatureCoin(coins);

            // Requests that arrive before billing initialises return here without starting a
            // purchase.
            if (!readyToPurchase) {
                showToast("Billing not initialized.");
                return;
            }

            bp.purchase(PRODUCT_ID);

            super.handleMessage(msg);

            // Consuming an owned SKU lets the same coin pack be bought again.
            if (bp.isPurchased(PRODUCT_ID)) {
                bp.consumePurchase(PRODUCT_ID);
            }


        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The BillingProcessor gets the result first, and only results it does not handle reach
        // the superclass.
        if (!bp.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    //######### String Values ###########
    public static final String sku_coin1000 = "reg_app_coin1000";
    public static final String sku_coin3200 = "reg_app_coin3200";
    public static final String sku_coin8000 = "reg_app_coin8000";
    public static final String sku_coin20000 = "reg_app_coin20000";

    public static final String sku_coin80000 = "reg_app_coin80000";
    public static final String sku_coin200000 = "reg_app_coin200000";

    /**
     * Maps a coin amount to its product ID; for example, 20000 gives "reg_app_coin20000", and any
     * unlisted amount, such as 5000, gives an empty string.
     */
    private String buyFeatureCoin(int coin) {
        String featureId = "";
        if (coin == 1000) {
            featureId = sku_coin1000;
        } else if (coin == 3200) {
            featureId = sku_coin3200;
        } else if (coin == 8000) {
            featureId = sku_coin8000;
        } else if (coin == 20000) {
            featureId = sku_coin20000;
        } else if (coin == 80000) {
            featureId = sku_coin80000;
        } else if (coin == 200000) {
            featureId = sku_coin200000;
        }
        return featureId;
    }

    // ############# Life Time Cycle #############

    boolean isShowed = false;

    @Override
    public void onStart() {
        super.onStart();
        serverManager.onStart(this);
        // isShowed limits the two interstitials to the first onStart of this activity instance, so
        // later restarts skip them.
        if (!isShowed) {
            synchronized (this) {
                // onStart runs on the UI thread, so each call runs its runnable at once and reads
                // its own placement before the next call replaces it.
                showIntersialAds("chartboost");
            }
            synchronized (this) {
                showIntersialAds("applovin");
            }
            isShowed = true;
        }
    }

    @Override
    public void onPause() {
        // Ads, music and the director are paused before super.onPause, and onResume resumes them
        // in the same order.
        serverManager.onPause(this);
        SoundManager.sharedSoundManager().pauseMusic();
        CCDirector.sharedDirector().onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        serverManager.onStop(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        serverManager.onResume(this);
        SoundEngine.sharedEngine().resumeSound();
        CCDirector.sharedDirector().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        serverManager.onDestroy(this);
        SoundManager.sharedSoundManager().stopMusic();
        CCDirector.sharedDirector().end();
        // release sits in a try so a failure is only logged, and finally clears bp either way
        // before super.onDestroy.
        try {
            bp.release();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            bp = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public static void slider(Activity mainMenuLayer) {


    }
    public void AlertDialogue() {

        // Shown at launch right after AppRater.app_launched. Its only button, btnRate in the
        // alertdialog layout, just dismisses it.
        alertDialog = new Dialog(this,android.R.style.Theme_Translucent);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        alertDialog.setContentView(R.layout.alertdialog);

        Button okbtn = alertDialog.findViewById(R.id.btnRate);
        okbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }



    /**
     * On the UI thread it starts sign-in, takes the saved coin balance as the score and records it
     * in the outbox. It submits the score and opens the leaderboards list only when signed in.
     */
    public void HighScore()
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                beginUserInitiatedSignIn();
                finalScore = SharedPref.getIntValue("coins",0);
                updateLeaderboards(finalScore);
                if (isSignedIn())
                    pushAccomplishments();
                onShowLeaderboardsRequested();
            }
        });
    }

    public static void requestFacebookLogin() {


    }

    /**
     * Keeps only the higher score for the current mode, and since mHardMode is never set to true
     * here, scores go to the easy slot. Example: a pending -1 and a finalScore of 2500 store 2500.
     */
    private void updateLeaderboards(int score) {
        if (mHardMode && mOutbox.mHardModeScore < finalScore) {
            mOutbox.mHardModeScore = score;
        } else if (!mHardMode && mOutbox.mEasyModeScore < finalScore) {
            mOutbox.mEasyModeScore = score;
        }

    }

    private void pushAccomplishments() {
        if (!isSignedIn()) {
            mOutbox.saveLocal(this);
            return;
        }

        // A non-negative value is a pending score, and resetting it to -1 after submission sends
        // each score once.
        if (mOutbox.mEasyModeScore >= 0) {
            Games.Leaderboards.submitScore(getApiClient(),
                    getString(R.string.leaderboard_easy), mOutbox.mEasyModeScore);
            mOutbox.mEasyModeScore = -1;
        }
        if (mOutbox.mHardModeScore >= 0) {
            Games.Leaderboards.submitScore(getApiClient(),
                    getString(R.string.leaderboard_hard), mOutbox.mHardModeScore);
            mOutbox.mHardModeScore = -1;
        }

        mOutbox.saveLocal(this);
    }

    private void onShowLeaderboardsRequested() {
        if (isSignedIn()) {
            // RC_UNUSED (5001) is the request code, and its result goes through onActivityResult.
            startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(getApiClient()),
                    RC_UNUSED);
        }
    }

    /**
     * Holds pending achievements and scores, where -1 means no score is waiting.
     */
    class AccomplishmentsOutbox {
        boolean mPrimeAchievement = false;
        boolean mHumbleAchievement = false;
        boolean mLeetAchievement = false;
        boolean mArrogantAchievement = false;
        int mBoredSteps = 0;
        int mEasyModeScore = -1;
        int mHardModeScore = -1;

        /**
         * True when nothing is pending: no flags set, no steps and both scores negative.
         */
        boolean isEmpty() {
            return !mPrimeAchievement && !mHumbleAchievement && !mLeetAchievement &&
                    !mArrogantAchievement && mBoredSteps == 0 && mEasyModeScore < 0 &&
                    mHardModeScore < 0;
        }

        public void saveLocal(Context ctx) {

        }

        public void loadLocal(Context ctx) {

        }
    }


    @Override
    public void onSignInFailed() {
        runOnUiThread(new Runnable() {

            @Override
            public void run()
            {

            }
        });
    }

    @Override
    public void onSignInSucceeded() {
        runOnUiThread(new Runnable() {

            @Override
            public void run()
            {

            }
        });

    }

}
