package speaker;

import java.util.List;
import java.util.Objects;

/**
 * A speaker category of an agenda session (for example "Moderators", "Panelists") with its
 * speakers in display order. Only visible categories contribute speakers to a session's list.
 */
public class SpeakerCategory {
    public final int id;
    public final int order;
    public final String name;
    public final List speakers;
    public final boolean visible;
    public final boolean expanded;

    public SpeakerCategory(int id, int order, String name, List speakers, boolean visible, boolean expanded) {
        this.id = id;
        this.order = order;
        this.name = name;
        this.speakers = speakers;
        this.visible = visible;
        this.expanded = expanded;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpeakerCategory)) return false;
        SpeakerCategory that = (SpeakerCategory) other;
        return id == that.id && order == that.order && visible == that.visible && expanded == that.expanded
                && Objects.equals(name, that.name) && Objects.equals(speakers, that.speakers);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, order, name, speakers, visible, expanded);
    }
}
