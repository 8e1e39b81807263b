/*
 * Click listener that hands its exhibitor to a callback when a row view is tapped. kind is fixed
 * at construction and selects a switch branch. The plain exhibitor row passes 0, the VIP row
 * passes 1, and any other value lands in the default branch. Every branch makes the same null
 * checks and invokes the callback with the stored exhibitor.
 */
package app.exhibitor;

import android.view.View;

import functions.Callback;

import kotlin.jvm.internal.Intrinsics;

import app.ui.listitem.EmptyStateAdapter;

import bravano.Exhibitor;

public final class ExhibitorClickListener implements View.OnClickListener {

    /**
     * Only 0 and 1 have their own branches, and every value ends in the same callback invocation.
     */
    public final int kind;
    public final Callback onExhibitorClickListener;
    public final Object exhibitor;

    public ExhibitorClickListener(Callback onExhibitorClickListener, Object exhibitor, int kind) {
        this.kind = kind;
        this.onExhibitorClickListener = onExhibitorClickListener;
        this.exhibitor = exhibitor;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Callback onExhibitorClickListener = this.onExhibitorClickListener;
                Object exhibitor = this.exhibitor;
                // A null callback or exhibitor makes the click throw before the callback runs, so
                // both must be supplied when the listener is built.
                Intrinsics.checkNotNullParameter(onExhibitorClickListener, "$onExhibitorClickListener");
                Intrinsics.checkNotNullParameter(exhibitor, "$exhibitor");
                onExhibitorClickListener.invoke(exhibitor);
                break;
            }
            case 1: {
                int i = VipExhibitorViewHolder.viewType;
                Callback onExhibitorClickListener = this.onExhibitorClickListener;
                Object exhibitor = this.exhibitor;
                Intrinsics.checkNotNullParameter(onExhibitorClickListener, "$onExhibitorClickListener");
                Intrinsics.checkNotNullParameter(exhibitor, "$exhibitor");
                onExhibitorClickListener.invoke(exhibitor);
                break;
            }
            default: {
                int viewHolderId = EmptyStateAdapter.EMPTY_TYPE;
                Callback onExhibitorClickListener = this.onExhibitorClickListener;
                Object exhibitor = this.exhibitor;
                Intrinsics.checkNotNullParameter(onExhibitorClickListener, "$onExhibitorClickListener");
                Intrinsics.checkNotNullParameter(exhibitor, "$exhibitor");
                onExhibitorClickListener.invoke(exhibitor);
                break;
            }
        }
    }
}
