/*
 * Shows a thread's attachment image once the watched view has been measured with a nonzero width,
 * then requests the attachment's thumbnail750Url into the fragment's attachment image view. The
 * listener removes itself from the ViewTreeObserver on the first pass that has a width, and
 * attachmentLoaded keeps a repeated callback from starting a second request. The request is sized
 * from the fragment root view's measured width, so the fragment's view and the thread's attachment
 * must both exist at that moment.
 */
package com.quaderel.app.ui.event.bralavo.thread;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import app.ui.onboarding.OnBoardingImageCallback;

import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.e0_2;
import com.squareup.picasso.y_2;

import kotlin.jvm.internal.Intrinsics;

import app.bralavo.domain.BralaVoThreadDomainModel;

import views.ViewUtils;

public final class AttachmentImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Set on the first pass with a width; any later call only removes the listener again and loads
     * nothing.
     */
    public boolean attachmentLoaded;
    public final BralaVoThreadFragment fragment;
    public final BralaVoThreadDomainModel threadHolder;
    public final View view;

    public AttachmentImageLayoutListener(View view, BralaVoThreadFragment fragment, BralaVoThreadDomainModel bralaVoThread) {
        this.view = view;
        this.fragment = fragment;
        this.threadHolder = bralaVoThread;
    }

    @Override
    public final void onGlobalLayout() {
        // Passes where the view still measures 0 wide are skipped and the listener stays
        // registered, so it keeps waiting for a real width.
        if (this.view.getMeasuredWidth() > 0) {
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if (!this.attachmentLoaded) {
                this.attachmentLoaded = true;
                AttachmentDomainModel attachment = this.threadHolder.attachment;
                // Throws when the thread has no attachment, so this listener must only be
                // registered for threads that carry one.
                Intrinsics.checkNotNull(attachment);
                BralaVoThreadFragment fragment = this.fragment;
                BralaVoThreadFragmentSetupWithThread1 setupLoadingCaption = new BralaVoThreadFragmentSetupWithThread1(fragment);

                int screenId = BralaVoThreadFragment.SCREEN_ID;
                int id = R.id.thread_attachment_image_view;
                // The id must exist in the fragment's layout; the null check on the next line
                // throws otherwise.
                ImageView imageView = (ImageView) fragment.findCachedView(id);
                Intrinsics.checkNotNullExpressionValue(imageView, "thread_attachment_image_view");
                ViewUtils.show(imageView);
                y_2 picasso = y_2.d();
                String str = attachment.thumbnail750Url;
                e0_2 requestCreator = picasso.f(str);
                requestCreator.c = true;
                View view = fragment.getView();
                Intrinsics.checkNotNull(view);
                // The width comes from fragment.getView(), not from the listener's own view, and 0
                // is passed as the second value; a null root view throws at the check above.
                requestCreator.b.a(view.getMeasuredWidth(), 0);
                requestCreator.f(NetworkPolicy.OFFLINE);
                ImageView holderImageView = (ImageView) fragment.findCachedView(id);
                requestCreator.e(holderImageView, new OnBoardingImageCallback(setupLoadingCaption, str, fragment, 3));
            }
        }
    }
}
