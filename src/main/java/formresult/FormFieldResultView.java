/*
 * Shows one form answer as a ConstraintLayout built from layout_form_field_result. The answer is a
 * Pair of strings, stored as the "field" property through a PropertyChangeObserver. Child views
 * are looked up by id once and kept in a map for later calls.
 */
package formresult;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaderel.kongresmeblarstwa.R;

import app.menu.PropertyChangeObserver;

import java.util.LinkedHashMap;

import kotlin.Pair;

import properties.PropertyDescriptor;

import app.bralavo.HashUtils;

public final class FormFieldResultView extends ConstraintLayout {

    /**
     * Index 0 describes "field" and is passed to the delegate on every get and set.
     */
    public static final PropertyDescriptor[] $$delegatedProperties = {
            HashUtils.propertyReference(FormFieldResultView.class, "field", "getField()Lkotlin/Pair;")
    };

    /**
     * Only views that were found are stored; an id with no view is searched again on every call.
     */
    public final LinkedHashMap<Integer, View> viewCache;
    public final PropertyChangeObserver fieldDelegate;

    public FormFieldResultView(Context context) {
        super(context);
        this.viewCache = new LinkedHashMap<>();

        View.inflate(context, R.layout.layout_form_field_result, this);
        // Created after inflation, so the layout's children already exist by the time the delegate
        // is built.
        this.fieldDelegate = new PropertyChangeObserver(9, null, this);
    }

    // Looks a child view up once and keeps it by id.
    public final View findCachedView(int id) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                linkedHashMap.put(Integer.valueOf(id), view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public final Pair<String, String> getField() {
        // The delegate returns an untyped value, which is cast to the pair type here.
        return (Pair) this.fieldDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setField(Pair<String, String> pair) {
        this.fieldDelegate.setValue(this, $$delegatedProperties[0], pair);
    }
}
