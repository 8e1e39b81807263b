/*
 * Routes clicks from the camera screen's buttons to a CameraActivity, and the constructor's int
 * picks the behaviour. Actions 0 and 1 rebuild the camera setup from the activity's torch and lens
 * flags. Action 2 starts a capture whose result is converted on the result's own executor. Actions
 * 3 to 5 drive retake and the crop view, and any other value goes back. Actions 0 to 2 need the
 * activity's fotoapparat field to be set before a click.
 */
package com.quaderel.app.ui.camera;

import android.view.View;

import com.quaderel.kongresmeblarstwa.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import cr.d_2;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

import jr.h_2;
import jr.j_2;

import mt.l_2;

import pr.c_2;

import qr.b_2;

/**
 * Click handler shared by the camera screen's buttons; {@code action} selects which button it serves.
 */
public final class CameraClickListener implements View.OnClickListener {

    /**
     * Fixed per instance: values 0 to 5 each pick a case in onClick, and every other value falls
     * to the back-navigation default.
     */
    public final int action;

    /**
     * Its isTorchEnabled and isFrontCamera flags are read and flipped here, so they carry state
     * from one click to the next.
     */
    public final CameraActivity activity;

    public CameraClickListener(CameraActivity cameraActivity, int i) {
        this.action = i;
        this.activity = cameraActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final CameraActivity cameraActivity = this.activity;
                int i = CameraActivity.REQUEST_CODE;
                b_2.i(cameraActivity, "this$0");
                io.fotoapparat.a_2 fotoapparat = cameraActivity.fotoapparat;
                if (fotoapparat != null) {
                    // With the torch flag set, only h_2.a is selected; otherwise j_2.a and h_2.a
                    // are combined through c, so successive clicks alternate between these two
                    // selectors.
                    l_2 flashSelector = cameraActivity.isTorchEnabled
                            ? io.fotoapparat.selector.a_2.g(h_2.a)
                            : io.fotoapparat.selector.a_2.c(io.fotoapparat.selector.a_2.g(j_2.a), io.fotoapparat.selector.a_2.g(h_2.a));
                    er.a_2 configuration = cameraActivity.cameraConfiguration;
                    // Copies fields b to j of the stored configuration and replaces only the first
                    // slot with the new selector; cameraConfiguration itself is not reassigned, so
                    // each toggle starts again from the stored values.
                    fotoapparat.e(new er.a_2(flashSelector, configuration.b, configuration.c, configuration.d, configuration.e, configuration.f, configuration.g, configuration.h, configuration.i, configuration.j));
                    cameraActivity.isTorchEnabled = !cameraActivity.isTorchEnabled;
                    return;
                }
                // Reached only without a fotoapparat; the branch cannot return normally, since
                // throw null raises a NullPointerException if b_2.P returns.
                b_2.P("_fotoapparat");
                throw null;
            case 1:
                final CameraActivity cameraActivity2 = this.activity;
                int i2 = CameraActivity.REQUEST_CODE;
                b_2.i(cameraActivity2, "this$0");
                io.fotoapparat.a_2 fotoapparat2 = cameraActivity2.fotoapparat;
                if (fotoapparat2 != null) {
                    // The lens selector is picked from the flag before it is flipped, and the
                    // stored cameraConfiguration is passed unchanged, so case 0's flash selector
                    // is not carried into it.
                    fotoapparat2.c(cameraActivity2.isFrontCamera ? io.fotoapparat.selector.a_2.g(d_2.a) : io.fotoapparat.selector.a_2.g(cr.b_2.a), cameraActivity2.cameraConfiguration);
                    cameraActivity2.isFrontCamera = !cameraActivity2.isFrontCamera;
                    // Cleared after a lens switch, so the next case 0 click takes the branch that
                    // combines j_2.a and h_2.a.
                    cameraActivity2.isTorchEnabled = false;
                    return;
                }
                b_2.P("_fotoapparat");
                throw null;
            case 2:
                CameraActivity cameraActivity3 = this.activity;
                int i3 = CameraActivity.REQUEST_CODE;
                b_2.i(cameraActivity3, "this$0");
                io.fotoapparat.a_2 fotoapparat3 = cameraActivity3.fotoapparat;
                if (fotoapparat3 != null) {
                    pr.d_2 takePhoto = fotoapparat3.d();
                    l_2 defaultTransformer = io.fotoapparat.result.transformer.a_2.a();
                    b_2.j(defaultTransformer, "sizeTransformer");
                    qr.a_2 bitmapTransformer = new qr.a_2(defaultTransformer);
                    c_2 pendingResult = takePhoto.a;
                    // The bitmap conversion wraps the pending result in a FutureTask and runs it
                    // on the pending result's own executor rather than inline here.
                    FutureTask task = new FutureTask<>(new pr.b_2(pendingResult, bitmapTransformer));
                    Executor executor = pendingResult.c;
                    executor.execute(task);
                    // The new result reuses the old one's field b and executor but holds the
                    // conversion task, and the activity callback is then submitted to that same
                    // executor.
                    c_2 bitmapResult = new c_2(task, pendingResult.b, executor);
                    bitmapResult.c.execute(new io.fotoapparat.result.a_2(bitmapResult, new CameraActivity$takePicture$1$1(cameraActivity3)));
                    return;
                }
                b_2.P("_fotoapparat");
                throw null;
            case 3:
                CameraActivity cameraActivity4 = this.activity;
                int i4 = CameraActivity.REQUEST_CODE;
                b_2.i(cameraActivity4, "this$0");
                cameraActivity4.retakePicture();
                return;
            case 4:
                CameraActivity cameraActivity5 = this.activity;
                int i5 = CameraActivity.REQUEST_CODE;
                b_2.i(cameraActivity5, "this$0");
                ((CropImageView) cameraActivity5.findCachedViewById(R.id.image_cropper_view)).e(90);
                return;
            case 5:
                CameraActivity cameraActivity6 = this.activity;
                int i6 = CameraActivity.REQUEST_CODE;
                b_2.i(cameraActivity6, "this$0");
                ((CropImageView) cameraActivity6.findCachedViewById(R.id.image_cropper_view)).getCroppedImageAsync();
                return;
            default:
                CameraActivity cameraActivity7 = this.activity;
                int i7 = CameraActivity.REQUEST_CODE;
                b_2.i(cameraActivity7, "this$0");
                // Every action outside 0 to 5 lands here.
                cameraActivity7.onBackPressed();
                return;
        }
    }
}
