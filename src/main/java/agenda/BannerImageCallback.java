/*
 * Runs after the banner image request started by BannerLayoutListener. onSuccess gives the
 * schedule's column and header lists, and the column adapter's bottomPadding, a bottom padding
 * equal to the root ConstraintLayout's current height. a() sends a second request for the same
 * banner URL into the view found as general_schedule_bottom_image_view, with no callback.
 * BannerLayoutListener hands over all six references, and they never change.
 */
package agenda;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleFragment;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.f_2;
import com.squareup.picasso.y_2;
import com.squareup.picasso.e0_2;

import banners.BannerDomainModel;
import kotlin.jvm.internal.Intrinsics;
import app.agenda.grid.AgendaColumnAdapter;

public final class BannerImageCallback implements f_2 {

    public final GeneralScheduleFragment fragment;
    public final BannerDomainModel banner;
    public final ConstraintLayout layout;
    public final RecyclerView headersRecyclerView;
    public final RecyclerView columnsRecyclerView;
    public final ImageView bannerImageView;

    public BannerImageCallback(RecyclerView recyclerView, ConstraintLayout rootConstraintLayout, GeneralScheduleFragment generalScheduleFragment, RecyclerView headersRecyclerView, ImageView view, BannerDomainModel bannerDomainModel) {
        this.columnsRecyclerView = recyclerView;
        this.layout = rootConstraintLayout;
        this.fragment = generalScheduleFragment;
        this.headersRecyclerView = headersRecyclerView;
        this.bannerImageView = view;
        this.banner = bannerDomainModel;
    }

    @Override
    public final void a() {
        View view = this.bannerImageView;
        // findViewById also matches the banner view itself when it carries this id; a null result
        // means neither it nor any child does, and then nothing is loaded.
        ImageView imageView = view.findViewById(R.id.general_schedule_bottom_image_view);
        if (imageView != null) {
            e0_2 requestCreator = y_2.d().f(banner.image.url);
            // The width comes from the banner view, not from the view just found.
            int measuredWidth = view.getMeasuredWidth();
            requestCreator.b.a(measuredWidth, 0);
            requestCreator.into(imageView, null);
        }
    }

    @Override
    public final void onSuccess() {
        ConstraintLayout rootConstraint = this.layout;
        int height = rootConstraint.getHeight();
        // This padding is set before the adapter check, so it stays even when the check below
        // throws.
        this.columnsRecyclerView.setPadding(0, 0, 0, height);
        AgendaColumnAdapter adapter = this.fragment._agendaGridColumnsAdapter;
        if (adapter != null) {
            int measuredHeight = rootConstraint.getHeight();
            adapter.bottomPadding$delegate.setValue(adapter, AgendaColumnAdapter.properties[0], measuredHeight);
            this.headersRecyclerView.setPadding(0, 0, 0, rootConstraint.getHeight());
            return;
        }
        // The adapter field has not been set yet; this call throws, so the throw after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("_agendaGridColumnsAdapter");
        throw null;
    }
}
