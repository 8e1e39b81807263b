package hours

// The agenda's hour picker (HoursPickerLayout) under the names it uses for its rows, their list and
// the step that scrolls to the current hour once a new list is shown.

typealias HourItem = app.agenda2.ProgressBase

typealias HoursAdapter = app.agenda2.AgendaHourAdapter

typealias HoursCommitCallback = app.agenda2.BackgroundTask
