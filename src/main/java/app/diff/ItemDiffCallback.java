package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Objects;

/**
 * The item comparison that the app's list adapters share; each adapter holds one with its own
 * kind number (the list it serves: 0 people, 1 check-in users, 2 agenda columns, 3 agenda column
 * headers, ... 29 session tickets). Every list holds immutable models, so:
 * - two rows show the same item when they are equal, or when they are of the same class and carry
 *   the same id (an {@code id} field or {@code getId()}), so an edited item is updated in place
 *   rather than removed and inserted;
 * - a row's contents are unchanged when the items are equal.
 * No payload is given, so a changed row is bound again in full.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (Objects.equals(oldItem, newItem)) {
            return true;
        }
        if (oldItem == null || newItem == null || oldItem.getClass() != newItem.getClass()) {
            return false;
        }
        Object oldId = idOf(oldItem);
        return oldId != null && oldId.equals(idOf(newItem));
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }

    /** The item's id, read from a public {@code id} field or {@code getId()}; null when it has none. */
    static Object idOf(Object item) {
        Class<?> type = item.getClass();
        try {
            Field field = type.getField("id");
            return field.get(item);
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // no public id field
        }
        try {
            Method getter = type.getMethod("getId");
            return getter.getReturnType() == void.class ? null : getter.invoke(item);
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            return null;
        }
    }
}
