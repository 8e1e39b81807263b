package com.quaderel.app.ui.global.authorize;

import android.app.Activity;

import lambdas.Callback;

/**
 * The error step of the LinkedIn token exchange: the token could not be had, so the sign-in page
 * closes without a result and the calling screen stays as it was.
 */
final class LinkedInActivity$getAccessToken$2 implements Callback {

    private final LinkedInActivity activity;

    LinkedInActivity$getAccessToken$2(LinkedInActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object error) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
