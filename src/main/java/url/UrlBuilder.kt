package url

import okhttp3.HttpUrl

/** A builder of the app's own links (https://eventapp.example/app/...), to which the caller adds the path. */
fun urlBuilder(): HttpUrl.Builder = HttpUrl.Builder().scheme("https").host("eventapp.example").addPathSegment("app")
