/*
 * Backs the help-desk screen. loadPeople reads user ids from the component's info JSON, looks each
 * one up with SearchUsersUseCase and publishes the people found as results arrive.
 * openConversation asks GetInboxThreadIfExistsUseCase for a thread with one person and posts where
 * to go on navigationEvent. Each failure in either method posts UnknownFailure on errorEvent.
 * Every subscription goes into one DisposableBag, which onCleared clears.
 */
package helpdesk;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import disposables.DisposableBag;

import events.SingleLiveEvent;

import inbox.GetInboxThreadIfExistsUseCase;

import kotlin.jvm.internal.Intrinsics;

import app.domain.users.SearchUsersUseCase;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaderel.domain.common.IPerson;
import com.quaderel.domain.common.rx.Optional;
import com.quaderel.domain.component.model.ComponentDomainModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HelpDeskViewModel extends ViewModel {

    public final SearchUsersUseCase getUserUseCase;
    public final GetInboxThreadIfExistsUseCase getInboxThreadIfExistsUseCase;

    public HelpDeskViewModel(
            SearchUsersUseCase _getUserUseCase,
            GetInboxThreadIfExistsUseCase _getInboxThreadIfExistsUseCase
    ) {
        Intrinsics.checkNotNullParameter(_getUserUseCase, "_getUserUseCase");
        Intrinsics.checkNotNullParameter(_getInboxThreadIfExistsUseCase, "_getInboxThreadIfExistsUseCase");

        getUserUseCase = _getUserUseCase;
        getInboxThreadIfExistsUseCase = _getInboxThreadIfExistsUseCase;
    }

    public final DisposableBag disposables = new DisposableBag(0);

    public final j0_2 stateLiveData = new j0_2();

    public final h0_2 errorLiveData = new h0_2(1);

    public final SingleLiveEvent navigationEvent = new SingleLiveEvent();

    public final SingleLiveEvent errorEvent = new SingleLiveEvent();

    /**
     * Loads the help-desk people of the component (the user ids its settings list under "users"),
     * each by the user lookup; the list in stateLiveData keeps the settings' order.
     */
    public final void loadPeople(ComponentDomainModel component) {
        // With null info, or info that lacks a users array, no lookup starts and nothing is
        // published; info that is not a JSON object makes getAsJsonObject throw.
        JsonObject info = component.info == null ? null : JsonParser.parseString(component.info).getAsJsonObject();
        List<String> userIds = new ArrayList<>();
        if (info != null && info.has("users")) {
            for (JsonElement userId : info.getAsJsonArray("users")) {
                userIds.add(userId.getAsString());
            }
        }
        // Each id gets its own slot, so results that arrive out of order still land at their id's
        // index; a slot stays null until its lookup succeeds.
        IPerson[] people = new IPerson[userIds.size()];
        for (int i = 0; i < people.length; i++) {
            // This is a per-iteration copy of i, because the lambda can only capture an
            // effectively final local.
            int position = i;
            // Each lookup subscribes separately, so one failure posts UnknownFailure and leaves
            // that slot null without stopping the other lookups.
            disposables.add(getUserUseCase.searchUsers(userIds.get(i)).subscribe(user -> {
                people[position] = (IPerson) user;
                // Every arrival publishes a fresh copy with the unfilled slots dropped: for ids a,
                // b, c where b returns first, the list is [b], then [a, b] once a returns.
                List<IPerson> found = new ArrayList<>();
                Collections.addAll(found, people);
                found.removeIf(person -> person == null);
                stateLiveData.i(found);
            }, error -> errorEvent.postValue(UnknownFailure.INSTANCE)));
        }
    }

    /**
     * The conversation with the person: InboxThreadAlreadyExists when there is one, else the person
     * (a new thread with them) on navigationEvent; a failed lookup posts UnknownFailure on errorEvent.
     */
    public final void openConversation(IPerson person) {
        io.reactivex.Single<Optional<inbox.InboxThread>> thread =
                getInboxThreadIfExistsUseCase.execute(Collections.singletonList(person.getId()));
        disposables.add(thread.subscribe(found -> navigationEvent.postValue(found.value != null
                        ? new InboxThreadAlreadyExists(found.value) : person),
                error -> errorEvent.postValue(UnknownFailure.INSTANCE)));
    }

    @Override
    public final void onCleared() {
        // Clears the bag that holds every lookup started by loadPeople and openConversation.
        disposables.clear();
    }
}
