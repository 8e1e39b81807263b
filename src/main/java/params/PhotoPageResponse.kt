package params

/** [paging.PhotoPageResponse] under the name the photo booth storage's result step builds it. */
class PhotoPageResponse : paging.PhotoPageResponse()
