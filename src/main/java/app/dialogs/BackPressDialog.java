/*
 * A dialog whose back press finishes the activity hosting the given fragment, rather than only
 * closing the dialog.
 */
package app.dialogs;

import android.app.Dialog;

import app.base.BaseBindingActivity;

import app.common.UiExtensionsKt;

public final class BackPressDialog extends Dialog {
    public final OnboardingGreetingFragment host;

    @Override
    public final void onBackPressed() {
        UiExtensionsKt.requireBaseActivityFromFragment(this.host).finish();
    }

    /**
     * The dialog is built on the activity with the given theme and keeps the fragment so its
     * activity can be found later.
     */
    public BackPressDialog(OnboardingGreetingFragment host, BaseBindingActivity<?> ctx, int themeResId) {
        super(ctx, themeResId);
        this.host = host;
    }
}
