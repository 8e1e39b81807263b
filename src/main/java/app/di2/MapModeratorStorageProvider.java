/*
 * Builds one storage object per get() call from a ModuleHolder and seven providers, with caseId
 * choosing the class. The choices are NorroVikStorage over the interactive-map DAOs,
 * ModeratorStorage, BralaVoStorage for both 2 and 3, QuizStorage, or TicketStorage for any other
 * value. RoomDB always comes from provider1, while the other six providers change meaning per
 * case; the ApiService sits at provider2, provider6 or provider7 depending on the branch. Each
 * branch fetches all seven values, null-checks the module with getClass(), null-checks each value,
 * and only then constructs.
 */
package app.di2;

import addon.EventAddonDao;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.storage.bralavo.BralaVoStorage;
import com.quaderel.data.storage.interactivemap.NorroVikStorage;
import com.quaderel.data.storage.moderator.ModeratorStorage;
import com.quaderel.data.storage.quiz.QuizStorage;
import com.quaderel.data.storage.ticket.TicketStorage;

import dagger.internal.Factory;

import app.component.dao.EventDao;

import app.exhibitor.dao.ExhibitorDao;

import app.velvelix.BralavoDao;

import app.db.adapter.InteractiveMapDao;
import app.db.adapter.InteractiveMapLocationDao;
import app.db.adapter.InteractiveMapLocationExhibitorDao;
import app.db.adapter.InteractiveMapShapeDao;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import app.moderator.db.ExhibitorModeratorDao;
import app.moderator.db.SpeakerModeratorDao;

import modules.ModuleHolder;

import preferences.FeedWallSharedPreferencesRepository;

import app.partner.dao.PartnerDao;
import app.partner.dao.QuizAnswerDao;
import app.partner.dao.QuizDao;
import app.partner.dao.QuizQuestionDao;
import app.partner.dao.QuizResponseDao;

import repository.EventsRepository;
import repository.StorageRepository;
import fo.UserRepository;

import app.agenda.reservations.ReservationDao;
import app.agenda.reservations.TicketReservationDao;

import app.wrappers.ApiService;

import app.speaker.SpeakerDaoImpl;

import app.user.dao.UserDao;

public final class MapModeratorStorageProvider implements Factory {
    /**
     * Only null-checked in get(); never passed to a storage constructor.
     */
    public final ModuleHolder module;
    // Selects which storage get() builds.
    public final int caseId;
    /**
     * Seven positional inputs whose types depend on caseId; a provider wired for another case
     * fails at its cast in get() with ClassCastException.
     */
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;

    /**
     * caseId is stored unchecked. Values 0 to 4 select specific storages, and every other value,
     * such as 5 or -1, reaches the default branch and builds TicketStorage.
     */
    public MapModeratorStorageProvider(ModuleHolder moduleSet, Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, int caseId) {
        this.caseId = caseId;
        this.module = moduleSet;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
    }

