package com.quaderel.domain.component.usecase

import app.socialmedia2.GetSocialMediaNewsDomainBody
import com.quaderel.domain.component.model.ComponentDomainModel

/*
 * The steps of LoadEventComponentsUseCase under the names it calls them by (Kotlin's lambda classes
 * of the loader: execute's sort keys and the next load of the chain, getUseCaseForComponent's news
 * load after the channels and its results).
 */

/** The first sort key of the components queued for loading: their order in the event's menu. */
object `LoadEventComponentsUseCase$execute$3` : (ComponentDomainModel) -> Comparable<*>? {
    override fun invoke(component: ComponentDomainModel): Comparable<*>? = component.sortOrder
}

/** The second sort key, for components of the same menu order: their id. */
object `LoadEventComponentsUseCase$execute$4` : (ComponentDomainModel) -> Comparable<*>? {
    override fun invoke(component: ComponentDomainModel): Comparable<*>? = component.id
}

/**
 * The next load of the chain: once the previous component's load is done (whatever it answered),
 * the load of [component].
 */
class `LoadEventComponentsUseCase$execute$5$1`(
    private val useCase: LoadEventComponentsUseCase,
    private val component: ComponentDomainModel
) : (Any?) -> Any? {
    override fun invoke(previous: Any?): Any? = useCase.getUseCaseForComponent(component)
}

/**
 * A news component's news, loaded once its channels are: the newest page (no cursor) of the
 * component's news.
 */
class `LoadEventComponentsUseCase$getUseCaseForComponent$1`(
    private val useCase: LoadEventComponentsUseCase,
    private val component: ComponentDomainModel
) : (Any?) -> Any? {
    override fun invoke(channels: Any?): Any? =
        useCase.loadSocialMediaNewsUseCase.loadNews(
            GetSocialMediaNewsDomainBody(component.eventId, component.id, null)
        )
}

/** A news component counts as loaded once its news are stored. */
object `LoadEventComponentsUseCase$getUseCaseForComponent$2` : (Any?) -> Boolean {
    override fun invoke(news: Any?): Boolean = true
}

/** A photo booth component counts as loaded once its first page of photos is stored. */
object `LoadEventComponentsUseCase$getUseCaseForComponent$3` : (Any?) -> Boolean {
    override fun invoke(page: Any?): Boolean = true
}
