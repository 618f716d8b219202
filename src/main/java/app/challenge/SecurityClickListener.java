/*
 * Click listener for a ChallengeFragment whose type field picks the action. Type 0 takes the
 * fragment's ChallengeViewModel and passes its events object two things: the view model's
 * viewModelScope and a function that runs verifyAnswers on that same view model. Any other type
 * navigates to the privacy and security destination.
 */
package app.challenge;

import android.view.View;

import com.fbas.fismobile.R;

import kotlinx.coroutines.CoroutineScope;

import app.common.UiExtensionsKt;
import app.login3.ChallengeViewModel;
import app.login3.VerifyAnswersContinuationKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityClickListener implements View.OnClickListener {
    // 0 handles the main button, any other value the privacy link
    public final int type;
    public final ChallengeFragment fragment;

    public SecurityClickListener(ChallengeFragment challengeFragment, int type) {
        this.type = type;
        this.fragment = challengeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        CoroutineScope scope;
        ChallengeFragment challengeFragment = this.fragment;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(challengeFragment, "this$0");
                final ChallengeViewModel authViewModel = challengeFragment.getAuthViewModel();
                // getClass only forces a NullPointerException when the view model is null, before
                // its scope is read.
                authViewModel.getClass();
                scope = ViewModelKt.getViewModelScope(authViewModel);
                // Creating the lambda runs nothing; verifyAnswers executes only when loadInScope
                // calls the function with a continuation.
                final kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> continuation = c -> VerifyAnswersContinuationKt.verifyAnswers(authViewModel, c);
                authViewModel.events.loadInScope(scope, continuation);
                return;
            default:
                int otherFlag = ChallengeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(challengeFragment, "this$0");
                UiExtensionsKt.navigateTo$default(challengeFragment, R.id.privacy_and_security_fragment, null, 6);
                return;
        }
    }
}
