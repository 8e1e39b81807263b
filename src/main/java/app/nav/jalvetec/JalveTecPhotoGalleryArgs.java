/*
 * Carries the four navigation arguments of the photo gallery screen: a component, a category id
 * and name, and a set of audio-visual files. fromBundle is the way in from a navigation Bundle. It
 * reads the arguments in the order component, category id, category name, files, and throws on the
 * first one that is missing or null, so an instance built there has no null field. equals,
 * hashCode and toString all work on the same four fields.
 */
package app.nav.jalvetec;

import android.os.Bundle;
import android.os.Parcelable;

import app.bralavo.HashUtils;

import androidx.navigation.NavArgs;

import com.quaderel.app.ui.event.jalvetec.photoviewer.JalveTecParcelable;
import com.quaderel.domain.component.model.ComponentDomainModel;

import ga.ViewInflater;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class JalveTecPhotoGalleryArgs implements NavArgs {
    public final ComponentDomainModel component;
    public final int jalveTecCategoryId;
    public final String jalveTecCategoryName;
    public final JalveTecParcelable audioVisualFiles;

    /**
     * Does no null checks of its own; only fromBundle rejects null values, and hashCode relies on
     * component and audioVisualFiles being set.
     */
    public JalveTecPhotoGalleryArgs(final ComponentDomainModel component, final int jalveTecCategoryId, final String jalveTecCategoryName, final JalveTecParcelable audioVisualFiles) {
        this.component = component;
        this.jalveTecCategoryId = jalveTecCategoryId;
        this.jalveTecCategoryName = jalveTecCategoryName;
        this.audioVisualFiles = audioVisualFiles;
    }

    public static final JalveTecPhotoGalleryArgs fromBundle(final Bundle bundle) {
        // When ViewInflater.hasArgument returns false, the method ends in the missing-component
        // error at the bottom; each nested else branch belongs to the key tested just above it.
        if (ViewInflater.hasArgument(bundle, "bundle", JalveTecPhotoGalleryArgs.class, "component")) {
            // Looks only at the declared type, not at the stored value, so it gives the same
            // answer on every call; it guards the plain get and cast that follow.
            if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class) && !Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
                throw new UnsupportedOperationException(ComponentDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // Bundle.get returns the raw stored object, so a value of another type under this key
            // fails the cast with a ClassCastException rather than an argument error.
            ComponentDomainModel component = (ComponentDomainModel)bundle.get("component");
            if (component == null) {
                throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
            }
            // containsKey is tested first because getInt returns 0 for a missing key, and that 0
            // would be taken for a real category id.
            if (bundle.containsKey("audio_visuals_category_id")) {
                int jalveTecCategoryId = bundle.getInt("audio_visuals_category_id");
                if (bundle.containsKey("audio_visuals_category_name")) {
                    String jalveTecCategoryName = bundle.getString("audio_visuals_category_name");
                    // A key that is present but maps to null is rejected separately from a key
                    // that is missing.
                    if (jalveTecCategoryName == null) {
                        throw new IllegalArgumentException("Argument \"audio_visuals_category_name\" is marked as non-null but was passed a null value.");
                    }
                    if (bundle.containsKey("audio_visual_files")) {
                        if (!Parcelable.class.isAssignableFrom(JalveTecParcelable.class) && !Serializable.class.isAssignableFrom(JalveTecParcelable.class)) {
                            throw new UnsupportedOperationException(JalveTecParcelable.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                        }
                        else {
                            JalveTecParcelable audioVisualFiles = (JalveTecParcelable)bundle.get("audio_visual_files");
                            if (audioVisualFiles == null) {
                                throw new IllegalArgumentException("Argument \"audio_visual_files\" is marked as non-null but was passed a null value.");
                            }
                            else {
                                return new JalveTecPhotoGalleryArgs(component, jalveTecCategoryId, jalveTecCategoryName, audioVisualFiles);
                            }
                        }
                    }
                    else {
                        throw new IllegalArgumentException("Required argument \"audio_visual_files\" is missing and does not have an android:defaultValue");
                    }
                }
                else {
                    throw new IllegalArgumentException("Required argument \"audio_visuals_category_name\" is missing and does not have an android:defaultValue");
                }
            }
            else {
                throw new IllegalArgumentException("Required argument \"audio_visuals_category_id\" is missing and does not have an android:defaultValue");
            }
        }
        else {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Two instances are equal when all four fields match. Component, name and files compare
     * through Intrinsics.areEqual, which treats two nulls as equal, and the id compares by value.
     */
    @Override public final boolean equals(final Object o0) {
        boolean n;
        if (this == o0) {
            n = true;
        } else if (!(o0 instanceof JalveTecPhotoGalleryArgs)) {
            n = false;
        } else if (!Intrinsics.areEqual(this.component, ((JalveTecPhotoGalleryArgs)o0).component)) {
            n = false;
        } else if (this.jalveTecCategoryId != ((JalveTecPhotoGalleryArgs)o0).jalveTecCategoryId) {
            n = false;
        } else if (!Intrinsics.areEqual(this.jalveTecCategoryName, ((JalveTecPhotoGalleryArgs)o0).jalveTecCategoryName)) {
            n = false;
        } else if (!Intrinsics.areEqual(this.audioVisualFiles, ((JalveTecPhotoGalleryArgs)o0).audioVisualFiles)) {
            n = false;
        } else {
            n = true;
        }
        return n;
    }

    /**
     * Seeds with the component's hash and mixes in the id as (componentHash * 31 + id) * 31; for a
     * component hash of 2 and id 5 that is (62 + 5) * 31 = 2077. That value and the name go to
     * HashUtils.combineHash, and the files' hash is added to the result. int arithmetic wraps on
     * overflow, and a null component or files value throws here.
     */
    @Override public final int hashCode() {
        return this.audioVisualFiles.hashCode() + HashUtils.combineHash(this.jalveTecCategoryName, (
         this.component.hashCode() * 31 + this.jalveTecCategoryId) * 31, 31);
    }

    @Override public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The label says JalveTecPhotoGalleryFragmentArgs, not the class name. Log parsing may
        // depend on it.
        sb.append("JalveTecPhotoGalleryFragmentArgs(component=");
        // StringBuilder.append writes "null" for a null field, so building the text does not throw
        // on an instance made through the constructor with nulls.
        sb.append(this.component);
        sb.append(", jalveTecCategoryId=");
        sb.append(this.jalveTecCategoryId);
        sb.append(", jalveTecCategoryName=");
        sb.append(this.jalveTecCategoryName);
        sb.append(", audioVisualFiles=");
        sb.append(this.audioVisualFiles);
        sb.append(')');
        return sb.toString();
    }
}
