package com.quaderel.app.extension

import androidx.fragment.app.Fragment
import app.base.networkobserver.NetworkUIModel

/** [handleNetworkState] for [fragment], in the form the gamification screen calls it. */
fun handleNetworkState(fragment: Fragment, uiModel: NetworkUIModel?) = fragment.handleNetworkState(uiModel)
