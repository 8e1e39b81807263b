/*
 * Click handler whose action is picked by the kind fixed at construction, with target and payload
 * cast differently for each kind. Kind 0 treats target as a Context and starts payload as an
 * Intent, logging rather than throwing when no activity can handle it.
 */
package app.map;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import p7.ExternalLinkUtils;
import banners.BannerDomainModel;

public final class DeferredClickListener implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final Object target;

    public DeferredClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                try {
                    ((Context) this.target).startActivity((Intent) this.payload);
                    return;
                } catch (ActivityNotFoundException e) {
                    Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
                    return;
                }
            // Every kind other than 0 lands here, so target must be an ImageView and payload a
            // BannerDomainModel, or the casts throw ClassCastException; the banner's link is
            // opened with the view's context.
            default:
                Context context = ((ImageView) this.target).getContext();
                qr.b_2.h(context, "context");
                ExternalLinkUtils.openLink(context, ((BannerDomainModel) this.payload).link);
                return;
        }
    }
}
