package userupdates

/** The signed-in user's new profile and tags ([profile.UpdateUserDomainBody]) under the name the user use cases take. */
class UserUpdate(user: com.quaderel.domain.user.UserDomainModel, tags: List<Int>?) : profile.UpdateUserDomainBody(user, tags)
