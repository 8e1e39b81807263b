package e6;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The app's bottom sheets (Material's BottomSheetDialogFragment): k0() is the sheet's own clean-up
 * when its view goes (onDestroyView), where a sheet drops the views it cached.
 */
public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /** Closes the sheet (dismiss under its short name). */
    public void K0() {
        dismiss();
    }

    /** Shows the sheet (show under its short name). */
    public final void P0(androidx.fragment.app.FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** Clean-up when the view is destroyed. */
    public void k0() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        k0();
    }
}
