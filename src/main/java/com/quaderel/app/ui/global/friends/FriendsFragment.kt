/*
 * Shows the friends screen as two swipeable tabs, my friends and invitations, linked to the main
 * toolbar's tab layout. The deepLink field carries state from onCreate, which reads it from the
 * arguments on first creation only, to onViewCreated, which uses it to pick a tab and possibly
 * open one friend, then clears it.
 */
package com.quaderel.app.ui.global.friends

import analytics.AnalyticsHolder
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.friends2.FriendsFragmentArgs
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.friends.invitations.InvitationsFragment
import com.quaderel.app.ui.global.friends.myfriends.MyFriendsFragment
import com.quaderel.app.ui.widget.SwipeableViewPager
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.kongresmeblarstwa.R
import directions.FriendDirections
import pager.TabsPagerAdapter
import app.analytics.ScreenTimeTracker

class FriendsFragment : Fragment() {

    var deepLink: String? = null

    override fun onAttach(context: Context) {
        ScreenTimeTracker(ViewTag.MyFriendsViewTag, null, null).start(this)
        AnalyticsHolder.trackViewTag(ViewTag.MyFriendsViewTag)
        super.onAttach(context)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val arguments = arguments
        // A non-null bundle means the fragment is being restored, so the deep link is not read
        // again and is not re-applied.
        if (arguments != null && bundle == null) {
            arguments.classLoader = FriendsFragmentArgs::class.java.classLoader
            val deepLink = if (arguments.containsKey("deep_link")) arguments.getString("deep_link") else null
            // Absent ids default to -1; only the deep link is kept from the built args.
            val invitationId = if (arguments.containsKey("invitation_id")) arguments.getInt("invitation_id") else -1
            val friendId = if (arguments.containsKey("friend_id")) arguments.getInt("friend_id") else -1
            this.deepLink = FriendsFragmentArgs(deepLink, invitationId, friendId).deepLink
        }
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_friends, container, false)
    }

    public override fun onDestroyView() {
        super.onDestroyView()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = arguments
        // The my friends tab gets this fragment's own arguments, so it sees the same deep link and
        // ids.
        val treeFriendsFragment = MyFriendsFragment().apply { setArguments(arguments) }
        val invitationsFragment = InvitationsFragment()
        val adapter = TabsPagerAdapter(childFragmentManager)

        adapter.ProvideDefaultInterfaceSlot(treeFriendsFragment, getString(R.string.friends_my_friends))
        adapter.ProvideDefaultInterfaceSlot(invitationsFragment, getString(R.string.friends_invitations))

        val friendsViewPager = view.findViewById<SwipeableViewPager>(R.id.friends_viewpager)
        friendsViewPager.setAdapter(adapter)

        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.tabLayout?.setupWithViewPager(friendsViewPager)
        val await = deepLink
        if (await != null) {
            // The link is split on slashes, and segment 1 picks the tab: for "x/invitation", index
            // 1 is "invitation", so the pager moves to tab 1.
            if ((await.split("/").getOrNull(1)) == "invitation") {
                view.findViewById<SwipeableViewPager>(R.id.friends_viewpager).setCurrentItem(1)
            }
            if ((await.split("/").getOrNull(1)) == "my_friends") {
                view.findViewById<SwipeableViewPager>(R.id.friends_viewpager).setCurrentItem(0)
                // For "x/my_friends/42", segment 2 is "42", which leads to that friend's screen; a
                // missing or empty third segment leaves the user on the list.
                val friendId = (await.split("/").getOrNull(2))
                if (!friendId.isNullOrEmpty()) {
                    val direction = FriendDirections.forFriend(friendId)
                    navigateSafely(direction)
                }
            }
            // Cleared so that a later view recreation does not switch tabs or navigate again.
            deepLink = null
        }
    }
}
