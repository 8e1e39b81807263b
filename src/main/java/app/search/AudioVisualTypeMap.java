/*
 * Maps each audio-visual type, by ordinal, to a small case number: URL to 1, FILE to 2, and every
 * other type to 0.
 */
package app.search;

import com.quaderel.domain.jalvetec.model.AudioVisualType;

public abstract class AudioVisualTypeMap {
    public static final int[] $SwitchMap$com$quaderel$domain$jalvetec$model$AudioVisualType;

    static {
        int[] map = new int[AudioVisualType.values().length];
        try {
            map[AudioVisualType.URL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AudioVisualType.FILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaderel$domain$jalvetec$model$AudioVisualType = map;
    }
}
