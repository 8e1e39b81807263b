// Stand-in for androidx.room.RoomDatabase under the name roomdb.TrackedDatabase, as the invalidation tracker's live data holds it; room.RoomDatabase extends it.
package roomdb;

public abstract class TrackedDatabase extends androidx.room.RoomDatabase {
}
