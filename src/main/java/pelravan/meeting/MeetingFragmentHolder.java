/*
 * Keeps one meeting fragment reference, set once when the holder is built.
 */
package pelravan.meeting;

import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragment;

public final class MeetingFragmentHolder {
  public final PelraVanMeetingFragment fragment;

  public MeetingFragmentHolder(PelraVanMeetingFragment fragment) {
    this.fragment = fragment;
  }
}
