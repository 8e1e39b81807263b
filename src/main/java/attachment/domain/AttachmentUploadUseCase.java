/*
 * Uploads raw attachment bytes through the repository and returns the result prepared by the
 * use-case base, either as a Single or wrapped as a Maybe.
 */
package attachment.domain;

import com.quaderel.data.rest.RestApiManager;

import io.reactivex.internal.operators.single.SingleObserveOn;

import kotlin.jvm.internal.Intrinsics;

import repository.RestDomainRepository;

import app.schedulers.SchedulerProvider;

import usecase.BaseUseCase;

import wrappers.ViewInflater;

public final class AttachmentUploadUseCase extends BaseUseCase {
    public final RestDomainRepository restDomainRepository;

    public AttachmentUploadUseCase(SchedulerProvider schedulersFacade, RestDomainRepository _restDomainRepository) {
        // The scheduler passed up is the static IO scheduler; schedulersFacade only goes into
        // requireBoth with the repository.
        super(ViewInflater.requireBoth(_restDomainRepository, "_restDomainRepository", schedulersFacade, "schedulersFacade"), SchedulerProvider.getIoScheduler(), 2);
        this.restDomainRepository = _restDomainRepository;
    }

    public final SingleObserveOn uploadAttachment(byte[] argument) {
        // A null byte array is rejected before the repository is touched.
        Intrinsics.checkNotNullParameter(argument, "argument");
        // The repository must be a RestApiManager at run time or this cast throws
        // ClassCastException; the upload Single is passed through prepareSingle before it is
        // returned.
        return prepareSingle(((RestApiManager) this.restDomainRepository).uploadAttachment(argument));
    }

    /** The same upload as a Maybe, the form in which the photo booth's upload step chains it. */
    public final io.reactivex.Maybe<com.quaderel.domain.attachment.AttachmentDomainModel> upload(byte[] argument) {
        // SingleObserveOn is a Single subtype, so it assigns directly.
        io.reactivex.Single<com.quaderel.domain.attachment.AttachmentDomainModel> upload = uploadAttachment(argument);
        // toMaybe turns a successful upload into a Maybe success and an upload error into a Maybe
        // error.
        return upload.toMaybe();
    }
}
