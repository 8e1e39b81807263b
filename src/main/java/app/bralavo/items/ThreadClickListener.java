/*
 * Click handler tied to one thread and one action code. On click it passes the thread's id to the
 * adapter's fragment, either to set the like status or to open the options popup with the thread's
 * popupOptions.
 */
package app.bralavo.items;

import android.view.View;

import com.quaderel.app.ui.event.bralavo.BralaVoFragment;
import com.quaderel.app.ui.event.bralavo.recycler.BralaVoThreadsRecyclerAdapter;

import app.bralavo.domain.BralaVoThreadDomainModel;

public final class ThreadClickListener implements View.OnClickListener {

	// 0: unlike, 1: like, otherwise: show the options popup
	public final int action;

	public final BralaVoThreadsRecyclerAdapter adapter;

	public final BralaVoThreadDomainModel thread;

	public ThreadClickListener(final BralaVoThreadsRecyclerAdapter adapter, final BralaVoThreadDomainModel thread, final int action) {
		this.action = action;
		this.adapter = adapter;
		this.thread = thread;
	}

	@Override
	public final void onClick(final View view) {
		// The adapter's fragment is cast to BralaVoFragment on each click, so it must be that type
		// or the click throws ClassCastException.
		switch (this.action) {
			case 0:
				((BralaVoFragment) this.adapter.fragment).updateThreadLikeStatus(this.thread.id, false);
				return;
			case 1:
				((BralaVoFragment) this.adapter.fragment).updateThreadLikeStatus(this.thread.id, true);
				return;
			default:
				((BralaVoFragment) this.adapter.fragment).showOptionPopup(this.thread.id, this.thread.popupOptions);
				return;
		}
	}
}
