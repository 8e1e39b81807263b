/*
 * Holds one flag, isVisible, as a BaseState value. Its equality, hash and label all depend on that
 * flag alone, so two updates with the same flag compare equal.
 */
package pelravan.meeting;

import app.bralavo.HashUtils;

public final class CustomPlaceEditTextVisibilityUpdate extends BaseState {
  public final boolean isVisible;

  public CustomPlaceEditTextVisibilityUpdate(boolean isVisible) {
    super();
    this.isVisible = isVisible;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    } else if(!(other instanceof CustomPlaceEditTextVisibilityUpdate)) {
      return false;
    } else {
      CustomPlaceEditTextVisibilityUpdate that = (CustomPlaceEditTextVisibilityUpdate)other;
      // Only the flag is compared, so instances with equal flags can stand in for each other as
      // state values.
      return this.isVisible == that.isVisible;
    }
  }

  @Override
  public final int hashCode() {
    // The hash matches equals: true hashes to 1 and false to 0, so equal updates always share a
    // hash.
    return this.isVisible ? 1 : 0;
  }

  @Override
  public final String toString() {
    // The label gives the class name and its one field.
    return HashUtils.buildToString(new StringBuilder("CustomPlaceEditTextVisibilityUpdate(isVisible="), this.isVisible, ')');
  }
}
