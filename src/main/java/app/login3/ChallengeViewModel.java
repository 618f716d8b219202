/*
 * Holds the state of the security-question step for one user name. It keeps the questions loaded
 * from the server, the typed answer and its confirmation, and a submit flag derived from the two
 * inputs. loadQuestions fills questions through a coroutine tied to the view model, while the
 * screen drives the data-binding fields directly.
 */
package app.login3;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelKt;

import app.location.LoginService;
import app.provider.search.BaseViewModel;
import app.provider.search.ParameterizedObservable;

import com.zenrador.fismobile.repository.model.challenge.Question;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChallengeViewModel extends BaseViewModel {
    public final String userName;
    public final LoginService loginService;
    public final ParameterizedObservable<List<Question>> questions;
    public final ParameterizedObservable<Unit> events;
    public final ObservableArrayList<Question> currentQuestion;
    public final ObservableField<String> answer;
    public final ObservableField<String> confirmAnswer;
    public final ObservableBoolean canSubmit;

    public ChallengeViewModel(String userNameLine, LoginService loginService) {
        super();
        // A null user name fails at construction, and the error names it userName rather than the
        // parameter.
        Intrinsics.checkNotNullParameter(userNameLine, "userName");
        Intrinsics.checkNotNullParameter(loginService, "loginService");

        userName = userNameLine;
        this.loginService = loginService;
        questions = createLiveData();
        events = createLiveData();
        currentQuestion = new ObservableArrayList<>();
        answer = new ObservableField<>();
        confirmAnswer = new ObservableField<>();
        // Recomputed whenever answer or confirmAnswer changes. It is true only when both hold
        // non-blank text, so whitespace-only input such as "  " keeps submit off.
        canSubmit = new ObservableBoolean(answer, confirmAnswer) {
            @Override
            public boolean get() {
                String string = answer.get();
                if (string == null || StringsKt.isBlank(string)) {
                    return false;
                }
                String string1 = confirmAnswer.get();
                return string1 != null && !StringsKt.isBlank(string1);
            }
        };
    }

    /**
     * Loads the user's security questions into questions, replacing those shown before.
     */
    public final void loadQuestions() {
        // The load runs in viewModelScope, so leaving the screen cancels it, and the continuation
        // receives this view model so it can reach loginService and userName.
        questions.loadInScope(ViewModelKt.getViewModelScope(this), continuation -> LoadQuestionsContinuationKt.loadQuestions(this, continuation));
    }
}
