// Stand-in for Room's RoomTrackingLiveData under the name roomdb.TableTrackingLiveData: hands on to the database's InvalidationTracker.createLiveData, which reruns the query whenever one of the tables changes.
package roomdb;

import androidx.lifecycle.MediatorLiveData;

import com.google.android.gms.internal.measurement.h3_2;

import java.util.concurrent.Callable;

public class TableTrackingLiveData<T> extends MediatorLiveData<T> {
    /** The query's result while observed; container is the tracker's (it holds the same database). */
    public TableTrackingLiveData(TrackedDatabase database, h3_2 container, Callable<T> computeFunction, String[] tableNames) {
        addSource(database.getInvalidationTracker().createLiveData(tableNames, false, computeFunction), this::setValue);
    }
}
