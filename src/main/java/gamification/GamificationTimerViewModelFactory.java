/*
 * Supplies GamificationTimerViewModel through one shared INSTANCE, building a new view model with
 * no dependencies on every get call.
 */
package gamification;

import dagger.internal.Factory;

public final class GamificationTimerViewModelFactory implements Factory {
    public static final GamificationTimerViewModelFactory INSTANCE;

    @Override
    public final Object get() {
        return new GamificationTimerViewModel();
    }

    static {
        INSTANCE = new GamificationTimerViewModelFactory();
    }
}
