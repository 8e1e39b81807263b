package friends;

import app.schedulers.SchedulerProvider;

import com.quaderel.data.rest.RestApiManager;

import io.reactivex.internal.operators.single.e_2;

/**
 * Searches the user's friends by name on the platform, one page at a time: the body's query, page
 * size and the last friend already shown. Runs off the main thread and delivers the page on it.
 */
public final class SearchFriendsUseCase extends usecase.BaseUseCase {

    /** The platform's REST client (RestApiManager). */
    public final Object restDomainRepository;

    public SearchFriendsUseCase(SchedulerProvider schedulersFacade, Object restDomainRepository) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.restDomainRepository = restDomainRepository;
    }

    public final <T> e_2<T> execute(FriendsSearchDomainBody body) {
        return prepareSingle(((RestApiManager) restDomainRepository).searchFriends(body));
    }

    /** A page of the friend search as the paged list asks for it (phrase, page size, last friend's id). */
    public final e_2<com.quaderel.domain.event.model.PersonsSearchResult> execute(search.SearchArguments arguments) {
        return execute(new FriendsSearchDomainBody(arguments.searchQuery, arguments.filter,
                arguments.offset == null ? "" : arguments.offset));
    }
}
