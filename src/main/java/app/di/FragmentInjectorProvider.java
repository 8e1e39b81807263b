/*
 * Maps an integer switchId to one of thirty injection target types and builds a
 * FragmentMembersInjector for that type over a shared AppComponent. A caller constructs it with
 * the component and a switchId, then passes the target object to setTarget, which casts it to the
 * type chosen by switchId and keeps it in fragment. The caller then calls create, which casts that
 * stored object back to the same type and passes it with its class to DateLabel.checkRequirement.
 * create then returns an injector built through the constructor overload picked for that type.
 * setTarget must therefore run before create, and switchId must not change between the two calls,
 * because both switches read the same field. Values 0 to 29 each have their own branch, and any
 * other stored value falls to the InteractiveMapFragment branch.
 */
package app.di;

import android.content.ComponentCallbacks;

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
import u4.DateLabel;
import xq.MembersInjector;
import xq.MembersInjectorProvider;

// One builder shared by many injection targets; switchId selects the target type.
public final class FragmentInjectorProvider extends MembersInjectorProvider {

    /**
     * Read by both create and setTarget to pick a branch. It is public and not final, so changing
     * it between setTarget and create makes create cast the stored object to another class, which
     * throws ClassCastException unless the object is also of that class.
     */
    public int switchId;

    /**
     * Target object stored by setTarget and read by create; it starts as null, and casting null
     * always succeeds in Java, so calling create first hands null to DateLabel.checkRequirement.
     * Because it is typed as ComponentCallbacks, every target type, including FCMService and
     * EventTagPickerActivity, must be assignable to ComponentCallbacks for setTarget's assignments
     * to compile.
     */
    public ComponentCallbacks fragment;
    /**
     * Shared AppComponent passed to every FragmentMembersInjector that create returns; being
     * final, it is fixed once the constructor finishes.
     */
    public final AppComponent component;

    /**
     * Stores the component and switchId. Values 1 to 29 are stored as given, and 0, negatives and
     * anything above 29 go through the shared default branch, which also stores the value
     * unchanged. For example, a switchId of 42 stays 42 and later takes the default branches of
     * create and setTarget.
     */
    public FragmentInjectorProvider(AppComponent component, int switchId) {
        // Every case assigns component exactly once because it is a final field, and Java requires
        // a final field to be definitely assigned once on every path through a constructor, so a
        // branch without that line would not compile.
        switch (switchId) {
            // Case 0 shares this branch with default, and writing this.switchId = switchId here
            // keeps out-of-range values rather than mapping them to 0.
            case 0:
            default:
                this.switchId = switchId;
                this.component = component;
                break;
            // Cases 1 to 29 store the literal equal to their own label, which is the same number
            // as the parameter, so every path leaves the field equal to the argument.
            case 1:
                this.switchId = 1;
                this.component = component;
                break;
            case 2:
                this.switchId = 2;
                this.component = component;
                break;
            case 3:
                this.switchId = 3;
                this.component = component;
                break;
            case 4:
                this.switchId = 4;
                this.component = component;
                break;
            case 5:
                this.switchId = 5;
                this.component = component;
                break;
            case 6:
                this.switchId = 6;
                this.component = component;
                break;
            case 7:
                this.switchId = 7;
                this.component = component;
                break;
            case 8:
                this.switchId = 8;
                this.component = component;
                break;
            case 9:
                this.switchId = 9;
                this.component = component;
                break;
            case 10:
                this.switchId = 10;
                this.component = component;
                break;
            case 11:
                this.switchId = 11;
                this.component = component;
                break;
            case 12:
                this.switchId = 12;
                this.component = component;
                break;
            case 13:
                this.switchId = 13;
                this.component = component;
                break;
            case 14:
                this.switchId = 14;
                this.component = component;
                break;
            case 15:
                this.switchId = 15;
                this.component = component;
                break;
            case 16:
                this.switchId = 16;
                this.component = component;
                break;
            case 17:
                this.switchId = 17;
                this.component = component;
                break;
            case 18:
                this.switchId = 18;
                this.component = component;
                break;
            case 19:
                this.switchId = 19;
                this.component = component;
                break;
            case 20:
                this.switchId = 20;
                this.component = component;
                break;
            case 21:
                this.switchId = 21;
                this.component = component;
                break;
            case 22:
                this.switchId = 22;
                this.component = component;
                break;
            case 23:
                this.switchId = 23;
                this.component = component;
                break;
            case 24:
                this.switchId = 24;
                this.component = component;
                break;
            case 25:
                this.switchId = 25;
                this.component = component;
                break;
            case 26:
                this.switchId = 26;
                this.component = component;
                break;
            case 27:
                this.switchId = 27;
                this.component = component;
                break;
            case 28:
                this.switchId = 28;
                this.component = component;
                break;
            case 29:
                this.switchId = 29;
                this.component = component;
                break;
        }
    }

