/*
 * Takes an uploaded attachment and builds a profile update for the constructor's user with that
 * avatar. It chains storing the updated user as currentUser after the update, then returns the
 * chain, which ends in AvatarUploaded.
 */
package com.quaderel.app.ui.global.settings.editprofile

import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.user.UserDomainModel
import io.reactivex.internal.operators.single.c_2
import profile.UpdateUserDomainBody as UpdateMyProfileParameters
import rxsingle.SingleFlatMap

class SaveAvatarAttachment(
    private val viewModel: EditProfileViewModel,
    private val user: UserDomainModel
) : (Any) -> Any {
    override fun invoke(obj: Any): Any {
        val attachment = obj as AttachmentDomainModel
        // The copy is made from the user captured at construction, not from viewModel.currentUser
        // at invoke time, so later changes to currentUser are not reflected here.
        val update = viewModel.updateMyProfileUseCase
            .execute(
                UpdateMyProfileParameters(
                    user = user.copy(avatarAttachment = attachment),
                    null
                )
            )
        // Stores the user with the new avatar once the profile update succeeds
        val savedUser = SingleFlatMap<Any, Any>(update, RxLambdaAdapter(2) {
            viewModel.currentUser = user.copy(avatarAttachment = attachment)
        }, 3)
        // Emits the uploaded attachment as the result
        return c_2<Any, Any>(savedUser, RxLambdaAdapter(3) { AvatarUploaded(attachment) }, 2)
    }
}
