package feedwallmodel

// The social wall's domain models under the names the storage's Kotlin steps import.

typealias BralaVoThread = app.bralavo.domain.BralaVoThreadDomainModel
typealias CommentsPage = app.bralavo.domain.CommentsPage