    /**
     * Normalises switchId before delegating: values 1 to 29 pass through and anything else becomes
     * 0. This differs from the main constructor, which keeps out-of-range values. For example, 30
     * becomes 0 here and later selects the ChooseFilterGroupsDialogFragment branches, while the
     * same 30 given to the main constructor stays 30 and selects the InteractiveMapFragment
     * default branches.
     */
    public FragmentInjectorProvider(AppComponent component, int switchId, int id) {
        // For switchId 15 both tests hold and 15 is passed on. For -1 or 0 the first test fails
        // and for 30 the second fails, so all three become 0.
        this(component, switchId > 0 && switchId <= 29 ? switchId : 0);
    }

    /**
     * Builds the injector for the type chosen by switchId from the object stored by setTarget.
     * Each branch first casts fragment to that type, so a stored object of another class throws
     * ClassCastException. It then passes the object and its class literal to
     * DateLabel.checkRequirement, and only after that call returns does it construct the
     * FragmentMembersInjector.
     */
    @Override
    public final MembersInjector create() {
        // Label order in a Java switch does not affect matching: case 0 is matched by its own
        // label even though it is written after default, and default catches only values outside 0
        // to 29.
        switch (switchId) {
            case 1:
                // fragment is declared as ComponentCallbacks, so this downcast is checked at run
                // time; it succeeds when setTarget stored an object under the same switchId,
                // because that switch casts to the same class.
                DateLabel.checkRequirement((CompletedQuizFragment) fragment, CompletedQuizFragment.class);
                // The int argument 0 resolves to an int-taking FragmentMembersInjector
                // constructor, unlike the other branches, which pass a typed null or, in case 0,
                // no second argument.
                return new FragmentMembersInjector(component, 0);
            case 2:
                DateLabel.checkRequirement((ContactPersonFragment) fragment, ContactPersonFragment.class);
                // The cast makes the call resolve to the overload taking Object; no object is
                // actually passed.
                return new FragmentMembersInjector(component, (Object) null);
            case 3:
                DateLabel.checkRequirement((DashboardFragment) fragment, DashboardFragment.class);
                // Each module-typed null here and below carries no instance, and the cast only
                // steers compile-time overload resolution of the FragmentMembersInjector
                // constructor.
                return new FragmentMembersInjector(component, (DashboardModule) null);
            case 4:
                DateLabel.checkRequirement((EditProfileFragment) fragment, EditProfileFragment.class);
                return new FragmentMembersInjector(component, (EditProfileModule) null);
            case 5:
                DateLabel.checkRequirement((EmailConfirmationFragment) fragment, EmailConfirmationFragment.class);
                return new FragmentMembersInjector(component, (EmailConfirmationModule) null);
            case 6:
                DateLabel.checkRequirement((EventInfoFragment) fragment, EventInfoFragment.class);
                return new FragmentMembersInjector(component, (EventInfoModule) null);
            case 7:
                DateLabel.checkRequirement((EventTagPickerActivity) fragment, EventTagPickerActivity.class);
                return new FragmentMembersInjector(component, (EventTagPickerModule) null);
            case 8:
                DateLabel.checkRequirement((EventTicketsFragment) fragment, EventTicketsFragment.class);
                return new FragmentMembersInjector(component, (EventTicketsModule) null);
            case 9:
                DateLabel.checkRequirement((ExhibitorDetailsFragment) fragment, ExhibitorDetailsFragment.class);
                return new FragmentMembersInjector(component, (ExhibitorDetailsModule) null);
            case 10:
                DateLabel.checkRequirement((ExhibitorModeratorFragment) fragment, ExhibitorModeratorFragment.class);
                return new FragmentMembersInjector(component, (ExhibitorModeratorModule) null);
            case 11:
                DateLabel.checkRequirement((BravanoFragment) fragment, BravanoFragment.class);
                return new FragmentMembersInjector(component, (BravanoModule) null);
            case 12:
                DateLabel.checkRequirement((FCMService) fragment, FCMService.class);
                return new FragmentMembersInjector(component, (FCMServiceModule) null);
            case 13:
                DateLabel.checkRequirement((BralaVoFragment) fragment, BralaVoFragment.class);
                return new FragmentMembersInjector(component, (BralaVoModule) null);
            case 14:
                DateLabel.checkRequirement((BralaVoThreadFragment) fragment, BralaVoThreadFragment.class);
                return new FragmentMembersInjector(component, (BralaVoThreadModule) null);
            case 15:
                DateLabel.checkRequirement((FilterDialogFragment) fragment, FilterDialogFragment.class);
                return new FragmentMembersInjector(component, (FilterDialogModule) null);
            case 16:
                DateLabel.checkRequirement((FilterGroupsDialogFragment) fragment, FilterGroupsDialogFragment.class);
                return new FragmentMembersInjector(component, (FilterGroupsDialogModule) null);
            case 17:
                DateLabel.checkRequirement((ForgotPasswordFragment) fragment, ForgotPasswordFragment.class);
                return new FragmentMembersInjector(component, (ForgotPasswordModule) null);
            case 18:
                DateLabel.checkRequirement((FormResponseFragment) fragment, FormResponseFragment.class);
                return new FragmentMembersInjector(component, (FormResponseModule) null);
            case 19:
                DateLabel.checkRequirement((FormResultDialogFragment) fragment, FormResultDialogFragment.class);
                return new FragmentMembersInjector(component, (FormResultDialogModule) null);
            case 20:
                DateLabel.checkRequirement((FormsFragment) fragment, FormsFragment.class);
                return new FragmentMembersInjector(component, (FormsModule) null);
            case 21:
                DateLabel.checkRequirement((GamificationFragment) fragment, GamificationFragment.class);
                return new FragmentMembersInjector(component, (GamificationModule) null);
            case 22:
                DateLabel.checkRequirement((GamificationFriendDialogFragment) fragment, GamificationFriendDialogFragment.class);
                return new FragmentMembersInjector(component, (GamificationFriendDialogModule) null);
            case 23:
                DateLabel.checkRequirement((GamificationTimerFragment) fragment, GamificationTimerFragment.class);
                return new FragmentMembersInjector(component, (GamificationTimerModule) null);
            case 24:
                DateLabel.checkRequirement((GdprFragment) fragment, GdprFragment.class);
                return new FragmentMembersInjector(component, (GdprModule) null);
            case 25:
                DateLabel.checkRequirement((GeneralScheduleFragment) fragment, GeneralScheduleFragment.class);
                return new FragmentMembersInjector(component, (GeneralScheduleModule) null);
            case 26:
                DateLabel.checkRequirement((HelpDeskFragment) fragment, HelpDeskFragment.class);
                return new FragmentMembersInjector(component, (HelpDeskModule) null);
            case 27:
                DateLabel.checkRequirement((InboxFragment) fragment, InboxFragment.class);
                return new FragmentMembersInjector(component, (InboxModule) null);
            case 28:
                DateLabel.checkRequirement((InboxThreadFragment) fragment, InboxThreadFragment.class);
                return new FragmentMembersInjector(component, (InboxThreadModule) null);
            // Case 29 shares its branch with default, so any out-of-range switchId kept by the
            // main constructor casts the stored object to InteractiveMapFragment and builds that
            // injector.
            case 29:
            default:
                DateLabel.checkRequirement((InteractiveMapFragment) fragment, InteractiveMapFragment.class);
                return new FragmentMembersInjector(component, (InteractiveMapModule) null);
            // Only case 0 uses the single-argument FragmentMembersInjector constructor.
            case 0:
                DateLabel.checkRequirement((ChooseFilterGroupsDialogFragment) fragment, ChooseFilterGroupsDialogFragment.class);
                return new FragmentMembersInjector(component);
        }
    }

