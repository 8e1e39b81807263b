package app.ui.avatar;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import attachment.domain.AttachmentUploadUseCase;

import com.quaderel.domain.settings.editprofile.CountryValidationUseCase;
import com.quaderel.domain.settings.editprofile.GetAvailableUserTagsUseCase;
import com.quaderel.domain.settings.editprofile.TagValidationUseCase;
import com.quaderel.domain.user.DeleteAvatarUseCase;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.FirstNameValidationUseCase;
import com.quaderel.domain.validation.usecase.LastNameValidationUseCase;

import countries.CountriesListUseCase;

import disposables.DisposableBag;

import kotlin.jvm.internal.Intrinsics;

import app.base.networkobserver.NetworkErrorLiveData;

import resources.ResourceProvider;

import app.domain.users.GetUserByIdUseCase;
import app.domain.users.GetUserSummaryUseCase;

import java.util.Map;

/**
 * State holder for the edit-profile screen. Each MutableLiveData is its own channel for one kind
 * of result. Subscriptions go into disposables and are released in onCleared.
 */
public final class EditProfileViewModel extends ViewModel {

	/**
	 * Mutable and unset after construction. It stays null until some caller assigns it.
	 */
	public Map dataMap;

	/**
	 * Mutable and null until set from outside the constructor; readers must handle null.
	 */
	public UserDomainModel currentUser;

	public final CredentialsValidationUseCase credentialsValidationUseCase;

	public final FirstNameValidationUseCase firstNameValidationUseCase;

	public final LastNameValidationUseCase lastNameValidationUseCase;

	public final CountryValidationUseCase countryValidationUseCase;

	public final CountriesListUseCase countriesListUseCase;

	public final GetAvailableUserTagsUseCase getAvailableUserTagsUseCase;

	public final TagValidationUseCase tagValidationUseCase;

	public final GetUserByIdUseCase updateMyProfileUseCase;

	public final GetUserSummaryUseCase observeLocalCurrentUserUseCase;

	public final AttachmentUploadUseCase uploadAttachmentUseCase;

	public final DeleteAvatarUseCase deleteAvatarUseCase;

	public final DisposableBag disposables = new DisposableBag(0);

	public final ResourceProvider resources;

	public final NetworkErrorLiveData subscribeScheduler;

	public final NetworkErrorLiveData observeScheduler;

	public final MutableLiveData credentialsState;

	public final MutableLiveData countriesState;

	public final MutableLiveData uiState;

	public final MutableLiveData userTagsState;

	public final MutableLiveData tagValidationState;

	public final MutableLiveData updateState;

	public final MutableLiveData avatarState;

	public final MutableLiveData localUserState;

	/**
	 * Every use case must be non-null or construction throws before any field is set. The context
	 * is used only to build the ResourceProvider.
	 */
	public EditProfileViewModel(
		Context context,
		CredentialsValidationUseCase _credentialsValidationUseCase,
		FirstNameValidationUseCase _firstNameValidationUseCase,
		LastNameValidationUseCase _lastNameValidationUseCase,
		CountryValidationUseCase _countryValidationUseCase,
		CountriesListUseCase _countriesListUseCase,
		GetAvailableUserTagsUseCase _getAvailableUserTagsUseCase,
		TagValidationUseCase _tagValidationUseCase,
		GetUserByIdUseCase _updateMyProfileUseCase,
		GetUserSummaryUseCase _observeLocalCurrentUserUseCase,
		AttachmentUploadUseCase _uploadAttachmentUseCase,
		DeleteAvatarUseCase _deleteAvatarUseCase
	) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(_credentialsValidationUseCase, "_credentialsValidationUseCase");
		Intrinsics.checkNotNullParameter(_firstNameValidationUseCase, "_firstNameValidationUseCase");
		Intrinsics.checkNotNullParameter(_lastNameValidationUseCase, "_lastNameValidationUseCase");
		Intrinsics.checkNotNullParameter(_countryValidationUseCase, "_countryValidationUseCase");
		Intrinsics.checkNotNullParameter(_countriesListUseCase, "_countriesListUseCase");
		Intrinsics.checkNotNullParameter(_getAvailableUserTagsUseCase, "_getAvailableUserTagsUseCase");
		Intrinsics.checkNotNullParameter(_tagValidationUseCase, "_tagValidationUseCase");
		Intrinsics.checkNotNullParameter(_updateMyProfileUseCase, "_updateMyProfileUseCase");
		Intrinsics.checkNotNullParameter(_observeLocalCurrentUserUseCase, "_observeLocalCurrentUserUseCase");
		Intrinsics.checkNotNullParameter(_uploadAttachmentUseCase, "_uploadAttachmentUseCase");
		Intrinsics.checkNotNullParameter(_deleteAvatarUseCase, "_deleteAvatarUseCase");
		this.credentialsValidationUseCase = _credentialsValidationUseCase;
		this.firstNameValidationUseCase = _firstNameValidationUseCase;
		this.lastNameValidationUseCase = _lastNameValidationUseCase;
		this.countryValidationUseCase = _countryValidationUseCase;
		this.countriesListUseCase = _countriesListUseCase;
		this.getAvailableUserTagsUseCase = _getAvailableUserTagsUseCase;
		this.tagValidationUseCase = _tagValidationUseCase;
		this.updateMyProfileUseCase = _updateMyProfileUseCase;
		this.observeLocalCurrentUserUseCase = _observeLocalCurrentUserUseCase;
		this.uploadAttachmentUseCase = _uploadAttachmentUseCase;
		this.deleteAvatarUseCase = _deleteAvatarUseCase;
		this.resources = new ResourceProvider(context);
		// Despite their names, these fields are NetworkErrorLiveData instances, not schedulers.
		this.subscribeScheduler = new NetworkErrorLiveData();
		this.observeScheduler = new NetworkErrorLiveData();
		this.credentialsState = new MutableLiveData();
		this.countriesState = new MutableLiveData();
		this.uiState = new MutableLiveData();
		this.userTagsState = new MutableLiveData();
		this.tagValidationState = new MutableLiveData();
		this.updateState = new MutableLiveData();
		this.avatarState = new MutableLiveData();
		this.localUserState = new MutableLiveData();
	}

	@Override
	public final void onCleared() {
		this.disposables.clear();
	}
}
