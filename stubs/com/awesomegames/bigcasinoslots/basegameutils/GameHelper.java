// Stand-in for the Play Games sign-in helper: no account service here, so sign-in succeeds at once.
package com.awesomegames.bigcasinoslots.basegameutils;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {

    private final BaseGameActivity activity;
    private final GoogleApiClient apiClient = new GoogleApiClient();
    private boolean connectOnStart = true;
    private boolean signedIn = false;

    GameHelper(BaseGameActivity activity) {
        this.activity = activity;
    }

    public void setConnectOnStart(boolean connectOnStart) {
        this.connectOnStart = connectOnStart;
    }

    void onStart() {
        if (connectOnStart) {
            beginUserInitiatedSignIn();
        }
    }

    GoogleApiClient getApiClient() {
        return apiClient;
    }

    boolean isSignedIn() {
        return signedIn;
    }

    void beginUserInitiatedSignIn() {
        signedIn = true;
        activity.onSignInSucceeded();
    }
}
