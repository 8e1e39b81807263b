/*
 * Compresses a bitmap into JPEG bytes for an RxJava Single or, as the thread screen's
 * pull-to-refresh listener, asks the server for the thread's comments again. onRefresh reads the
 * four ids from the fragment's view model, runs refreshComments through that model's
 * update-comments use case, and adds the observer to the model's disposables so that clearing the
 * model stops it. subscribe writes the bitmap at full quality, recycles it and emits the bytes as
 * the single's value.
 */
package com.quaderel.app.ui.event.bralavo.thread;

import android.graphics.Bitmap;

import com.quaderel.data.storage.bralavo.BralaVoStorage;

import app.bralavo.BralaVoMediaLoader;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.io.ByteArrayOutputStream;

import reactive.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import requests.FeedWallCommentsRequest;

import kotlin.jvm.internal.Intrinsics;

import app.telvidor.BralaVoThreadCallbackWrapper;

/**
 * Serves two unrelated roles depending on what target holds: a BralaVoThreadFragment when used as
 * an OnRefreshListener, or a Bitmap when used as a SingleOnSubscribe; calling the wrong method for the held
 * type fails with a ClassCastException.
 */
public final class BralaVoThreadCallback implements SingleOnSubscribe, OnRefreshListener {
    /**
     * Held as Object and cast on each call, so the compiler cannot check that the right kind was
     * passed in.
     */
    public final Object target;

    public BralaVoThreadCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onRefresh() {
        BralaVoThreadFragment bralaVoThreadFragment = (BralaVoThreadFragment) this.target;
        int screenId = BralaVoThreadFragment.SCREEN_ID;
        Intrinsics.checkNotNullParameter(bralaVoThreadFragment, "this$0");
        BralaVoThreadViewModel viewModel = bralaVoThreadFragment.getViewModel();
        // The ids are read from the view model as they are at this moment; they are -1 until
        // assigned there, and the request is built with them unchanged.
        FeedWallCommentsRequest bralaVoCommentsRequest = new FeedWallCommentsRequest(
                viewModel.organizationId,
                viewModel.eventId,
                viewModel.channelId,
                viewModel.threadId
        );
        BralaVoMediaLoader bralaVoMediaLoader =
                viewModel.updateCommentsUseCase;

        // getClass() here only serves as a null check on the use case.
        bralaVoMediaLoader.getClass();
        Single single =
                bralaVoMediaLoader.execute(((BralaVoStorage) bralaVoMediaLoader.bralaVoRepository).refreshComments(bralaVoCommentsRequest));
        BralaVoThreadViewModelRefreshComments1 bralaVoThreadViewModel$refreshComments$1 =
                new BralaVoThreadViewModelRefreshComments1(viewModel);
        BralaVoThreadCallbackWrapper bralaVoThreadCallbackWrapper =
                new BralaVoThreadCallbackWrapper(26, bralaVoThreadViewModel$refreshComments$1);
        BralaVoThreadViewModelRefreshComments2 bralaVoThreadViewModel$refreshComments$2 =
                new BralaVoThreadViewModelRefreshComments2(viewModel);

        // Success goes to refreshComments$1 and errors to refreshComments$2; each holds the view
        // model and is wrapped in a callback wrapper.
        ConsumerSingleObserver consumerSingleObserver =
                new ConsumerSingleObserver(bralaVoThreadCallbackWrapper, new BralaVoThreadCallbackWrapper(27, bralaVoThreadViewModel$refreshComments$2));

        single.subscribe(consumerSingleObserver);

        // Without this the refresh could keep running and call back into the view model after it
        // has been cleared.
        viewModel.disposables.add(consumerSingleObserver);

    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        Bitmap bitmap = (Bitmap) this.target;
        Intrinsics.checkNotNullParameter(bitmap, "$attachmentBitmap");

        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

        /*
            inicialização de byte stream
         */
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        // Quality 100 is the top of the 0 to 100 JPEG scale; the work runs on whatever thread
        // subscribes to the Single.
        bitmap.compress(compressFormat, 100, byteArrayOutputStream);

        // The bytes are copied out before the bitmap is recycled below; after this method the
        // bitmap can no longer be drawn by whoever supplied it.
        byte[] byteArray = byteArrayOutputStream.toByteArray();

        // liberar a memoria dessa representação do bitmap

        bitmap.recycle();
        Intrinsics.checkNotNullExpressionValue(byteArray, "byteArray");

        emitter.onSuccess(byteArray);
    }
}
