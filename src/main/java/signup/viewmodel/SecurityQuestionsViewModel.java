/*
 * Loads the security questions for one user ID as soon as the view model is created and exposes
 * the list through a loadable request.
 */
package signup.viewmodel;

import androidx.lifecycle.ViewModel;

import com.zenrador.fismobile.repository.model.challenge.Question;

import java.util.List;

import app.common.LoadableRequest;
import app.location.LoginService;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityQuestionsViewModel extends ViewModel {
    public final String userId;
    public final LoginService loginService;
    public final LoadableRequest<List<Question>> questions;

    public SecurityQuestionsViewModel(String userId, LoginService loginService) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(loginService, "loginService");

        this.userId = userId;
        this.loginService = loginService;
        this.questions = new LoadableRequest<>();
        // Called after userId and loginService are set, since LoadQuestions receives this;
        // viewModelScope ties the load to the view model's lifetime.
        this.questions.loadInScope(ViewModelKt.getViewModelScope(this), new LoadQuestions(this, null));
    }

}
