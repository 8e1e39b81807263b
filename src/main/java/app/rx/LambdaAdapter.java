/*
 * Adapts a single Callback to both the RxJava Consumer and Function interfaces, so one class can
 * stand in for many callback-typed lambdas. caseIndex, fixed at construction, picks a switch
 * branch. accept invokes the callback and drops its result, while apply invokes it and casts the
 * result to the type its case expects before returning it. Each branch first checks that the
 * callback is non-null.
 */
package app.rx;

import com.quaderel.domain.user.UserDomainModel;


import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.quaderel.domain.common.rx.Optional;

import java.util.List;

import io.reactivex.Observable;

import lambdas.Callback;

import kotlin.jvm.internal.Intrinsics;

// Kotlin signatures adapters

public final class LambdaAdapter implements Consumer, Function {

  /**
   * The explicit accept cases (0, 6, 8, 12, 16, 24 to 28) and apply cases (1 to 5, 7, 9 to 11, 13
   * to 15, 17 to 22) never share an index. Any other index, such as 23, takes the default branch
   * of either method.
   */
  public final int caseIndex;
  /**
   * Not checked when stored; a null callback fails on the first accept or apply call, at
   * checkNotNullParameter.
   */
  public final Callback function;

  public LambdaAdapter(int index, Callback function) {
    caseIndex = index;
    this.function = function;
  }

  @Override
  public void accept(Object first) {
    // Every branch, default included, runs the same check and invoke, so in accept the index does
    // not change behaviour.
    switch (caseIndex) {
      case 0:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(first);
        break;
      case 6:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(first);
        break;
      case 8:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(first);
        break;
      case 12:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(first);
        break;
      case 16:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(first);
        break;
      case 24:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(first);
        break;
      case 25:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(first);
        break;
      case 26:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(first);
        break;
      case 27:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(first);
        break;
      case 28:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(first);
        break;
      default:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(first);
        break;
    }
  }

  @Override
  public Object apply(Object first) {
    // The casts only check the result at runtime, since apply returns Object. With caseIndex 9, a
    // callback returning Boolean.TRUE passes through, while one returning a String throws
    // ClassCastException; a null result passes every cast.
    switch (caseIndex) {
      case 1:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(first);
      case 2:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // Cases 2, 7, 11, 13 and 14 expect a UserDomainModel.
        return (UserDomainModel) function.invoke(first);
      case 3:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // Cases 3 to 5 expect an Optional.
        return (Optional) function.invoke(first);
      case 4:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Optional) function.invoke(first);
      case 5:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Optional) function.invoke(first);
      case 7:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (UserDomainModel) function.invoke(first);
      case 9:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.invoke(first);
      case 10:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.invoke(first);
      case 11:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (UserDomainModel) function.invoke(first);
      case 13:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (UserDomainModel) function.invoke(first);
      case 14:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (UserDomainModel) function.invoke(first);
      case 15:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.invoke(first);
      case 17:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.invoke(first);
      case 18:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // Cases 18 to 20 and 22 expect a List, with no check on its elements.
        return (List) function.invoke(first);
      case 19:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (List) function.invoke(first);
      case 20:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (List) function.invoke(first);
      case 21:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.invoke(first);
      case 22:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (List) function.invoke(first);
      // Indices used by accept, or any unlisted one, land here and return the result uncast.
      default:
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.invoke(first);
    }
  }
}
