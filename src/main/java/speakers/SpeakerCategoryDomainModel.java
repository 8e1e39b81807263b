package speakers;

import java.util.List;

/** The speaker category as the data mapper builds it; the same thing as speaker.SpeakerCategory. */
public final class SpeakerCategoryDomainModel extends speaker.SpeakerCategory {
    public SpeakerCategoryDomainModel(int id, int order, String name, List speakers, boolean visible, boolean expanded) {
        super(id, order, name, speakers, visible, expanded);
    }
}
