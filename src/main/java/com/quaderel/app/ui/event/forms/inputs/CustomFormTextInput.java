/*
 * A single text field for custom forms. The constructor inflates a layout holding one
 * EditTextOnBackEvent and styles it with the primary and secondary text colours, a 16sp size and a
 * document icon. When event colours are set, the field and its icon are recoloured from the
 * event's primary colour. setErrorText stores the message and shows it on the field. The field
 * config is kept through a property delegate, and the text-changes stream is held in a field built
 * from TextChangesProvider. The inner view is looked up through findViewById and then served from
 * viewIdCache.
 */
package com.quaderel.app.ui.event.forms.inputs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import app.bralavo.HashUtils;

import app.menu.PropertyChangeObserver;

import com.quaderel.app.ui.widget.edittext.EditTextOnBackEvent;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import ct.SearchFilterTerm;

import dc.CustomFormFieldUIModel;

import ds.EventStream;

import ec.FormFieldView;

import java.util.LinkedHashMap;

import qr.b_2;

import st.y_2;

import z.EmptyValue;

public final class CustomFormTextInput extends FrameLayout implements FormFieldView {
    /**
     * This is the property metadata the delegate receives on every get and set of fieldConfig, so
     * its index 0 must stay paired with the fieldConfig accessors.
     */
    public static final y_2[] delegatedProperties = {HashUtils.createProperty(CustomFormTextInput.class, "fieldConfig", "getFieldConfig()Lcom/quaderel/app/ui/event/forms/CustomFormFieldUIModel;")};
    // Private as the Kotlin property's field: a caller's errorText = ... then goes through setErrorText, which shows it.
    private String errorText;
    public EventColorsDomainModel eventColors;
    /**
     * getFieldConfig and setFieldConfig go through this delegate rather than a plain field.
     */
    public final PropertyChangeObserver fieldConfigDelegate = new PropertyChangeObserver(8, null, this);
    /**
     * Maps the layout id to its view. A null lookup is not stored, so a missing view is searched
     * for again on the next call.
     */
    public final LinkedHashMap viewIdCache = new LinkedHashMap();
    /**
     * getTextChanges reads its stream from here, and that stream is produced by
     * TextChangesProvider for this view.
     */
    public final SearchFilterTerm textChangesLazy = kotlin.a_2.d(new TextChangesProvider(this));

    // Always resolves the text input view; the id argument is not used.
    public final View findCachedView(int viewId) {
        Integer valueOf = Integer.valueOf(R.id.custom_form_text_input);
        LinkedHashMap linkedHashMap = this.viewIdCache;
        View view = (View) linkedHashMap.get(valueOf);
        if (view == null && (view = findViewById(R.id.custom_form_text_input)) != null) {
            linkedHashMap.put(valueOf, view);
        }
        return view;
    }

    public String getErrorText() {
        return this.errorText;
    }

    public EventColorsDomainModel getEventColors() {
        return this.eventColors;
    }

    @Override
    public CustomFormFieldUIModel getFieldConfig() {
        return (CustomFormFieldUIModel) this.fieldConfigDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public EventStream getTextChanges() {
        Object value = this.textChangesLazy.getValue();
        b_2.h(value, "<get-textChanges>(...)");
        return (EventStream) value;
    }

    @Override
    public void setErrorText(String str) {
        // The message is kept here and also forwarded to the inner view, so getErrorText returns
        // the stored value rather than reading the view.
        this.errorText = str;
        ((EditTextOnBackEvent) findCachedView(R.id.custom_form_text_input)).setError(str);
    }

    public void setEventColors(EventColorsDomainModel eventColorsDomainModel) {
        this.eventColors = eventColorsDomainModel;
        // A null value only replaces the stored colours. The field keeps whatever text colour and
        // icon it already had.
        if (eventColorsDomainModel != null) {
            // Color.parseColor throws IllegalArgumentException on text it cannot parse. For
            // example, "#FF0000" becomes the opaque int 0xFFFF0000.
            int parseColor = Color.parseColor(eventColorsDomainModel.primaryColor);
            ((EditTextOnBackEvent) findCachedView(R.id.custom_form_text_input)).setPrimaryColor(parseColor);
            Context context = getContext();
            Object obj = EmptyValue.VALUE;
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_document_text);
            // The icon is inset by 12 pixels on every side. SRC_IN then keeps the icon's shape but
            // fills it with the primary colour.
            InsetDrawable insetDrawable = new InsetDrawable(drawable, 12);
            insetDrawable.setColorFilter(parseColor, PorterDuff.Mode.SRC_IN);
            ((EditTextOnBackEvent) findCachedView(R.id.custom_form_text_input)).setIconLeft(insetDrawable);
        }
    }

    public void setFieldConfig(CustomFormFieldUIModel customFormFieldUIModel) {
        this.fieldConfigDelegate.setValue(this, delegatedProperties[0], customFormFieldUIModel);
    }

    public CustomFormTextInput(Context context) {
        super(context);
        // The layout must be inflated before findCachedView, otherwise the lookup returns null and
        // the setter calls below throw NullPointerException.
        View.inflate(context, R.layout.layout_custom_form_text_input, this);
        EditTextOnBackEvent editTextOnBackEvent = (EditTextOnBackEvent) findCachedView(R.id.custom_form_text_input);
        Object obj = EmptyValue.VALUE;
        int color = ContextCompat.getColor(context, R.color.text_primary);
        int color2 = ContextCompat.getColor(context, R.color.text_secondary);
        editTextOnBackEvent.setFloatingLabel(2);
        editTextOnBackEvent.setTextColor(color);
        editTextOnBackEvent.setHintTextColor(color2);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 16sp and follows the user's font
        // scale.
        editTextOnBackEvent.setTextSize(2, 16.0f);
        editTextOnBackEvent.setIconLeft(R.drawable.icon_document_text);
        editTextOnBackEvent.setTypeface(Typeface.DEFAULT);
        // Letter spacing is given in ems, so 0.01 at 16sp adds about 0.16sp between letters.
        editTextOnBackEvent.setLetterSpacing(0.01f);
        // This adds nothing and multiplies the line height by 1.5, so each line is about one and a
        // half times its normal height.
        editTextOnBackEvent.setLineSpacing(0.0f, 1.5f);
    }
}
