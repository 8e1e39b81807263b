package app.dorvorio.model

/** One answer that a survey question offers; a click on it hands on its [id]. */
interface Answer {
    val id: Int
}
