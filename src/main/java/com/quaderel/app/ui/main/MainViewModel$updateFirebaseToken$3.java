package com.quaderel.app.ui.main;

/**
 * The platform took the push token: nothing to show.
 */
public final class MainViewModel$updateFirebaseToken$3 implements mt.l_2 {

    public static final MainViewModel$updateFirebaseToken$3 INSTANCE = new MainViewModel$updateFirebaseToken$3();

    private MainViewModel$updateFirebaseToken$3() {
    }

    @Override
    public Object invoke(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
