package com.quaderel.app.ui.main;

/**
 * A failed deletion of the current event changes nothing on screen.
 */
public final class MainViewModel$deleteCurrentEvent$2 implements mt.l_2 {

    public static final MainViewModel$deleteCurrentEvent$2 INSTANCE = new MainViewModel$deleteCurrentEvent$2();

    private MainViewModel$deleteCurrentEvent$2() {
    }

    @Override
    public Object invoke(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
