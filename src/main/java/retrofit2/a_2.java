/*
 * A service method that passes the request args through a call adapter. Kind 0 returns the adapted
 * value at once. Any other kind treats that value as a call, enqueues it with a callback that
 * holds a cancellable wrapper around the caller's continuation, and returns that wrapper's result.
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

public final class a_2 extends ServiceMethod
{
    public final int kind;
    public final CallAdapter delegate;

    @Override
    public final Object invoke(final RequestArgs args, Object[] objArr)
    {
        final int kind = this.kind;
        CallAdapter adapter = this.delegate;
        // Kind 0 returns the adapted call; any other kind suspends until the response arrives.
        switch (kind) {
            case 0: {
                return adapter.adapt(args);
            }
            default: {
                final ExecutableCall call = (ExecutableCall) adapter.adapt(args);
                // The continuation must be the last element of the argument array, so an empty
                // array throws here, outside the try block.
                Continuation continuation = (Continuation) objArr[objArr.length - 1];
                try {
                    CancellableContinuation continuation2 = new CancellableContinuation(Intrinsics.intercepted(continuation));
                    // Registers a handler, built from the call, that runs if the coroutine is
                    // cancelled.
                    continuation2.invokeOnCancellation(new KotlinExtensions$awaitResponse$$inlined$suspendCancellableCoroutine$lambda$1(call));
                    // The handler is registered before enqueue, so it is in place before the call
                    // can complete.
                    call.enqueue(new ResponseCallback(continuation2, 2));
                    Object result = continuation2.getResult();
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    return result;
                } catch (Exception e) {
                    // A failure during setup is passed with the continuation to c_2.a, and its
                    // result is returned.
                    return c_2.a(e, continuation);
                }
            }
        }
    }
    
    public a_2(final RequestFactory requestFactory, final CallFactory callFactory, final ResponseConverter responseConverter, final CallAdapter callAdapter, final int kind) {
        super(requestFactory, callFactory, responseConverter);
        this.kind = kind;
        this.delegate = callAdapter;
    }
}
