package imagecallback

import app.ui.onboarding.OnBoardingImageCallback
import com.quaderel.app.ui.event.treasurehunt.onboarding.TreasureHuntOnboardingDialog
import com.quaderel.domain.attachment.AttachmentDomainModel
import kotlinx.android.synthetic.main.popup_treasure_hunt_onboarding.treasure_onboarding_image_view

/**
 * The onboarding image callback (app.ui.onboarding.OnBoardingImageCallback) as the treasure hunt
 * onboarding popup makes it: kind 6 is that popup, the shared callback's type 8 (a failed cached
 * load is retried from the network; once loaded, the scroll view is fitted to the dialog).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun OnboardingImageCallback(kind: Int, dialog: TreasureHuntOnboardingDialog, image: AttachmentDomainModel): OnBoardingImageCallback =
    OnBoardingImageCallback(dialog, image, dialog.treasure_onboarding_image_view, 8)
