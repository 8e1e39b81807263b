package com.quaderel.app.ui

import android.content.Context
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel

/** UIMapper.toPelraVanMeetingUIModel as the extension that the meeting list view model calls. */
fun PelraVanMeetingDomainModel.toPelraVanMeetingUIModel(context: Context, dateText: String, dateFormatExtended: String) =
    UIMapper.toPelraVanMeetingUIModel(this, context, dateText, dateFormatExtended)
