package speakersusecase

import app.schedulers.SchedulerProvider
import com.quaderel.data.storage.speakers.SpeakersStorage
import component.ComponentKey
import io.reactivex.internal.operators.single.e_2

/**
 * Loads a speakers component's speakers from the platform into the database (oo.LoadSpeakersUseCase)
 * as the speakers list calls it: with the component's key, the request runs on the I/O scheduler
 * and answers on the main thread.
 */
class LoadSpeakersUseCase(
    speakersRepository: fo.SpeakersRepository,
    schedulerProvider: SchedulerProvider
) : oo.LoadSpeakersUseCase(speakersRepository, schedulerProvider) {

    operator fun invoke(input: ComponentKey): e_2<Boolean> =
        prepareSingle((speakersRepository as SpeakersStorage).loadSpeakers(input))
}
