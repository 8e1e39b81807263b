package com.quaderel.app.ui.event.socialmedia

import com.quaderel.domain.component.model.ComponentDomainModel

/** The component's id under the name the social media screen's steps read. */
internal val ComponentDomainModel.componentId: Int get() = id
