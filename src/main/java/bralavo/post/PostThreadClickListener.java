/*
 * One listener class serves three buttons of the thread-posting screen, chosen by actionId: 0
 * opens the add-photo dialog, 1 delegates to the fragment's onGalleryClicked, and any other value
 * submits the thread. Submitting reads the text and current attachment from the fragment, then
 * builds either an edit request or a new-post request from the view model's ids. It then
 * subscribes an observer that reports through the view model's error and progress events. All work
 * runs synchronously on the click, and the fragment reference is held for the listener's lifetime.
 */
package bralavo.post;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.avatar.AddPhotoFragment;

import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.app.ui.event.bralavo.post.PostBralaVoThreadFragment;
import com.quaderel.app.ui.event.bralavo.thread.BralaVoThreadViewModel;
import com.quaderel.data.storage.bralavo.BralaVoStorage;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import bralavo.EditThreadUseCase;
import bralavo.PostThreadUseCase;

import feedwalldomain.EditThreadDomainBody;
import feedwalldomain.PostThreadDomainBody;

import app.telvidor.BralaVoThreadObserver;

import qr.b_2;

import reactive.Single;

public final class PostThreadClickListener implements View.OnClickListener {
    public final int actionId;
    public final PostBralaVoThreadFragment fragment;

    public PostThreadClickListener(PostBralaVoThreadFragment postBralaVoThreadFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = postBralaVoThreadFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every actionId other than 0 and 1 falls through to default, so a new button needs its
        // own case above default or its click will submit the thread.
        switch (this.actionId) {
            case 0:
                int marker0 = PostBralaVoThreadFragment.INIT_MARKER;
                PostBralaVoThreadFragment postBralaVoThreadFragment = this.fragment;
                b_2.i(postBralaVoThreadFragment, "this$0");
                AddPhotoFragment addPhotoFragment = new AddPhotoFragment();
                // The dialog gets this fragment as its callback, so the dialog's result is
                // delivered back to this screen.
                addPhotoFragment.callback = postBralaVoThreadFragment;
                // 0 is View.VISIBLE; while no attachment is showing, the dialog hides its remove
                // option.
                if (((FrameLayout) postBralaVoThreadFragment.findCachedViewById(R.ViewIds.post_thread_attachment_frame_layout)).getVisibility() != 0) {
                    addPhotoFragment.showRemoveAvatar = false;
                }
                // The dialog is shown under the tag add_photo_dialog_fragment with the manager
                // from V(), and the keyboard is hidden afterwards.
                addPhotoFragment.P0(postBralaVoThreadFragment.V(), "add_photo_dialog_fragment");
                ActivityExtensionsKt.hideFragmentKeyboard(postBralaVoThreadFragment);
                break;
            case 1:
                int marker1 = PostBralaVoThreadFragment.INIT_MARKER;
                PostBralaVoThreadFragment postBralaVoThreadFragment2 = this.fragment;
                b_2.i(postBralaVoThreadFragment2, "this$0");
                postBralaVoThreadFragment2.onGalleryClicked();
                break;
            default:
                int marker2 = PostBralaVoThreadFragment.INIT_MARKER;
                PostBralaVoThreadFragment postBralaVoThreadFragment3 = this.fragment;
                b_2.i(postBralaVoThreadFragment3, "this$0");
                // The keyboard is hidden before the check, so it closes even when nothing is sent.
                ActivityExtensionsKt.hideFragmentKeyboard(postBralaVoThreadFragment3);
                // The current commentsData value decides the outcome: null does nothing, true
                // sends the request, and false shows the too-short error.
                Boolean bool = (Boolean) postBralaVoThreadFragment3.getViewModel().commentsData.d();
                if (bool != null) {
                    if (bool.booleanValue()) {
                        // A thread id other than -1 edits that thread, otherwise a new thread is posted.
                        if (postBralaVoThreadFragment3.getArgs().threadId != -1) {
                            BralaVoThreadViewModel viewModel = postBralaVoThreadFragment3.getViewModel();
                            String string = String.valueOf(((MaterialEditText) postBralaVoThreadFragment3.findCachedViewById(R.ViewIds.post_thread_edit_text)).getText());
                            AttachmentDomainModel attachmentDomainModel = postBralaVoThreadFragment3.attachment;
                            // With no attachment the id is null, so the request carries no
                            // attachment.
                            Integer attachmentId = attachmentDomainModel != null ? Integer.valueOf(attachmentDomainModel.id) : null;
                            viewModel.getClass();
                            int organizationId = viewModel.organizationId;
                            int eventId = viewModel.eventId;
                            int channelId = viewModel.channelId;
                            // The edit body takes its thread id from the view model, even though
                            // the branch was chosen from the fragment args.
                            int threadId = viewModel.threadId;
                            EditThreadDomainBody body = new EditThreadDomainBody(organizationId, eventId, channelId, threadId, attachmentId, string);
                            EditThreadUseCase editThreadUseCase = viewModel.editThreadUseCase;
                            editThreadUseCase.getClass();
                            Single single = editThreadUseCase.schedule(((BralaVoStorage) editThreadUseCase.bralaVoRepository).editThread(body));
                            // The edit path passes 1 as the observer's last argument and the post
                            // path passes 3; both report through errorEvent and progressEvent.
                            BralaVoThreadObserver bralaVoThreadObserver = new BralaVoThreadObserver(viewModel, viewModel.errorEvent, viewModel.progressEvent, 1);
                            single.subscribe(bralaVoThreadObserver);
                            // The observer is added to the view model's disposables after
                            // subscribing, which ties the running request to that collection.
                            viewModel.disposables.add(bralaVoThreadObserver);
                        } else {
                            BralaVoThreadViewModel viewModel2 = postBralaVoThreadFragment3.getViewModel();
                            String string2 = String.valueOf(((MaterialEditText) postBralaVoThreadFragment3.findCachedViewById(R.ViewIds.post_thread_edit_text)).getText());
                            AttachmentDomainModel attachmentDomainModel2 = postBralaVoThreadFragment3.attachment;
                            Integer attachmentId2 = attachmentDomainModel2 != null ? Integer.valueOf(attachmentDomainModel2.id) : null;
                            viewModel2.getClass();
                            int organizationId2 = viewModel2.organizationId;
                            int eventId2 = viewModel2.eventId;
                            int channelId2 = viewModel2.channelId;
                            // A new thread has no thread id yet, so this body has one field fewer
                            // than the edit body.
                            PostThreadDomainBody body2 = new PostThreadDomainBody(organizationId2, eventId2, channelId2, attachmentId2, string2);
                            PostThreadUseCase postThreadUseCase = viewModel2.postThreadUseCase;
                            postThreadUseCase.getClass();
                            Single single2 = postThreadUseCase.schedule(((BralaVoStorage) postThreadUseCase.bralaVoRepository).postThread(body2));
                            BralaVoThreadObserver bralaVoThreadObserver2 = new BralaVoThreadObserver(viewModel2, viewModel2.errorEvent, viewModel2.progressEvent, 3);
                            single2.subscribe(bralaVoThreadObserver2);
                            viewModel2.disposables.add(bralaVoThreadObserver2);
                        }
                    } else {
                        // The text is not sent here; instead a snackbar with the length error
                        // string and the red background color is shown.
                        String string3 = postBralaVoThreadFragment3.W().getString(R.string.bralavo_length_too_short_error);
                        b_2.h(string3, "resources.getString(R.st…l_length_too_short_error)");
                        ActivityExtensionsKt.showFragmentSnackbar(postBralaVoThreadFragment3, string3, R.color.snackbar_red_background_color, null, 28);
                    }
                }
                break;
        }
    }
}
