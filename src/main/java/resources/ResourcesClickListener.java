/*
 * Handles a click by asking the fragment's view model to reload with the component from the
 * fragment's navigation arguments, read at click time rather than when the listener is built.
 */
package resources;

import android.view.View;

import com.quaderel.app.ui.event.resources.ResourcesFragment;

import qr.b_2;

public final class ResourcesClickListener implements View.OnClickListener {
    public final ResourcesFragment resourcesFragment;

    public ResourcesClickListener(ResourcesFragment resourcesFragment) {
        super();
        this.resourcesFragment = resourcesFragment;
    }

    @Override
    public final void onClick(View v) {
        int marker = ResourcesFragment.MARKER;
        ResourcesFragment this$0 = this.resourcesFragment;
        b_2.i(this$0, "this$0");
        this$0.getViewModel().reload(this$0.getArgs().component);
    }
}
