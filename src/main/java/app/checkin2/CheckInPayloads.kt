package app.checkin2

/** The names the check-in list's adapter gives its row update payloads and its row click listener. */
typealias UserCheckInUpdatePayload = CheckInItem

typealias UserUpdate = UserItem

typealias UserCheckInClickListener = ItemClickListener