    /**
     * Records the object that create will read. Each branch casts target to the type chosen by
     * switchId, so a target of the wrong class throws ClassCastException and fragment keeps its
     * previous value. A later call overwrites fragment, so create sees only the most recent
     * target.
     */
    @Override
    public final void setTarget(Object target) {
        // This switch must mirror create branch for branch: the type cast here for a given
        // switchId has to equal the one create casts to, or create fails on the stored object.
        switch (switchId) {
            case 1:
                CompletedQuizFragment injectionTargetCompletedQuizFragment = (CompletedQuizFragment) target;
                // getClass() is called only to dereference the target and its result is discarded,
                // so a null target throws NullPointerException here and null is never stored
                // through this method.
                injectionTargetCompletedQuizFragment.getClass();
                // Assigned after both the cast and the null check, so fragment changes only when
                // both pass.
                fragment = injectionTargetCompletedQuizFragment;
                break;
            case 2:
                ContactPersonFragment injectionTargetContactPersonFragment = (ContactPersonFragment) target;
                injectionTargetContactPersonFragment.getClass();
                fragment = injectionTargetContactPersonFragment;
                break;
            case 3:
                DashboardFragment injectionTargetDashboardFragment = (DashboardFragment) target;
                injectionTargetDashboardFragment.getClass();
                fragment = injectionTargetDashboardFragment;
                break;
            case 4:
                EditProfileFragment injectionTargetEditProfileFragment = (EditProfileFragment) target;
                injectionTargetEditProfileFragment.getClass();
                fragment = injectionTargetEditProfileFragment;
                break;
            case 5:
                EmailConfirmationFragment injectionTargetEmailConfirmationFragment = (EmailConfirmationFragment) target;
                injectionTargetEmailConfirmationFragment.getClass();
                fragment = injectionTargetEmailConfirmationFragment;
                break;
            case 6:
                EventInfoFragment injectionTargetEventInfoFragment = (EventInfoFragment) target;
                injectionTargetEventInfoFragment.getClass();
                fragment = injectionTargetEventInfoFragment;
                break;
            case 7:
                // EventTagPickerActivity goes through the same cast, null check and store as the
                // fragment types.
                EventTagPickerActivity injectionTargetEventTagPickerActivity = (EventTagPickerActivity) target;
                injectionTargetEventTagPickerActivity.getClass();
                fragment = injectionTargetEventTagPickerActivity;
                break;
            case 8:
                EventTicketsFragment injectionTargetEventTicketsFragment = (EventTicketsFragment) target;
                injectionTargetEventTicketsFragment.getClass();
                fragment = injectionTargetEventTicketsFragment;
                break;
            case 9:
                ExhibitorDetailsFragment injectionTargetExhibitorDetailsFragment = (ExhibitorDetailsFragment) target;
                injectionTargetExhibitorDetailsFragment.getClass();
                fragment = injectionTargetExhibitorDetailsFragment;
                break;
            case 10:
                ExhibitorModeratorFragment injectionTargetExhibitorModeratorFragment = (ExhibitorModeratorFragment) target;
                injectionTargetExhibitorModeratorFragment.getClass();
                fragment = injectionTargetExhibitorModeratorFragment;
                break;
            case 11:
                BravanoFragment injectionTargetBravanoFragment = (BravanoFragment) target;
                injectionTargetBravanoFragment.getClass();
                fragment = injectionTargetBravanoFragment;
                break;
            case 12:
                FCMService injectionTargetFCMService = (FCMService) target;
                injectionTargetFCMService.getClass();
                fragment = injectionTargetFCMService;
                break;
            case 13:
                BralaVoFragment injectionTargetBralaVoFragment = (BralaVoFragment) target;
                injectionTargetBralaVoFragment.getClass();
                fragment = injectionTargetBralaVoFragment;
                break;
            case 14:
                BralaVoThreadFragment injectionTargetBralaVoThreadFragment = (BralaVoThreadFragment) target;
                injectionTargetBralaVoThreadFragment.getClass();
                fragment = injectionTargetBralaVoThreadFragment;
                break;
            case 15:
                FilterDialogFragment injectionTargetFilterDialogFragment = (FilterDialogFragment) target;
                injectionTargetFilterDialogFragment.getClass();
                fragment = injectionTargetFilterDialogFragment;
                break;
            case 16:
                FilterGroupsDialogFragment injectionTargetFilterGroupsDialogFragment = (FilterGroupsDialogFragment) target;
                injectionTargetFilterGroupsDialogFragment.getClass();
                fragment = injectionTargetFilterGroupsDialogFragment;
                break;
            case 17:
                ForgotPasswordFragment injectionTargetForgotPasswordFragment = (ForgotPasswordFragment) target;
                injectionTargetForgotPasswordFragment.getClass();
                fragment = injectionTargetForgotPasswordFragment;
                break;
            case 18:
                FormResponseFragment injectionTargetFormResponseFragment = (FormResponseFragment) target;
                injectionTargetFormResponseFragment.getClass();
                fragment = injectionTargetFormResponseFragment;
                break;
            case 19:
                FormResultDialogFragment injectionTargetFormResultDialogFragment = (FormResultDialogFragment) target;
                injectionTargetFormResultDialogFragment.getClass();
                fragment = injectionTargetFormResultDialogFragment;
                break;
            case 20:
                FormsFragment injectionTargetFormsFragment = (FormsFragment) target;
                injectionTargetFormsFragment.getClass();
                fragment = injectionTargetFormsFragment;
                break;
            case 21:
                GamificationFragment injectionTargetGamificationFragment = (GamificationFragment) target;
                injectionTargetGamificationFragment.getClass();
                fragment = injectionTargetGamificationFragment;
                break;
            case 22:
                GamificationFriendDialogFragment injectionTargetGamificationFriendDialogFragment = (GamificationFriendDialogFragment) target;
                injectionTargetGamificationFriendDialogFragment.getClass();
                fragment = injectionTargetGamificationFriendDialogFragment;
                break;
            case 23:
                GamificationTimerFragment injectionTargetGamificationTimerFragment = (GamificationTimerFragment) target;
                injectionTargetGamificationTimerFragment.getClass();
                fragment = injectionTargetGamificationTimerFragment;
                break;
            case 24:
                GdprFragment injectionTargetGdprFragment = (GdprFragment) target;
                injectionTargetGdprFragment.getClass();
                fragment = injectionTargetGdprFragment;
                break;
            case 25:
                GeneralScheduleFragment injectionTargetGeneralScheduleFragment = (GeneralScheduleFragment) target;
                injectionTargetGeneralScheduleFragment.getClass();
                fragment = injectionTargetGeneralScheduleFragment;
                break;
            case 26:
                HelpDeskFragment injectionTargetHelpDeskFragment = (HelpDeskFragment) target;
                injectionTargetHelpDeskFragment.getClass();
                fragment = injectionTargetHelpDeskFragment;
                break;
            case 27:
                InboxFragment injectionTargetInboxFragment = (InboxFragment) target;
                injectionTargetInboxFragment.getClass();
                fragment = injectionTargetInboxFragment;
                break;
            case 28:
                InboxThreadFragment injectionTargetInboxThreadFragment = (InboxThreadFragment) target;
                injectionTargetInboxThreadFragment.getClass();
                fragment = injectionTargetInboxThreadFragment;
                break;
            // As in create, default shares the InteractiveMapFragment branch, so an out-of-range
            // switchId expects an InteractiveMapFragment target.
            case 29:
            default:
                InteractiveMapFragment injectionTargetInteractiveMapFragment = (InteractiveMapFragment) target;
                injectionTargetInteractiveMapFragment.getClass();
                fragment = injectionTargetInteractiveMapFragment;
                break;
            // Case 0, the value the alternative constructor substitutes for out-of-range input,
            // expects a ChooseFilterGroupsDialogFragment target.
            case 0:
                ChooseFilterGroupsDialogFragment injectionTargetChooseFilterGroupsDialogFragment = (ChooseFilterGroupsDialogFragment) target;
                injectionTargetChooseFilterGroupsDialogFragment.getClass();
                fragment = injectionTargetChooseFilterGroupsDialogFragment;
                break;
        }
    }
}
