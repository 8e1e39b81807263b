package com.quaderel.domain.settings.editprofile;

import reactive.EventStream;

import java.util.Iterator;
import java.util.List;

import tags.FunctionWrapper;

import tags.TagWithEvent;

import kotlin.jvm.internal.Intrinsics;

import streams.FlowableSourceOperator;

import kotlin.text.StringsKt;

/**
 * Contains logic to validate tags.
 */
public final class TagValidationUseCase {

    public final ValidationTransformer validationTransformer = new ValidationTransformer(this, 1);
    public List<TagWithEvent> tagList;

    /**
     * @param tag String used to determine wheter there is a tag with the same name or not.
     * @return Whether the tag name is repeated or not.
     */
    public final boolean containsTag(String tag) {
        List<TagWithEvent> _tagList;
        // containsTag before execute has set the list throws an uninitialised-property exception
        // rather than returning false.
        if (tagList != null) {
            _tagList = tagList;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("_tagList");
            throw null;
        }

        Iterator iterator = _tagList.iterator();

        while (iterator.hasNext()) {
            TagWithEvent tagItem = (TagWithEvent) iterator.next();

            // Case-insensitive prefix test: typing "ja" reports a clash with an existing "Java"
            // tag.
            if (StringsKt.startsWith(tagItem.tag.title, tag, true)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Executes verifyTag process and transform the observable sequence adding verification
     * corresponding value.
     *
     * @param tagToValidate Observable sequence corresponding to String observable.
     * @param tagList       The set of tags that the user has and can be repeated with the one written.
     * @return Observable sequence with the verification result.
     */
    public FlowableSourceOperator execute(EventStream tagToValidate,
                                          List tagList) {
        Intrinsics.checkNotNullParameter(tagToValidate, "tagToValidate");
        Intrinsics.checkNotNullParameter(tagList, "tagList");
        // Stored before the stream is composed so the mapping step sees the list for every emitted
        // value; a later execute replaces it for earlier streams too.
        this.tagList = tagList;

        EventStream composeObservable = validationTransformer.apply(tagToValidate);
        TagPassThrough function = TagPassThrough.INSTANCE;
        FunctionWrapper wrapper = new FunctionWrapper(10, function);

        return new FlowableSourceOperator(composeObservable, wrapper, 2);
    }
}
