package app.di2;

import android.content.Context;

import app.module.AppModule;
import app.preferences.AgendaSharedPreferencesRepository;
import app.preferences.BookingSharedPreferencesRepository;
import app.preferences.PelraVanSharedPreferencesRepository;
import app.reminder.ReminderScheduler;
import app.storage.StorageRepository;

public final class RepositoryFactory implements zq.b_2 {
    public final int id;
    public final AppModule module;
    public final at.a_2 contextProvider;
    public final at.a_2 agendaRepositoryProvider;
    public final at.a_2 businessRepositoryProvider;
    public final at.a_2 bookingRepositoryProvider;
    public final at.a_2 storageRepositoryProvider;

    public RepositoryFactory(AppModule module, at.a_2 contextProvider, at.a_2 agendaRepositoryProvider, at.a_2 businessRepositoryProvider, at.a_2 bookingRepositoryProvider, at.a_2 storageRepositoryProvider, int id) {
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
        switch (this.id) {
            case 0: {
                Context context = (Context) this.contextProvider.get();
                AgendaSharedPreferencesRepository agendaRepository = (AgendaSharedPreferencesRepository) this.agendaRepositoryProvider.get();
                PelraVanSharedPreferencesRepository businessRepository = (PelraVanSharedPreferencesRepository) this.businessRepositoryProvider.get();
                BookingSharedPreferencesRepository bookingRepository = (BookingSharedPreferencesRepository) this.bookingRepositoryProvider.get();
                StorageRepository storageRepository = (StorageRepository) this.storageRepositoryProvider.get();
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
