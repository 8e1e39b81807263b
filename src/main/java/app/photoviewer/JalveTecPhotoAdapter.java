/*
 * Feeds a ViewPager2 one zoomable photo page per AudioVisualDomainModel. The item list lives in a
 * PropertyChangeObserver delegate keyed by the single entry of properties, and getItemList,
 * setItemList, the item count in a and the binding in i all read through it. Binding loads the
 * attachment's file URL with Picasso into a TouchImageView and attaches a ZoomStateListener, which
 * reaches the pager through the view holder; k gives every holder the same pager this adapter was
 * built with.
 */
package app.photoviewer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.d2_2;
import androidx.viewpager2.widget.ViewPager2;

import app.menu.ImageLoadCallback;

import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.ortiz.touchview.TouchImageView;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.e0_2;

import app.menu.PropertyChangeObserver;

import java.util.List;

import kotlin.collections.EmptyList;

import st.y_2;
import app.bralavo.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import helpers.ViewInflater;

public final class JalveTecPhotoAdapter extends c1_2 {

    /**
     * Holds the one property descriptor for itemList; every read and write of the delegate passes
     * properties[0], so this entry must stay first.
     */
    public static final y_2[] properties = new y_2[]{
            HashUtils.createProperty(JalveTecPhotoAdapter.class, "itemList", "getItemList()Ljava/util/List;")
    };
    public final ViewPager2 viewPager;
    public final PropertyChangeObserver itemListDelegate;

    public JalveTecPhotoAdapter(ViewPager2 viewPager) {
        this.viewPager = viewPager;
        EmptyList emptyList = EmptyList.INSTANCE;
        // The list starts empty, so the item count is 0 until setItemList is called.
        this.itemListDelegate = new PropertyChangeObserver(5, emptyList, this);
    }

    /** The photos shown, one page each. */
    public final List getItemList() {
        return (List) itemListDelegate.getValue(this, properties[0]);
    }

    /** Replaces the photos; the delegate redraws the pages. */
    public final void setItemList(List itemList) {
        itemListDelegate.setValue(this, properties[0], itemList);
    }

    @Override
    public final int a() {
        y_2 property = properties[0];
        return ((List) itemListDelegate.getValue(this, property)).size();
    }

    @Override
    public final void i(d2_2 holder, int position) {
        AudioVisualViewHolder viewHolder = (AudioVisualViewHolder) holder;

        y_2 property = properties[0];
        // position must lie in 0 to size-1 of the current list, and the element must be an
        // AudioVisualDomainModel or the cast throws.
        AudioVisualDomainModel model = (AudioVisualDomainModel) ((List) itemListDelegate.getValue(this, property)).get(position);
        Intrinsics.checkNotNullParameter(model, "audioVisual");
        View itemView = viewHolder.a;

        TouchImageView view = itemView.findViewById(R.id.item_audio_visual_viewer_photo_image_view);
        view.setMinZoom(-1.0f);
        view.setMaxZoomRatio(8.0f);

        com.squareup.picasso.y_2 picasso = com.squareup.picasso.y_2.d();
        AttachmentDomainModel attachment = model.getAttachment();
        // Throws if the model carries no attachment, before any image request is made.
        Intrinsics.checkNotNull(attachment);
        e0_2 requestCreator = picasso.f(attachment.getFileUrl());
        requestCreator.b.e = true;
        requestCreator.d = true;
        requestCreator.c = true;
        requestCreator.f(NetworkPolicy.OFFLINE);
        // The same file URL is handed to the callback together with the image view it loads into.
        requestCreator.e(view, new ImageLoadCallback(4, view, attachment.getFileUrl()));

        TouchImageView view1 = itemView.findViewById(R.id.item_audio_visual_viewer_photo_image_view);
        // The listener gets both the holder and the page view, so on a move it can read this
        // page's zoom and switch swiping on the shared pager.
        view1.setOnTouchImageViewListener(new ZoomStateListener(viewHolder, itemView));

        // The page's root view is tagged with its adapter position, e.g. Integer 2 for the third
        // photo.
        itemView.setTag(Integer.valueOf(position));
    }

    @Override
    public final d2_2 k(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewInflater.inflate(parent, R.layout.item_audio_visual_photo_viewer, parent, false,
                "from(parent.context)\n   …to_viewer, parent, false)");
        // Each holder keeps the pager given to this adapter's constructor.
        return new AudioVisualViewHolder(view, viewPager);
    }

}
