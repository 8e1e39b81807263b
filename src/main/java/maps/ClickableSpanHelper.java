/*
 * Static helpers for styling text views, resolving theme attributes, adapting reactive streams
 * into f0_2 wrappers, offsetting a view by its ancestors' elevation, and storing map parcelables.
 * getThemeAttributeValue relies on resolveThemeAttribute returning null for an unset attribute and
 * turns that into an error. The map-state helpers keep parcelables in a nested "map_state" bundle
 * rather than the outer bundle. copyMapOptions reads entries through getMapParcelable and writes
 * them through putMapParcelable, so both sides agree on that nesting. Subclasses must implement
 * the abstract old-versus-new position comparisons and the pending-change methods.
 */
package maps;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.f0_2;

import app.form.ViewUtils;

import com.quaderel.kongresmeblarstwa.R;

import io.reactivex.Observer;
import ds.EventStream;
import ds.r;

import com.quaderel.app.firebase.analytics.AgendaSessionAttendeesViewTagCreator;

import io.reactivex.BackpressureStrategy;

import androidx.core.view.ViewCompat;

import os.NorvoBexFragmentModule;

import shape.AgendaMyScheduleViewTagCreator;
import shape.BookingReservationFragmentModule;
import shape.OffsetUpdater;

import a3.d_2;

import listeners.AudioVisualsPhotoGalleryFragmentModule;
import app.layout.listeners.ClickableSpanData;

import app.widget.binding.CheckBoxChangeObservable;

import banner.BannerActivityModule;

/**
 * Static helpers for views, themes, spans, live data and map state.
 */
public abstract class ClickableSpanHelper {

  public abstract boolean areItemsSame(int oldItemPosition, int newItemPosition);

  public abstract boolean areContentsSame(int oldItemPosition, int newItemPosition);

  public abstract Object getChangePayload(int oldItemPosition, int newItemPosition);

  public abstract int getOldSize();

  public abstract int getNewSize();

  public abstract boolean hasPendingChanges();

  public abstract void clearPendingChanges();

  /**
   * Static and not final, so any caller can replace it, and every user of the class sees the
   * change.
   */
  public static AgendaSessionAttendeesViewTagCreator viewTagCreator;

  /**
   * Built once when the class loads, with argument 0, and shared by all callers.
   */
  public static final BannerActivityModule mapHelper = new BannerActivityModule(0);

  public static CheckBoxChangeObservable observeText(EditText view) {
    // Checked here so that a null view fails before any observable is built around it.
    if (view == null) {
      throw new NullPointerException("view == null");
    }
    return new CheckBoxChangeObservable(view, 0);
  }

  public static void checkArgument(boolean expression) {
    // Throws with no message, so the stack trace is the only clue to which check failed.
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static boolean ensureMainThread(Observer observer) {
    // On any other thread, the observer gets an empty disposable before the error, so onSubscribe
    // still comes before onError as the Observer contract requires. The false result tells the
    // caller not to go on subscribing.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      observer.onSubscribe(io.reactivex.disposables.Disposables.empty());
      observer.onError(
          new IllegalStateException(
              "Expected to be called on the main thread but was " + Thread.currentThread().getName()));
      return false;
    }
    return true;
  }

  public static d_2 createStrategy(int screenSize) {
    // Only 1 selects AgendaMyScheduleViewTagCreator. 0, 2 and any other value fall back to
    // BookingReservationFragmentModule, so createStrategy(5) returns the same type as
    // createStrategy(0).
    switch (screenSize) {
      case 0:
        return new BookingReservationFragmentModule();
      case 1:
        return new AgendaMyScheduleViewTagCreator();
      case 2:
      default:
        return new BookingReservationFragmentModule();
    }
  }

