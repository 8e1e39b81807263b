package app.base.event

import androidx.lifecycle.MutableLiveData
import com.quaderel.app.ui.event.gamification.GamificationUIModel

/** The gamification screen's states, as its view model posts them and the screen observes them. */
class EventChannel : MutableLiveData<GamificationUIModel>()
