package interactivemap2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.quaderel.app.ui.event.interactivemap.InteractiveMapFragment;

/**
 * A tap on the map's empty placeholder (no maps shown) asks the fragment's view model for the maps again.
 */
public final class InteractiveMapClickListener implements View.OnClickListener {

  public final InteractiveMapFragment fragment;

  public InteractiveMapClickListener(
      InteractiveMapFragment interactiveMapFragment) {
    this.fragment = interactiveMapFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Unused local; reading it only touches the fragment class.
    int defaultState = InteractiveMapFragment.DEFAULT_STATE;
    Intrinsics.checkNotNullParameter(this.fragment, "this$0");
    this.fragment.getInteractiveMapViewModel().loadMaps();
  }
}
