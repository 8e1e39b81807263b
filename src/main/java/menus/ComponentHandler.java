package menus;

import com.quaderel.kongresmeblarstwa.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The screens of the bottom tabs other than the dashboard (friends, inbox, notifications, my
 * profile). Switching tabs pops these off before the new tab's screen opens, so tab screens never
 * stack on each other; the dashboard at the root stays.
 */
public final class ComponentHandler {
    public static final Set<Integer> destinationIds = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            R.id.friendsFragment, R.id.inboxFragment, R.id.notificationsFragment, R.id.myProfileFragment)));

    private ComponentHandler() {
    }
}
