/*
 * Passes a tapped phone number on to the main tile view's current phone handler, doing nothing
 * when no handler is set.
 */
package app.quanotix.ui;

import com.zenrador.fismobile.view.quanoTix.QuanoTixMainTileView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainTilePhoneClickHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final QuanoTixMainTileView view;

    public MainTilePhoneClickHandler(QuanoTixMainTileView quanoTixMainTileView) {
        super(1);
        this.view = quanoTixMainTileView;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(String str) {
        String str2 = str;
        // Unlike the location handler, no null check is made, so a null number is forwarded as is.
        Function1<String, Unit> onPhoneClicked = this.view.getOnPhoneClicked();
        if (onPhoneClicked != null) {
            onPhoneClicked.invoke(str2);
        }
        return Unit.INSTANCE;
    }
}
