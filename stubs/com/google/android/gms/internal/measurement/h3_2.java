// Stand-in for a Play-services internal continuation (short name h3_2) that QueryTask kind 3 builds from itself, an executor and a kind;
// also Room's InvalidationLiveDataContainer (roomdb.RoomInvalidationTracker's), holding its database (d).
package com.google.android.gms.internal.measurement;

public class h3_2 {
    public final Object a;
    public final Object b;
    public final int c;
    public Object d;

    public h3_2(Object a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Kind 29: the builder of app.schema.FieldDescriptor, holding the field's name (a); no properties yet. */
    public h3_2(Object a, int c) {
        this(a, null, c);
    }

    /** Room's InvalidationLiveDataContainer over the database (d). */
    public h3_2(androidx.room.RoomDatabase database) {
        this(null, null, 0);
        this.d = database;
    }
}
