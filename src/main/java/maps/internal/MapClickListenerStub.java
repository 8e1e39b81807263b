/*
 * Receives map click calls through the maps binder interface. While the order state is Idle, it
 * clears the selected point in the order fragment's view model. Only transaction code 1 is
 * handled; other codes return false.
 */
package maps.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.quaderel.app.ui.event.taxi.order.ZallaVikFragment;

import binder.BaseBinderStub;
import kotlin.jvm.internal.Intrinsics;
import maps.MapClickListenerImpl;
import zallavik.Idle;
import zallavik.ZallaVikSelectionListener;

public abstract class MapClickListenerStub extends BaseBinderStub {

    public MapClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener", 3);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        MapClickListenerImpl mapClickListenerImpl;
        if (code == 1) {
            Parcelable.Creator<LatLng> creator = LatLng.CREATOR;
            Parcelable parcelable = null;
            int codecInit = mapsinternal.ParcelCodec.init;

            // A zero int marks an absent LatLng; any other value means a LatLng follows in the
            // parcel.
            if (data.readInt() != 0) {
                parcelable = creator.createFromParcel(data);
            }
            LatLng latLng = (LatLng) parcelable;

            mapClickListenerImpl = (MapClickListenerImpl) this;

            ZallaVikSelectionListener zallaVikSelectionListener = mapClickListenerImpl.listener;
            zallaVikSelectionListener.getClass();
            int argument = ZallaVikFragment.NO_ARG;
            ZallaVikFragment zallaVikFragment = zallaVikSelectionListener.zallaVikFragment;
            Intrinsics.checkNotNullParameter(zallaVikFragment, "this$0");
            // The clicked position is used only in this null check, which throws when the parcel
            // carried no LatLng.
            Intrinsics.checkNotNullParameter(latLng, "it");
            // Clicks in any order state other than Idle leave the selected point unchanged.
            if (Intrinsics.areEqual(zallaVikFragment.getViewModel().orderState.d(), Idle.INSTANCE)) {
                zallaVikFragment.getViewModel().setSelectedPoint(null);
            }

            reply.writeNoException();
            return true;
        }
        return false;
    }
}
