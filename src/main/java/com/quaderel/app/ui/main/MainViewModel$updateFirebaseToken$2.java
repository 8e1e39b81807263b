package com.quaderel.app.ui.main;

/**
 * This device's push token is sent to the platform for the signed-in user (POST
 * user/add_firebase_token).
 */
public final class MainViewModel$updateFirebaseToken$2 implements mt.l_2 {

    public final MainViewModel this$0;

    public MainViewModel$updateFirebaseToken$2(MainViewModel this$0) {
        this.this$0 = this$0;
    }

    @Override
    public Object invoke(Object result) {
        return this$0.sendFCMRegistrationToken.execute((String) result);
    }
}
