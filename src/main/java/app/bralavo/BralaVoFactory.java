/*
 * Builds one use case per get() call, chosen by the id fixed at construction, from the values of
 * two providers. Each call creates a new instance and asks both providers again, so whether
 * dependencies are shared depends on those providers. The argument order differs by id: ids 0 to 9
 * and 14 take a SchedulerProvider first and a repository second, while ids 10 to 13 and 15 upward
 * take the repository first. The providers must therefore be wired in the order that their id
 * expects, or the casts throw ClassCastException when get() runs.
 */
package app.bralavo;

import app.schedulers.SchedulerProvider;
import providers.Provider;
import com.quaderel.domain.bralavo.usecase.LoadBralaVoUseCase;
import forms.GetFormUseCase;
import forms.ObserveFormUseCase;
import forms.SaveFormDraftUseCase;
import forms.SubmitFormUseCase;
import remote.RestDomainRepository;
import friendsearch.SearchFriendsUseCase;
import repository.FeedWallRepository;
import repository.FormRepository;
import repository.FriendsRepository;
import repository.InboxRepository;
import solrirel.AcceptFriendInvitationUseCase;
import solrirel.CancelFriendInvitationUseCase;
import solrirel.DeclineFriendInvitationUseCase;
import solrirel.DeleteFriendUseCase;
import solrirel.GetSolriRelUseCase;
import solrirel.GetFriendsUseCase;
import solrirel.SendFriendInvitationUseCase;
import friendstatus.ObserveFriendStatusUseCase;
import inbox.CreateInboxThreadUseCase;
import inbox.GetInboxMessagesUseCase;
import inbox.GetInboxThreadIfExistsUseCase;
import inbox.GetInboxThreadsUseCase;
import inbox.MarkInboxThreadReadUseCase;
import inbox.ObserveInboxThreadsUseCase;
import inbox.SendInboxMessageUseCase;
import restdomain.LoadRestDomainUseCase;
import dagger.internal.Factory;

public final class BralaVoFactory implements Factory {
    /**
     * Fixed at construction; any id of 29 or more, or any negative id, reaches the default case.
     */
    public final int id;
    /**
     * Supplies the first constructor argument: a SchedulerProvider for ids 0 to 9 and 14, and a
     * repository for the other ids.
     */
    public final Provider firstProvider;
    /**
     * Supplies the other argument, so it mirrors firstProvider's role for each id.
     */
    public final Provider secondProvider;

    public BralaVoFactory(Provider firstProvider, Provider secondProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Both providers are read only inside the chosen case, so a provider that is not used by this
     * id is never called.
     */
    @Override
    public final Object get() {
        int id = this.id;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
        switch (id) {
            case 0:
                // Ids 0 to 8 all take a FeedWallRepository as the second argument.
                return new LoadBralaVoUseCase((SchedulerProvider) firstProvider.get(), (FeedWallRepository) secondProvider.get());
            case 1:
                return new BralaVoPager((SchedulerProvider) firstProvider.get(), (FeedWallRepository) secondProvider.get());
            case 2:
                return new BralaVoCounter((SchedulerProvider) firstProvider.get(), (FeedWallRepository) secondProvider.get());
            case 3:
                return new BralaVoFilter((SchedulerProvider) firstProvider.get(), (FeedWallRepository) secondProvider.get());
            case 4:
                return new BralaVoSorter((SchedulerProvider) firstProvider.get(), (FeedWallRepository) secondProvider.get());
            case 5:
                return new BralaVoTagger((SchedulerProvider) firstProvider.get(), (FeedWallRepository) secondProvider.get());
            case 6:
                return new BralaVoMediaLoader((SchedulerProvider) firstProvider.get(), (FeedWallRepository) secondProvider.get());
            case 7:
                return new BralaVoStatusUpdater((SchedulerProvider) firstProvider.get(), (FeedWallRepository) secondProvider.get());
            case 8:
                return new BralaVoPollVoter((SchedulerProvider) firstProvider.get(), (FeedWallRepository) secondProvider.get());
            case 9:
                // Id 9 takes a RestDomainRepository, with the scheduler provider first.
                return new LoadRestDomainUseCase((SchedulerProvider) firstProvider.get(), (RestDomainRepository) secondProvider.get());
            case 10:
                // Ids 10 to 13 take a FormRepository first, which reverses the order used by the
                // ids above.
                return new GetFormUseCase((FormRepository) firstProvider.get(), (SchedulerProvider) secondProvider.get());
            case 11:
                return new ObserveFormUseCase((FormRepository) firstProvider.get(), (SchedulerProvider) secondProvider.get());
            case 12:
                return new SubmitFormUseCase((FormRepository) firstProvider.get(), (SchedulerProvider) secondProvider.get());
            case 13:
                return new SaveFormDraftUseCase((FormRepository) firstProvider.get(), (SchedulerProvider) secondProvider.get());
            case 14:
                // Id 14 takes the scheduler provider first again, followed by a
                // RestDomainRepository.
                return new SearchFriendsUseCase((SchedulerProvider) firstProvider.get(), (RestDomainRepository) secondProvider.get());
            case 15:
                // Ids 15 to 22 take a FriendsRepository first and the scheduler provider second.
                return new AcceptFriendInvitationUseCase((FriendsRepository) firstProvider.get(), (SchedulerProvider) secondProvider.get());
            case 16:
                return new CancelFriendInvitationUseCase((FriendsRepository) firstProvider.get(), (SchedulerProvider) secondProvider.get());
            case 17:
                return new DeclineFriendInvitationUseCase((FriendsRepository) firstProvider.get(), (SchedulerProvider) secondProvider.get());
            case 18:
                return new DeleteFriendUseCase((FriendsRepository) firstProvider.get(), (SchedulerProvider) secondProvider.get());
            case 19:
                return new GetSolriRelUseCase((FriendsRepository) firstProvider.get(), (SchedulerProvider) secondProvider.get());
            case 20:
                return new GetFriendsUseCase((FriendsRepository) firstProvider.get(), (SchedulerProvider) secondProvider.get());
            case 21:
                return new SendFriendInvitationUseCase((FriendsRepository) firstProvider.get(), (SchedulerProvider) secondProvider.get());
            case 22:
                return new ObserveFriendStatusUseCase((FriendsRepository) firstProvider.get(), (SchedulerProvider) secondProvider.get());
            case 23:
                // Ids 23 to 28 take an InboxRepository first.
                return new CreateInboxThreadUseCase((InboxRepository) firstProvider.get(), (SchedulerProvider) secondProvider.get());
            case 24:
                return new GetInboxThreadIfExistsUseCase((InboxRepository) firstProvider.get(), (SchedulerProvider) secondProvider.get());
            case 25:
                return new GetInboxThreadsUseCase((InboxRepository) firstProvider.get(), (SchedulerProvider) secondProvider.get());
            case 26:
                return new GetInboxMessagesUseCase((InboxRepository) firstProvider.get(), (SchedulerProvider) secondProvider.get());
            case 27:
                return new SendInboxMessageUseCase((InboxRepository) firstProvider.get(), (SchedulerProvider) secondProvider.get());
            case 28:
                return new MarkInboxThreadReadUseCase((InboxRepository) firstProvider.get(), (SchedulerProvider) secondProvider.get());
            // The default case also takes an InboxRepository first; an id that is out of range
            // builds this use case instead of failing.
            default:
                return new ObserveInboxThreadsUseCase((InboxRepository) firstProvider.get(), (SchedulerProvider) secondProvider.get());
        }
    }
}
