package ep

/** The profile update's arguments (the changed user and the tag ids, null to keep them) under the use cases' name. */
typealias UpdateMyProfileParams = profile.UpdateUserDomainBody
