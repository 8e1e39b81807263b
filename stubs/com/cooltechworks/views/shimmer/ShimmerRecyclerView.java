// Stand-in for the ShimmerRecyclerView widget (no registry serves it): a RecyclerView that shows a few blank placeholder rows while content loads (showShimmerAdapter, short name k0) and puts the real adapter back on hideShimmerAdapter.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {

    private static final int PLACEHOLDER_ROWS = 3;
    private static final int PLACEHOLDER_HEIGHT_DP = 72;

    private Adapter<?> actualAdapter;
    private boolean shimmering;

    public ShimmerRecyclerView(Context context) {
        this(context, null);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /** Shows the placeholder rows instead of the content. */
    public void showShimmerAdapter() {
        if (!shimmering) {
            actualAdapter = getAdapter();
            shimmering = true;
            super.setAdapter(new PlaceholderAdapter());
        }
    }

    /** showShimmerAdapter under its short name. */
    public void k0() {
        showShimmerAdapter();
    }

    /** Puts the content adapter back. */
    public void hideShimmerAdapter() {
        if (shimmering) {
            shimmering = false;
            super.setAdapter(actualAdapter);
        }
    }

    public boolean isShimmering() {
        return shimmering;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        if (!shimmering) {
            super.setAdapter(adapter);
        }
    }

    private final class PlaceholderAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            int height = (int) (PLACEHOLDER_HEIGHT_DP * parent.getResources().getDisplayMetrics().density);
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
            row.setBackgroundColor(0x22000000);
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_ROWS;
        }
    }
}
