/*
 * Click handler that keeps a row's position and view holder. On click it asks the adapter's
 * fragment to act on that thread, passing transition extras built from the holder. The position,
 * turned into a string, serves both as the key for building the extras and as the transition name.
 */
package app.bralavo.items;

import android.view.View;

import com.quaderel.app.ui.event.bralavo.BralaVoFragment;
import com.quaderel.app.ui.event.bralavo.recycler.BralaVoThreadsRecyclerAdapter;

public final class ThreadHolderClickListener implements View.OnClickListener {

	public final int action;

	public final BralaVoThreadsRecyclerAdapter adapter;

	public final int position;

	public final FeedThreadViewHolder holder;

	public ThreadHolderClickListener(final BralaVoThreadsRecyclerAdapter adapter,
		final int position, final FeedThreadViewHolder holder, final int action) {
		this.action = action;
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}

	@Override
	public final void onClick(final View view) {
		final int position = this.position;
		final FeedThreadViewHolder holder = this.holder;
		final BralaVoThreadsRecyclerAdapter adapter = this.adapter;
		// All three branches make the same call, so the action value does not change the outcome;
		// e.g. position 4 yields transition name "4" and extras built with "4".
		switch (this.action) {
			case 0: {
				final var extras = BralaVoThreadsRecyclerAdapter.createTransitionExtras(holder, String.valueOf(position));
				final String transitionName = String.valueOf(position);
				((BralaVoFragment) adapter.fragment).performActionOnLatestThread(position, extras, transitionName);
				return;
			}
			case 1: {
				final var extras = BralaVoThreadsRecyclerAdapter.createTransitionExtras(holder, String.valueOf(position));
				final String transitionName = String.valueOf(position);
				((BralaVoFragment) adapter.fragment).performActionOnLatestThread(position, extras, transitionName);
				return;
			}
			default: {
				final var extras = BralaVoThreadsRecyclerAdapter.createTransitionExtras(holder, String.valueOf(position));
				final String transitionName = String.valueOf(position);
				((BralaVoFragment) adapter.fragment).performActionOnLatestThread(position, extras, transitionName);
				return;
			}
		}
	}
}
