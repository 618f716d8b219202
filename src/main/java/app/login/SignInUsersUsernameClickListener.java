/*
 * Click listener for one remembered-user row: it puts that row's username into the adapter's login
 * view model, then goes back through the activity found from the row's view. The username, adapter
 * and holder are bound when the row is set up.
 */
package app.login;

import android.app.Activity;
import android.view.View;

import com.zenrador.fismobile.fragment.login.SignInUsersFragment;

import app.common.UiExtensionsKt;

public final class SignInUsersUsernameClickListener implements View.OnClickListener {
    public final SignInUsersFragment.RememberedUsersAdapter adapter;
    /**
     * Username shown in this row and copied into the login input when the row is clicked.
     */
    public final String username;
    /**
     * Row holder; onClick requires it to be a RememberedUserViewHolder, or the cast throws
     * ClassCastException.
     */
    public final SignInUsersFragment.UserViewHolder holder;

    public SignInUsersUsernameClickListener(SignInUsersFragment.RememberedUsersAdapter rememberedUsersAdapter, String username, SignInUsersFragment.UserViewHolder userViewHolder) {
        this.adapter = rememberedUsersAdapter;
        this.username = username;
        this.holder = userViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SignInUsersFragment.RememberedUsersAdapter rememberedUsersAdapter = this.adapter;
        String username = this.username;
        SignInUsersFragment.UserViewHolder userViewHolder = this.holder;
        // The username is set before going back, so the previous screen sees it in its input.
        rememberedUsersAdapter.loginViewModel.userNameInput.set(username);
        View root = ((SignInUsersFragment.RememberedUserViewHolder) userViewHolder).getBinding().getRoot();
        // The activity is found from the row's root view rather than from a fragment reference.
        Activity findActivity = UiExtensionsKt.findActivity(root);
        // When no activity is found, the username is still set but the screen does not go back.
        if (findActivity != null) {
            findActivity.onBackPressed();
        }
    }
}
