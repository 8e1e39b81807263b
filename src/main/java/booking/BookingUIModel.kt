// What the booking screen shows after a reload (app.booking.BookingState) under the name booking.BookingUIModel.
package booking

typealias BookingUIModel = app.booking.BookingState
