/*
 * Shows a list of partners in a RecyclerView, one inflated item per partner with an image, a title
 * and a subtitle. The list lives behind a PropertyChangeObserver delegate: getItemCount,
 * onBindViewHolder and getPartners read it, and setPartners replaces it. Binding loads the
 * thumbnail through Picasso and attaches a PartnerClickListener that reports the tapped partner to
 * the callback given at construction.
 */
package partners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;

import com.quaderel.domain.partners.model.PartnerDomainModel;

import app.menu.PropertyChangeObserver;

import functions.Callback;

import helpers.ViewInflater;

import java.util.List;

import kotlin.collections.EmptyList;

import reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import app.bralavo.HashUtils;

public final class PartnersAdapter extends RecyclerView.Adapter<PartnerViewHolder> {
    /**
     * Reference to the partners property, used as the key on every getValue and setValue call to
     * the delegate.
     */
    public static final KProperty[] $$delegatedProperties = {HashUtils.createPropertyReference(PartnersAdapter.class, "partners", "getPartners()Ljava/util/List;")};
    public final Callback onClickListener;
    public final PropertyChangeObserver partners$delegate;

    public PartnersAdapter(kotlin.jvm.functions.Function1 onClickListener) {
        // Adapts the Kotlin function into a Callback so that click listeners can invoke it with
        // the partner.
        this.onClickListener = onClickListener::invoke;
        // Starts with an empty list, so the adapter reports zero items until setPartners is
        // called.
        EmptyList partners = EmptyList.INSTANCE;
        this.partners$delegate = new PropertyChangeObserver(13, partners, this);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return ((List) this.partners$delegate.getValue(this, $$delegatedProperties[0])).size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(PartnerViewHolder holder, int i) {
        // RecyclerView supplies position i, which must be below getItemCount and so within the
        // current list.
        PartnerDomainModel partner = (PartnerDomainModel) ((List) this.partners$delegate.getValue(this, $$delegatedProperties[0])).get(i);
        Intrinsics.checkNotNullParameter(partner, "partner");
        Callback onClickListener = this.onClickListener;
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        View view = holder.itemView;
        ((ImageView) view.findViewById(R.id.item_partner_search_image_view)).setClipToOutline(true);
        Picasso picasso = Picasso.get();
        Intrinsics.checkNotNullExpressionValue(picasso, "get()");
        AttachmentDomainModel attachmentDomainModel = partner.attachment;
        // A partner without an attachment yields a null URL, which is passed on to loadWithCache
        // as it is.
        String thumbnailUrl = attachmentDomainModel != null ? attachmentDomainModel.thumbnail200Url : null;
        ImageView imageView = (ImageView) view.findViewById(R.id.item_partner_search_image_view);
        Intrinsics.checkNotNullExpressionValue(imageView, "item_partner_search_image_view");
        ActivityExtensionsKt.loadWithCache(picasso, thumbnailUrl, imageView);
        ((TextView) view.findViewById(R.id.item_partner_search_title_text_view)).setText(partner.title);
        ((TextView) view.findViewById(R.id.item_partner_search_subtitle_text_view)).setText(partner.subtitle);
        // Recycled views keep their old listeners, so each bind replaces the listener with one for
        // the current partner.
        view.setOnClickListener(new PartnerClickListener(onClickListener, partner, 0));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final PartnerViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new PartnerViewHolder(ViewInflater.inflate(parent, R.layout.item_partner_search, parent, false, "from(parent.context)\n   …er_search, parent, false)"));
    }

    /** The partners shown. */
    public final List getPartners() {
        return (List) this.partners$delegate.getValue(this, $$delegatedProperties[0]);
    }

    /** Shows these partners in place of the list on show. */
    public final void setPartners(List partners) {
        this.partners$delegate.setValue(this, $$delegatedProperties[0], partners);
    }
}
