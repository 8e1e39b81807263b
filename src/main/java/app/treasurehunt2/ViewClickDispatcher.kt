/*
 * Provides a single View.OnClickListener whose integer action code chooses the handler that runs
 * on click. For each code, target is cast to the type that handler expects, so pairing a code with
 * a target of another type throws ClassCastException only when the view is clicked. Codes 0 to 14
 * each have their own branch, and any other code treats target as a SortDialogFragment. Some
 * handlers delegate to a method on the target or navigate. Others toggle the target's own state,
 * run an animation and then notify a callback.
 */
package app.treasurehunt2

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.f_2
import app.ui.animation2.HeightAnimation
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.ui.event.treasurehunt.prizes.TreasureHuntPrizesDialog
import com.quaderel.app.ui.global.dashboard.DashboardFragment
import com.quaderel.app.ui.global.dashboard.seeall.SeeAllEventsConfig
import com.quaderel.app.ui.global.inbox.InboxFragment
import com.quaderel.app.ui.global.inbox.thread.InboxThreadFragment
import com.quaderel.app.ui.global.profile.userprofile.UserProfileFragment
import com.quaderel.app.ui.global.settings.email.ChangeEmailFragment
import com.quaderel.app.ui.global.settings.licenses.LicensesFragment
import com.quaderel.app.ui.global.settings.password.ChangePasswordFragment
import com.quaderel.app.ui.widget.common.MeetingCheckboxView
import com.quaderel.app.ui.widget.eventlist.EventHorizontalListLayout
import com.quaderel.app.ui.widget.eventlist.EventListType
import com.quaderel.app.ui.widget.filtergroups.FilterGroupView
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.app.ui.widget.session.SessionItemLayout
import com.quaderel.app.ui.widget.sort.SortDialogFragment
import com.quaderel.app.ui.widget.tag.MeetingTagGroup
import com.quaderel.kongresmeblarstwa.R
import app.click.SentMessageViewHolder
import app.quiz3.QuizAnswerCheckboxView
import androidx.transition.TransitionManager
import androidx.transition.AutoTransition
import util.ViewUtils

// Click listener shared by several screens and widgets; [action] selects the handler run on [target].
class ViewClickDispatcher(val target : Any, val action : Int) : View.OnClickListener {

