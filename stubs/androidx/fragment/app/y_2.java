// Stand-in for androidx.fragment.app.Fragment under its short name y_2, with the short member names the code calls or overrides (g0 attached, i0 view created, k0 view destroyed, w0 view created, Q getActivity, S getContext, W requireContext, X getString).
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class y_2 extends Fragment {

    /** onDestroyView under its short name: the screen drops what it kept of the destroyed view. */
    public void k0() {
    }

    /** onViewCreated under its short name: the screen binds its new view. */
    public void w0(View view) {
    }

    /** onAttach under its short name: the screen is injected here. */
    public void g0(Context context) {
        super.onAttach(context);
    }

    /** onCreateView under its short name: the screen inflates its layout. */
    public View i0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** requireContext under its short name. */
    public final Context W() {
        return requireContext();
    }

    /** getString under its short name. */
    public final String X(int resId) {
        return getString(resId);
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
    public void onAttach(Context context) {
        g0(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return i0(inflater, container, savedInstanceState);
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
