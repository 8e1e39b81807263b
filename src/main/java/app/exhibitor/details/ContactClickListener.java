/*
 * Handles a tap on one contact row of the exhibitor screen by navigating either to a contact
 * person's details or to a user's profile. The adapter creates it with the row's item, the host
 * and an action number. onClick casts the host back to ExhibitorDetailsFragment and the item to
 * the type its action expects. The person branch also needs the exhibitor that the fragment's view
 * model currently holds.
 */
package app.exhibitor.details;

import android.view.View;

import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.app.ui.event.bravano.details.ExhibitorDetailsFragment;
import com.quaderel.domain.common.IPerson;
import com.quaderel.domain.user.UserDomainModel;

import com.quaderel.domain.bravano.model.ExhibitorDomainModel;
import app.exhibitor.model.ListItem;
import app.exhibitor.model.PersonItem;
import app.exhibitor.model.UserItem;
import app.navigation2.DefaultValues;
import navigation.ActionGlobalPersonDetails;
import app.navigation2.UserProfileNavArgs;
import kotlin.jvm.internal.Intrinsics;

// action 0 opens a contact person, any other value opens a user profile
public final class ContactClickListener implements View.OnClickListener {

    public final int action;
    /**
     * This must be an ExhibitorDetailsFragment, because both branches cast it and would throw
     * ClassCastException otherwise.
     */
    public final HostCallbacks hostCallbacks;
    /**
     * This must be a PersonItem when action is 0 and a UserItem for any other action, to match the
     * casts in onClick.
     */
    public final ListItem item;

    public ContactClickListener(HostCallbacks hostCallbacks, ListItem listItem, int action) {
        this.action = action;
        this.hostCallbacks = hostCallbacks;
        this.item = listItem;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ListItem item = this.item;
        HostCallbacks hostCallbacks = this.hostCallbacks;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(hostCallbacks, "$hostCallbacks");
                Intrinsics.checkNotNullParameter(item, "$item");
                PersonItem personItem = (PersonItem) item;
                ExhibitorDetailsFragment fragment = (ExhibitorDetailsFragment) hostCallbacks;
                IPerson person = personItem.person;
                Intrinsics.checkNotNullParameter(person, "person");
                // This reads the exhibitor the view model currently holds. Until one has arrived
                // the value is null and the tap does nothing.
                ExhibitorDomainModel exhibitor = (ExhibitorDomainModel) ((ExhibitorDetailsViewModel) fragment.viewModelLazy.getValue()).sessionLiveData.d();
                if (exhibitor != null) {
                    int initMarker = DefaultValues.initMarker;
                    // The exhibitor's name becomes the toolbar title of the person screen.
                    String toolbarTitle = exhibitor.name;
                    Intrinsics.checkNotNullParameter(toolbarTitle, "toolbarTitle");
                    ActivityExtensionsKt.navigate(fragment, new ActionGlobalPersonDetails(person, toolbarTitle), null, null, 6);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(hostCallbacks, "$hostCallbacks");
                Intrinsics.checkNotNullParameter(item, "$item");
                UserItem userItem = (UserItem) item;
                ExhibitorDetailsFragment fragment = (ExhibitorDetailsFragment) hostCallbacks;
                UserDomainModel user = userItem.user;
                Intrinsics.checkNotNullParameter(user, "user");
                int initMarker = DefaultValues.initMarker;
                // Only the user's id is passed to the profile screen, with a null second argument
                // and true as the third.
                String userId = user.getId();
                Intrinsics.checkNotNullParameter(userId, "extraUserIdKey");
                ActivityExtensionsKt.navigate(fragment, new UserProfileNavArgs(userId, null, true), null, null, 6);
                return;
            }
        }
    }
}
