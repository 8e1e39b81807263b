package com.quaderel.domain.bralavo.model

/** A feed wall thread ([app.bralavo.domain.BralaVoThreadDomainModel]) under the name the thread screen uses. */
typealias BralaVoThreadDomainModel = app.bralavo.domain.BralaVoThreadDomainModel
