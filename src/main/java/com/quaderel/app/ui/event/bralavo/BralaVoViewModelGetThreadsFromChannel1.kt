package com.quaderel.app.ui.event.bralavo

import androidx.lifecycle.a0_2
import app.events2.BackEvent
import feedwallmodel.BralaVoThread

internal class BralaVoViewModelGetThreadsFromChannel1(
    private val viewModel: BralaVoViewModel,
    private val index: Int
) : (a0_2<List<BralaVoThread>?>) -> Unit {

    /**
     * The index is stored before the live data, and BackEvent is posted last so observers see both
     * set.
     */
    override operator fun invoke(liveData: a0_2<List<BralaVoThread>?>) {
        viewModel.apply {
            selectedChannelIndex = index
            selectedChannelLiveData = liveData
            // Set on the main thread: a posted BackEvent is lost when another event is posted before it is delivered.
            android.os.Handler(android.os.Looper.getMainLooper()).post { loadingLiveData.value = BackEvent.INSTANCE }
        }
    }
}
