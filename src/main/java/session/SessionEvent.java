package session;

import com.quaderel.app.ui.event.agenda.session.SessionDescriptionUIModel;

/** An event of the session details screen (SessionDescriptionUIModel) under the name the view model's steps give it. */
public abstract class SessionEvent extends SessionDescriptionUIModel {
}
