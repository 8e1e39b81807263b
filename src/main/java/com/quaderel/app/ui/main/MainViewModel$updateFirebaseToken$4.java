package com.quaderel.app.ui.main;

/**
 * The push token could not be had or sent: it is sent again on the next start.
 */
public final class MainViewModel$updateFirebaseToken$4 implements mt.l_2 {

    public static final MainViewModel$updateFirebaseToken$4 INSTANCE = new MainViewModel$updateFirebaseToken$4();

    private MainViewModel$updateFirebaseToken$4() {
    }

    @Override
    public Object invoke(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
