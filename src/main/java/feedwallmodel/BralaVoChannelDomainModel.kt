package feedwallmodel

/** One feed wall channel ([bralavo.CommentChannel]) under the name the wall's view model uses. */
typealias BralaVoChannelDomainModel = bralavo.CommentChannel
