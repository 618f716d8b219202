/*
 * Kotlin no-argument function that navigates the fragment to the prescription search screen and
 * returns Unit. PrescriptionClickListener stores it as the drugs view model's dismiss action.
 */
package app.zenvilio.ui;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;

import kotlin.Unit;

import app.common.UiExtensionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SearchNavigationAction extends Lambda implements Function0 {
    public final ZenviLioFragment fragment;

    @Override
    public final Object invoke() {
        UiExtensionsKt.navigateTo(this.fragment, R.id.prescription_search_fragment, null, 6);
        return Unit.INSTANCE;
    }

    public SearchNavigationAction(ZenviLioFragment zenviLioFragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = zenviLioFragment;
    }
}
