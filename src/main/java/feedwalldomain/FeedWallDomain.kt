package feedwalldomain

// The social wall's domain models under the names the thread screen's steps import.

typealias BralaVoThread = app.bralavo.domain.BralaVoThreadDomainModel
typealias Comment = app.bralavo.domain.Comment
typealias CommentsPage = app.bralavo.domain.CommentsPage
