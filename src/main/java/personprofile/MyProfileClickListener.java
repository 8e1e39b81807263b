package personprofile;

import android.view.View;

import com.quaderel.app.ui.global.profile.myprofile.MyProfileFragment;
import com.quaderel.app.ui.widget.person.profile.PersonProfileLayout;
import com.quaderel.domain.user.UserDomainModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 passes the external user id (the QR code when the app uses external ids) to the listener;
 * any other value passes the QR code.
 */
public final class MyProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final MyProfileListener listener;
    public final UserDomainModel profile;

    public MyProfileClickListener(MyProfileFragment myProfileFragment, UserDomainModel userDomainModel, int kind) {
        this.kind = kind;
        this.listener = myProfileFragment;
        this.profile = userDomainModel;
    }

    @Override
    public final void onClick(View view) {
        UserDomainModel profile = this.profile;
        MyProfileListener listener = this.listener;
        switch (this.kind) {
            case 0: {
                int marker = PersonProfileLayout.initMarker;
                Intrinsics.checkNotNullParameter(listener, "$myProfileListener");
                Intrinsics.checkNotNullParameter(profile, "$myProfile");
                String profileUrl = profile.getExternalUuid();
                // Throws if the profile has no external id, so this button must only be wired when one
                // exists.
                Intrinsics.checkNotNull(profileUrl);
                listener.onValueSelected(profileUrl);
                return;
            }
            default: {
                int marker = PersonProfileLayout.initMarker;
                Intrinsics.checkNotNullParameter(listener, "$myProfileListener");
                Intrinsics.checkNotNullParameter(profile, "$myProfile");
                // Unlike kind 0, the QR code is passed on without a null check.
                listener.onValueSelected(profile.getQrCode());
                return;
            }
        }
    }
}
