/*
 * Delivers the outcome of one EditProfileViewModel form request to its uiState, while the
 * ErrorAwareObserver base gets the two NetworkErrorLiveData references and the mode. A failure
 * becomes UpdateError; a success under kind 0 becomes ProfileSaved, and under any other kind the
 * value itself is passed on.
 */
package app.ui.avatar;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;

import kotlin.jvm.internal.Intrinsics;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;

public final class ProfileStateObserver extends ErrorAwareObserver {

	// Selects which of the shared callback bodies runs
	public final int kind;

	public final EditProfileViewModel viewModel;

	public ProfileStateObserver(
		EditProfileViewModel viewModel,
		NetworkErrorLiveData networkRef,
		NetworkErrorLiveData loadingRef,
		NetworkObserverMode mode,
		int kind
	) {
		super(networkRef, loadingRef, mode);
		this.kind = kind;
		this.viewModel = viewModel;
	}

	@Override
	public final void afterError(Throwable error) {
		EditProfileViewModel viewModel = this.viewModel;
		Intrinsics.checkNotNullParameter(error, "error");
		viewModel.uiState.i(new UpdateError(error));
	}

	@Override
	public final void onItem(Object o) {
		switch (this.kind) {
			// Kind 0 serves deleteAvatar: the result must be a Boolean or the cast throws, and its
			// value is not read.
			case 0:
				EditProfileViewModel viewModel = this.viewModel;
				((Boolean) o).booleanValue();
				viewModel.uiState.i(ProfileSaved.INSTANCE);
				return;
			default:
				// Other kinds need a UiModel result, such as Idle2 from updateProfile.
				postUiModel((UiModel) o);
				return;
		}
	}

	public final void postUiModel(UiModel uiModel) {
		Intrinsics.checkNotNullParameter(uiModel, "uiModel");
		this.viewModel.uiState.i(uiModel);
	}
}
