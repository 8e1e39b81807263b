package com.quaderel.app.ui.global.profile.userprofile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The sheet's row click: the chosen component goes to the sheet's listener, and the sheet closes. */
public final class PelraVanComponentsBottomSheetDialog$onCreateView$1$1$2 implements Function1<Object, Unit> {
    public final PelraVanComponentsBottomSheetDialog dialog;

    public PelraVanComponentsBottomSheetDialog$onCreateView$1$1$2(PelraVanComponentsBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke(Object component) {
        if (dialog.listener != null) {
            dialog.listener.invoke(component);
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
