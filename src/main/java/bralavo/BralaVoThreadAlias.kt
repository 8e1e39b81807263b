package bralavo

/** The same class as app.bralavo.model.BralaVoThread, the stored thread row (one class under two names). */
typealias BralaVoThread = app.bralavo.model.BralaVoThread
