/*
 * Performs one remote call chosen by kind and delivers the result to the given source. Kind 0, set
 * by the feature constructor, forwards to the service held by a CheckInFragmentModule. Kind 1
 * sends a zzc's a field to the bound LicenseService under transaction code 4 and reads back one
 * string. Any other kind sends a list under code 5 and reads back an ArrayList. Each license call
 * holds the client's lock while it fetches the service and transacts, and any throwable leaves
 * execute unchecked.
 */
package connection.internal;

import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.oss_licenses.zzc;

import java.util.ArrayList;
import java.util.List;

import common.ApiServiceCallback;
import common.ApiServiceClient;
import licenses.LicenseClient;
import licenses.LicenseService;

public final class LicenseServiceCall extends JalveTecFragmentModule {
    public final int kind;
    public final Object payload;

    /**
     * The payload type must match kind: a zzc for 1, and a List for any value other than 0 and 1.
     */
    public LicenseServiceCall(Object payload, int kind) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Always sets kind 0; features, autoResolve and requestCode go only to the superclass.
     */
    public LicenseServiceCall(CheckInFragmentModule remoteCall,
                              final Feature[] features,
                              boolean autoResolve,
                              int requestCode) {
        super(features, autoResolve, requestCode);
        this.kind = 0;
        this.payload = remoteCall;
    }

    @Override
    public final void execute(ApiServiceCallback callback, v5.h_2 source) {
        try {
            switch (kind) {
                case 0: {
                    final PelraVanChoosePersonFragmentModule request = (PelraVanChoosePersonFragmentModule) ((CheckInFragmentModule) payload).service;
                    request.execute(callback, source);
                    break;
                }
                case 1: {
                    // The callback must be a LicenseClient here. The service lookup and the
                    // transaction run inside synchronized(client), so they never overlap another
                    // block synchronized on the same client.
                    ApiServiceClient client = ((LicenseClient) callback);
                    zzc mDetail = (zzc) payload;
                    final String mResult;
                    synchronized (client) {
                        LicenseService service;
                        try {
                            service = ((LicenseService) client.getService());
                        } catch (DeadObjectException | IllegalStateException unused) {
                            service = null;
                        }
                        if (service == null) {
                            throw new RemoteException("no service for getLicenseDetail call");
                        }
                        String str2 = mDetail.a;
                        Parcel data = Parcel.obtain();
                        data.writeInterfaceToken("com.google.android.gms.oss.licenses.IOSSLicenseService");
                        data.writeString(str2);

                        Parcel reply = service.transact(data, 4);
                        mResult = reply.readString();
                        reply.recycle();
                    }
                    // The result reaches source only after the lock is released.
                    source.b(mResult);
                    break;
                }
                default: {
                    List list = ((List) payload);
                    ApiServiceClient client = ((LicenseClient) callback);
                    ArrayList mResult;
                    synchronized (client) {
                        LicenseService service = null;
                        try {
                            service = (LicenseService) client.getService();
                        } catch (DeadObjectException | IllegalStateException unused) {
                        }
                        if (service == null) {
                            throw new RemoteException("no service for getLicenseList call");
                        }
                        Parcel data = Parcel.obtain();
                        data.writeInterfaceToken("com.google.android.gms.oss.licenses.IOSSLicenseService");
                        data.writeList(list);

                        Parcel reply = service.transact(data, 5);
                        // Elements are read with the codec's class loader, which is used to
                        // rebuild parcelable entries.
                        mResult = reply.readArrayList(licenseinternal.ParcelCodec.classLoader);
                        reply.recycle();
                    }
                    source.b(mResult);
                    break;
                }
            }
        } catch (Throwable thrown) {
            // RemoteException and any other throwable are rethrown unchanged through sneakyThrow,
            // because execute declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked and the original throwable propagates;
        // the method never returns normally.
        throw (T) thrown;
    }
}
