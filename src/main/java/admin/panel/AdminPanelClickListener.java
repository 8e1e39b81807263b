/*
 * Sends the admin panel's fragment to another screen on a click, picking the screen by the action
 * fixed when the listener is built. Each branch reads the component from the fragment's safeArgs
 * value at click time, not when the listener is created.
 */
package admin.panel;

import android.view.View;

import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.app.ui.event.admin.AdminPanelFragment;
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel;
import com.quaderel.domain.component.model.ComponentDomainModel;

/** Click handler of the admin panel; action 0 opens the check-in, any other action shows the component. */
public final class AdminPanelClickListener implements View.OnClickListener {

    public final int action;
    public final AdminPanelFragment fragment;

    public AdminPanelClickListener(AdminPanelFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A listener always takes the same branch, because action is final.
        switch (action) {
            case 0: {
                // The check-in screen receives only the component's event id, wrapped as a
                // check-in source event, not the whole component.
                CheckInUserSourceDomainModel.Event event = new CheckInUserSourceDomainModel.Event(
                        ((AdminPanelFragmentArgs) fragment.safeArgs.getValue()).component.eventId);
                ActivityExtensionsKt.navigateSafely(fragment, new CheckInAction(event), null, null, 6);
                return;
            }
            default: {
                ComponentDomainModel component = ((AdminPanelFragmentArgs) fragment.safeArgs.getValue()).component;
                ActivityExtensionsKt.navigateSafely(fragment, new ShowComponentAction(component), null, null, 6);
                return;
            }
        }
    }
}
