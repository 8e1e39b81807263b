/*
 * Action carrying the Comment picked for editing; equality, the hash and the string form depend
 * only on that comment.
 */
package app.events2;

import kotlin.jvm.internal.Intrinsics;

import app.bralavo.domain.Comment;

public final class CommentToEditLoaded extends BralaVoAction {

    public final Comment comment;

    /**
     * Throws at construction when the comment is null, which lets hashCode call comment.hashCode()
     * without a guard.
     */
    public CommentToEditLoaded(Comment comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.comment = comment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentToEditLoaded)) {
            return false;
        }
        CommentToEditLoaded commentToEditLoaded = (CommentToEditLoaded) obj;
        // Intrinsics.areEqual is a null-safe equals, so two distinct Comment objects that are
        // equal by their own equals make the actions equal.
        if (!Intrinsics.areEqual(this.comment, commentToEditLoaded.comment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.comment.hashCode();
    }

    @Override
    public String toString() {
        return "CommentToEditLoaded(comment=" + this.comment + ")";
    }
}
