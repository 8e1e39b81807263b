package com.quaderel.data.storage.venues;

import lambdas.Callback;

/** The answer of a venues load once the downloaded venues are stored: loaded. */
final class VenuesStorage$loadVenues$2 implements Callback {
    static final VenuesStorage$loadVenues$2 INSTANCE = new VenuesStorage$loadVenues$2();

    @Override
    public Object invoke(Object stored) {
        return Boolean.TRUE;
    }
}
