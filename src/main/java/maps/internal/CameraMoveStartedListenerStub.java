/*
 * Receives camera-move-started calls through the maps binder interface. For one int value it
 * clears the taxi selected in the order fragment's view model. Only transaction code 1 is handled;
 * other codes return false.
 */
package maps.internal;

import android.os.Parcel;

import androidx.lifecycle.j0_2;

import com.quaderel.app.ui.event.taxi.order.ZallaVikFragment;

import binder.BaseBinderStub;
import kotlin.jvm.internal.Intrinsics;
import maps.CameraMoveStartedListenerImpl;
import zallavik.ZallaVikSelectionListener;

public abstract class CameraMoveStartedListenerStub extends BaseBinderStub {

    public CameraMoveStartedListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener", 3);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        CameraMoveStartedListenerImpl cameraMoveStartedListenerImpl;

        if (code == 1) {
            int readInt = data.readInt();
            // The cast requires the concrete subclass to be CameraMoveStartedListenerImpl.
            cameraMoveStartedListenerImpl = (CameraMoveStartedListenerImpl) this;

            ZallaVikSelectionListener zallaVikSelectionListener = cameraMoveStartedListenerImpl.listener;
            // getClass() and checkNotNullParameter throw on a null listener or fragment before
            // anything is changed.
            zallaVikSelectionListener.getClass();
            int argument = ZallaVikFragment.NO_ARG;
            ZallaVikFragment zallaVikFragment = zallaVikSelectionListener.zallaVikFragment;
            Intrinsics.checkNotNullParameter(zallaVikFragment, "this$0");

            if (readInt == 1) {
                j0_2 selectedTaxi = zallaVikFragment.getViewModel().selectedTaxi;
                // The selection is cleared only when one is set, so an empty value is not written
                // again.
                if (selectedTaxi.d() != null) {
                    selectedTaxi.i(null);
                }
            }

            reply.writeNoException();
            return true;
        }
        return false;
    }
}
