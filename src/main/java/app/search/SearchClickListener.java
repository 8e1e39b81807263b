/*
 * Handles clicks on the search screen, with the mode given at construction deciding the action.
 * Mode 0 only hides the keyboard, while any other mode closes the search screen with its leaving
 * animation.
 */
package app.search;

import android.view.View;

import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.app.ui.global.search.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener
implements View.OnClickListener {

    public final int switching_field;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity searchActivity, int mode) {
        this.switching_field = mode;
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.switching_field;
        SearchActivity searchActivity = this.activity;
        switch (mode) {
            default: {
                mode = SearchActivity.ZERO;
                // The default branch is listed first but still runs only for modes other than 0.
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                searchActivity.finishWithLeavingAnimation();
                break;
            }
            case 0: {
                mode = SearchActivity.ZERO;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                ActivityExtensionsKt.hideKeyboard(searchActivity);
            }
        }
    }
}
