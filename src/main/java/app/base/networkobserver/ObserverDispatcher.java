/*
 * Single LiveData observer class whose function code decides what the target is and what a change
 * does: 0 toggles a module's progress indicator from loading models, 1 passes the value to a
 * callback, 2 submits a paged list to an adapter, and any other code refreshes a horizontal event
 * list layout. Target and value are cast to the types that code expects, so a mismatched pair
 * throws ClassCastException on the first change.
 */
package app.base.networkobserver;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import client.ClientModule;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.quaderel.app.ui.widget.EmptyStatePlaceholder;
import com.quaderel.app.ui.widget.eventlist.EventHorizontalListLayout;
import com.quaderel.kongresmeblarstwa.R;

import app.events.HorizontalListLayoutListener;
import app.events.SeeAllEventsAdapter;
import functions.Callback;
import layouts.GlobalLayoutListener;
import adapter.BaseListAdapter;
import androidx.paging.PagedList;
import app.progress.ProgressIndicator;

/**
 * Observer that forwards each changed value to its target; {@link #function} selects how the target handles it.
 */
public final class ObserverDispatcher implements Observer {
	public final int function;
	public final Object target;

	public ObserverDispatcher(Object _target, int _function) {
		function = _function;
		target = _target;
	}

	@Override
	public final void onChanged(Object t) {
		switch (function) {
			case 0: {
				ClientModule module = (ClientModule) target;
				NetworkUIModel model = (NetworkUIModel) t;
				// Only LoadingShown shows the indicator; LoadingHidden and every error model hide
				// it.
				if (model instanceof LoadingShown) {
					((ProgressIndicator) module.progressIndicator).show();
				} else {
					((ProgressIndicator) module.progressIndicator).hide();
				}
				return;
			}
			case 1:
				((Callback) target).invoke(t);
				return;
			case 2: {
				BaseListAdapter adapter = (SeeAllEventsAdapter) target;
				adapter.submitList((PagedList) t);
				return;
			}
			default: {
				EventHorizontalListLayout layout = (EventHorizontalListLayout) target;
				PagedList item = (PagedList) t;
				BaseListAdapter adapter = layout.adapter;
				// The adapter may be unset, in which case the list is dropped but the shimmer and
				// placeholder views are still checked.
				if (adapter != null) {
					adapter.submitList(item);
				}
				View shimmer = (ShimmerRecyclerView) layout.findCachedViewById(R.id.horizontal_event_list_shimmer);
				// While the shimmer is visible and no layout listener is stored, registers a
				// HorizontalListLayoutListener for the recycler view's next global layout, handing
				// it the shimmer and layout.
				if (shimmer.getVisibility() == View.VISIBLE && layout.layoutListener == null) {
					ShimmerRecyclerView shimmerView = (ShimmerRecyclerView) layout.findCachedViewById(R.id.horizontal_event_list_shimmer);
					RecyclerView recyclerView = (RecyclerView) layout.findCachedViewById(R.id.horizontal_event_list_recycler_view);
					recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new HorizontalListLayoutListener(recyclerView, layout, shimmerView, 1));
				}
				View placeholderView = (EmptyStatePlaceholder) layout.findCachedViewById(R.id.horizontal_event_list_placeholder);
				// Same check for the empty-state placeholder, which registers a
				// GlobalLayoutListener instead.
				if (placeholderView.getVisibility() == View.VISIBLE && layout.layoutListener == null) {
					EmptyStatePlaceholder placeholder = (EmptyStatePlaceholder) layout.findCachedViewById(R.id.horizontal_event_list_placeholder);
					View recyclerView = (RecyclerView) layout.findCachedViewById(R.id.horizontal_event_list_recycler_view);
					recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(recyclerView, layout, placeholder, 15));
				}
			}
		}
	}

}
