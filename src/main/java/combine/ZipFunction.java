package combine;

import com.quaderel.data.database.model.event.Event;
import com.quaderel.data.database.model.event.EventWithTags;

import io.reactivex.functions.BiFunction;

import java.util.List;

/**
 * Joins two answers of the platform that were requested side by side, chosen by kind: 17 is an
 * event with its components (the stored event row and its component rows).
 */
public final class ZipFunction implements BiFunction<Object, Object, Object> {
    public final int kind;

    public ZipFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        if (kind == 17) {
            return new EventWithTags((Event) first, (List<?>) second);
        }
        throw new IllegalArgumentException("Unknown zip kind " + kind);
    }
}
