/*
 * Adapts Kotlin lambdas and mapping steps to the RxJava Consumer interface, the AndroidX Function
 * interface and i_2, with the int kind fixed at construction choosing the branch. accept always
 * forwards its argument to target as a Function1 and drops the result, whatever kind is. apply
 * with kind 0 merges a stored thread row, its user and optional last comment with the event held
 * in target into a BralaVoThreadDomainModel. Every other kind maps a BralaVoCommentWithUser to a
 * comment domain model and ignores target. c ignores kind and switches the loading-more flag on
 * for target.
 */
package app.bralavo.async;

import androidx.arch.core.util.Function;

import com.quaderel.data.mapper.DataModelMapper;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.domain.event.model.EventWithComponentsDomainModel;
import com.quaderel.domain.user.UserDomainModel;

import app.db.user.UserDB;
import app.bralavo.domain.Comment;
import app.bralavo.domain.BralaVoThreadDomainModel;
import app.bralavo.model.BralaVoComment;
import app.bralavo.model.BralaVoCommentWithUser;
import app.bralavo.model.BralaVoThreadWithLastCommentAndUsers;
import app.bralavo.model.BralaVoThread;
import com.quaderel.domain.common.rx.Optional;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import o1.i_2;

// One class for several call sites; kind selects which one this instance serves.
public final class BralaVoAdapter implements Function, io.reactivex.functions.Consumer, i_2 {
    /**
     * Read by accept and apply on every call; c never reads it. Values 0 to 20 and any other value
     * all take the same path in accept, while apply treats only 0 specially.
     */
    public final int kind;
    /**
     * What this holds depends on kind and on the method called: accept casts it to Function1,
     * apply case 0 to Optional, and c() to LoadingMoreFlag (the wall screen).
     */
    public final Object target;

    /**
     * Argument order is target first, then kind. No check runs here, so a target of the wrong type
     * for the method later called fails only there, with a ClassCastException or a failed null
     * check.
     */
    public BralaVoAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Any result of the wrapped function is discarded, since Consumer returns nothing, and any
     * exception it throws propagates out of accept.
     */
    @Override
    public void accept(Object x) {
        int kind = this.kind;
        Object target = this.target;
        // All twenty-one numbered cases and the default run identical code, so giving one kind
        // different behaviour means splitting that branch out rather than editing shared logic.
        switch (kind) {
            case 0:
                {
                    Function1 function = (Function1) target;
                    // Throws, labelled $tmp0, when target is null, before invoke can run.
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(x);
                    return;
                }
            case 1:
                {
                    Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(x);
                    return;
                }
            case 2:
                {
                    Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(x);
                    return;
                }
            case 3:
                {
                    Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(x);
                    return;
                }
            case 4:
                {
                    Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(x);
                    return;
                }
            case 5:
                {
                    Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(x);
                    return;
                }
            case 6:
                {
                    Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(x);
                    return;
                }
            case 7:
                {
                    Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(x);
                    return;
                }
            case 8:
                {
                    Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(x);
                    return;
                }
            case 9:
                {
                    Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(x);
                    return;
                }
            case 10:
                {
                    Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(x);
                    return;
                }
            case 11:
                {
                    Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(x);
                    return;
                }
            case 12:
                {
                    Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(x);
                    return;
                }
            case 13:
                {
                    Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(x);
                    return;
                }
            case 14:
                {
                    Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(x);
                    return;
                }
            case 15:
                {
                    Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(x);
                    return;
                }
            case 16:
                {
                    Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(x);
                    return;
                }
            case 17:
                {
                    Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(x);
                    return;
                }
            case 18:
                {
                    Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(x);
                    return;
                }
            case 19:
                {
                    Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(x);
                    return;
                }
            case 20:
                {
                    Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(x);
                    return;
                }
            // Reached by negative kinds and values above 20; behaves exactly like the numbered
            // cases.
            default:
                {
                    Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(x);
                    return;
                }
        }
    }

