package paths

import okhttp3.HttpUrl

/** A builder of an in-app link (https://eventapp.example/app/...), to which the caller adds the path. */
fun newPathBuilder(): HttpUrl.Builder = url.urlBuilder()
