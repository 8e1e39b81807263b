package sessionticket

/** The same class as jl.HandleAgendaSessionSelectionDomainBody (one class under two names). */
typealias HandleAgendaSessionSelectionDomainBody = jl.HandleAgendaSessionSelectionDomainBody
