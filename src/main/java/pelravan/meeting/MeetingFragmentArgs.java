/*
 * Carries the meeting screen's four required navigation arguments: component, person, meeting
 * fragment type and navigation origin. fromBundle reads them from a Bundle and checks each key in
 * turn. For each it checks that the key is present, that the declared type is Parcelable or
 * Serializable, and that the stored value is non-null, throwing at the first failure. equals,
 * hashCode and toString treat the four fields as one value, so args with equal fields compare
 * equal and share a hash.
 */
package pelravan.meeting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragmentType;
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingNavigationOrigin;
import com.quaderel.domain.common.IPerson;
import com.quaderel.domain.component.model.ComponentDomainModel;

import java.io.Serializable;

import app.common.ViewInflater;
import kotlin.jvm.internal.Intrinsics;

public final class MeetingFragmentArgs implements NavArgs {
  public final ComponentDomainModel component;

  public final IPerson person;

  public final PelraVanMeetingFragmentType type;

  public final PelraVanMeetingNavigationOrigin navigationOrigin;

  public MeetingFragmentArgs(ComponentDomainModel component, IPerson person,
      PelraVanMeetingFragmentType type, PelraVanMeetingNavigationOrigin navigationOrigin) {
    this.component = component;
    this.person = person;
    this.type = type;
    this.navigationOrigin = navigationOrigin;
  }

  /**
   * A missing key and a key stored with a null value both throw IllegalArgumentException, with
   * different messages, so the two cases can be told apart. The component's presence is tested
   * through ViewInflater.hasArgument, and the other three keys through Bundle.containsKey.
   */
  public static final MeetingFragmentArgs fromBundle(Bundle bundle) {
    if (!ViewInflater.hasArgument(bundle, "bundle", MeetingFragmentArgs.class, "component")) {
      throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
    }
    // The Parcelable and Serializable tests look at the declared classes, not at the stored value,
    // so every call gives the same result. When a test fails, UnsupportedOperationException is
    // thrown even though the key is present.
    if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class) && !Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
      throw new UnsupportedOperationException(ComponentDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    // If the stored value is of another type, this cast throws ClassCastException.
    ComponentDomainModel componentDomainModel = (ComponentDomainModel) bundle.get("component");
    if (componentDomainModel == null) {
      throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
    }
    if (!bundle.containsKey("person")) {
      throw new IllegalArgumentException("Required argument \"person\" is missing and does not have an android:defaultValue");
    }
    if (!Parcelable.class.isAssignableFrom(IPerson.class) && !Serializable.class.isAssignableFrom(IPerson.class)) {
      throw new UnsupportedOperationException(IPerson.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    IPerson iPerson = (IPerson) bundle.get("person");
    if (iPerson == null) {
      throw new IllegalArgumentException("Argument \"person\" is marked as non-null but was passed a null value.");
    }
    if (!bundle.containsKey("type")) {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (!Parcelable.class.isAssignableFrom(PelraVanMeetingFragmentType.class) && !Serializable.class.isAssignableFrom(PelraVanMeetingFragmentType.class)) {
      throw new UnsupportedOperationException(PelraVanMeetingFragmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    PelraVanMeetingFragmentType pelraVanMeetingFragmentType =
        (PelraVanMeetingFragmentType) bundle.get("type");
    if (pelraVanMeetingFragmentType == null) {
      throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
    }
    if (!bundle.containsKey("navigation_origin")) {
      throw new IllegalArgumentException("Required argument \"navigation_origin\" is missing and does not have an android:defaultValue");
    }
    if (!Parcelable.class.isAssignableFrom(PelraVanMeetingNavigationOrigin.class) && !Serializable.class.isAssignableFrom(PelraVanMeetingNavigationOrigin.class)) {
      throw new UnsupportedOperationException(PelraVanMeetingNavigationOrigin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    PelraVanMeetingNavigationOrigin pelraVanMeetingNavigationOrigin =
        (PelraVanMeetingNavigationOrigin) bundle.get("navigation_origin");
    if (pelraVanMeetingNavigationOrigin == null) {
      throw new IllegalArgumentException("Argument \"navigation_origin\" is marked as non-null but was passed a null value.");
    }
    // Reaching this point means all four values are present and non-null.
    return new MeetingFragmentArgs(componentDomainModel, iPerson, pelraVanMeetingFragmentType, pelraVanMeetingNavigationOrigin);
  }

  @Override
  public final boolean equals(Object other) {
    // Fields are compared in declaration order with null-safe equality, stopping at the first
    // mismatch.
    boolean ret = true;
    if(this == other) {
      return true;
    } else if(!(other instanceof MeetingFragmentArgs)) {
      return false;
    } else {
      MeetingFragmentArgs that = (MeetingFragmentArgs)other;
      if(!(Intrinsics.areEqual(this.component, that.component))) {
        ret = false;
      } else if(!(Intrinsics.areEqual(this.person, that.person))) {
        ret = false;
      } else if(!(Intrinsics.areEqual(this.type, that.type))) {
        ret = false;
      } else if(!(Intrinsics.areEqual(this.navigationOrigin, that.navigationOrigin))) {
        ret = false;
      }

      return ret;
    }
  }

  @Override
  public final String toString() {
    // The label keeps the name PelraVanMeetingFragmentArgs, which differs from this class
    // name.
    return "PelraVanMeetingFragmentArgs(component=" + this.component + ", person=" + this.person + ", type=" + this.type + ", navigationOrigin=" + this.navigationOrigin + ')';
  }

  @Override
  public final int hashCode() {
    // Field hashes are combined with a multiplier of 31: hashes 1, 2, 3 and 4 give
    // ((1*31+2)*31+3)*31+4 = 31810, and larger values wrap on int overflow. Each field's hashCode
    // is called directly, so all four fields must be non-null, as fromBundle guarantees.
    int result = this.component.hashCode();
    result = result * 31 + this.person.hashCode();
    result = result * 31 + this.type.hashCode();
    result = result * 31 + this.navigationOrigin.hashCode();
    return result;
  }

}
