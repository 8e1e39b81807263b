/*
 * Immutable pairing of a result callback with the contract that parses its results;
 * ActivityResultRegistry keeps one for each key.
 */
package androidx.activity.result;

import resultcontract.BookingReservationFragmentModule;

public final class CallbackContractPair {

  public final androidx.activity.result.ActivityResultCallback callback;
  public final BookingReservationFragmentModule contract;

  public CallbackContractPair(ActivityResultCallback callback, BookingReservationFragmentModule contract) {
    this.callback = callback;
    this.contract = contract;
  }
}
