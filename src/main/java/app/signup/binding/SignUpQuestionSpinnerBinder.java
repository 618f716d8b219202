package app.signup.binding;

import androidx.databinding.InverseBindingListener;

import com.zenrador.fismobile.view.signup.SignUpQuestion;

import od.Unit;

import yd.Function1;

import zd.Intrinsics;

import zd.Lambda;

public final class SignUpQuestionSpinnerBinder {

    public static final void bindQuestion(SignUpQuestion signUpQuestion, String str) {
        Intrinsics.f(signUpQuestion, "signUpQuestion");
        // A null question is ignored rather than clearing the current one; an equal question
        // returns early to avoid a binding loop.
        if (str == null || Intrinsics.a(str, signUpQuestion.getQuestion())) {
            return;
        }
        signUpQuestion.setQuestion(str);
    }

    public static final void bindSpinnerListener(SignUpQuestion signUpQuestion, final InverseBindingListener listener) {
        Intrinsics.f(signUpQuestion, "signUpQuestion");
        if (listener != null) {
            // The selected position is unboxed and then discarded; only the change notification
            // matters.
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
            // This replaces any item-selected listener already set on the spinner.
            signUpQuestion.getSignUpQuestionSpinner().setOnItemSelectedListener(new SpinnerSelectedListener());
        }
    }
}
