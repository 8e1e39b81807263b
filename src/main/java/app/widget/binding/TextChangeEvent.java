/*
 * Value object pairing the TextView that changed with the Editable it holds after an edit.
 * Equality, hashing and toString cover both fields, and the editable may be null.
 */
package app.widget.binding;

import android.text.Editable;
import android.widget.TextView;

public final class TextChangeEvent {
    public final TextView view;
    public final Editable editable;

    public TextChangeEvent(TextView view, Editable editable) {
        // The view is required, but a null editable is accepted, and equals and hashCode handle
        // it.
        if (view == null) {
            throw new NullPointerException("Null view");
        } else {
            this.view = view;
            this.editable = editable;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof TextChangeEvent) {
            TextChangeEvent other = (TextChangeEvent) o;
            if (this.view.equals(other.view)) {
                Editable editable = this.editable;
                if (editable == null ? other.editable == null : editable.equals(other.editable)) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int h = this.view.hashCode();
        // Each part is mixed in with the constant 1000003. A null editable adds 0, so the result
        // then depends only on the view's hash.
        int hash = (h ^ 1000003) * 1000003;
        Editable it = this.editable;
        int result = hash ^ (it == null ? 0 : it.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "TextViewAfterTextChangeEvent{view=" + this.view + ", editable=" + this.editable + "}";
    }

}
