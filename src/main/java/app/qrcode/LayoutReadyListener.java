/*
 * Runs deferred work from a global-layout callback and picks one of two jobs by the constructor
 * used. With a CoordinatorLayout and a ClickCallback, it detaches itself and runs the callback
 * once. With a QREader and a SurfaceView, it checks camera features and permission and builds a
 * CameraSource from the reader's settings when the handle is present. It then starts the reader
 * and detaches from the surface's tree observer.
 */
package app.qrcode;

import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import github.nisrulz.qreader.QREader;

import camera.CameraSourceBuilder;

import scanner.QrCameraCallback;

import functions.ClickCallback;

import vision.CameraFrameCallback;
import vision.CameraSource;

import detection.CameraCallbackHolder;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    // 0: run a callback once after layout, 1: set up the QR reader camera once the surface is laid out
    public final int kind;
    /**
     * Holds a ClickCallback for kind 0 and a QREader for kind 1; onGlobalLayout casts it back
     * according to kind.
     */
    public final Object target;
    public final View view;

    public LayoutReadyListener(CoordinatorLayout view, ClickCallback target)
    {
        this.kind = 0;
        this.view = view;
        this.target = target;
    }

    public LayoutReadyListener(QREader target, SurfaceView view)
    {
        this.kind = 1;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout()
    {
        switch (this.kind)
        {
            case 0:
                {
                    // Removing itself before invoking keeps later layout passes, including any the
                    // callback triggers, from running it again.
                    this.view.getViewTreeObserver().removeOnGlobalLayoutListener((LayoutReadyListener)this);
                    ((ClickCallback)this.target).invoke();
                }
            break;
            default:
                {
                    QREader reader = (QREader)this.target;
                    // Missing autofocus only logs and sets reader.j to false, which is copied into
                    // the camera source below; setup continues.
                    boolean hasAutofocus = reader.f.getPackageManager().hasSystemFeature("android.hardware.camera.autofocus");
                    int zero = 0;
                    if (!hasAutofocus)
                    {
                        Log.e(reader.a, "Do not have autofocus feature, disabling autofocus feature in the library!");
                        reader.j = false;
                    }
                    // Missing camera hardware, a denied CAMERA permission (a result other than 0,
                    // PERMISSION_GRANTED) and a null handle each log an error and skip building
                    // the source. The start call and the listener removal at the end still run.
                    if (!reader.f.getPackageManager().hasSystemFeature("android.hardware.camera"))
                    {
                        Log.e(reader.a, "Does not have camera hardware!");
                    }
                    else if (!(reader.f.checkCallingOrSelfPermission("android.permission.CAMERA") == 0 ? true : false))
                    {
                        Log.e(reader.a, "Do not have camera permission!");
                    }
                    else if ((reader.i.delegate.getHandle() != null ? 1 : zero) != 0)
                    {
                        CameraCallbackHolder holder = reader.i;
                        QrCameraCallback callback = new QrCameraCallback(reader, 3);
                        Object obj = holder.lock;
                        // The new QrCameraCallback is stored in the holder under its lock, before
                        // the builder below is given that same holder.
                        synchronized (obj)
                        {
                            holder.callback = callback;
                        }

                        CameraSourceBuilder builder = new CameraSourceBuilder(reader.f, reader.i);
                        boolean autoFocus = reader.j;
                        CameraSource source = (CameraSource)builder.cameraSource;
                        source.i = autoFocus;
                        int facing = reader.d;
                        // The facing value must be 0 or 1; any other value, for example 2, throws
                        // with the message Invalid camera: 2.
                        if (facing == 0 || facing == 1)
                        {
                            source.d = facing;
                            int width = reader.b;
                            int height = reader.c;
                            // Both preview sides must lie in 1 to 1000000. For example, 0x480
                            // throws with Invalid preview size: 0x480, while 640x480 passes.
                            if (width <= 0 || width > 1000000 || height <= 0 || height > 1000000)
                            {
                                throw new IllegalArgumentException(new StringBuilder(45).append("Invalid preview size: ")
                                        .append(width).append("x").append(height)
                                        .toString());
                            }
                            source.g = width;
                            source.h = height;
                            // The frame callback is built from the source and the builder's
                            // callback holder only after size and facing are set.
                            source.k = new CameraFrameCallback
                            (
                                source,
                                (CameraCallbackHolder)builder.callbackHolder
                            );
                            // Only this path stores a new source in reader.h; the logging paths
                            // leave it unchanged.
                            reader.h = (CameraSource)builder.cameraSource;
                        }
                        else
                        {
                            // A throw here escapes onGlobalLayout before start() is called and
                            // before the listener is removed, so the listener stays registered.
                            throw new IllegalArgumentException(new StringBuilder(27)
                                    .append("Invalid camera: ")
                                    .append(facing).toString());
                        }
                    }
                    else
                    {
                        Log.e(reader.a, "Barcode recognition libs are not downloaded and are not operational");
                    }
                    ((QREader)this.target).start();
                    ((SurfaceView)this.view).getViewTreeObserver().removeOnGlobalLayoutListener((LayoutReadyListener)this);
                }
            break;
        }
    }
}
