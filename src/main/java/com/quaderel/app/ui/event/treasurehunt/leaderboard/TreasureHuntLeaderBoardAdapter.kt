/*
 * Shows treasure-hunt leaderboard entries as user rows in a RecyclerView list. A full bind sets
 * the points text in the event's primary colour, binds the person view, wires its click and sets
 * the place. A partial bind with payloads re-applies only the listed changes: points, user or
 * place. The user-click callback is stored on the holder during a full bind, and partial User
 * updates call that stored callback from avatar clicks.
 */
package com.quaderel.app.ui.event.treasurehunt.leaderboard

import listadapter.BaseListAdapter
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.friends.model.FriendDomainModel
import com.quaderel.domain.treasurehunt.model.TreasureHuntLeaderBoardEntryDomainModel
import com.quaderel.kongresmeblarstwa.R
import app.daltedex.DalteDexDiffCallback
import app.treasurehunt.TreasureHuntUserViewHolder
import kotlinx.android.synthetic.main.item_score_board_user.view.*

class TreasureHuntLeaderBoardAdapter(
    private val eventColors: EventColorsDomainModel,
    private val onUserClick: (FriendDomainModel) -> Unit
) : BaseListAdapter<TreasureHuntLeaderBoardEntryDomainModel>(DIFF_CALLBACK, 1) {

    companion object {
        /**
         * Kept in the companion object, so every adapter instance shares this one diff callback.
         */
        private val DIFF_CALLBACK = DalteDexDiffCallback(1)
    }

    // Every row uses the same layout and holder type, so viewType is ignored.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TreasureHuntUserViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_score_board_user, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as TreasureHuntUserViewHolder) {
            bindItem(this, position)
        }
    }

    // Only the first payload is read, and it is cast to a list of update payloads; any later
    // payloads are ignored. For example, payloads [[Points(12)]] changes the points text to "12"
    // and leaves the avatar and place as they were.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        with(holder as TreasureHuntUserViewHolder) {
            if (payloads.isNotEmpty()) {
                // Partial update: only the changed parts of the entry are re-bound
                val listPayloads = payloads[0] as List<TreasureHuntLeaderBoardUpdatePayload>

                listPayloads.forEach {
                    val view = itemView

                    when (it) {
                        is Points -> {
                            // The text colour is not set here, so the colour from the last full
                            // bind stays.
                            view.item_treasure_hunt_user_points_text_view
                                .text = it.points.toString()
                        }
                        is User -> {
                            view.item_treasure_hunt_user_person_view.apply {
                                // Replaces the avatar listener so that a click passes the new user
                                // to the callback stored on the holder.
                                onAvatarClickListener = {
                                    _onUserClickListener(it.user)
                                }

                                bindPerson(
                                    user = it.user,
                                    isOrganizer = false,
                                    isMeetingOwner = false,
                                )
                            }
                        }
                        is Place -> setPlace(it.place)
                    }
                }
            } else {
                bindItem(this, position)
            }
        }
    }

    private fun bindItem(holder: TreasureHuntUserViewHolder, position: Int) {
        // Throws if getItem returns null for this position.
        val item = getItem(position)!!

        holder.apply {
            // Kept on the holder so that later partial User updates can reach the callback.
            _onUserClickListener = onUserClick

            with(itemView) {
                item_treasure_hunt_user_points_text_view.apply {
                    // Color.parseColor throws IllegalArgumentException if the colour string can't
                    // be parsed.
                    setTextColor(Color.parseColor(eventColors.colorPrimary))
                    text = item.points.toString()
                }

                item_treasure_hunt_user_person_view.apply {
                    bindPerson(
                        user = item.user,
                        isOrganizer = false,
                        isMeetingOwner = false,
                    )

                    // The callback is read from the holder when the click happens, not when the
                    // row is bound.
                    setOnViewClickListener {
                        holder._onUserClickListener(item.user)
                    }
                }

                setPlace(item.place)
            }
        }
    }

}
