/*
 * Keeps one GeneralScheduleFragment reference, fixed at construction; nothing else is stored or
 * done.
 */
package agenda;

import com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleFragment;

public final class FragmentHolder {
    public final GeneralScheduleFragment fragment;

    public FragmentHolder(GeneralScheduleFragment generalScheduleFragment) {
        this.fragment = generalScheduleFragment;
    }
}
