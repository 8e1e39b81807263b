/*
 * Injects dependencies into a fixed set of screens and one messaging service, using a single class
 * for all of them by switching on an index set at construction. Each two-argument constructor
 * ignores its factory argument, whose static type only selects the overload that forwards a
 * hard-coded index. Calling a(instance) then casts the instance to the class that index names and
 * writes its fields. Most cases write only a view model factory from
 * AppComponent.createViewModelFactory, and three cases also or instead take a presenter or helper
 * from the component's providers. The component and the public, writable index are the only state.
 */
package app.di;

import com.quaderel.app.firebase.FCMService;
import com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleFragment;
import com.quaderel.app.ui.event.bravano.BravanoFragment;
import com.quaderel.app.ui.event.bravano.details.ExhibitorDetailsFragment;
import com.quaderel.app.ui.event.bralavo.BralaVoFragment;
import com.quaderel.app.ui.event.bralavo.thread.BralaVoThreadFragment;
import com.quaderel.app.ui.event.forms.FormsFragment;
import com.quaderel.app.ui.event.forms.response.FormResponseFragment;
import com.quaderel.app.ui.event.forms.result.FormResultDialogFragment;
import com.quaderel.app.ui.event.gamification.GamificationFragment;
import com.quaderel.app.ui.event.gamification.friend.GamificationFriendDialogFragment;
import com.quaderel.app.ui.event.gamification.timer.GamificationTimerFragment;
import com.quaderel.app.ui.event.helpdesk.HelpDeskFragment;
import com.quaderel.app.ui.event.info.EventInfoFragment;
import com.quaderel.app.ui.event.interactivemap.InteractiveMapFragment;
import com.quaderel.app.ui.event.moderator.exhibitor.ExhibitorModeratorFragment;
import com.quaderel.app.ui.event.quiz.completed.CompletedQuizFragment;
import com.quaderel.app.ui.event.tag.EventTagPickerActivity;
import com.quaderel.app.ui.event.tickets.event.EventTicketsFragment;
import com.quaderel.app.ui.global.authorize.confirmation.EmailConfirmationFragment;
import com.quaderel.app.ui.global.authorize.forgot.ForgotPasswordFragment;
import com.quaderel.app.ui.global.authorize.gdpr.GdprFragment;
import com.quaderel.app.ui.global.dashboard.DashboardFragment;
import com.quaderel.app.ui.global.inbox.InboxFragment;
import com.quaderel.app.ui.global.inbox.thread.InboxThreadFragment;
import com.quaderel.app.ui.global.profile.contactperson.ContactPersonFragment;
import com.quaderel.app.ui.global.settings.editprofile.EditProfileFragment;
import com.quaderel.app.ui.widget.filter.FilterDialogFragment;
import com.quaderel.app.ui.widget.filtergroups.ChooseFilterGroupsDialogFragment;
import com.quaderel.app.ui.widget.filtergroups.FilterGroupsDialogFragment;
import p.CameraPresenter;
import v9.PushNotificationHelper;

public final class FragmentMembersInjector implements xq.b_2 {

    /**
     * Selects the case in a(): 0 to 28 each pick their own target, and every other value, 29
     * included, reaches the default InteractiveMapFragment case. Because it is public and not
     * final, a write after construction changes which class the next injection casts to.
     */
    public int memberIndex;
    /**
     * Read on every call to a(), so the view model factory and providers are looked up per
     * injection rather than once at construction.
     */
    public final AppComponent component;

    // The last argument only keeps this constructor apart from the (component, int) one.
    public FragmentMembersInjector(AppComponent component, int memberIndex, int disambiguator) {
        // Stored without a range check; 35 or -1, for example, would not fail here but would make
        // a() cast to InteractiveMapFragment.
        this.memberIndex = memberIndex;
        this.component = component;
    }

