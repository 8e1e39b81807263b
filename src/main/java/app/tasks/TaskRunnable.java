/*
 * Runnable that does one of many unrelated jobs, chosen by an integer kind and run against an
 * owner and a payload whose types depend on that kind. Kinds 0 to 2 serve TaskContinuationListener
 * by delivering a failure, delivering a success, or running a SuccessContinuation and chaining its
 * task; kind 3 completes a task from a Callable. The rest detach text watchers, sync popup state,
 * apply collection changes, relay stream events, log or rethrow errors and update a camera view.
 */
package app.tasks;

import android.os.Message;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.gms.tasks.RuntimeExecutionException;

import io.fotoapparat.view.CameraView;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.logging.Logger;

import aq.WebSocketClient;
import a3.SafeParcelWriter;
import bq.ThreadLocks;
import app.ui.common.BitmapCropper;
import d2.ByteCache;
import k.MainThreadExecutor;
import app.ui.label.LabelCallback;
import n7.CollectionUpdater;
import rs.SubscriberHolder;
import u6.AutoCompleteBinding;
import u6.EditTextWatcherSource;
import u6.PopupBinding;
import u6.TextWatcherSource;
import u6.WatcherBinding;
import x1.ItemsChange;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object owner;

    public TaskRunnable(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    private final void notifySuccess() {
        // The listener is called while the owner's lock is held, so a slow listener blocks other
        // deliveries that synchronize on the same lock.
        synchronized (((TaskContinuationListener) this.owner).lock) {
            OnSuccessListener onSuccessListener = (OnSuccessListener) ((TaskContinuationListener) this.owner).listener;
            if (onSuccessListener != null) {
                ((OnSuccessListener) ((TaskContinuationListener) this.owner).listener).onSuccess(((Task) this.payload).getResult());
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                synchronized (((TaskContinuationListener) owner).lock) {
                    OnFailureListener onFailureListener = (OnFailureListener) ((TaskContinuationListener) owner).listener;
                    if (onFailureListener != null) {
                        OnFailureListener failureListener = (OnFailureListener) ((TaskContinuationListener) owner).listener;
                        Exception exception = ((Task) this.payload).getException();
                        SafeParcelWriter.checkNotNull(exception);
                        failureListener.onFailure(exception);
                    }
                }
                return;
            case 1:
                notifySuccess();
                return;
            case 2:
                TaskImpl then;
                // A RuntimeExecutionException thrown while getting the result or running the
                // continuation is unwrapped to its Exception cause when there is one; a
                // CancellationException cancels the target and any other Exception fails it.
                try {
                    then = ((SuccessContinuation) ((TaskContinuationListener) owner).lock).then(((Task) this.payload).getResult());
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((TaskContinuationListener) owner).onFailure((Exception) e.getCause());
                        return;
                    }
                    ((TaskContinuationListener) owner).onFailure(e);
                    return;
                } catch (CancellationException e) {
                    ((TaskContinuationListener) owner).onCanceled();
                    return;
                } catch (Exception e) {
                    ((TaskContinuationListener) owner).onFailure(e);
                    return;
                }
                // A continuation must not return null; that fails the target task with a
                // NullPointerException.
                if (then == null) {
                    ((TaskContinuationListener) owner).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The owner listens for success, failure and cancellation of the returned task on
                // the main-thread executor, so the target ends with the same outcome.
                MainThreadExecutor executor = TaskExecutors.b;
                then.addSuccessListener(executor, (TaskContinuationListener) owner);
                then.addFailureListener(executor, (TaskContinuationListener) owner);
                TaskContinuationListener taskContinuationListener = new TaskContinuationListener(executor, (OnCanceledListener) owner);
                then.listeners.enqueue(taskContinuationListener);
                then.runListeners();
                return;
            case 3:
                TaskImpl taskImpl = (TaskImpl) this.payload;
                // Exceptions from the Callable fail the task as they are; other Throwables, such
                // as Errors, are wrapped in RuntimeException first.
                try {
                    taskImpl.setResult(((Callable) owner).call());
                    return;
                } catch (Exception e) {
                    taskImpl.setException(e);
                    return;
                } catch (Throwable th) {
                    taskImpl.setException(new RuntimeException(th));
                    return;
                }
            // Kinds 4, 6 and 7 detach the watcher held by a binding's target from the given text
            // field.
            case 4:
                ((EditText) this.payload).removeTextChangedListener(((TextWatcherSource) ((WatcherBinding) owner).target).watcher);
                return;
            case 5:
                // The callback runs before showing is updated, so during the callback showing
                // still holds the previous value.
                boolean isPopupShowing = ((AutoCompleteTextView) this.payload).isPopupShowing();
                ((AutoCompleteBinding) ((PopupBinding) owner).inner).onPopupShowingChanged(isPopupShowing);
                ((AutoCompleteBinding) ((PopupBinding) owner).inner).showing = isPopupShowing;
                return;
            case 6:
                ((AutoCompleteTextView) this.payload).removeTextChangedListener(((AutoCompleteBinding) ((WatcherBinding) owner).target).watcher);
                return;
            case 7:
                ((EditText) this.payload).removeTextChangedListener(((EditTextWatcherSource) ((WatcherBinding) owner).target).watcher);
                return;
            case 8:
                CollectionUpdater.apply((CollectionUpdater) owner, (ItemsChange) this.payload);
                return;
            case 9:
                // The Callable must return a TaskImpl whose completion is handled on executor a by
                // a LabelCallback wrapping this runnable; an exception from call fails the owner's
                // completion source directly.
                try {
                    ((TaskImpl) ((Callable) this.payload).call()).addListener(TaskExecutors.a, new LabelCallback(this, 25));
                    return;
                } catch (Exception e) {
                    ((TaskCompletionSource) owner).setException(e);
                    return;
                }
            case 10:
                WebSocketClient webSocketClient = (WebSocketClient) owner;
                Exception exc = (Exception) this.payload;
                Logger logger = WebSocketClient.logger;
                webSocketClient.log("An exception was thrown by the websocket", null, exc);
                return;
            case 11:
                // The payload runs while holding the shared main lock, excluding other code
                // synchronized on it.
                synchronized (ThreadLocks.mainLock) {
                    ((Runnable) this.payload).run();
                }
                return;
            // Kinds 12 to 15 only throw: 12 wraps the owner exception, 14 the payload exception,
            // and 13 and 15 report the message's what code.
            case 12:
                ((BitmapCropper) this.payload).getClass();
                throw new RuntimeException("Transformation Circle crashed with exception.", (RuntimeException) owner);
            case 13:
                throw new AssertionError("Unknown handler message received: " + ((Message) this.payload).what);
            case 14:
                throw new RuntimeException((Exception) this.payload);
            case 15:
                throw new AssertionError("Unhandled stats message." + ((Message) this.payload).what);
            case 16:
                ByteCache byteCache = (ByteCache) this.payload;
                // Bytes are handled while the cache's items collection is locked.
                synchronized (byteCache.items) {
                    ByteCache.handleBytes(byteCache, (byte[]) owner);
                }
                return;
            case 17:
                CameraView cameraView = (CameraView) this.payload;
                cameraView.c = (jr.v_2) owner;
                // Layout is requested after storing the new value so the view is measured and laid
                // out again with it.
                cameraView.requestLayout();
                return;
            case 18:
                ((SubscriberHolder) owner).subscriber.onError((Throwable) this.payload);
                return;
            case 19:
                ((SubscriberHolder) owner).subscriber.onNext(this.payload);
                return;
            default:
                qr.b_2.v((gt.c_2) this.payload).c(kotlin.a_2.b((Exception) owner));
                return;
        }
    }

    /**
     * Same fields as the other constructor, but the arguments come with payload first and kind
     * last.
     */
    public TaskRunnable(Object payload, Object owner, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }
}
