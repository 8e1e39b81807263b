/*
 * List row wrapping one FormDomainModel, with view type 1. Equality and hash depend only on the
 * form, since every FormItem carries the same viewType.
 */
package app.ui.items;

import com.quaderel.domain.forms.model.FormDomainModel;

public final class FormItem extends ListItem {

    public final FormDomainModel form;

    public FormItem(FormDomainModel form) {
        // Form rows use 1 and SectionItem uses 0, so viewType tells the two row kinds apart.
        super(1);
        qr.b_2.i(form, "form");
        this.form = form;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FormItem)) return false;
        FormItem item = (FormItem) other;
        // The form is compared through qr.b_2.b.
        if (!qr.b_2.b(this.form, item.form)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which also looks only at the form.
        return this.form.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FormItem(form=");
        sb.append(this.form);
        sb.append(')');
        return sb.toString();
    }
}
