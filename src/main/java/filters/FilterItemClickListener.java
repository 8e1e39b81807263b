/*
 * Toggles a filter row's checked state on click and reports the new state to the row's listener.
 * The two branches chosen by type run identical steps: start the reveal animation, flip checked,
 * then call onCheckedChangeListener if one is set.
 */
package filters;

import android.view.View;

import com.quaderel.app.ui.widget.filter.FilterItemView;

import mt.l_2;

import qr.b_2;

public final class FilterItemClickListener implements View.OnClickListener {

    public final int type;

    public final FilterItemView view;

    public FilterItemClickListener(FilterItemView filterItemView, int type) {
        this.type = type;
        this.view = filterItemView;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        FilterItemView filterItemView = this.view;
        switch (type) {
            case 0:
                int firstIndex = FilterItemView.initialIndex;
                b_2.i(filterItemView, "this$0");
                // The animator is built from the state before the flip, so it animates away from
                // the current value.
                filterItemView.createRevealAnimator(filterItemView.checked).start();
                boolean checked = !filterItemView.checked;
                filterItemView.checked = checked;
                l_2 listener = filterItemView.onCheckedChangeListener;
                if (listener != null) {
                    Boolean checkedValue = Boolean.valueOf(checked);
                    // The listener receives the new value, so a row that was checked gets false.
                    listener.invoke(checkedValue);
                }
                return;
            default:
                int otherIndex = FilterItemView.initialIndex;
                b_2.i(filterItemView, "this$0");
                filterItemView.createRevealAnimator(filterItemView.checked).start();
                boolean toggled = !filterItemView.checked;
                filterItemView.checked = toggled;
                l_2 toggleListener = filterItemView.onCheckedChangeListener;
                // With no listener the toggle happens silently, but the state still changes.
                if (toggleListener != null) {
                    Boolean toggledValue = Boolean.valueOf(toggled);
                    toggleListener.invoke(toggledValue);
                }
                return;
        }
    }
}
