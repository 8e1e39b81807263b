// Stand-in for androidx.room.RoomDatabase under the name h1.t_2 (one class with room.RoomDatabase; a chain so the generated database is each of these names).
package h1;

public abstract class t_2 extends h1.RoomDatabase {
}
