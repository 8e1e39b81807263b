/*
 * Deferred view-creation step that asks a remote map delegate to build its view and places the
 * returned view inside a local FrameLayout, reporting state code 2. The container is emptied
 * first, the inflater, parent and a copy of saved state go out in transaction 4, and the reply
 * carries a wrapped view that is unwrapped and added. StrictMode is relaxed only for the span of
 * the remote call.
 */
package app.map;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import b5.MapDelegateProxy;
import c5.ClickableSpanHelper;
import h5.ParcelUtils;
import m5.DelegateHolder;
import m5.DelegateState;

public final class OnCreateViewDelegate implements LifecycleDelegate {
    public final FrameLayout container;
    public final LayoutInflater inflater;
    public final ViewGroup parentContainer;
    public final Bundle savedState;
    public final DelegateHolder lifecycleDelegate;

    public OnCreateViewDelegate(DelegateHolder delegateHolder, FrameLayout frameLayout, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.lifecycleDelegate = delegateHolder;
        this.container = frameLayout;
        this.inflater = layoutInflater;
        this.parentContainer = viewGroup;
        this.savedState = bundle;
    }

    @Override
    public final void dispatch() {
        ViewGroup viewGroup = this.container;
        // Clearing old children first means repeated dispatches leave only the newest remote view
        // in the container.
        viewGroup.removeAllViews();
        DelegateState delegateState = this.lifecycleDelegate.state;
        LayoutInflater layoutInflater = this.inflater;
        ViewGroup viewGroup2 = this.parentContainer;
        Bundle bundle = this.savedState;
        delegateState.getClass();
        try {
            Bundle bundle2 = new Bundle();
            ClickableSpanHelper.copyBundle(bundle, bundle2);
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            // Every thread-policy check is lifted, starting from the current policy, and that
            // saved policy is restored on both the normal and the throwing path.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
            try {
                MapDelegateProxy mapDelegateProxy = delegateState.remote;
                FormsViewModel formsViewModel = new FormsViewModel(layoutInflater);
                FormsViewModel formsViewModel2 = new FormsViewModel(viewGroup2);
                Parcel data = mapDelegateProxy.obtainData();
                ParcelUtils.writeStrongInterface(data, formsViewModel);
                ParcelUtils.writeStrongInterface(data, formsViewModel2);
                ParcelUtils.writeParcelable(data, bundle2);
                Parcel reply = mapDelegateProxy.transactForReply(data, 4);
                ObjectWrapperInterface viewWrapper = FormsViewModel.asInterface(reply.readStrongBinder());
                // The reply Parcel is recycled as soon as its binder has been read and must not be
                // touched after this.
                reply.recycle();
                StrictMode.setThreadPolicy(threadPolicy);
                ClickableSpanHelper.copyBundle(bundle2, bundle);
                // The unwrapped object is cast to View, so the remote side must return a wrapped
                // view or this throws ClassCastException.
                viewGroup.addView((View) FormsViewModel.unwrap(viewWrapper));
            } catch (Throwable th) {
                StrictMode.setThreadPolicy(threadPolicy);
                throw th;
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int getStateCode() {
        return 2;
    }
}
