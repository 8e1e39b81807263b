// Stand-in for two library classes that the code names e.l_2: AppCompat's AlertDialog.Builder (made from a Context: l message, o positive button, k cancelable, h create) and paging's ItemKeyedDataSource.LoadParams (made by f1.n_2: c the key, d the load size).
package e;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class l_2 {
    private final AlertDialog.Builder builder;
    /** LoadParams.key */
    public final Object c;
    /** LoadParams.requestedLoadSize */
    public final int d;

    public l_2(Context context) {
        this.builder = new AlertDialog.Builder(context);
        this.c = null;
        this.d = 0;
    }

    public l_2(Object key, int requestedLoadSize) {
        this.builder = null;
        this.c = key;
        this.d = requestedLoadSize;
    }

    /** setMessage */
    public l_2 l(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    /** setPositiveButton */
    public l_2 o(int textId, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(textId, listener);
        return this;
    }

    /** setCancelable(true): back and a touch outside close the dialog. */
    public l_2 k() {
        builder.setCancelable(true);
        return this;
    }

    /** create */
    public AlertDialog h() {
        return builder.create();
    }
}
