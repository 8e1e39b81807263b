/*
 * Handles clicks on the settings screen, with one listener instance per row and actionIndex, fixed
 * at construction, choosing the action. Indexes 0, 1, 3 and 4 navigate from the settings fragment
 * to the change password, change email, edit profile and about application screens. Index 2 passes
 * the click to the main view model. Any other index asks for confirmation before logging out.
 */
package com.quaderel.app.ui.global.settings;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.app.ui.main.MainViewModel;
import com.quaderel.kongresmeblarstwa.R;

import commonlisteners.IndexedClickListener;

import dialogactions.ActionClickListener;

import dialogs.AlertBuilder;

import navigation.NavigationAction;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Not range-checked: a value outside 0 to 4, such as 5 or -1, falls to the logout
     * confirmation.
     */
    public final int actionIndex;
    /**
     * The fragment whose navigation, view model, strings and context the branches use.
     */
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int index = this.actionIndex;
        SettingsFragment fragment = this.fragment;
        switch (index) {
            case 0: {
                int zero = SettingsFragment.zero;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ActivityExtensionsKt.navigateSafely(fragment, new NavigationAction(R.id.action_settingsFragment_to_changePasswordFragment), null, null, 6);
                return;
            }
            case 1: {
                int zero = SettingsFragment.zero;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ActivityExtensionsKt.navigateSafely(fragment, new NavigationAction(R.id.action_settingsFragment_to_changeEmailFragment), null, null, 6);
                return;
            }
            case 2: {
                int zero = SettingsFragment.zero;
                // Unlike the other branches this one does not navigate here; the outcome is left
                // to MainViewModel.handleSettingsClick.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((MainViewModel) fragment.mainViewModel.getValue()).handleSettingsClick();
                return;
            }
            case 3: {
                int zero = SettingsFragment.zero;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ActivityExtensionsKt.navigateSafely(fragment, new NavigationAction(R.id.action_settingsFragment_to_editProfileFragment), null, null, 6);
                return;
            }
            case 4: {
                int zero = SettingsFragment.zero;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ActivityExtensionsKt.navigateSafely(fragment, new NavigationAction(R.id.action_settingsFragment_to_aboutApplicationFragment), null, null, 6);
                return;
            }
            default: {
                int zero = SettingsFragment.zero;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The message and context are read when the row is clicked, not when the listener
                // is built.
                String message = fragment.getString(R.string.are_you_sure);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.are_you_sure)");
                SettingsFragment$onCreateView$1$7$1 logout = new SettingsFragment$onCreateView$1$7$1(fragment);
                Context context = fragment.getContext();
                // getContext is null when the fragment is not attached to a host; checkNotNull
                // then throws instead of showing the dialog.
                Intrinsics.checkNotNull(context);
                // Confirmation dialog; the positive button runs the logout action
                AlertBuilder builder = new AlertBuilder(context);
                builder.setMessage(message);
                builder.setNegativeListener(new IndexedClickListener(26));
                // The logout action is handed only to the positive button, so the negative button
                // never runs it.
                builder.setPositiveButton(R.string.accept_capital_letters, new ActionClickListener(logout, 4));
                builder.show();
                return;
            }
        }
    }
}
