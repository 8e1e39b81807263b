/*
 * Carries one string, text, as a BaseState value. equals compares text with null-safe equality,
 * but hashCode calls text.hashCode directly, so text must be non-null whenever a hash is taken.
 */
package pelravan.meeting;

import app.common.ViewInflater;
import kotlin.jvm.internal.Intrinsics;

public final class TimePickerButtonTextUpdate extends BaseState {
  public final String text;

  public TimePickerButtonTextUpdate(String text) {
    super();
    this.text = text;
  }

  @Override
  public final boolean equals(Object other) {
    boolean ret = true;
    if(this == other) {
      return true;
    } else if(!(other instanceof TimePickerButtonTextUpdate)) {
      return false;
    } else {
      TimePickerButtonTextUpdate that = (TimePickerButtonTextUpdate)other;
      if(!(Intrinsics.areEqual(this.text, that.text))) {
        ret = false;
      }
      return ret;
    }
  }

  @Override
  public final int hashCode() {
    return this.text.hashCode();
  }

  @Override
  public final String toString() {
    // The label gives the class name and its one text field.
    return ViewInflater.buildToString(new StringBuilder("TimePickerButtonTextUpdate(text="), this.text, ')');
  }
}
