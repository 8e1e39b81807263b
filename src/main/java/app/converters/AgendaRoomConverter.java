package app.converters;

/** The app's shared database helpers (helpers.ViewInflater) under the name the reservation adapter imports. */
public class AgendaRoomConverter extends helpers.ViewInflater {
}
