/*
 * Navigation request to show the dialog named by a MessageKind. A null kind is rejected at
 * construction.
 */
package app.common;

public final class ShowDialogAction extends NavigationAction {
    public final MessageKind dialogName;

    public ShowDialogAction(MessageKind dialogName) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogName, "dialogName");
        this.dialogName = dialogName;
    }
}
