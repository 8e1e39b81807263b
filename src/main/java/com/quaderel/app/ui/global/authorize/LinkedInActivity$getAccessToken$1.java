package com.quaderel.app.ui.global.authorize;

import android.app.Activity;
import android.content.Intent;

import lambdas.Callback;

/**
 * The success step of the LinkedIn token exchange: hands the access token back to the screen that
 * opened LinkedInActivity (LoginFragment / RegisterFragment read it as "linked_in_result" under
 * request 6742) and closes the sign-in page.
 */
final class LinkedInActivity$getAccessToken$1 implements Callback {

    private final LinkedInActivity activity;

    LinkedInActivity$getAccessToken$1(LinkedInActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object token) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("linked_in_result", (String) token));
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