    /**
     * Only kind 0 reads target; the default branch needs x alone.
     */
    @Override
    public Object apply(Object x) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // target must be an Optional wrapping an EventWithComponentsDomainModel and x
                    // a BralaVoThreadWithLastCommentAndUsers, or the casts throw
                    // ClassCastException.
                    Optional optionalEvent = (Optional) target;
                    BralaVoThreadWithLastCommentAndUsers threadWithData = (BralaVoThreadWithLastCommentAndUsers) x;
                    Intrinsics.checkNotNullParameter(optionalEvent, "$optionalEventWithComponents");
                    Intrinsics.checkNotNullExpressionValue(threadWithData, "it");
                    // A non-null Optional is not enough: its value must also be present, or
                    // checkNotNull throws before any mapping happens.
                    Object eventWithComponents = optionalEvent.value;
                    Intrinsics.checkNotNull(eventWithComponents);
                    EventDomainModel event = ((EventWithComponentsDomainModel) eventWithComponents).event;
                    Intrinsics.checkNotNullParameter(event, "event");
                    BralaVoThread bralaVoThread = threadWithData.thread;
                    int id = bralaVoThread.id;
                    String uuid = bralaVoThread.uuid;
                    String message = bralaVoThread.message;
                    // Attachment and thread user go through DataModelMapper, while the scalar
                    // fields are copied unchanged into locals for the constructor call below.
                    AttachmentDomainModel attachment = DataModelMapper.toAttachmentDomainModel(bralaVoThread.imageAttachment);
                    UserDomainModel businessUserDomainModel = DataModelMapper.toBusinessUserDomainModel(threadWithData.threadUser);
                    boolean isHighlighted = bralaVoThread.isHighlighted;
                    boolean isLiked = bralaVoThread.isLiked;
                    int likesCounter = bralaVoThread.likesCounter;
                    long createdAt = bralaVoThread.createdAt;
                    long updatedAt = bralaVoThread.updatedAt;
                    int commentsCounter = bralaVoThread.commentsCounter;
                    BralaVoComment bralaVoComment = threadWithData.comment;
                    UserDB commentUser;
                    Comment lastComment;
                    // commentUser is read only when the comment row exists. A last comment is
                    // built only when both are non-null; with a comment row but a null
                    // commentUser, lastComment stays null instead of being mapped without its
                    // user.
                    if (bralaVoComment != null && (commentUser = threadWithData.commentUser) != null) {
                        lastComment = DataModelMapper.toCommentDomainModel(new BralaVoCommentWithUser(bralaVoComment, commentUser));
                    } else {
                        lastComment = null;
                    }
                    boolean isSticky = bralaVoThread.isSticky;
                    // sticky threads are shown with the event's logo and title
                    AttachmentDomainModel stickyLogo = isSticky ? event.logo : null;
                    // With isSticky false both stickyTitle and stickyLogo are null; with true they
                    // copy event.title and event.logo, which may themselves be null.
                    String stickyTitle = isSticky ? event.title : null;
                    // Arguments are positional: title precedes logo here although they are
                    // computed in the other order, and uuid, user, timestamps, attachment, last
                    // comment and isLiked come after the two counters, so any change to the
                    // constructor's parameter order must be matched here.
                    return new BralaVoThreadDomainModel(id, message, isHighlighted, isSticky, stickyTitle, stickyLogo, likesCounter, commentsCounter, uuid, businessUserDomainModel, createdAt, updatedAt, attachment, lastComment, isLiked);
                }
            // Any kind other than 0 maps x, which must be a BralaVoCommentWithUser, and never
            // touches target.
            default:
                {
                    return DataModelMapper.toCommentDomainModel((BralaVoCommentWithUser) x);
                }
        }
    }

    /**
     * Ignores kind; target must be a LoadingMoreFlag whenever this is reached.
     */
    @Override
    public void c() {
        LoadingMoreFlag fragment = (LoadingMoreFlag) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only ever sets the flag to true; nothing in this class clears it.
        fragment.setLoadingMore(true);
    }
}
