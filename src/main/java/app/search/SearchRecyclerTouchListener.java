/*
 * Hides the soft keyboard when the user lifts a finger over an empty part of the search results
 * list. It only observes touches: onInterceptTouchEvent returns false on every path, so
 * RecyclerView keeps handling the gesture and does not route it to onTouchEvent.
 */
package app.search;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.app.ui.global.search.SearchActivity;
import com.quaderel.kongresmeblarstwa.R;

import kotlin.jvm.internal.Intrinsics;

public final class SearchRecyclerTouchListener
implements RecyclerView.OnItemTouchListener {
    public final SearchActivity activity;

    public SearchRecyclerTouchListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        int action = motionEvent.getAction();
        boolean intercepted = false;
        // Action 1 is MotionEvent.ACTION_UP. Presses and moves pass straight through, so the check
        // runs once per gesture, when the finger is released.
        if (action != 1) {
            return false;
        }
        // The list is looked up through the activity instead of the rv argument, and
        // findChildViewUnder returns null when the point lies on no child view.
        SearchActivity searchActivity = this.activity;
        // A tap outside every search result closes the keyboard.
        if (((RecyclerView) searchActivity.findCachedView(R.id.search_recycler_view)).findChildViewUnder(motionEvent.getX(), motionEvent.getY()) == null) {
            ActivityExtensionsKt.hideKeyboard(searchActivity);
            // The touch is not consumed, so the list still finishes its scroll or fling.
            intercepted = false;
        }
        return intercepted;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(motionEvent, "e");
    }
}
