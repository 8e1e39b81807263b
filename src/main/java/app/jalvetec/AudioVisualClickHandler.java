/*
 * Click listener that, on each tap, hands its stored audio-visual model to its stored callback's
 * invoke.
 */
package app.jalvetec;

import android.view.View;

import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel;

import mt.l_2;

import qr.b_2;

public final class AudioVisualClickHandler implements View.OnClickListener {
    public final int type;
    public final l_2 listener;
    public final AudioVisualDomainModel audioVisual;

    public AudioVisualClickHandler(l_2 callback, AudioVisualDomainModel audioVisualDomainModel, int type) {
        this.type = type;
        this.listener = callback;
        this.audioVisual = audioVisualDomainModel;
    }

    public final void onClick(View view) {
        int type = this.type;
        AudioVisualDomainModel audioVisualDomainModel = this.audioVisual;
        l_2 callback = this.listener;
        // With type 0 the two preceding calls carry the download listener's name, and with any
        // other type the plain click listener's name. Apart from those strings, both branches run
        // the same steps and invoke the callback with the same model.
        switch (type) {
            case 0:
                b_2.i(callback, "$onDownloadClickListener");
                b_2.i(audioVisualDomainModel, "$audioVisual");
                callback.invoke(audioVisualDomainModel);
                return;
            default:
                b_2.i(callback, "$onClickListener");
                b_2.i(audioVisualDomainModel, "$audioVisual");
                callback.invoke(audioVisualDomainModel);
                return;
        }
    }
}