    /**
     * The clicked view v is ignored; everything the handler needs comes from target.
     */
    override fun onClick(v: View?) {
        when(action) {
            0 -> {

                (target as TreasureHuntPrizesDialog).R0()
            }

            1-> {
                (target as InboxFragment).navigateSafely(ActionOnlyNavDirections(R.id.action_inboxFragment_to_addInboxThreadFragment))
            }

            2-> {
                (target as InboxThreadFragment).sendComposedMessage()
            }

            3-> {
                // Resends the message by passing the holder presenter's domain model to the
                // holder's listener.
                with(target as SentMessageViewHolder) {
                    listener.onResendMessageClick(presenter.domainModel)
                }
            }

            4-> {
                (target as UserProfileFragment).onMeetingButtonClick()
            }

            5-> {
                (target as ChangeEmailFragment).attemptChangeEmail()
            }

            6-> {
                // Opens the open-source licenses screen; requireContext throws if the fragment is
                // not attached.
                with(target as LicensesFragment) {
                    startActivity(Intent(requireContext(), OssLicensesMenuActivity::class.java))
                }
            }

            7-> {
                (target as ChangePasswordFragment).submitOrObserveFields()
            }

            8 -> {
                // State is refreshed before the callback runs, so the callback receives the
                // updated isChecked value; a null callback is skipped.
                with(target as MeetingCheckboxView) {
                    refreshState()
                    callback?.invoke(isChecked)
                }
            }

            9 -> {
                with(target as EventHorizontalListLayout) {
                    // Builds a SeeAllEventsConfig for each list type, and _hostCallbacks must be a
                    // DashboardFragment. Paginated lists need a non-null eventListId, or the !!
                    // throws. MY_EVENTS takes its title from _eventList, and EVENTS_NEAR_YOU adds
                    // the user's coordinates. Any other type does nothing.
                    when (_viewType) {
                        EventListType.PAGINATED_EVENTS -> {
                            (_hostCallbacks as DashboardFragment).openSeeAll(SeeAllEventsConfig(
                                title = _paginatedEventList.title,
                                eventListType = _viewType,
                                eventListId = _paginatedEventList.eventListId!!
                            ))
                        }

                        EventListType.MY_EVENTS -> {
                            (_hostCallbacks as DashboardFragment).openSeeAll(SeeAllEventsConfig(
                                title = _eventList.title,
                                eventListType = _viewType
                            ))
                        }

                        EventListType.EVENTS_NEAR_YOU -> {
                            (_hostCallbacks as DashboardFragment).openSeeAll(SeeAllEventsConfig(
                                title = _paginatedEventList.title,
                                eventListType = _viewType,
                                userCoordinates = _paginatedEventList.userCoordinates
                            ))
                        }

                        else -> {}
                    }
                }
            }

            10 -> {
                with (target as FilterGroupView) {
                    // expanded is nullable: true becomes false, false becomes true, and null stays
                    // null.
                    expanded = expanded?.not()
                }
            }

            11 -> {
                with (target as MeetingAppBar) {
            // The view's context must be an AppCompatActivity for this cast to succeed.
            f_2.a(context as AppCompatActivity).q() }
            }

            12 -> {
                // The branch is chosen from the current tagsExpanded value, and the flag is
                // inverted only after the chosen branch has run.
                with(target as PersonView) { with (tagsExpanded) { when(this) {
                    true -> {
                        findViewById<MeetingTagGroup>(R.id.person_layout_chip_group)

                        // Changes only the chip group's height to WRAP_CONTENT on a clone of the
                        // container's constraints. beginDelayedTransition is called before applyTo
                        // so that the change is animated.
                        ConstraintSet().apply {
                            clone(findViewById<ConstraintLayout>(R.id.item_person_container))
                            getConstraint(R.id.person_layout_chip_group).layout.mHeight = ConstraintSet.WRAP_CONTENT
                            TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(R.id.item_person_container), AutoTransition())
                            applyTo(findViewById<ConstraintLayout>(R.id.item_person_container))
                        }

                        findViewById<ImageView>(R.id.person_layout_tags_expand_button).setImageResource(R.drawable.icon_expand_less)
                    }

                    else -> {
                        findViewById<MeetingTagGroup>(R.id.person_layout_chip_group).apply {
                            // Starts a 200 ms HeightAnimation on the chip group, built from its
                            // current measured height and 26 dp converted to pixels.
                            val initialHeight = measuredHeight
                            HeightAnimation(this@apply, ViewUtils.dpToPx(26), initialHeight, 0).apply {
                                duration = 200
                            }.run { startAnimation(this) }
                        }

                        findViewById<ImageView>(R.id.person_layout_tags_expand_button).setImageResource(R.drawable.icon_expand_more)
                    }
                } }.run {
                    // Inverting the flag after either branch means the next click takes the
                    // opposite branch.
                    tagsExpanded = !tagsExpanded
                }
                }
            }

            13-> {
                with(target as QuizAnswerCheckboxView) {
                    // The answer is toggled before it is reported, so the host receives the new
                    // checked state.
                    toggle()
                    _hostCallback.updateAnswer(quizAnswerId, isChecked)
                }
            }

            14 -> {
                with(target as SessionItemLayout) {
                    // When not selected, the unselected button flips out and the selected one
                    // flips in; when selected, the roles are swapped. The animators are targeted
                    // before selected changes, because the choice depends on its old value.
                    when (selected) {
                        false -> {
                            flipOutAnimator.setTarget(findViewById<ImageView>(R.id.unselected_button))
                            flipInAnimator.setTarget(findViewById<ImageView>(R.id.selected_button))
                        }
                        else -> {
                            flipOutAnimator.setTarget(findViewById<ImageView>(R.id.selected_button))
                            flipInAnimator.setTarget(findViewById<ImageView>(R.id.unselected_button))
                        }
                    }

                    this.flipOutAnimator.start()
                    this.flipInAnimator.start()
                    // The flag flips only after both animators have started, and the listener, if
                    // set, receives the new value.
                    selected = !selected
                    selectionChangeListener?.invoke(selected)
                }
            }

            else -> {
                (target as SortDialogFragment).R0()
            }
        }
    }
}
