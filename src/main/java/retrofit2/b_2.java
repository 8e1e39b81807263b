/*
 * A suspending service method: it adapts the args into a call, enqueues the call with a callback
 * that holds a cancellable wrapper around the caller's continuation, and returns that wrapper's
 * result. It has no kind switch, and its callback is built with mode 0.
 */
package retrofit2;

import http.CallFactory;

import service.CallAdapter;
import service.ExecutableCall;
import service.RequestArgs;
import service.RequestFactory;
import service.ResponseCallback;
import service.ResponseConverter;
import service.ServiceMethod;

import continuation.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import util.Intrinsics;

import coroutine.CancellableContinuation;

public final class b_2 extends ServiceMethod
{
    public final CallAdapter delegate;

    @Override
    public final Object invoke(final RequestArgs args, Object[] objArr) {
        final ExecutableCall call = (ExecutableCall) this.delegate.adapt(args);
        // The continuation is taken from the last slot of the argument array, which must not be
        // empty.
        final Continuation continuation = (Continuation) objArr[objArr.length - 1];
        Object result;
        try {
            final CancellableContinuation cancellableContinuation = new CancellableContinuation(Intrinsics.intercepted(continuation));
            // Registers a cancellation handler built from the call, and does so before the call is
            // enqueued.
            cancellableContinuation.invokeOnCancellation(new KotlinExtensions$await$$inlined$suspendCancellableCoroutine$lambda$1(call));
            call.enqueue(new ResponseCallback(cancellableContinuation, 0));
            result = cancellableContinuation.getResult();
            final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        }
        catch (Exception ex) {
            // A failure during setup is passed with the continuation to c_2.a, and its result is
            // returned.
            return c_2.a(ex, continuation);
        }
    }
    
    public b_2(final RequestFactory requestFactory, final CallFactory callFactory, final ResponseConverter responseConverter, final CallAdapter delegate) {
        super(requestFactory, callFactory, responseConverter);
        this.delegate = delegate;
    }
}
