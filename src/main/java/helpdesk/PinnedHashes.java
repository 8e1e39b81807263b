/*
 * Holds a fixed list of three string constants, built once through MeetingResponseConverter.asList
 * when the class is first loaded.
 */
package helpdesk;

import converters.MeetingResponseConverter;

import java.util.List;

public abstract class PinnedHashes {
    public static final List<String> hashes = MeetingResponseConverter.asList(new String[]{
            "bd1329cb4220d7d05e19bcd5d6d6029edae878",
            "8c247111e0c697f428f985e4d2d2e920719cb1",
            "9e4d956152e0045446bac1ba447534ad8b3a90"
    });
}
