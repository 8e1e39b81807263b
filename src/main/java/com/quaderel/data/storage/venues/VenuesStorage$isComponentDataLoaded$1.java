package com.quaderel.data.storage.venues;

import java.util.List;

import lambdas.Callback;

/** A venues component counts as loaded once any of its categories is stored. */
final class VenuesStorage$isComponentDataLoaded$1 implements Callback {
    static final VenuesStorage$isComponentDataLoaded$1 INSTANCE = new VenuesStorage$isComponentDataLoaded$1();

    @Override
    public Object invoke(Object categories) {
        return !((List<?>) categories).isEmpty();
    }
}
