package gamification;

import zq.b_2;

/**
 * Single shared factory; every get call returns a new view model instance.
 */
public final class GamificationTimerViewModelFactory implements b_2 {
    public static final GamificationTimerViewModelFactory INSTANCE;

    @Override
    public final Object get() {
        return new GamificationTimerViewModel();
    }

    static {
        INSTANCE = new GamificationTimerViewModelFactory();
    }
}
