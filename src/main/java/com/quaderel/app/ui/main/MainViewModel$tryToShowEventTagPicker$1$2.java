package com.quaderel.app.ui.main;

/**
 * The tag picker check failed: no picker is shown.
 */
public final class MainViewModel$tryToShowEventTagPicker$1$2 implements mt.l_2 {

    public static final MainViewModel$tryToShowEventTagPicker$1$2 INSTANCE = new MainViewModel$tryToShowEventTagPicker$1$2();

    private MainViewModel$tryToShowEventTagPicker$1$2() {
    }

    @Override
    public Object invoke(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
