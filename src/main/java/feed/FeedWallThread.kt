package feed

/** A feed wall thread under the name the wall's list adapter binds. */
typealias FeedWallThread = app.bralavo.domain.BralaVoThreadDomainModel
