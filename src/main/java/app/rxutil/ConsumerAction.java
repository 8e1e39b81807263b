/*
 * Groups several small callbacks in one class: an identity function, an equality predicate, a
 * linear float interpolator, log methods that derive their tag from the stack, and a consumer of
 * errors. Only accept and toString depend on kind. accept ignores its argument when kind is 15,
 * passes it on as a throwable unchanged when kind is 16, and otherwise wraps it in
 * OnErrorNotImplementedException before handing it to Intrinsics.onError. toString names kinds 15
 * and 17 and falls back to Object.toString for every other kind.
 */
package app.rxutil;

import android.content.IntentSender;
import android.util.Log;

import com.squareup.picasso.x_2;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import animation.Evaluator;

import logging.Logger;

import util.Intrinsics;

public final class ConsumerAction implements Evaluator, x_2, Logger, Consumer, Function, BiPredicate
{
    /**
     * Picks the behaviour of accept and toString; it is fixed when the object is built.
     */
    public final int kind;

    @Override
    public final Object apply(final Object o) {
        return o;
    }
    
    @Override
    public final void accept(final Object o) {
        final int kind = this.kind;
        switch (kind) {
            default: {
                // The cast means every kind except 15 expects a Throwable; kind 3 given a String
                // throws ClassCastException here.
                final Throwable t = (Throwable)o;
                switch (kind) {
                    default: {
                        Intrinsics.onError(new OnErrorNotImplementedException(t));
                        break;
                    }
                    case 16: {
                        Intrinsics.onError(t);
                        break;
                    }
                }
                break;
            }
            case 15: {
                break;
            }
            case 16: {
                final Throwable t2 = (Throwable)o;
                switch (kind) {
                    default: {
                        Intrinsics.onError(new OnErrorNotImplementedException(t2));
                        break;
                    }
                    case 16: {
                        Intrinsics.onError(t2);
                        break;
                    }
                }
                break;
            }
        }
    }
    
    @Override
    public final boolean test(final Object o, final Object obj) {
        // Two values match if they are the same reference or if equals says so; two nulls match,
        // and a null first value never matches a non-null second.
        return o == obj || (o != null && o.equals(obj));
    }
    
    @Override
    public final void error(final String format, final Object... args) {
        // With no args the format string is logged as it is, so a literal % in it is not read as a
        // format specifier.
        if (args.length != 0) {
            Log.e(this.callerMethodName(), String.format(format, args));
        }
        else {
            Log.e(this.callerMethodName(), format);
        }
    }
    
    @Override
    public final Object evaluate(final float n, final Number number, final Number number2) {
        final float floatValue = number.floatValue();
        // Linear interpolation from start to end: start 10, end 20 and fraction 0.25 give 10 + 10
        // × 0.25 = 12.5, returned as a boxed Float.
        return floatValue + (number2.floatValue() - floatValue) * n;
    }
    
    @Override
    public final void logResolutionError(final IntentSender.SendIntentException ex, final Object... array) {
        if (array.length != 0) {
            // The fixed message has no format specifiers, so String.format ignores the extra
            // arguments and the text stays the same.
            Log.e(this.callerMethodName(), String.format("problem with startResolutionForResult", array), ex);
        }
        else {
            Log.e(this.callerMethodName(), "problem with startResolutionForResult", ex);
        }
    }
    
    @Override
    public final void info(final String format, final Object... args) {
        if (args.length != 0) {
            Log.i(this.callerMethodName(), String.format(format, args));
        }
        else {
            Log.i(this.callerMethodName(), format);
        }
    }
    
    @Override
    public final void debug(final String format, final Object... args) {
        if (args.length != 0) {
            Log.d(this.callerMethodName(), String.format(format, args));
        }
        else {
            Log.d(this.callerMethodName(), format);
        }
    }
    
    @Override
    public final void warn(final String format, final Object... args) {
        if (args.length != 0) {
            Log.w(this.callerMethodName(), String.format(format, args));
        }
        else {
            Log.w(this.callerMethodName(), format);
        }
    }
    
    // Uses a method name from further up the call stack as the log tag.
    public final String callerMethodName() {
        // Frame 0 is this method, frame 1 is the logging method and frame 2 is its caller, so
        // index 3 tags the log with the name of the caller's caller.
        return new Exception().getStackTrace()[3].getMethodName();
    }
    
    public ConsumerAction(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 15: {
                return "EmptyConsumer";
            }
            case 17: {
                return "IdentityFunction";
            }
        }
    }
}
