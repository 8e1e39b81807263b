// A drawn overlay's state under the name state.ViewState (decompiled library holder): its alpha and the view it is drawn on.
package state;

import android.view.View;

public class ViewState {
    public float alpha = 1.0f;
    public View view;
}
