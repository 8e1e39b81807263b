/*
 * Holds the map screen's navigation arguments: a component that must be present and a deep link
 * that may be missing. fromBundle builds them from a Bundle. It throws when the "component" check
 * fails or the stored value is null, and reads "deep_link" only when that key is present. equals,
 * hashCode and toString all use both fields, and getInteractiveMapLocationId hands the deep link
 * back under another name.
 */
package interactivemap2;

import android.os.Bundle;
import android.os.Parcelable;

import bundles.BundleArgs;
import kotlin.jvm.internal.Intrinsics;
import com.quaderel.domain.component.model.ComponentDomainModel;
import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class InteractiveMapFragmentArgs implements NavArgs {

  /**
   * When built by fromBundle this is never null, and hashCode relies on that because it calls
   * component.hashCode() without a null check; the constructor itself does not check.
   */
  public final ComponentDomainModel component;
  public final String deepLink;

  public InteractiveMapFragmentArgs(
      ComponentDomainModel componentDomainModel, String str) {
    this.component = componentDomainModel;
    this.deepLink = str;
  }

  public static final InteractiveMapFragmentArgs fromBundle(
      Bundle bundle) {
    String str;
    if (!BundleArgs.hasArgument(
        bundle,
        "bundle",
        InteractiveMapFragmentArgs
            .class,
        "component")) {
      throw new IllegalArgumentException(
          "Required argument \"component\" is missing and does not have an android:defaultValue");
    }
    // The test is on the class, not on the value, so it gives the same answer on every call; if
    // ComponentDomainModel implemented neither interface, every call would reach the
    // UnsupportedOperationException at the end.
    if (Parcelable.class.isAssignableFrom(
        ComponentDomainModel.class)
        || Serializable.class
            .isAssignableFrom(
                ComponentDomainModel.class)) {
      ComponentDomainModel
          componentDomainModel =
          (ComponentDomainModel)
              bundle.get("component");
      if (componentDomainModel != null) {
        // A missing "deep_link" key gives a null deep link rather than an error.
        if (bundle.containsKey("deep_link")) {
          str =
              bundle.getString(
                  "deep_link");
        } else {
          str = null;
        }
        return new InteractiveMapFragmentArgs(
            componentDomainModel, str);
      }
      throw new IllegalArgumentException(
          "Argument \"component\" is marked as non-null but was passed a null value.");
    }
    throw new UnsupportedOperationException(
        ComponentDomainModel
            .class
            .getName()
            .concat(
                " must implement Parcelable or Serializable or must be an Enum."));
  }

  /** The deep link (.../maps/MAP_ID/locations/LOCATION_ID) under the name the screen passes to its view model's setup. */
  public final String getInteractiveMapLocationId() {
    return this.deepLink;
  }

  @Override
  public final boolean equals(
      Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj
        instanceof
        InteractiveMapFragmentArgs)) {
      return false;
    }
    InteractiveMapFragmentArgs
        interactiveMapFragmentArgs =
        (InteractiveMapFragmentArgs)
            obj;
    // areEqual treats two nulls as equal, so two args with the same component and no deep link
    // compare equal.
    if (!Intrinsics.areEqual(
        this.component,
        interactiveMapFragmentArgs.component)) {
      return false;
    }
    if (!Intrinsics.areEqual(
        this.deepLink,
        interactiveMapFragmentArgs.deepLink)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is 31 times the component's hash plus the deep link's hash, with 0 for a null link;
    // for example, a component hash of 2 and no link gives 62.
    int hashCode =
        this.component.hashCode() * 31;
    String str = this.deepLink;
    return (hashCode
        + (str == null ? 0 : str.hashCode()));
  }

  @Override
  public final String toString() {
    StringBuilder sb =
        new StringBuilder(
            "InteractiveMapFragmentArgs(component=");
    sb.append(this.component);
    sb.append(", deepLink=");
    sb.append(this.deepLink);
    sb.append(')');
    return sb.toString();
  }
}
