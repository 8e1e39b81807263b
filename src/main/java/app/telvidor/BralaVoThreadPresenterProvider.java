/*
 * Builds BralaVoThreadViewModel instances for a dependency-injection graph. The constructor stores
 * twenty supplied providers plus the fixed ValidationProvider.INSTANCE. get() calls each
 * provider's get() in argument order, casts each result to the type of the matching view-model
 * constructor parameter, and passes all twenty-one in a single constructor call. Nothing is
 * cached, so each get() yields a fresh view model built from whatever each provider returns on
 * that call.
 */
package app.telvidor;

import android.content.Context;

import app.bralavo.BralaVoBookmarker;
import app.bralavo.BralaVoCommenter;
import app.bralavo.BralaVoCounter;
import app.bralavo.BralaVoDeleter;
import app.bralavo.BralaVoFilter;
import app.bralavo.BralaVoLiker;
import app.bralavo.BralaVoLoader;
import app.bralavo.BralaVoMediaLoader;
import app.bralavo.BralaVoPoster;
import app.bralavo.BralaVoRefresher;
import app.bralavo.BralaVoReporter;
import app.bralavo.BralaVoSharer;
import app.bralavo.BralaVoSorter;
import app.bralavo.BralaVoStatusUpdater;
import app.bralavo.BralaVoSubscriber;
import app.bralavo.BralaVoTagger;
import app.bralavo.async.BralaVoLiveDataProvider;

import app.rest.DependencyProvider;

import app.domain.users.GetCurrentUserUseCase;

import attachment.domain.AttachmentUploadUseCase;

import com.quaderel.app.ui.event.bralavo.thread.BralaVoThreadViewModel;
import com.quaderel.domain.validation.usecase.NotEmptyTextValidationUseCase;

import app.socialmedia.Provider;
import di.internal.Factory;

import providers.ProviderFactory;

import validation.ValidationProvider;

/**
 * Dependency factory for BralaVoThreadViewModel. get() builds a new view model on every call,
 * fetching each dependency from its provider.
 */
public final class BralaVoThreadPresenterProvider implements Factory {

    /**
     * What each provider must return is fixed by its cast in get(), which matches by position and
     * not by name. For instance, sessionsUseCaseProvider must yield a BralaVoCounter and
     * profileUseCaseProvider a BralaVoFilter. A provider of the wrong type fails with
     * ClassCastException only when get() runs.
     */
    public final Provider contextProvider;
    public final Provider sessionsUseCaseProvider;
    public final Provider commentsUseCaseProvider;
    public final Provider attachmentsUseCaseProvider;
    public final Provider threadsUseCaseProvider;
    public final Provider attachmentUseCaseProvider;
    public final Provider likesUseCaseProvider;
    public final Provider reactionsUseCaseProvider;
    public final Provider profileUseCaseProvider;
    public final Provider contactsUseCaseProvider;
    public final Provider pollsUseCaseProvider;
    public final Provider downloadUseCaseProvider;
    public final Provider uploadUseCaseProvider;
    public final Provider settingsUseCaseProvider;
    public final Provider notificationsUseCaseProvider;
    public final Provider validationUseCaseProvider;
    public final Provider eventUseCaseProvider;
    public final Provider poiUseCaseProvider;
    public final Provider schedulerUseCaseProvider;
    public final Provider analyticsUseCaseProvider;
    public final Provider storageUseCaseProvider;

    /**
     * The fifth and sixth parameters are declared as DependencyProvider and ProviderFactory but
     * stored as Provider, so both classes must be Provider types. There is no validation parameter
     * because that slot is filled inside the constructor.
     */
    public BralaVoThreadPresenterProvider(Provider context, Provider sessionsUseCase, Provider commentsUseCase, Provider attachmentsUseCase, DependencyProvider threadsUseCase, ProviderFactory attachmentUseCase, Provider likesUseCase, Provider reactionsUseCase, Provider profileUseCase, Provider contactsUseCase, Provider pollsUseCase, Provider downloadUseCase, Provider uploadUseCase, Provider settingsUseCase, Provider notificationsUseCase, Provider eventUseCase, Provider poiUseCase, Provider schedulerUseCase, Provider analyticsUseCase, Provider storageUseCase) {
        // Every factory instance uses this same object, so the validation use case cannot be
        // replaced through the constructor.
        ValidationProvider validationProvider = ValidationProvider.INSTANCE;
        this.contextProvider = context;
        this.sessionsUseCaseProvider = sessionsUseCase;
        this.commentsUseCaseProvider = commentsUseCase;
        this.attachmentsUseCaseProvider = attachmentsUseCase;
        this.threadsUseCaseProvider = threadsUseCase;
        this.attachmentUseCaseProvider = attachmentUseCase;
        this.likesUseCaseProvider = likesUseCase;
        this.reactionsUseCaseProvider = reactionsUseCase;
        this.profileUseCaseProvider = profileUseCase;
        this.contactsUseCaseProvider = contactsUseCase;
        this.pollsUseCaseProvider = pollsUseCase;
        this.downloadUseCaseProvider = downloadUseCase;
        this.uploadUseCaseProvider = uploadUseCase;
        this.settingsUseCaseProvider = settingsUseCase;
        this.notificationsUseCaseProvider = notificationsUseCase;
        // Placed between the notifications and event providers, because get() passes it as the
        // sixteenth constructor argument.
        this.validationUseCaseProvider = validationProvider;
        this.eventUseCaseProvider = eventUseCase;
        this.poiUseCaseProvider = poiUseCase;
        this.schedulerUseCaseProvider = schedulerUseCase;
        this.analyticsUseCaseProvider = analyticsUseCase;
        this.storageUseCaseProvider = storageUseCase;
    }

    @Override // di.internal.Factory, app.socialmedia.Provider
    public final Object get() {
        // Argument order must mirror the view model's constructor. The casts each name a different
        // type, so passing a provider in the wrong slot compiles but throws ClassCastException
        // here.
        return new BralaVoThreadViewModel((Context) this.contextProvider.get(), (BralaVoCounter) this.sessionsUseCaseProvider.get(), (BralaVoSubscriber) this.commentsUseCaseProvider.get(), (BralaVoStatusUpdater) this.attachmentsUseCaseProvider.get(), (GetCurrentUserUseCase) this.threadsUseCaseProvider.get(), (AttachmentUploadUseCase) this.attachmentUseCaseProvider.get(), (BralaVoSorter) this.likesUseCaseProvider.get(), (BralaVoBookmarker) this.reactionsUseCaseProvider.get(), (BralaVoFilter) this.profileUseCaseProvider.get(), (BralaVoTagger) this.contactsUseCaseProvider.get(), (BralaVoMediaLoader) this.pollsUseCaseProvider.get(), (BralaVoLoader) this.downloadUseCaseProvider.get(), (BralaVoRefresher) this.uploadUseCaseProvider.get(), (BralaVoDeleter) this.settingsUseCaseProvider.get(), (BralaVoSharer) this.notificationsUseCaseProvider.get(), (NotEmptyTextValidationUseCase) this.validationUseCaseProvider.get(), (BralaVoReporter) this.eventUseCaseProvider.get(), (BralaVoLiker) this.poiUseCaseProvider.get(), (BralaVoCommenter) this.schedulerUseCaseProvider.get(), (BralaVoPoster) this.analyticsUseCaseProvider.get(), (BralaVoLiveDataProvider) this.storageUseCaseProvider.get());
    }
}
