/*
 * Three hooks: editing the profile, adding a dependent, and dismissing.
 */
package app.click;

public interface ProfileNavigationCallbacks {

    void onEditProfile();

    void onAddDependent();

    void onDismiss();
}
