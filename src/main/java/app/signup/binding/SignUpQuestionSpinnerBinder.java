/*
 * Provides static data-binding helpers for a sign-up question's spinner. bindQuestion sets the
 * question text, and bindSpinnerListener reports each item selection back to the binding through
 * an InverseBindingListener.
 */
package app.signup.binding;

import androidx.databinding.InverseBindingListener;

import com.zenrador.fismobile.view.signup.SignUpQuestion;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class SignUpQuestionSpinnerBinder {

    public static final void bindQuestion(SignUpQuestion signUpQuestion, String str) {
        Intrinsics.checkNotNullParameter(signUpQuestion, "signUpQuestion");
        // Unlike bindAnswer, this ignores a null value instead of clearing the text, and it skips
        // an equal value so the same text is not rewritten.
        if (str == null || Intrinsics.areEqual(str, signUpQuestion.getQuestion())) {
            return;
        }
        signUpQuestion.setQuestion(str);
    }

    public static final void bindSpinnerListener(SignUpQuestion signUpQuestion, final InverseBindingListener listener) {
        Intrinsics.checkNotNullParameter(signUpQuestion, "signUpQuestion");
        if (listener != null) {
            final class SpinnerSelectedListener extends Lambda implements Function1 {
                SpinnerSelectedListener() {
                    super(1);
                }

                @Override
                public final Object invoke(Object selected) {
                    ((Number) selected).intValue();
                    listener.onChange();
                    return Unit.INSTANCE;
                }
            }
            // A null listener leaves the spinner's selection listener unchanged.
            signUpQuestion.getSignUpQuestionSpinner().setOnItemSelectedListener(new SpinnerSelectedListener());
        }
    }
}