    @Override
    public final Object get() {
        int caseId = this.caseId;
        ModuleHolder moduleObject = this.module;
        Provider provider7 = this.provider7;
        Provider provider6 = this.provider6;
        Provider provider5 = this.provider5;
        Provider provider4 = this.provider4;
        Provider provider3 = this.provider3;
        Provider provider2 = this.provider2;
        Provider provider1 = this.provider1;
        switch (caseId) {
            case 0:
                RoomDB roomDB = (RoomDB) provider1.get();
                ApiService restDataRepository = (ApiService) provider2.get();
                InteractiveMapDao mapDao = (InteractiveMapDao) provider3.get();
                InteractiveMapLocationDao locationDao = (InteractiveMapLocationDao) provider4.get();
                InteractiveMapShapeDao shapeDao = (InteractiveMapShapeDao) provider5.get();
                ExhibitorDao exhibitorDao = (ExhibitorDao) provider6.get();
                InteractiveMapLocationExhibitorDao locationExhibitorJoinDao = (InteractiveMapLocationExhibitorDao) provider7.get();
                // Throws NullPointerException when the module is null; the Class value is
                // discarded. The same call appears in every branch.
                moduleObject.getClass();
                Intrinsics.checkNotNullParameter(roomDB, "roomDB");
                Intrinsics.checkNotNullParameter(restDataRepository, "restDataRepository");
                Intrinsics.checkNotNullParameter(mapDao, "mapDao");
                Intrinsics.checkNotNullParameter(locationDao, "locationDao");
                Intrinsics.checkNotNullParameter(shapeDao, "shapeDao");
                Intrinsics.checkNotNullParameter(exhibitorDao, "exhibitorDao");
                Intrinsics.checkNotNullParameter(locationExhibitorJoinDao, "locationExhibitorJoinDao");
                // Arguments keep the read order, with the location-exhibitor join DAO from
                // provider7 last.
                return new NorroVikStorage(roomDB, restDataRepository, mapDao, locationDao, shapeDao, exhibitorDao, locationExhibitorJoinDao);
            // The provider order here (ApiService, StorageRepository, speaker moderator, exhibitor
            // moderator, exhibitor, speaker) differs from ModeratorStorage's parameter order, so
            // the construction call rearranges them.
            case 1:
                RoomDB roomDB2 = (RoomDB) provider1.get();
                ApiService restDataRepository2 = (ApiService) provider2.get();
                StorageRepository storageRepository = (StorageRepository) provider3.get();
                SpeakerModeratorDao speakerModeratorDao = (SpeakerModeratorDao) provider4.get();
                ExhibitorModeratorDao exhibitorModeratorDao = (ExhibitorModeratorDao) provider5.get();
                ExhibitorDao exhibitorDao2 = (ExhibitorDao) provider6.get();
                SpeakerDaoImpl speakerDao = (SpeakerDaoImpl) provider7.get();
                moduleObject.getClass();
                Intrinsics.checkNotNullParameter(roomDB2, "roomDB");
                Intrinsics.checkNotNullParameter(restDataRepository2, "restDataRepository");
                Intrinsics.checkNotNullParameter(storageRepository, "storageRepository");
                Intrinsics.checkNotNullParameter(speakerModeratorDao, "speakerModeratorDao");
                Intrinsics.checkNotNullParameter(exhibitorModeratorDao, "exhibitorModeratorDao");
                Intrinsics.checkNotNullParameter(exhibitorDao2, "exhibitorDao");
                Intrinsics.checkNotNullParameter(speakerDao, "speakerDao");
                // Rearranged from the reads: exhibitorDao from provider6 is passed second,
                // exhibitorModeratorDao from provider5 third, speakerModeratorDao from provider4
                // fourth and speakerDao from provider7 fifth, followed by ApiService from
                // provider2 and StorageRepository from provider3.
                return new ModeratorStorage(roomDB2, exhibitorDao2, exhibitorModeratorDao, speakerModeratorDao, speakerDao, restDataRepository2, storageRepository);
            case 2:
                RoomDB roomDB3 = (RoomDB) provider1.get();
                BralavoDao bralaVoDao = (BralavoDao) provider2.get();
                UserDao userDao = (UserDao) provider3.get();
                UserRepository userRepository = (UserRepository) provider4.get();
                EventsRepository eventsRepository = (EventsRepository) provider5.get();
                ApiService restDataRepository3 = (ApiService) provider6.get();
                // The value from provider7 has type FeedWallSharedPreferencesRepository and is
                // checked under the name bralaVoSharedPreferencesRepository.
                FeedWallSharedPreferencesRepository bralaVoSharedPreferencesRepository = (FeedWallSharedPreferencesRepository) provider7.get();
                moduleObject.getClass();
                Intrinsics.checkNotNullParameter(roomDB3, "roomDB");
                Intrinsics.checkNotNullParameter(bralaVoDao, "bralaVoDao");
                Intrinsics.checkNotNullParameter(userDao, "userDao");
                Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                Intrinsics.checkNotNullParameter(eventsRepository, "eventsRepository");
                Intrinsics.checkNotNullParameter(restDataRepository3, "restDataRepository");
                Intrinsics.checkNotNullParameter(bralaVoSharedPreferencesRepository, "bralaVoSharedPreferencesRepository");
                // The BralaVoStorage constructor takes the API, the preferences, then the events
                // and user repositories. That is not the provider order 4, 5, 6, 7, so matching by
                // position would mismatch the types.
                return new BralaVoStorage(roomDB3, bralaVoDao, userDao, restDataRepository3, bralaVoSharedPreferencesRepository, eventsRepository, userRepository);
            // Same construction as case 2, so both cases yield a BralaVoStorage with the same
            // wiring.
            case 3:
                RoomDB roomDB4 = (RoomDB) provider1.get();
                BralavoDao bralaVoDao2 = (BralavoDao) provider2.get();
                UserDao userDao2 = (UserDao) provider3.get();
                UserRepository userRepository2 = (UserRepository) provider4.get();
                EventsRepository eventsRepository2 = (EventsRepository) provider5.get();
                ApiService restDataRepository4 = (ApiService) provider6.get();
                FeedWallSharedPreferencesRepository bralaVoSharedPreferencesRepository2 = (FeedWallSharedPreferencesRepository) provider7.get();
                moduleObject.getClass();
                Intrinsics.checkNotNullParameter(roomDB4, "roomDB");
                Intrinsics.checkNotNullParameter(bralaVoDao2, "bralaVoDao");
                Intrinsics.checkNotNullParameter(userDao2, "userDao");
                Intrinsics.checkNotNullParameter(userRepository2, "userRepository");
                Intrinsics.checkNotNullParameter(eventsRepository2, "eventsRepository");
                Intrinsics.checkNotNullParameter(restDataRepository4, "restDataRepository");
                Intrinsics.checkNotNullParameter(bralaVoSharedPreferencesRepository2, "bralaVoSharedPreferencesRepository");
                return new BralaVoStorage(roomDB4, bralaVoDao2, userDao2, restDataRepository4, bralaVoSharedPreferencesRepository2, eventsRepository2, userRepository2);
            // QuizStorage takes the answer DAO before the quiz DAO, so quizAnswerDao from
            // provider4 is passed second and quizDao from provider2 third.
            case 4:
                RoomDB roomDB5 = (RoomDB) provider1.get();
                QuizDao quizDao = (QuizDao) provider2.get();
                QuizQuestionDao quizQuestionDao = (QuizQuestionDao) provider3.get();
                QuizAnswerDao quizAnswerDao = (QuizAnswerDao) provider4.get();
                QuizResponseDao quizResponseDao = (QuizResponseDao) provider5.get();
                // provider6 must yield a PartnerDao; it is checked and passed as the quizResultDao
                // argument, sixth in the constructor call.
                PartnerDao quizResultDao = (PartnerDao) provider6.get();
                ApiService restDataRepository5 = (ApiService) provider7.get();
                moduleObject.getClass();
                Intrinsics.checkNotNullParameter(roomDB5, "roomDB");
                Intrinsics.checkNotNullParameter(quizDao, "quizDao");
                Intrinsics.checkNotNullParameter(quizQuestionDao, "quizQuestionDao");
                Intrinsics.checkNotNullParameter(quizAnswerDao, "quizAnswerDao");
                Intrinsics.checkNotNullParameter(quizResponseDao, "quizResponseDao");
                Intrinsics.checkNotNullParameter(quizResultDao, "quizResultDao");
                Intrinsics.checkNotNullParameter(restDataRepository5, "restDataRepository");
                return new QuizStorage(roomDB5, quizAnswerDao, quizDao, quizQuestionDao, quizResponseDao, quizResultDao, restDataRepository5);
            // Reached for every caseId outside 0 to 4; builds TicketStorage with arguments in the
            // same order as the reads.
            default:
                RoomDB roomDB6 = (RoomDB) provider1.get();
                StorageRepository storageRepository2 = (StorageRepository) provider2.get();
                EventDao eventDao = (EventDao) provider3.get();
                // Two reservation DAO types are needed, TicketReservationDao from provider4 and
                // ReservationDao from provider5. They keep that order in both the reads and the
                // constructor call, so swapping the providers fails the casts.
                TicketReservationDao eventTicketReservationDao = (TicketReservationDao) provider4.get();
                ReservationDao dalteDexReservationDao = (ReservationDao) provider5.get();
                EventAddonDao eventAddonDao = (EventAddonDao) provider6.get();
                ApiService restDataRepository6 = (ApiService) provider7.get();
                moduleObject.getClass();
                Intrinsics.checkNotNullParameter(roomDB6, "roomDB");
                Intrinsics.checkNotNullParameter(storageRepository2, "storageRepository");
                Intrinsics.checkNotNullParameter(eventDao, "eventDao");
                Intrinsics.checkNotNullParameter(eventTicketReservationDao, "eventTicketReservationDao");
                Intrinsics.checkNotNullParameter(dalteDexReservationDao, "dalteDexReservationDao");
                Intrinsics.checkNotNullParameter(eventAddonDao, "eventAddonDao");
                Intrinsics.checkNotNullParameter(restDataRepository6, "restDataRepository");
                return new TicketStorage(roomDB6, storageRepository2, eventDao, eventTicketReservationDao, dalteDexReservationDao, eventAddonDao, restDataRepository6);
        }
    }
}
