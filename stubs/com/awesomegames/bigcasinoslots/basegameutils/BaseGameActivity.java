// Stand-in for the Play Games base activity: hands the sign-in calls to its GameHelper.
package com.awesomegames.bigcasinoslots.basegameutils;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class BaseGameActivity extends Activity {

    private GameHelper mHelper;

    public GameHelper getGameHelper() {
        if (mHelper == null) {
            mHelper = new GameHelper(this);
        }
        return mHelper;
    }

    @Override
    protected void onStart() {
        super.onStart();
        getGameHelper().onStart();
    }

    public GoogleApiClient getApiClient() {
        return getGameHelper().getApiClient();
    }

    public boolean isSignedIn() {
        return getGameHelper().isSignedIn();
    }

    public void beginUserInitiatedSignIn() {
        getGameHelper().beginUserInitiatedSignIn();
    }

    public abstract void onSignInFailed();

    public abstract void onSignInSucceeded();
}
