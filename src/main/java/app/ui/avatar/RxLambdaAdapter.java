/*
 * Wraps a Callback as an RxJava Consumer or Function. accept passes the value to the callback and
 * drops its result. apply returns the callback's result cast to a type chosen by kind: 3 to
 * AvatarUploaded, 4 through 7 to String, 13 to UiModel, 14 to byte[], and any other kind to
 * ReactiveSource. A kind that does not fit the callback's result surfaces as ClassCastException
 * inside the stream.
 */
package app.ui.avatar;

import functions.Callback;

import com.quaderel.app.ui.global.settings.editprofile.EditProfileFragment;

import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import reactive.ReactiveSource;

public final class RxLambdaAdapter implements Consumer, Function {

    // Selects the result type that apply casts to
    public final int kind;

    public final Callback mapper;

    public RxLambdaAdapter(int kind, Callback mapper) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public final void accept(Object obj) {
        Callback callback = this.mapper;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    @Override
    public final Object apply(Object obj) {
        Callback callback = this.mapper;
        // In EditProfileViewModel, updateProfile uses 13, and uploadAvatar uses 14 for the JPEG
        // bytes and 15 and 16 for its two flatMap steps, which fall to the ReactiveSource default.
        switch (this.kind) {
            case 3:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (AvatarUploaded) callback.invoke(obj);
            case 4:
            case 5:
            case 6:
            case 7:
                {
                    int initMarker = EditProfileFragment.INIT_MARKER;
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    return (String) callback.invoke(obj);
                }
            case 13:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (UiModel) callback.invoke(obj);
            case 14:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (byte[]) callback.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                return (ReactiveSource) callback.invoke(obj);
        }
    }
}
