// Stand-in for androidx.fragment.app.Fragment under its short name y_2, with the short member names the code calls or overrides (k0 view destroyed, w0 view created, Q getActivity, S getContext).
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class y_2 extends Fragment {

    /** onDestroyView under its short name: the screen drops what it kept of the destroyed view. */
    public void k0() {
    }

    /** onViewCreated under its short name: the screen binds its new view. */
    public void w0(View view) {
    }

    /** getActivity under its short name. */
    public final FragmentActivity Q() {
        return getActivity();
    }

    /** getContext under its short name. */
    public final Context S() {
        return getContext();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        w0(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        k0();
    }
}
