/*
 * Binds a list of partner models into rows inflated from a layout id chosen by the caller.
 * onCreateViewHolder inflates that layout into a PartnerBaseViewHolder, and onBindViewHolder fills
 * the row's name, scope and logo views and sets a click listener that carries the partner and the
 * shared callback. The name and scope views are only looked up when the app config flag for
 * showing sponsor names and scope is true. The item count is read from the list on each call.
 */
package app.partners2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import partners.PartnerClickListener;

import app.menu.ImageLoadCallback;

import app.form.ViewUtils;

import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.navigation2.AppConfig;

import java.util.List;

import functions.Callback;

import com.quaderel.domain.partners.model.PartnerDomainModel;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PartnersAdapter extends RecyclerView.Adapter
{
    public final List partners;
    public final int layoutId;
    public final Callback onPartnerClickListener;
    
    @Override
    public final int getItemCount() {
        return this.partners.size();
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final PartnerBaseViewHolder partnerBaseViewHolder = (PartnerBaseViewHolder)viewHolder;
        final PartnerDomainModel eventComponentEntity = (PartnerDomainModel)this.partners.get(position);
        // Fails fast if the list holds a null entry, and the next check fails if the adapter was
        // built with a null callback.
        Intrinsics.checkNotNullParameter(eventComponentEntity, "partner");
        final Callback callback = this.onPartnerClickListener;
        Intrinsics.checkNotNullParameter(callback, "onPartnerClickListener");
        final Boolean show_SPONSORS_NAME_AND_SCOPE = AppConfig.SHOW_SPONSORS_NAME_AND_SCOPE;
        // A null flag fails here, before the unboxing in the if below.
        Intrinsics.checkNotNullExpressionValue(show_SPONSORS_NAME_AND_SCOPE, "SHOW_SPONSORS_NAME_AND_SCOPE");
        final View itemView = partnerBaseViewHolder.itemView;
        if (show_SPONSORS_NAME_AND_SCOPE) {
            final TextView textView = (TextView)itemView.findViewById(R.id.partner_name_text_view);
            final String name = eventComponentEntity.name;
            // Blank means empty or whitespace only, so a name such as "  " hides the label instead
            // of showing an empty one.
            if (!StringsKt.isBlank(name)) {
                Intrinsics.checkNotNullExpressionValue(textView, "bind$lambda$0");
                ViewUtils.show(textView);
                textView.setText(name);
            }
            else {
                Intrinsics.checkNotNullExpressionValue(textView, "bind$lambda$0");
                ViewUtils.hide(textView);
            }
            final TextView textView2 = (TextView)itemView.findViewById(R.id.partner_scope_text_view);
            final String scope = eventComponentEntity.scope;
            // Scope may be null, unlike name, so null and blank both count as missing: 0 means
            // present and shown, 1 means missing and hidden.
            int scopeMissing;
            if (scope != null && !StringsKt.isBlank(scope)) {
                scopeMissing = 0;
            }
            else {
                scopeMissing = 1;
            }
            if (scopeMissing == 0) {
                Intrinsics.checkNotNullExpressionValue(textView2, "bind$lambda$1");
                ViewUtils.show(textView2);
                textView2.setText(scope);
            }
            else {
                Intrinsics.checkNotNullExpressionValue(textView2, "bind$lambda$1");
                ViewUtils.hide(textView2);
            }
        }
        final ImageView imageView = (ImageView)itemView.findViewById(R.id.partner_logo_image_view);
        // Clips the logo to the view's outline, so the image takes the shape of that outline.
        imageView.setClipToOutline(true);
        final Picasso picasso = Picasso.get();
        final AttachmentDomainModel logo = eventComponentEntity.logo;
        // A partner without a logo still makes a request, with a null URL.
        final RequestCreator requestCreator = picasso.load((logo != null) ? logo.thumbnail200Url : null);
        requestCreator.noFade();
        // OFFLINE makes Picasso use only its cache and skip the network; the callback below gets
        // the same URL.
        requestCreator.networkPolicy(NetworkPolicy.OFFLINE);
        requestCreator.into(imageView, new ImageLoadCallback(1, imageView, (logo != null) ? logo.thumbnail200Url : null));
        // A new listener is set on each bind because a recycled row may have shown a different
        // partner before.
        itemView.setOnClickListener(new PartnerClickListener(callback, eventComponentEntity, 1));
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup recyclerView, final int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because RecyclerView adds the view itself.
        final View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(this.layoutId, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026mLayoutId, parent, false)");
        return new PartnerBaseViewHolder(inflate);
    }
    
    public PartnersAdapter(final int layoutId, final List partners, final Callback onPartnerClickListener) {
        super();
        // Only the list is checked here; the callback is checked on each bind.
        Intrinsics.checkNotNullParameter(partners, "partners");
        this.partners = partners;
        this.layoutId = layoutId;
        this.onPartnerClickListener = onPartnerClickListener;
    }
}
