package converters

/**
 * Kotlin standard-library and RxJava helpers under the one name that these callers use: the
 * fixed lists (listOf/asList of an array), RxJava's Exceptions.throwIfFatal and Kotlin's
 * index-overflow error of the indexed loops.
 */
object MeetingResponseConverter {

    /** [value] as JSON (Gson). */
    @JvmStatic
    fun toJson(value: Any?): String = com.google.gson.Gson().toJson(value)

    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()

    /** Kotlin's listOf(element): a list of the one element (the events to leave, as one). */
    @JvmStatic
    fun <T> toLeaveRequests(element: T): List<T> = java.util.Collections.singletonList(element)

    @JvmStatic
    fun <T> asList(elements: Array<out T>): List<T> = elements.asList()

    @JvmStatic
    fun throwIfFatal(error: Throwable) = io.reactivex.exceptions.Exceptions.throwIfFatal(error)

    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** The feed wall thread screen's arguments from its bundle (util.MeetingResponseConverter.componentArgsFromBundle). */
    @JvmStatic
    fun bralaVoThreadArgsFromBundle(bundle: android.os.Bundle): app.telvidor.BralaVoThreadFragmentArgs =
        util.MeetingResponseConverter.componentArgsFromBundle(bundle)

    /** The quiz question screen's arguments from its bundle (util.MeetingResponseConverter.quizArgsFromBundle). */
    @JvmStatic
    fun quizQuestionArgsFromBundle(bundle: android.os.Bundle): app.navigation.quiz2.QuizQuestionFragmentArgs =
        util.MeetingResponseConverter.quizArgsFromBundle(bundle)

    /** The one quiz id to delete, as the ids list the quizzes DAO takes. */
    @JvmStatic
    fun <T> toQuizDeletion(quizId: T): List<T> = listOf(quizId)
}
