package app.booking3;

import app.interactivemap.model.InteractiveMapDomainModel;
import app.notification.storage.NotificationDb;
import com.quaderel.data.mapper.DataModelMapper;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Row mappers of the paged and live lists, one per kind. Kind 1: the interactive map's maps as the
 * names its map chooser lists. Kind 3: a stored notification row as the notifications list shows it
 * (NotificationDomainModel).
 */
public final class BookingMappers implements Function1<Object, Object>, androidx.arch.core.util.Function<Object, Object> {

    public final int kind;

    public BookingMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row) {
        switch (kind) {
            case 1:
                List<String> names = new ArrayList<>();
                for (Object map : (List<?>) row) {
                    names.add(((InteractiveMapDomainModel) map).name);
                }
                return names;
            case 3:
                return DataModelMapper.toNotificationDomainModel((NotificationDb) row);
            default:
                throw new IllegalStateException("No row mapper of kind " + kind);
        }
    }

    @Override
    public Object apply(Object row) {
        return invoke(row);
    }
}
