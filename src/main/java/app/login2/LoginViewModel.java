/*
 * Holds the login provider, a loginState observable created by createLiveData, and the signed-in
 * user's name.
 */
package app.login2;

import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.repository.model.user.UserInfo;

import app.provider.LoginProvider;
import app.provider.search.BaseKoinViewModel;
import app.provider.search.ParameterizedObservable;

import kotlin.Unit;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel holding the login provider and the signed-in user's name.
 */

public final class LoginViewModel extends BaseKoinViewModel {
  public final LoginProvider loginProvider;
  public final ParameterizedObservable<Unit> loginState;
  public final Lazy username;

  public LoginViewModel(SmartHsaApplication application, LoginProvider loginProvider) {

    super(application);
    Intrinsics.checkNotNullParameter(loginProvider, "loginProvider");
    this.loginProvider = loginProvider;
    this.loginState = this.createLiveData();
    // Read once, on first access. It gives null if no user info is set at that moment and keeps
    // that cached value even if a user signs in later.
    this.username = kotlin.LazyKt.lazy(() -> {
      UserInfo userInfo = getService().userInfo;
      return userInfo != null ? userInfo.getUsername() : null;
    });

  }
}
