// Stand-in for androidx.room.RxRoom under its short name h1.b0_2: a is createObservable, b is createSingle.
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
    public static <T> Observable<T> a(RoomDatabase database, boolean inTransaction, String[] tableNames, Callable<T> callable) {
        return RxRoom.createObservable(database, inTransaction, tableNames, callable);
    }

    /** createSingle */
    public static <T> Single<T> b(Callable<T> callable) {
        return RxRoom.createSingle(callable);
    }
}
