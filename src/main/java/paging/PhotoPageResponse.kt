package paging

/**
 * What loading one page of a photo booth's photos answers once the page is stored: nothing more
 * than that it was (the photos themselves are read from the database).
 */
open class PhotoPageResponse