  public static TextView findToolbarTextView(Toolbar toolbar, CharSequence title) {
    // Scans only direct children and returns the first TextView whose text equals the title, or
    // null if none does. TextUtils.equals treats two nulls as equal, so a null title matches a
    // child with null text.
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      View childView = toolbar.getChildAt(i);
      if (childView instanceof TextView) {
        TextView childTextView = (TextView) childView;
        if (TextUtils.equals(childTextView.getText(), title)) {
          return childTextView;
        }
      }
    }
    return null;
  }

  public static TypedValue resolveThemeAttribute(Context context, int resId) {
    TypedValue typedValue = new TypedValue();
    Resources.Theme theme = context.getTheme();
    // With resolveRefs true, references are followed to their final value. A false result becomes
    // null, which lets callers decide how to treat a missing attribute.
    if (theme.resolveAttribute(resId, typedValue, true)) {
      return typedValue;
    }
    return null;
  }

  public static int getThemeAttributeValue(
      int attributeResId, Context context, String methodName) {
    TypedValue value = resolveThemeAttribute(context, attributeResId);

    // The message names the caller's methodName and the attribute's full resource name, so the
    // failing theme setting can be found.
    if (value == null) {
      throw new IllegalArgumentException(
          String.format(
              "%1$s requires a value for the %2$s attribute to be set "
                  + "in your app theme. You can either set the attribute in your theme or update "
                  + "your theme to inherit from Theme.MaterialComponents (or a descendant).",
              methodName, context.getResources().getResourceName(attributeResId)));
    }

    // Returns the raw data word without checking value.type, so the caller must know what kind of
    // value the attribute holds.
    return value.data;
  }

  public static final void setClickableSpans(TextView view, String text, int color, ClickableSpanData... spans) {
    SpannableString spannableString = new SpannableString(text);
    for (ClickableSpanData span : spans) {
      // A new color span is created for each entry, because setting one span object again would
      // move it rather than add a second copy.
      ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
      int start = kotlin.text.b_2.j0(text, span.text, 0, false, 6);
      // The styled range runs from the computed start for exactly the length of span.text.
      int end = start + span.text.length();
      // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range out of the span.
      spannableString.setSpan(new AudioVisualsPhotoGalleryFragmentModule(span, 0), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
      spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    view.setText(spannableString);
    // Without LinkMovementMethod, taps never reach the clickable spans.
    view.setMovementMethod(LinkMovementMethod.getInstance());
    // A transparent highlight removes the tint that would otherwise be drawn behind a pressed
    // span.
    view.setHighlightColor(Color.TRANSPARENT);
  }

  public static final void showEmptyText(TextView view) {
    // Acts only on a GONE view, so a VISIBLE or INVISIBLE view keeps its current text.
    if (view.getVisibility() == View.GONE) {
      view.setText(view.getResources().getString(R.string.empty));
      ViewUtils.show(view);
    }
  }

  public static final void setTextOrHide(TextView view, String text) {
    // Both null and "" hide the view. A string of spaces, such as " ", is still shown.
    if (text == null || text.length() == 0) {
      ViewUtils.hide(view);
    } else {
      view.setText(text);
      ViewUtils.show(view);
    }
  }

  /**
   * When the target's config is enabled, sums the elevation of every ancestor of the view and
   * stores it as the target's offset, updating the target if it changed.
   */
  public static void updateParentOffset(View snackbarView, OffsetUpdater helper)
  {
    // A null config counts as disabled, and the method returns without touching the offset.
    boolean needsOffsetUpdate = helper.state.config != null && helper.state.config.enabled;
    if (!needsOffsetUpdate) {
      return;
    }
    ViewParent parent = snackbarView.getParent();

    float newOffset = 0.0f;

    // The walk stops at the first parent that is not a View, so only View ancestors count. For
    // example, ancestors with elevations 4 and 2 give an offset of 6.
    while (parent instanceof View) {
      View parentView = (View) parent;
      newOffset += ViewCompat.getElevation(parentView);
      parent = parent.getParent();
    }

    // updateOffset runs only when the sum differs from the stored value, which avoids redundant
    // updates.
    if (helper.state.offset != newOffset) {
      helper.state.offset = newOffset;
      helper.updateOffset();
    }
  }

  public static final f0_2 toLiveData(EventStream stream, BackpressureStrategy backPressureStrategy) {
    qr.b_2.i(backPressureStrategy, "backPressureStrategy");
    // The strategy decides what happens to items emitted faster than the consumer takes them,
    // before the flowable is wrapped.
    return new f0_2(stream.toFlowable(backPressureStrategy));
  }

  /**
   * NorvoBexFragmentModule instances take a separate path built from their flowable and
   * callable fields; any other r is wrapped directly.
   */
  public static final f0_2 publisherToLiveData(r single) {
    if (single instanceof NorvoBexFragmentModule) {
      NorvoBexFragmentModule singleWrapper = (NorvoBexFragmentModule) single;
      return new f0_2(new io.reactivex.internal.operators.flowable.e_2(singleWrapper.flowable, singleWrapper.callable, 1));
    } else {
      return new f0_2(new io.reactivex.internal.operators.single.f_2(single));
    }
  }

  public static Parcelable getMapParcelable(Bundle bundle, String key) {
    // This class's loader is set on both the outer and the nested bundle, so custom Parcelable
    // classes can be resolved when they are unparceled.
    ClassLoader classLoader = ClickableSpanHelper.class.getClassLoader();
    d_2.ensureClassLoader(classLoader);
    bundle.setClassLoader(classLoader);
    Bundle mapState = bundle.getBundle("map_state");
    // A missing "map_state" bundle gives null, the same result as a missing key.
    if (mapState == null) {
      return null;
    } else {
      mapState.setClassLoader(classLoader);
      return mapState.getParcelable(key);
    }
  }

  public static void copyMapOptions(Bundle from, Bundle to) {
    // If either bundle is null, nothing is copied. Each entry is copied only when present, so
    // absent values never write null into the target.
    if (from != null && to != null) {
      Parcelable options = getMapParcelable(from, "MapOptions");
      if (options != null) {
        putMapParcelable(to, "MapOptions", options);
      }

      options = getMapParcelable(from, "StreetViewPanoramaOptions");
      if (options != null) {
        putMapParcelable(to, "StreetViewPanoramaOptions", options);
      }

      options = getMapParcelable(from, "camera");
      if (options != null) {
        putMapParcelable(to, "camera", options);
      }

      if (from.containsKey("position")) {
        to.putString("position", from.getString("position"));
      }

      if (from.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
        to.putBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", from.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false));
      }

    }
  }

  public static void putMapParcelable(Bundle bundle, String key, Parcelable parcelable) {
    ClassLoader classLoader = ClickableSpanHelper.class.getClassLoader();
    d_2.ensureClassLoader(classLoader);
    bundle.setClassLoader(classLoader);
    Bundle mapState = bundle.getBundle("map_state");
    // The nested bundle is created on the first write.
    if (mapState == null) {
      mapState = new Bundle();
    }

    mapState.setClassLoader(classLoader);
    mapState.putParcelable(key, parcelable);
    // Put back every time, because a newly created nested bundle is not attached until this call;
    // putting back an existing one just replaces it with itself.
    bundle.putBundle("map_state", mapState);
  }
}
