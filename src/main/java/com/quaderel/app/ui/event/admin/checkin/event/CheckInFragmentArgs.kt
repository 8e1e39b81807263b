package com.quaderel.app.ui.event.admin.checkin.event

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel

/** The check-in list's navigation argument: whose attendees it lists, put as "source" by the admin panel's and the session check-in's actions. */
data class CheckInFragmentArgs(val source: CheckInUserSourceDomainModel) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckInFragmentArgs {
            bundle.classLoader = CheckInFragmentArgs::class.java.classLoader
            val source = requireNotNull(bundle.getSerializable("source") as CheckInUserSourceDomainModel?) {
                "Required argument \"source\" is missing"
            }
            return CheckInFragmentArgs(source)
        }
    }
}
