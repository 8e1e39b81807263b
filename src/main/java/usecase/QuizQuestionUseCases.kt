package usecase

import app.schedulers.SchedulerProvider
import com.quaderel.data.storage.quiz.QuizStorage
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.internal.operators.single.e_2
import quiz.QuizQuestion
import quiz.QuizResponse
import quizdomain.DeleteQuizBody
import quizdomain.ObserveQuizQuestionsBody
import javax.inject.Inject

/**
 * The quiz question screen's use cases over the quiz store: each runs its work on the I/O
 * scheduler and delivers on the main thread.
 */

/** Follows the questions of one quiz in storage, with their answers and my responses. */
class ObserveQuizQuestionsUseCase @Inject constructor(
    schedulers: SchedulerProvider,
    @JvmField val repository: QuizStorage
) : BaseUseCase(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1) {

    @Suppress("UNCHECKED_CAST")
    fun execute(body: ObserveQuizQuestionsBody): Observable<List<QuizQuestion>> =
        prepareObservable<List<QuizQuestion>>(repository.observeQuizQuestions(body))
}

/** Deletes one quiz from storage (the platform deleted it). */
class DeleteLocalQuizUseCase @Inject constructor(
    schedulers: SchedulerProvider,
    @JvmField val repository: QuizStorage
) : BaseUseCase(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1) {

    fun execute(quizId: Int): Single<Any?> = prepareSingle(repository.deleteQuiz(DeleteQuizBody(quizId)))

    /** The storage call [single], on this use case's schedulers. */
    fun wrapSingle(single: Any): e_2<Any?> = prepareSingle(single)
}

/** Saves my responses to one question in storage, replacing the earlier ones. */
class SaveQuizResponseUseCase @Inject constructor(
    schedulers: SchedulerProvider,
    @JvmField val repository: QuizStorage
) : BaseUseCase(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1) {

    fun execute(response: QuizResponse): e_2<Any?> = prepareSingle(repository.saveQuizResponses(response))
}

/** Sends a quiz's stored responses to the platform ([storage]'s submitQuiz), on its schedulers. */
class SubmitQuizUseCase @Inject constructor(
    schedulers: SchedulerProvider,
    @JvmField val storage: QuizStorage
) : BaseUseCase(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1) {

    fun execute(single: Any): e_2<Any?> = prepareSingle(single)
}
