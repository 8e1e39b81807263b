package com.quaderel.app.ui.main;

/**
 * The stored event could not be read: nothing changes on screen.
 */
public final class MainViewModel$prepareEvent$2 implements mt.l_2 {

    public static final MainViewModel$prepareEvent$2 INSTANCE = new MainViewModel$prepareEvent$2();

    private MainViewModel$prepareEvent$2() {
    }

    @Override
    public Object invoke(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
