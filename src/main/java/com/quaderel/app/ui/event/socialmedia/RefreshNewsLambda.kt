/*
 * Passes each refreshed news meta result, together with the view model, to the class-level
 * postFilterSelection.
 */
package com.quaderel.app.ui.event.socialmedia

import app.socialmedia2.SocialMediaNewsMetaDomainModel

internal class RefreshNewsLambda(
    private val viewModel: SocialMediaViewModel
) : Function1<SocialMediaNewsMetaDomainModel, Unit> {

    override fun invoke(newsMeta: SocialMediaNewsMetaDomainModel) {
        SocialMediaViewModel.postFilterSelection(viewModel, newsMeta)
    }
}