    // Each index stands for one injection target; the last one falls through to the default.
    @Override
    public final void a(Object instance) {
        // Each case returns after its writes, so none runs on into the next. An instance of the
        // wrong class fails at the cast with ClassCastException before any field is written, while
        // a null instance passes the cast and fails with NullPointerException at the first field
        // write.
        switch (this.memberIndex) {
            case 0: {
                ChooseFilterGroupsDialogFragment target = (ChooseFilterGroupsDialogFragment) instance;
                // Every case that needs a view model factory gets it from this same static call,
                // passing in this component.
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
            case 1: {
                CompletedQuizFragment target = (CompletedQuizFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
            case 2: {
                ContactPersonFragment target = (ContactPersonFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
            case 3: {
                DashboardFragment target = (DashboardFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
            case 4: {
                EditProfileFragment target = (EditProfileFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                // Only this case injects a camera presenter, and it does so after the view model
                // factory is set. Whether the presenter instance is shared between screens depends
                // on the component's provider.
                target.cameraPresenter = (CameraPresenter) component.cameraPresenterProvider.get();
                return;
            }
            case 5: {
                EmailConfirmationFragment target = (EmailConfirmationFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
            case 6: {
                EventInfoFragment target = (EventInfoFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
            case 7: {
                EventTagPickerActivity target = (EventTagPickerActivity) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
            case 8: {
                EventTicketsFragment target = (EventTicketsFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
            case 9: {
                ExhibitorDetailsFragment target = (ExhibitorDetailsFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
            case 10: {
                ExhibitorModeratorFragment target = (ExhibitorModeratorFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
            case 11: {
                BravanoFragment target = (BravanoFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
            case 12: {
                FCMService target = (FCMService) instance;
                // This is the only target that receives no view model factory; it gets just the
                // push notification helper.
                target.pushNotificationHelper = (PushNotificationHelper) component.pushNotificationHelperProvider.get();
                return;
            }
            case 13: {
                BralaVoFragment target = (BralaVoFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
            case 14: {
                BralaVoThreadFragment target = (BralaVoThreadFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
            case 15: {
                FilterDialogFragment target = (FilterDialogFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
            case 16: {
                FilterGroupsDialogFragment target = (FilterGroupsDialogFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
            case 17: {
                ForgotPasswordFragment target = (ForgotPasswordFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
            case 18: {
                FormResponseFragment target = (FormResponseFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
            case 19: {
                FormResultDialogFragment target = (FormResultDialogFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
            case 20: {
                FormsFragment target = (FormsFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
            case 21: {
                GamificationFragment target = (GamificationFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
            case 22: {
                GamificationFriendDialogFragment target = (GamificationFriendDialogFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
            case 23: {
                GamificationTimerFragment target = (GamificationTimerFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
            case 24: {
                GdprFragment target = (GdprFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
            case 25: {
                GeneralScheduleFragment target = (GeneralScheduleFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
            case 26: {
                HelpDeskFragment target = (HelpDeskFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
            case 27: {
                InboxFragment target = (InboxFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
            case 28: {
                InboxThreadFragment target = (InboxThreadFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                // Together with case 12, this is the only place the push notification helper
                // provider is read; this target needs both the helper and a view model factory.
                target.pushNotificationHelper = (PushNotificationHelper) component.pushNotificationHelperProvider.get();
                return;
            }
            default: {
                // Reached by index 29 from the InteractiveMapFragment constructor and also by any
                // value outside 0 to 28. A bad index therefore surfaces here as a
                // ClassCastException, unless the instance happens to be an InteractiveMapFragment.
                InteractiveMapFragment target = (InteractiveMapFragment) instance;
                target.viewModelFactory = AppComponent.createViewModelFactory(component);
                return;
            }
        }
    }

    /**
     * Maps to index 7, the EventTagPickerActivity case; the factory argument is never stored or
     * read.
     */
    public FragmentMembersInjector(AppComponent component, EventTagPickerActivitySubcomponentFactory factory) {
        this(component, 7, 0);
    }

    /**
     * Index 24 selects the GdprFragment case.
     */
    public FragmentMembersInjector(AppComponent component, GdprFragmentSubcomponentFactory factory) {
        this(component, 24, 0);
    }

    public FragmentMembersInjector(AppComponent component, EmailConfirmationFragmentSubcomponentFactory factory) {
        this(component, 5, 0);
    }

    public FragmentMembersInjector(AppComponent component, ForgotPasswordFragmentSubcomponentFactory factory) {
        this(component, 17, 0);
    }

    /**
     * Index 4 is the EditProfileFragment case, the only one that also injects the camera
     * presenter.
     */
    public FragmentMembersInjector(AppComponent component, EditProfileFragmentSubcomponentFactory factory) {
        this(component, 4, 0);
    }

    public FragmentMembersInjector(AppComponent component, DashboardFragmentSubcomponentFactory factory) {
        this(component, 3, 0);
    }

    public FragmentMembersInjector(AppComponent component, EventTicketsFragmentSubcomponentFactory factory) {
        this(component, 8, 0);
    }

    /**
     * Index 27, the InboxFragment case, gets only a view model factory, unlike index 28 further
     * down.
     */
    public FragmentMembersInjector(AppComponent component, InboxFragmentSubcomponentFactory factory) {
        this(component, 27, 0);
    }

    public FragmentMembersInjector(AppComponent component, EventInfoFragmentSubcomponentFactory factory) {
        this(component, 6, 0);
    }

    public FragmentMembersInjector(AppComponent component, GeneralScheduleFragmentSubcomponentFactory factory) {
        this(component, 25, 0);
    }

    public FragmentMembersInjector(AppComponent component, BralaVoFragmentSubcomponentFactory factory) {
        this(component, 13, 0);
    }

    public FragmentMembersInjector(AppComponent component, BralaVoThreadFragmentSubcomponentFactory factory) {
        this(component, 14, 0);
    }

    /**
     * Index 28 is the InboxThreadFragment case, which also injects the push notification helper.
     */
    public FragmentMembersInjector(AppComponent component, InboxThreadFragmentSubcomponentFactory factory) {
        this(component, 28, 0);
    }

    /**
     * The int argument is ignored and index 1 is always used. So
     * FragmentMembersInjector(component, 5) injects a CompletedQuizFragment, not index 5; only the
     * three-argument constructor stores a caller-chosen index.
     */
    public FragmentMembersInjector(AppComponent component, int tag) {
        this(component, 1, 0);
    }

    /**
     * Forwards index 2, the ContactPersonFragment case. As the Object overload, it is picked
     * whenever the argument's static type matches no other two-argument overload.
     */
    public FragmentMembersInjector(AppComponent component, Object factory) {
        this(component, 2, 0);
    }

    public FragmentMembersInjector(AppComponent component, BravanoFragmentSubcomponentFactory factory) {
        this(component, 11, 0);
    }

    public FragmentMembersInjector(AppComponent component, ExhibitorDetailsFragmentSubcomponentFactory factory) {
        this(component, 9, 0);
    }

    /**
     * The gamification screens take indices 21, 23 and 22 in this constructor and the next two.
     */
    public FragmentMembersInjector(AppComponent component, GamificationFragmentSubcomponentFactory factory) {
        this(component, 21, 0);
    }

    public FragmentMembersInjector(AppComponent component, GamificationTimerFragmentSubcomponentFactory factory) {
        this(component, 23, 0);
    }

    public FragmentMembersInjector(AppComponent component, GamificationFriendDialogFragmentSubcomponentFactory factory) {
        this(component, 22, 0);
    }

    /**
     * Index 29 has no case label of its own and relies on the default branch of a().
     */
    public FragmentMembersInjector(AppComponent component, InteractiveMapFragmentSubcomponentFactory factory) {
        this(component, 29, 0);
    }

    public FragmentMembersInjector(AppComponent component, HelpDeskFragmentSubcomponentFactory factory) {
        this(component, 26, 0);
    }

    public FragmentMembersInjector(AppComponent component, ExhibitorModeratorFragmentSubcomponentFactory factory) {
        this(component, 10, 0);
    }

    /**
     * Index 20; the forms screens are spread over indices 18, 19 and 20, and each of them gets
     * only a view model factory.
     */
    public FragmentMembersInjector(AppComponent component, FormsFragmentSubcomponentFactory factory) {
        this(component, 20, 0);
    }

    public FragmentMembersInjector(AppComponent component, FormResponseFragmentSubcomponentFactory factory) {
        this(component, 18, 0);
    }

    /**
     * Indices 15 and 16 cover these two filter dialogs, while the choose-filter-groups dialog is
     * index 0 from the one-argument constructor.
     */
    public FragmentMembersInjector(AppComponent component, FilterDialogFragmentSubcomponentFactory factory) {
        this(component, 15, 0);
    }

    public FragmentMembersInjector(AppComponent component, FilterGroupsDialogFragmentSubcomponentFactory factory) {
        this(component, 16, 0);
    }

    /**
     * With no factory argument the index is 0, the ChooseFilterGroupsDialogFragment case.
     */
    public FragmentMembersInjector(AppComponent component) {
        this(component, 0, 0);
    }

    public FragmentMembersInjector(AppComponent component, FormResultDialogFragmentSubcomponentFactory factory) {
        this(component, 19, 0);
    }

    /**
     * Index 12 selects the service case, which writes only the push notification helper.
     */
    public FragmentMembersInjector(AppComponent component, FCMServiceSubcomponentFactory factory) {
        this(component, 12, 0);
    }
}
