package ob

import com.quaderel.app.ui.event.pelravan.PelraVanUIModel

/** The inbox thread with a user exists: the screen opens it (the meeting list's ShowThreadUser). */
typealias ThreadFound = PelraVanUIModel.ShowThreadUser

/** No inbox thread with the user exists yet: the screen starts a new one (the meeting list's ShowUser). */
typealias ThreadNotFound = PelraVanUIModel.ShowUser
