package app.ui.avatar;

import android.content.Context;

import androidx.lifecycle.j0_2;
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

	public final j0_2<UserDomainModel> credentialsState;

	public final j0_2<java.util.List> countriesState;

	public final j0_2<UiModel> uiState;

	public final j0_2<UiModel> userTagsState;

	public final j0_2<UiModel> tagValidationState;

	public final j0_2<UiModel> updateState;

	public final j0_2<UiModel> avatarState;

	public final j0_2<UiModel> localUserState;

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
		this.credentialsState = new j0_2<>();
		this.countriesState = new j0_2<>();
		this.uiState = new j0_2<>();
		this.userTagsState = new j0_2<>();
		this.tagValidationState = new j0_2<>();
		this.updateState = new j0_2<>();
		this.avatarState = new j0_2<>();
		this.localUserState = new j0_2<>();
	}

	@Override
	public final void onCleared() {
		this.disposables.clear();
	}

	// The members that the screen (EditProfileFragment) and its result steps
	// (com.quaderel.app.ui.global.settings.editprofile) call.

	/** Whether a request of the form is running (the loading screen follows it). */
	public final NetworkErrorLiveData getErrorState() {
		return this.observeScheduler;
	}

	/** The failures of the form's requests. */
	public final NetworkErrorLiveData getNetworkState() {
		return this.subscribeScheduler;
	}

	/** The tags that the user may add (TagListSuccess posts them). */
	@SuppressWarnings("unchecked")
	public final androidx.lifecycle.LiveData<java.util.List<tags.TagWithEvent>> getTagsState() {
		return (androidx.lifecycle.LiveData) this.countriesState;
	}

	/** Whether the device is online: the tag field is set up each time it comes online. */
	public final ResourceProvider getConnectionStatus() {
		return this.resources;
	}

	/** Save is on again once both names are valid (ObserveValidityChanged). */
	public final j0_2<UiModel> getCountriesList() {
		return this.localUserState;
	}

	/** What the tag check makes of the typed tag (ObserveValidatedTags). */
	public final j0_2<UiModel> getValidatedTagsState() {
		return this.avatarState;
	}

	/** The countries offered, by name, each with its country code (CountriesListSuccess sets it). */
	@SuppressWarnings("unchecked")
	public final Map<String, Object> getFieldErrors() {
		return this.dataMap;
	}

	public final void setFieldErrors(Map<String, Object> countries) {
		this.dataMap = countries;
	}

	/** The same, as the screen maps the user's country code to the name it shows. */
	public final Map<String, Object> getCountryCodeMap() {
		Map<String, Object> countries = getFieldErrors();
		return countries != null ? countries : java.util.Collections.emptyMap();
	}

	/** The code of the country with this name, or null for a name that is not on the list. */
	public final String getCountryCode(String countryName) {
		Object code = getCountryCodeMap().get(countryName);
		return code != null ? code.toString() : null;
	}

	/** Loads the countries offered; the screen then fills the form (CountriesList). */
	public final void setCountriesList() {
		this.disposables.add(this.countriesListUseCase.execute().subscribe(
				countries -> new com.quaderel.app.ui.global.settings.editprofile.CountriesListSuccess(this).invoke(countries),
				failure -> com.quaderel.app.ui.global.settings.editprofile.CountriesListError.INSTANCE.invoke(failure)));
	}

	/** Loads the signed-in user into the form, or sends the screen to sign in when there is none. */
	public final void getCurrentUserData() {
		this.disposables.add(((io.reactivex.Single<Object>) this.observeLocalCurrentUserUseCase.execute()).subscribe(
				user -> new com.quaderel.app.ui.global.settings.editprofile.GetCurrentUserDataSuccess(this).invoke(user),
				failure -> new com.quaderel.app.ui.global.settings.editprofile.GetCurrentUserDataError(this).invoke(failure)));
	}

	/**
	 * Checks the names and the country as they are typed: each name's result goes to its own
	 * state, Save comes on again once both are valid, and the country is completed or cut back.
	 */
	public final void observeFields(io.reactivex.Observable<String> firstName, io.reactivex.Observable<String> lastName,
			io.reactivex.Observable<String> country) {
		streams.ValidationStream firstNameChecked = this.firstNameValidationUseCase.verifyFirstName(
				new streams.ValidationStream(firstName), result -> {
					new com.quaderel.app.ui.global.settings.editprofile.ObserveTagValidationResult(this).invoke(result);
					return kotlin.Unit.INSTANCE;
				});
		streams.ValidationStream lastNameChecked = this.lastNameValidationUseCase.verifyLastName(
				new streams.ValidationStream(lastName), result -> {
					new com.quaderel.app.ui.global.settings.editprofile.ObserveUserTagsValidationResult(this).invoke(result);
					return kotlin.Unit.INSTANCE;
				});
		this.disposables.add(this.credentialsValidationUseCase.combine(firstNameChecked, lastNameChecked).subscribe(
				valid -> new com.quaderel.app.ui.global.settings.editprofile.ObserveValidityChanged(this).invoke(valid),
				failure -> this.subscribeScheduler.postError(failure)));
		streams.FlowableSourceOperator countryChecked = this.countryValidationUseCase.execute(
				new streams.FlowableSourceOperator<>(country, null, 3),
				result -> {
					new com.quaderel.app.ui.global.settings.editprofile.ObserveUpdateValidationResult(this).invoke(result);
					return kotlin.Unit.INSTANCE;
				});
		this.disposables.add(countryChecked.subscribe(result -> { }, failure -> this.subscribeScheduler.postError((Throwable) failure)));
	}

	/** Loads the tags that the user may add, then checks the typed tag against them. */
	public final void setupTagList(io.reactivex.Observable<String> tagText) {
		qs.FlowableSourceOperator<Object, Object> typedTags = new qs.FlowableSourceOperator<>(tagText, null, 3);
		this.disposables.add(((io.reactivex.Single<Object>) this.getAvailableUserTagsUseCase.execute()).subscribe(
				tagList -> {
					new com.quaderel.app.ui.global.settings.editprofile.TagListSuccess(this).invoke(tagList);
					new com.quaderel.app.ui.global.settings.editprofile.ObserveValidatedTags(this, typedTags).invoke(tagList);
				},
				failure -> new com.quaderel.app.ui.global.settings.editprofile.TagListError(this).invoke(failure)));
	}

	/** Saves the profile with these tags; the screen closes when it is saved (Idle2). */
	public final void updateProfile(UserDomainModel user, java.util.List<Integer> tagIds) {
		io.reactivex.internal.operators.single.c_2 saved = new io.reactivex.internal.operators.single.c_2(
				this.updateMyProfileUseCase.execute(new profile.UpdateUserDomainBody(user, tagIds)),
				new RxLambdaAdapter(13, result -> {
					this.currentUser = user;
					return Idle2.instance;
				}), 2);
		subscribeForForm(saved, 1);
	}

	/** Uploads the picture as a JPEG and makes it the user's avatar (AvatarUploaded). */
	public final void uploadAvatar(android.graphics.Bitmap bitmap) {
		UserDomainModel user = this.currentUser;
		io.reactivex.Single<Object> uploaded = io.reactivex.Single.<Object>just(bitmap)
				.map(new RxLambdaAdapter(14, source -> new com.quaderel.app.ui.global.settings.editprofile.BitmapToJpegBytes(bitmap).invoke(source)))
				.flatMap(new RxLambdaAdapter(15, bytes -> new com.quaderel.app.ui.global.settings.editprofile.UploadAvatarBytes(this).invoke(bytes)))
				.flatMap(new RxLambdaAdapter(16, attachment -> new com.quaderel.app.ui.global.settings.editprofile.SaveAvatarAttachment(this, user).invoke(attachment)));
		subscribeForForm(uploaded, 1);
	}

	/** Removes the user's avatar; the form then shows the placeholder (ProfileSaved). */
	public final void deleteAvatar() {
		com.quaderel.domain.attachment.AttachmentDomainModel avatar = this.currentUser != null ? this.currentUser.getAvatarAttachment() : null;
		if (avatar == null) {
			return;
		}
		UserDomainModel user = this.currentUser;
		io.reactivex.Single<Object> deleted = ((io.reactivex.Single<Object>) this.deleteAvatarUseCase.deleteAvatar(
				new attachment.domain.AttachmentIdDomainBody(avatar.getId())))
				.doOnSuccess(result -> this.currentUser = com.quaderel.app.ui.global.settings.editprofile.EditProfileNamesKt.withoutAvatar(user));
		subscribeForForm(deleted, 0);
	}

	/**
	 * The form's own requests: loading shows while one runs, and its result or failure goes to
	 * uiState (ProfileStateObserver); the screen tells each failure itself.
	 */
	private void subscribeForForm(io.reactivex.SingleSource<?> request, int kind) {
		ProfileStateObserver observer = new ProfileStateObserver(this, this.subscribeScheduler, this.observeScheduler,
				com.quaderel.app.base.networkobserver.NetworkObserverMode.ONLY_LOADING, kind);
		((io.reactivex.SingleSource<Object>) request).subscribe(observer);
		this.disposables.add(observer);
	}
}
