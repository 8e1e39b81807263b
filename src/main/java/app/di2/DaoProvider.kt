/*
 * Supplies one database object per factory instance, chosen by providerId. Ids 0 to 27, and any id
 * other than 28, read a RoomDB from the provider and return one of its DAOs. Id 28 reads a Context
 * instead and returns the shared RoomDB, building it on first use. The provider passed in must
 * therefore yield the type its id expects, or the cast throws ClassCastException. get() asks the
 * provider again on every call, while the database itself is reused through RoomDB.instance.
 */
package app.di2

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Preconditions
import com.quaderel.data.database.RoomDB
import dbbuilder.DatabaseBuilder
import dbcallback.DatabaseCallback
import migrations.MeetingResponseConverter
import modules.ModuleHolder
import javax.inject.Provider
import java.util.ArrayList
import java.util.Arrays

/**
 * providerId is fixed at construction, so a given instance returns the same kind of object from
 * every get() call.
 */
class DaoProvider(@JvmField val module: ModuleHolder, @JvmField val provider: Provider<Any>, @JvmField val providerId: Int) : Factory<Any> {
 override fun get(): Any {
  // Ids 0 to 27 each map to one accessor and 28 maps to the database itself; any other value,
  // negatives included, falls to the else branch and yields eventDayDao().
  when(providerId) {
   0 -> {
    val db = provider.get() as RoomDB
    val dao = db.friendDao()
    // Dagger's checkNotNullFromProvides throws NullPointerException for a null accessor result, so
    // a null DAO is never injected; every DAO branch below makes the same check.
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   1 -> {
    val db = provider.get() as RoomDB
    val dao = db.userDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   2 -> {
    val db = provider.get() as RoomDB
    val dao = db.componentDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   3 -> {
    val db = provider.get() as RoomDB
    val dao = db.reservationDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   4 -> {
    val db = provider.get() as RoomDB
    val dao = db.exhibitorDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   5 -> {
    val db = provider.get() as RoomDB
    val dao = db.mySessionDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   6 -> {
    val db = provider.get() as RoomDB
    val dao = db.ratingResponseDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   7 -> {
    val db = provider.get() as RoomDB
    val dao = db.sessionAttachmentDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   8 -> {
    val db = provider.get() as RoomDB
    val dao = db.ticketReservationDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   9 -> {
    val db = provider.get() as RoomDB
    val dao = db.bralavoDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   10 -> {
    val db = provider.get() as RoomDB
    val dao = db.notificationsDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   11 -> {
    val db = provider.get() as RoomDB
    val dao = db.resourceCategoryDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   12 -> {
    val db = provider.get() as RoomDB
    val dao = db.resourceDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   13 -> {
    val db = provider.get() as RoomDB
    val dao = db.inboxDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   14 -> {
    val db = provider.get() as RoomDB
    val dao = db.inboxThreadDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   15 -> {
    val db = provider.get() as RoomDB
    val dao = db.inboxThreadUpsertDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   16 -> {
    val db = provider.get() as RoomDB
    val dao = db.eventDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   17 -> {
    val db = provider.get() as RoomDB
    val dao = db.userJoinDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   18 -> {
    val db = provider.get() as RoomDB
    val dao = db.partnerContactPersonDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   19 -> {
    val db = provider.get() as RoomDB
    val dao = db.partnerMediaDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   20 -> {
    val db = provider.get() as RoomDB
    val dao = db.partnersCategoryDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   21 -> {
    val db = provider.get() as RoomDB
    val dao = db.partnerDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   22 -> {
    val db = provider.get() as RoomDB
    val dao = db.quizAnswerDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   23 -> {
    val db = provider.get() as RoomDB
    val dao = db.quizDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   24 -> {
    val db = provider.get() as RoomDB
    val dao = db.quizQuestionDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   25 -> {
    val db = provider.get() as RoomDB
    val dao = db.quizResponseDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   26 -> {
    val db = provider.get() as RoomDB
    val dao = db.venueDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   27 -> {
    val db = provider.get() as RoomDB
    val dao = db.venuesCategoryDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
   28 -> {
    // This is the only branch that reads the provider as a Context; a provider yielding a RoomDB
    // here throws ClassCastException.
    val context = provider.get() as Context
    // This unsynchronized check skips the lock once the database exists. A second thread that
    // enters the lock afterwards repeats the check and returns the instance already built.
    if (RoomDB.instance == null) {
     synchronized(RoomDB::class) {
      if (RoomDB.instance != null) return RoomDB.instance!!
      // The builder gets the application context, while the callback below gets the context
      // exactly as passed.
      val builder = DatabaseBuilder(context.applicationContext, RoomDB::class.java, "database.db")
      val callback = DatabaseCallback(context)
      // The builder's callback list may still be null before its first callback, so it is created
      // here before the add.
      if (builder.callbacks == null) {
       builder.callbacks = ArrayList()
      }
      builder.callbacks.add(callback)
      // Passes exactly 18 entries: Arrays.copyOf drops any entries past the 18th and pads with
      // nulls if the array is shorter.
      builder.addMigrations(*Arrays.copyOf(MeetingResponseConverter.migrations, 18))
      builder.requireMigration = false
      builder.allowDestructiveMigrationOnDowngrade = true
      // The instance is stored while the lock is still held, so threads that later pass the inner
      // check return it instead of building a second one.
      RoomDB.instance = builder.build() as RoomDB
     }
    }
    // Returns the shared instance whether this call built it or an earlier one did.
    return RoomDB.instance!!
   }
   else -> {
    val db = provider.get() as RoomDB
    val dao = db.eventDayDao()
    Preconditions.checkNotNullFromProvides(dao)
    return dao
   }
  }
 }

}
