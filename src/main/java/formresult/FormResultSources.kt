package formresult

import com.quaderel.data.storage.users.UserStorage
import io.reactivex.Single
import profile.ComponentUserKey

/** The signed-in user, as the form result dialog asks for it. */
class SignedInUser(private val storage: storage.StorageRepository) {

    /** The signed-in user's id, null when nobody is signed in. */
    fun getUserId(): String? = storage.currentLoggedInUserId
}

/**
 * Fetches the user's answers to a form's fields from the server into storage (the loading use
 * case's user store), with the use case's schedulers.
 */
class FetchUserSpecificFieldsUseCase(private val useCase: forms.FormsUseCase) {

    val repository: Source = Source(useCase.userRepository as UserStorage)

    fun <T> applySchedulers(single: Single<T>): Single<T> = useCase.applySchedulers(single)

    class Source(private val storage: UserStorage) {

        /** Fetches and stores the answers; emits true once they are stored. */
        @Suppress("UNCHECKED_CAST")
        fun fetchUserSpecificFields(key: ComponentUserKey): Single<Boolean> =
            storage.loadSpecificFields(key) as Single<Boolean>
    }
}
