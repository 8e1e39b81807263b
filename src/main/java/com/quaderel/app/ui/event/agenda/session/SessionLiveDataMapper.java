/*
 * A single Function class serves several view models; the kind given at construction picks how
 * apply casts the target and what it builds from its input. Kinds 0 to 5 turn an input into a
 * LiveData: a session, a post sort, an attendees source, a person source, an id pair or a user
 * UUID. Most do so by converting a repository's RxJava stream with LATEST backpressure, or by
 * building a LiveData over a Room query. Any other kind maps a UserDB to a user domain model. The
 * target and input types must match the kind or the casts throw ClassCastException;
 * SessionDescriptionViewModel uses kind 0 in its speakers switchMap.
 */
package com.quaderel.app.ui.event.agenda.session;

import androidx.arch.core.util.Function;

import app.attendees.domain.ObserveAttendeesFromAgendaSessionDomainBody;
import app.attendees.domain.ObserveAttendeesFromComponentDomainBody;
import app.attendees.domain.ObserveAttendeesFromEventDomainBody;

import attendees.ObserveAttendeesFromAgendaSessionUseCase;
import attendees.ObserveAttendeesFromComponentUseCase;
import attendees.ObserveAttendeesUseCase;

import com.google.android.gms.internal.measurement.h3_2;
import com.quaderel.app.ui.event.agenda.session.discussion.AlreNorViewModel;
import com.quaderel.app.ui.event.attendees.AttendeesSource;
import com.quaderel.app.ui.event.attendees.AttendeesViewModel;
import com.quaderel.app.ui.event.pelravan.person.PelraVanChoosePersonViewModel;
import com.quaderel.app.ui.global.profile.userprofile.UserProfileViewModel;
import com.quaderel.data.mapper.DataModelMapper;
import com.quaderel.data.storage.agenda.AgendaStorage;
import com.quaderel.data.storage.attendee.AttendeeStorage;
import com.quaderel.data.storage.melrovio.BelraRixStorage;
import com.quaderel.data.storage.friends.FriendsStorage;
import com.quaderel.data.storage.speakers.SpeakersStorage;
import com.quaderel.domain.pelravan.model.PelraVanPersonSourceDomainModel;

import domain.coupon.GetBelraRixCategoriesDomainBody;

import couponusecases.ObserveBelraRixCategoriesUseCase;

import datasource.SourceFactory;

import app.agenda.DiscussionPostsObservable;
import app.agenda.AlreNorPostDao;

import sessionposts.PostSort;
import sessionposts.LikesSort;
import sessionposts.MostRecentSort;

import app.belrarix.ui.BelraRixCategoriesViewModel;

import app.data.friends.FriendDao;

import session.KotlinConsumerFunction;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.operators.observable.i_2;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import livedatautil.DbUtil;

import mappers.ResultMapper;

import operators.FlowableSourceOperator;

import paging.MappedSourceFactory;

import postmapper.DiscussionPostMapper;

import app.data.queries.QueryTask;

import roomdb.RoomInvalidationTracker;
import room.RoomSQLiteQuery;
import roomdb.TableTrackingLiveData;
import roomdb.TrackedDatabase;

import agenda.domain.AgendaSessionDomainModel;
import agenda.domain.ObserveSpeakersUseCase;

import spans.ClickableSpanHelper;

import app.db.user.UserDB;

public final class SessionLiveDataMapper implements Function {

    /**
     * Chooses the branch in apply; any value outside 0 to 5, such as 6 or -1, falls to the default
     * branch.
     */
    public final int kind;
    /**
     * For kinds 0 to 5 this is the view model that branch casts it to; otherwise it is the
     * logged-in user id as an Integer.
     */
    public final Object target;

