package app.common;

/**
 * What a view model asks its screen to do next: a NavigateAction or a ShowDialogAction, carried
 * out by UiExtensionsKt.handleCommand.
 */
public abstract class NavigationAction {
}
