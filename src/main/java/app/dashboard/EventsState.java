package app.dashboard;

import com.quaderel.app.ui.global.dashboard.DashboardUIModel;

/** The dashboard states posted by DashboardViewModel and its observers. */
public abstract class EventsState extends DashboardUIModel {
}