    public SessionLiveDataMapper(Object obj, int kind) {
        this.kind = kind;
        target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        Object result = null;
        switch (kind) {
            case 0: {
                SessionDescriptionViewModel viewModel = (SessionDescriptionViewModel) target;
                AgendaSessionDomainModel item = (AgendaSessionDomainModel) obj;
                // Only the session's id is used: a session with id 12 observes the speaker
                // categories of agenda session 12.
                int agendaSessionId = item.id;
                ObserveSpeakersUseCase observeSpeakers = viewModel.observeSpeakerCategoriesFromSessionUseCase;
                // The repository stream goes through the use case's schedulers before it is
                // mapped.
                i_2 obs = observeSpeakers.applySchedulers(((SpeakersStorage) observeSpeakers.speakersRepository).observeSpeakerCategoriesFromDatabase(agendaSessionId));
                SessionDescriptionViewModel$speakersLiveData$1$1 speakersMapper = SessionDescriptionViewModel$speakersLiveData$1$1.INSTANCE;
                KotlinConsumerFunction mapFunction = new KotlinConsumerFunction(8, speakersMapper);
                // Each emission is mapped by the speakers mapper, then distinctUntilChanged drops
                // any emission equal to the one before it. LATEST keeps only the newest value when
                // the consumer falls behind.
                result = ClickableSpanHelper.toLiveData(new FlowableSourceOperator(obs, mapFunction, 2)
                    .distinctUntilChanged(), BackpressureStrategy.LATEST);
                break;
            }

            case 1: {
                AlreNorViewModel viewModel = (AlreNorViewModel) target;
                PostSort sortType = (PostSort) obj;
                // The view model keeps the session's id in sortIndex (its third load id, see initViewModel).
                int sessionId = viewModel.sortIndex;
                Intrinsics.checkNotNullExpressionValue(sortType, "sortType");
                AgendaStorage agendaStorage = (AgendaStorage) viewModel.agendaLiveDataProvider;
                // getClass() here and in the branches below works as a null check: a null storage,
                // DAO or use case throws NullPointerException at this point.
                agendaStorage.getClass();

                // Only these two sorts are handled; any other PostSort throws
                // NoWhenBranchMatchedException.
                boolean newestFirst = sortType instanceof MostRecentSort;
                AlreNorPostDao dao = agendaStorage.alreNorPostDao;
                SourceFactory source;
                if (newestFirst) {
                    dao.getClass();
                    RoomSQLiteQuery rawQuery = RoomSQLiteQuery.acquire(1, "SELECT * FROM session_discussion_posts LEFT JOIN users ON session_discussion_posts.userId = users.id WHERE sessionId=? ORDER BY session_discussion_posts.createdAtTimestamp DESC");
                    // The single ? placeholder is bound to sessionId as a long.
                    rawQuery.bindLong(1, sessionId);
                    source = new DiscussionPostsObservable(dao, rawQuery, 1);
                } else {
                    if (!(sortType instanceof LikesSort)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    dao.getClass();
                    // Example: posts with (likes, time) of (5, 100), (9, 50) and (5, 200) come out
                    // as (9, 50), (5, 200), (5, 100), ordered by likes first and by newest first
                    // on a tie.
                    RoomSQLiteQuery rawQuery = RoomSQLiteQuery.acquire(1, "SELECT * FROM session_discussion_posts LEFT JOIN users ON session_discussion_posts.userId = users.id WHERE sessionId=? ORDER BY session_discussion_posts.likesCount DESC, session_discussion_posts.createdAtTimestamp DESC");
                    rawQuery.bindLong(1, sessionId);
                    source = new DiscussionPostsObservable(dao, rawQuery, 0);
                }

                // Rows are mapped to discussion posts before the paged LiveData is built.
                MappedSourceFactory rawLiveData = source.map(new DiscussionPostMapper());
                androidx.lifecycle.f_2 pagedLiveData = new androidx.fragment.app.g_2(rawLiveData, 10).b();
                Intrinsics.checkNotNullExpressionValue(pagedLiveData, "when (domainBody.sortTyp\u2026d()\n                    }");
                result = pagedLiveData;
                break;
            }

            case 2: {
                AttendeesViewModel viewModel = (AttendeesViewModel) target;
                AttendeesSource source = (AttendeesSource) obj;
                int eventId = source.eventId;
                if (source instanceof AttendeesSource.Event) {
                    // The selected filter ids are read once, at the moment apply runs, for both
                    // the event source and the session source.
                    ArrayList filterIds = viewModel.getSelectedFilterIds();
                    ObserveAttendeesFromEventDomainBody domain = new ObserveAttendeesFromEventDomainBody(eventId, filterIds);
                    ObserveAttendeesUseCase useCase = viewModel._observeAttendeesFromEventUserCase;
                    useCase.getClass();
                    result = ClickableSpanHelper.toLiveData(useCase.applySchedulers(((AttendeeStorage) useCase.repository).observeAttendeesFromEvent(domain)), BackpressureStrategy.LATEST);
                } else {
                    // Any source that is neither Event nor Session throws
                    // NoWhenBranchMatchedException.
                    if (!(source instanceof AttendeesSource.Session)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    AttendeesSource.Session session = (AttendeesSource.Session) source;
                    ArrayList filterIds = viewModel.getSelectedFilterIds();
                    int sessionId = session.sessionId;
                    ObserveAttendeesFromAgendaSessionDomainBody domain = new ObserveAttendeesFromAgendaSessionDomainBody(eventId, sessionId, filterIds);
                    ObserveAttendeesFromAgendaSessionUseCase useCase = viewModel._observeAttendeesFromAgendaSessionUseCase;
                    result = ClickableSpanHelper.toLiveData(useCase.applySchedulers(((AttendeeStorage) useCase.repository).observeAttendeesFromAgendaSession(domain)), BackpressureStrategy.LATEST);
                }
                break;
            }

            case 3: {
                PelraVanChoosePersonViewModel viewModel = (PelraVanChoosePersonViewModel) target;
                PelraVanPersonSourceDomainModel.Attendees source = (PelraVanPersonSourceDomainModel.Attendees) obj;
                // Only the source's eventId and componentId are used.
                ObserveAttendeesFromComponentDomainBody body = new ObserveAttendeesFromComponentDomainBody(source.eventId, source.componentId);
                ObserveAttendeesFromComponentUseCase useCase = viewModel.observeAttendeesUseCase;
                useCase.getClass();
                result = ClickableSpanHelper.toLiveData(useCase.applySchedulers(((AttendeeStorage) useCase.repository).observeAttendeesFromComponent(body)), BackpressureStrategy.LATEST);
                break;
            }

            case 4: {
                BelraRixCategoriesViewModel viewModel = (BelraRixCategoriesViewModel) target;
                Pair pair = (Pair) obj;
                // The pair is read as (eventId, exhibitorId), and both sides must be Numbers.
                int eventId = ((Number) pair.getFirst()).intValue();
                int exhibitorId = ((Number) pair.getSecond()).intValue();
                GetBelraRixCategoriesDomainBody coupons = new GetBelraRixCategoriesDomainBody(eventId, exhibitorId);

                ObserveBelraRixCategoriesUseCase useCase = viewModel.observeCategoriesUseCase;
                result = ClickableSpanHelper.toLiveData(useCase.applySchedulers(((BelraRixStorage) useCase.repository).observeBelraRixCategories(coupons)), BackpressureStrategy.LATEST);
                break;
            }

            case 5: {
                UserProfileViewModel viewModel = (UserProfileViewModel) target;
                String userUUID = (String) obj;
                Intrinsics.checkNotNullExpressionValue(userUUID, "userUUID");
                FriendsStorage friendsRepo = (FriendsStorage) viewModel.friendsLiveDataProvider;
                friendsRepo.getClass();
                FriendDao friendDao = friendsRepo.friendDao;
                friendDao.getClass();
                // Counts the friends rows whose userId equals the given UUID, bound to the single
                // ? placeholder.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT COUNT(1) FROM friends WHERE userId=?");
                query.bindString(1, userUUID);
                RoomInvalidationTracker tracker = (RoomInvalidationTracker) friendDao.__db.getInvalidationTracker();
                String[] tableNames = {"friends"};
                QueryTask computeFunction = new QueryTask(10, friendDao, query);
                // resolveViews turns the given names into the names the tracker resolves them to,
                // and each of those must be a table the tracker knows.
                String[] resolvedTableNames = tracker.resolveViews(tableNames);
                int length = resolvedTableNames.length;
                // Every observed table has to be known to the tracker
                for (int index = 0; index < length; index++) {
                    String tableName = resolvedTableNames[index];
                    // Lowercasing with Locale.US keeps this check independent of the device
                    // locale.
                    if (!tracker.tableIdLookup.containsKey(tableName.toLowerCase(Locale.US))) {
                        String errorMessage = "There is no table with name ".concat(tableName);
                        throw new IllegalArgumentException(errorMessage);
                    }
                }
                h3_2 container = tracker.invalidationLiveDataContainer;
                container.getClass();
                TrackedDatabase database = (TrackedDatabase) container.d;
                // The LiveData is built from the database, the container, the count query task and
                // the resolved table names, and its output is then mapped by ResultMapper(2).
                result = DbUtil.map(new TableTrackingLiveData(database, container, computeFunction, resolvedTableNames), new ResultMapper(2));
                break;
            }

            default: {
                // Default branch: the target is the logged-in user id, which toUserDomainModel
                // receives together with the UserDB; a null user throws at the check below.
                Integer loggedInUserId = (Integer) target;
                UserDB user = (UserDB) obj;
                Intrinsics.checkNotNullExpressionValue(user, "it");
                result = DataModelMapper.toUserDomainModel(user, loggedInUserId);
                break;
            }

        }
        return result;
    }
}
