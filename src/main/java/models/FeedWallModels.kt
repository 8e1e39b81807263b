package models

/** A feed wall channel under the names the wall screen and its view model steps use. */
typealias ChannelDomainModel = bralavo.CommentChannel

typealias FeedWallChannel = bralavo.CommentChannel

/** A feed wall thread under the name the wall screen lists. */
typealias ThreadDomainModel = app.bralavo.domain.BralaVoThreadDomainModel
