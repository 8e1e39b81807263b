package places

/** The meeting place spinner's adapter under the meeting screen's name (one class, adapter.MeetingSpinnerAdapter). */
typealias PlacesSpinnerAdapter = adapter.MeetingSpinnerAdapter
