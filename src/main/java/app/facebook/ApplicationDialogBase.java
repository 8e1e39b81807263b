/*
 * Base for dialogs that keep an activity context, a bundle, an application id and a listener; the
 * constructor swaps a null id for FacebookUtils.getApplicationId(activity), then validates it
 * before storing.
 */
package app.facebook;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import common.ArgumentValidator;

public abstract class ApplicationDialogBase {
    public Context context;
    public Bundle bundle;
    public final String applicationId;
    public DialogListener listener;

    public ApplicationDialogBase(FragmentActivity activity, String applicationId,
            Bundle bundle, int flags) {
        if (applicationId == null) {
            applicationId = FacebookUtils.getApplicationId(activity);
        }
        ArgumentValidator.validate(applicationId, "applicationId");
        this.applicationId = applicationId;
        this.context = activity;
        this.bundle = bundle;
    }
}
