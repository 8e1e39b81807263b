/*
 * Runs tagValidationUseCase on the received tag list and the stream given at construction, then
 * subscribes an observer that maps each result to a UI model for validatedTagsState.i.
 */
package com.quaderel.app.ui.global.settings.editprofile

import com.quaderel.app.ui.UIMapper
import com.quaderel.domain.settings.editprofile.EditProfileDomainModel
import io.reactivex.internal.observers.LambdaObserver
import stream.EventStream

class ObserveValidatedTags(
    private val viewModel: EditProfileViewModel,
    private val observable: EventStream<Any>
) : (Any) -> Unit {
    override fun invoke(tags: Any) {
        val validation = viewModel.tagValidationUseCase.execute(
            observable,
            tags as List<*>
        )
        // The second adapter only casts the error to Throwable, so a failed validation produces no
        // state update.
        val observer = LambdaObserver<Any>(
            RxLambdaAdapter(0) {
                viewModel.validatedTagsState.i(
                    UIMapper.toEditProfileUI(it as EditProfileDomainModel))
            },
            RxLambdaAdapter(1) { throwable ->
                throwable as Throwable
            }
        )
        validation.subscribe(observer)
        // Keeping the observer in disposables lets the view model dispose of this subscription
        // along with its others.
        viewModel.disposables.add(observer)
    }
}
