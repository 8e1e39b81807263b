// Stand-in for androidx.room.RxRoom under the name room.RoomRxHelper: the real members and h1.b0_2's short ones.
package room;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.concurrent.Callable;

public final class RoomRxHelper {
    private RoomRxHelper() {
    }

    /**
     * Hands on to Room's RxRoom with the same arguments. The result differs only in type: the
     * Observable comes back wrapped in f_2, where the library returns it bare.
     */
    public static <T> io.reactivex.internal.operators.observable.f_2<T> createObservable(RoomDatabase database, boolean inTransaction, String[] tableNames, Callable<T> callable) {
        return new io.reactivex.internal.operators.observable.f_2<>(RxRoom.createObservable(database, inTransaction, tableNames, callable));
    }

    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction, String[] tableNames, Callable<T> callable) {
        return RxRoom.createFlowable(database, inTransaction, tableNames, callable);
    }

    public static <T> io.reactivex.internal.operators.single.a_2<T> createSingle(Callable<T> callable) {
        return new io.reactivex.internal.operators.single.a_2<>(RxRoom.createSingle(callable), 2);
    }

    /** createObservable */
    public static <T> io.reactivex.internal.operators.observable.f_2<T> a(RoomDatabase database, boolean inTransaction, String[] tableNames, Callable<T> callable) {
        return new io.reactivex.internal.operators.observable.f_2<>(RxRoom.createObservable(database, inTransaction, tableNames, callable));
    }

    /** createSingle */
    public static <T> io.reactivex.internal.operators.single.a_2<T> b(Callable<T> callable) {
        return new io.reactivex.internal.operators.single.a_2<>(RxRoom.createSingle(callable), 2);
    }
}
