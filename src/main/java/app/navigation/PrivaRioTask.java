/*
 * Serves three callbacks around one stored target, and each callback assumes a different type for
 * it. c casts the target to the PrivaRioFragment and calls loadPhotos on its view model. e returns
 * the target unchanged. a casts it to a Bitmap, compresses it to JPEG bytes and passes them to the
 * emitter.
 */
package app.navigation;

import android.graphics.Bitmap;

import com.quaderel.app.ui.event.privario.PrivaRioFragment;

import ds.s_2;
import ds.u_2;

import java.io.ByteArrayOutputStream;

public final class PrivaRioTask implements o1.i_2, u_2, h7.e_2 {
    public final Object target;

    public PrivaRioTask(Object target) {
        this.target = target;
    }

    public PrivaRioTask(Object target, int variant) {
        this.target = target;
    }

    @Override
    public void c() {
        // Touches the fragment class first; the value is not used.
        int initMarker = PrivaRioFragment.INIT_MARKER;
        PrivaRioFragment privaRioFragment = (PrivaRioFragment) this.target;
        qr.b_2.i(privaRioFragment, "this$0");
        privaRioFragment.getViewModel().loadPhotos(null, true);
    }

    @Override
    public Object e(u3.l_2 input) {
        return this.target;
    }

    @Override
    public void a(s_2 emitter) {
        Bitmap bitmap = (Bitmap) this.target;
        qr.b_2.i(bitmap, "$photoBitmap");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 100 is the top JPEG setting, so the bytes stay as close to the bitmap as JPEG
        // allows.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // The bitmap is recycled once its bytes are taken, so the caller must not draw or reuse it
        // after this callback.
        bitmap.recycle();
        qr.b_2.h(byteArray, "byteArray");
        emitter.b(byteArray);
    }
}
