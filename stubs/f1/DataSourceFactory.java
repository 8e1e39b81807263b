// Stand-in for androidx.paging.DataSource.Factory's mapped factory (DataSource.Factory.map) under the name f1.DataSourceFactory: kind 0 maps each item of the source factory's pages with the function (paging's own mapped factory); kind 2 is the inbox DAO's Room-paged source over the query (source the DAO, function the query).
package f1;

import androidx.paging.DataSource;

public class DataSourceFactory extends a3.k_2 {
    public final int kind;
    public final Object source;
    public final Object function;

    public DataSourceFactory(int kind, Object source, Object function) {
        if (kind != 0 && kind != 2) {
            throw new IllegalArgumentException("No data source factory of kind " + kind);
        }
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    /** Kind 2: the thread's messages with their users, reloaded when either table changes. Kind 0: paging makes the mapped sources itself (asFactory). */
    @Override
    public j_2 d() {
        if (kind == 2) {
            return new booking.BookingFragmentModule(source, ((app.inbox.InboxDao) source).__db, (h1.x_2) function,
                    new String[]{"inbox_messages", "users"}, 3).d();
        }
        throw new UnsupportedOperationException("A mapped factory's sources come from asFactory()");
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public DataSource.Factory asFactory() {
        if (kind == 2) {
            return super.asFactory();
        }
        return ((a3.k_2) source).asFactory().map(a3.k_2.asArchFunction(function));
    }
}
