/*
 * A Dagger factory producing a ReminderScheduler from a Context and four repositories, each
 * fetched from its own provider on every get() call. Ids 0, 1, 2 and the default branch hold
 * identical code, so every id builds an equivalent new scheduler. Nothing is cached, and each call
 * returns a fresh instance.
 */
package app.di2;

import android.content.Context;

import app.module.AppModule;
import app.preferences.AgendaSharedPreferencesRepository;
import app.preferences.BookingSharedPreferencesRepository;
import app.preferences.PelraVanSharedPreferencesRepository;
import app.reminder.ReminderScheduler;
import app.storage.StorageRepository;

public final class RepositoryFactory implements dagger.internal.Factory {
    /**
     * Read only by the switch, whose branches all build the same object.
     */
    public final int id;
    public final AppModule module;
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider agendaRepositoryProvider;
    /**
     * Must supply a PelraVanSharedPreferencesRepository, which get() casts to that type.
     */
    public final javax.inject.Provider businessRepositoryProvider;
    public final javax.inject.Provider bookingRepositoryProvider;
    public final javax.inject.Provider storageRepositoryProvider;

    public RepositoryFactory(AppModule module, javax.inject.Provider contextProvider, javax.inject.Provider agendaRepositoryProvider, javax.inject.Provider businessRepositoryProvider, javax.inject.Provider bookingRepositoryProvider, javax.inject.Provider storageRepositoryProvider, int id) {
        this.id = id;
        this.module = module;
        this.contextProvider = contextProvider;
        this.agendaRepositoryProvider = agendaRepositoryProvider;
        this.businessRepositoryProvider = businessRepositoryProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.storageRepositoryProvider = storageRepositoryProvider;
    }

    @Override
    public final Object get() {
        // A change to how the scheduler is built must be made in all four branches, or different
        // ids will start producing differently built objects.
        switch (this.id) {
            case 0: {
                // Providers are called in the order context, agenda, business, booking, storage,
                // all before the constructor runs. A failing provider or a wrong type stops the
                // call before any scheduler exists.
                Context context = (Context) this.contextProvider.get();
                AgendaSharedPreferencesRepository agendaRepository = (AgendaSharedPreferencesRepository) this.agendaRepositoryProvider.get();
                PelraVanSharedPreferencesRepository businessRepository = (PelraVanSharedPreferencesRepository) this.businessRepositoryProvider.get();
                BookingSharedPreferencesRepository bookingRepository = (BookingSharedPreferencesRepository) this.bookingRepositoryProvider.get();
                StorageRepository storageRepository = (StorageRepository) this.storageRepositoryProvider.get();
                // The constructor takes the booking repository before the business one, the
                // reverse of the fetch order; match these by type, not by position.
                return new ReminderScheduler(context, agendaRepository, bookingRepository, businessRepository, storageRepository);
            }
            case 1: {
                Context context = (Context) this.contextProvider.get();
                AgendaSharedPreferencesRepository agendaRepository = (AgendaSharedPreferencesRepository) this.agendaRepositoryProvider.get();
                PelraVanSharedPreferencesRepository businessRepository = (PelraVanSharedPreferencesRepository) this.businessRepositoryProvider.get();
                BookingSharedPreferencesRepository bookingRepository = (BookingSharedPreferencesRepository) this.bookingRepositoryProvider.get();
                StorageRepository storageRepository = (StorageRepository) this.storageRepositoryProvider.get();
                return new ReminderScheduler(context, agendaRepository, bookingRepository, businessRepository, storageRepository);
            }
            case 2: {
                Context context = (Context) this.contextProvider.get();
                AgendaSharedPreferencesRepository agendaRepository = (AgendaSharedPreferencesRepository) this.agendaRepositoryProvider.get();
                PelraVanSharedPreferencesRepository businessRepository = (PelraVanSharedPreferencesRepository) this.businessRepositoryProvider.get();
                BookingSharedPreferencesRepository bookingRepository = (BookingSharedPreferencesRepository) this.bookingRepositoryProvider.get();
                StorageRepository storageRepository = (StorageRepository) this.storageRepositoryProvider.get();
                return new ReminderScheduler(context, agendaRepository, bookingRepository, businessRepository, storageRepository);
            }
            // Also covers ids above 2 and negative ids.
            default: {
                Context context = (Context) this.contextProvider.get();
                AgendaSharedPreferencesRepository agendaRepository = (AgendaSharedPreferencesRepository) this.agendaRepositoryProvider.get();
                PelraVanSharedPreferencesRepository businessRepository = (PelraVanSharedPreferencesRepository) this.businessRepositoryProvider.get();
                BookingSharedPreferencesRepository bookingRepository = (BookingSharedPreferencesRepository) this.bookingRepositoryProvider.get();
                StorageRepository storageRepository = (StorageRepository) this.storageRepositoryProvider.get();
                return new ReminderScheduler(context, agendaRepository, bookingRepository, businessRepository, storageRepository);
            }
        }
    }
}
