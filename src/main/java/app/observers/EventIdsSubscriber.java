/*
 * Runs the host's processEventId for each id in the list, in list order, then emits Boolean.TRUE
 * once, all synchronously inside a.
 */
package app.observers;

import com.quaderel.app.ui.main.MainViewModel;
import ds.s_2;
import ds.u_2;
import java.util.List;
import qr.b_2;

public final class EventIdsSubscriber implements u_2 {
    public final List eventIds;
    public final MainViewModel host;

    public EventIdsSubscriber(List eventIds, MainViewModel host) {
        this.eventIds = eventIds;
        this.host = host;
    }

    @Override
    public final void a(s_2 emitter) {
        Iterable iterable = this.eventIds;
        b_2.i(iterable, "$eventIds");
        MainViewModel host = this.host;
        b_2.i(host, "this$0");
        for (Object item : iterable) {
            // Each element must be a Number; any other value throws ClassCastException before TRUE
            // is emitted, and an empty list emits TRUE at once.
            int intValue = ((Number) item).intValue();
            host.processEventId(intValue);
        }
        emitter.b(Boolean.TRUE);
    }
}
