/*
 * Inflates the partners category layout into this frame when it is built, and caches child views
 * looked up by id in a map.
 */
package app.partners2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.quaderel.kongresmeblarstwa.R;

import java.util.LinkedHashMap;

public final class PartnersCategoryView extends FrameLayout
{
    public final LinkedHashMap viewCache;
    
    public final View _$_findCachedViewById(final int id) {
        final LinkedHashMap viewCache = this.viewCache;
        // On a cache miss it falls back to findViewById and stores only non-null results, so an id
        // that is not found is searched again on each call.
        View value = (View)viewCache.get(id);
        if (value == null) {
            value = this.findViewById(id);
            if (value != null) {
                viewCache.put(id, value);
            }
            else {
                value = null;
            }
        }
        return value;
    }
    
    public PartnersCategoryView(final Context context) {
        super(context);
        this.viewCache = new LinkedHashMap();
        // attachToRoot is true, so the inflated children sit directly under this frame.
        LayoutInflater.from(context).inflate(R.layout.view_partners_category, this, true);
    }
}
