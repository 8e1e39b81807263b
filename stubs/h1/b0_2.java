// Stand-in for androidx.room.RxRoom under its short name h1.b0_2: a is createObservable (as observable.f_2), b is createSingle (as single.a_2).
package h1;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.concurrent.Callable;

public final class b0_2 {
    private b0_2() {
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
