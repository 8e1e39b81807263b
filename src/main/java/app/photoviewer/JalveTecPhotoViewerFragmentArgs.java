/*
 * Carries the three navigation arguments of the photo viewer: a component, the parcel of
 * audio-visual files and the selected file. fromBundle reads them from a Bundle under the keys
 * component, audio_visual_files and selected_audio_visual_file, throwing on the first missing key,
 * unsupported type or null value, so an instance it returns has three non-null fields. equals,
 * hashCode and toString are all built from those same three fields in declaration order.
 */
package app.photoviewer;

import android.os.Bundle;
import android.os.Parcelable;

import com.quaderel.app.ui.event.jalvetec.photoviewer.JalveTecParcelable;
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel;
import com.quaderel.domain.component.model.ComponentDomainModel;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import helpers.ViewInflater;
import kotlin.jvm.internal.Intrinsics;

public final class JalveTecPhotoViewerFragmentArgs implements NavArgs {
    public final ComponentDomainModel component;
    public final JalveTecParcelable audioVisualFiles;
    public final AudioVisualDomainModel selectedAudioVisualFile;


    /**
     * Does no null checks of its own; only fromBundle enforces non-null values, and hashCode
     * depends on them.
     */
    public JalveTecPhotoViewerFragmentArgs(ComponentDomainModel component, JalveTecParcelable audioVisualFiles, AudioVisualDomainModel selectedAudioVisualFile) {
        this.component = component;
        this.audioVisualFiles = audioVisualFiles;
        this.selectedAudioVisualFile = selectedAudioVisualFile;
    }

    public static final JalveTecPhotoViewerFragmentArgs fromBundle(Bundle bundle) {
        // The first key is checked through ViewInflater.hasArgument, while the other two keys are
        // checked with containsKey directly.
        if (!ViewInflater.hasArgument(bundle, "bundle", JalveTecPhotoViewerFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class) && !Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            ComponentDomainModel component = (ComponentDomainModel) bundle.get("component");
            // A key that is present but holds null is reported apart from a missing key, each with
            // its own IllegalArgumentException message.
            if (component == null) {
                throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("audio_visual_files")) {
                throw new IllegalArgumentException("Required argument \"audio_visual_files\" is missing and does not have an android:defaultValue");
            } else if (!Parcelable.class.isAssignableFrom(JalveTecParcelable.class) && !Serializable.class.isAssignableFrom(JalveTecParcelable.class)) {
                throw new UnsupportedOperationException(JalveTecParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // The stored value is cast to JalveTecParcelable, so a value of another type under
                // this key throws ClassCastException here.
                JalveTecParcelable audioVisualFiles = (JalveTecParcelable) bundle.get("audio_visual_files");
                if (audioVisualFiles == null) {
                    throw new IllegalArgumentException("Argument \"audio_visual_files\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("selected_audio_visual_file")) {
                    throw new IllegalArgumentException("Required argument \"selected_audio_visual_file\" is missing and does not have an android:defaultValue");
                } else if (!Parcelable.class.isAssignableFrom(AudioVisualDomainModel.class) && !Serializable.class.isAssignableFrom(AudioVisualDomainModel.class)) {
                    throw new UnsupportedOperationException(AudioVisualDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    // Read only after the first two arguments passed every check; an earlier
                    // failure throws before this key is looked at.
                    AudioVisualDomainModel selectedAudioVisualFile = (AudioVisualDomainModel) bundle.get("selected_audio_visual_file");
                    if (selectedAudioVisualFile == null) {
                        throw new IllegalArgumentException("Argument \"selected_audio_visual_file\" is marked as non-null but was passed a null value.");
                    }
                    return new JalveTecPhotoViewerFragmentArgs(component, audioVisualFiles, selectedAudioVisualFile);
                }
            }
        }
    }

    /**
     * Two instances are equal when all three fields are equal. Intrinsics.areEqual compares them, which
     * is expected to accept nulls on either side.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JalveTecPhotoViewerFragmentArgs)) {
            return false;
        }
        JalveTecPhotoViewerFragmentArgs other = (JalveTecPhotoViewerFragmentArgs) o;
        ComponentDomainModel component = other.component;
        if (!Intrinsics.areEqual(this.component, component)) {
            return false;
        }
        if (!Intrinsics.areEqual(audioVisualFiles, other.audioVisualFiles)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedAudioVisualFile, other.selectedAudioVisualFile)) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        // Combines the three hashes as ((component * 31) + files) * 31 + selected; with hashes 1,
        // 2 and 3 that gives 31, then 33 * 31 = 1023, then 1026. Overflow wraps silently in int
        // arithmetic.
        int hash = component.hashCode() * 31;
        int audioVisualFilesHash = (audioVisualFiles.hashCode() + hash) * 31;
        return selectedAudioVisualFile.hashCode() + audioVisualFilesHash;
    }


    public final String toString() {
        // Lists the fields in declaration order, each rendered with its own toString.
        return "JalveTecPhotoViewerFragmentArgs(" +
                "component=" +
                component + ", " +
                "audioVisualFiles=" +
                audioVisualFiles + ", " +
                "selectedAudioVisualFile=" +
                selectedAudioVisualFile + ")";
    }
}
