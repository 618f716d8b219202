/*
 * Relays a tapped phone number to the provider locations view's phone handler, if one is set when
 * the tap arrives.
 */
package app.quanotix.ui;

import com.zenrador.fismobile.view.quanoTix.QuanoTixProviderLocationsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProviderPhoneClickHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final QuanoTixProviderLocationsView view;

    public ProviderPhoneClickHandler(QuanoTixProviderLocationsView quanoTixProviderLocationsView) {
        super(1);
        this.view = quanoTixProviderLocationsView;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(String str) {
        String str2 = str;
        // The handler is looked up on every call, not captured at construction; a null number goes
        // through unchecked.
        Function1<String, Unit> onPhoneClicked = this.view.getOnPhoneClicked();
        if (onPhoneClicked != null) {
            onPhoneClicked.invoke(str2);
        }
        return Unit.INSTANCE;
    }
}
