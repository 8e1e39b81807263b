// Stand-in for androidx.room.RxRoom under the name room.RxRoom: the real members (Single as single.a_2, Observable as observable.f_2) and h1.b0_2's short ones.
package room;

import androidx.room.RoomDatabase;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.concurrent.Callable;

public final class RxRoom {
    private RxRoom() {
    }

    public static <T> io.reactivex.internal.operators.observable.f_2<T> createObservable(RoomDatabase database, boolean inTransaction, String[] tableNames, Callable<T> callable) {
        return new io.reactivex.internal.operators.observable.f_2<>(androidx.room.RxRoom.createObservable(database, inTransaction, tableNames, callable));
    }

    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction, String[] tableNames, Callable<T> callable) {
        return androidx.room.RxRoom.createFlowable(database, inTransaction, tableNames, callable);
    }

    public static <T> io.reactivex.internal.operators.single.a_2<T> createSingle(Callable<T> callable) {
        return new io.reactivex.internal.operators.single.a_2<>(androidx.room.RxRoom.createSingle(callable), 2);
    }

    /** createObservable */
    public static <T> Observable<T> a(RoomDatabase database, boolean inTransaction, String[] tableNames, Callable<T> callable) {
        // Returns Room's Observable unwrapped, where createObservable above hands it back inside
        // f_2; b does the same for the Single.
        return androidx.room.RxRoom.createObservable(database, inTransaction, tableNames, callable);
    }

    /** createSingle */
    public static <T> Single<T> b(Callable<T> callable) {
        return androidx.room.RxRoom.createSingle(callable);
    }
}
