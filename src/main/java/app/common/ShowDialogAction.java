package app.common;

/**
 * Action carrying the name of a dialog to show.
 */
public final class ShowDialogAction extends BuilderFactory {
    public final DialogName dialogName;

    public ShowDialogAction(DialogName dialogName) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogName, "dialogName");
        this.dialogName = dialogName;
    }
}
