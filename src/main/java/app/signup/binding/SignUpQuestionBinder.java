package app.signup.binding;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

import com.zenrador.fismobile.view.signup.SignUpQuestion;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import oe.CallableMemberDescriptor;

public final class SignUpQuestionBinder {

    // True when the member is listed with a special signature, or overrides such a member.
    public static boolean isSpecialBuiltinMember(CallableMemberDescriptor callableMemberDescriptor) {
        Intrinsics.checkNotNullParameter(callableMemberDescriptor, "callableMemberDescriptor");
        if (!we.j_2.d.contains(callableMemberDescriptor.getName())) {
            return false;
        }
        if (CollectionsKt.contains(we.j_2.c, tf.a_2.c(callableMemberDescriptor)) && callableMemberDescriptor.k().isEmpty()) {
            return true;
        }
        // Only members that pass this check fall through to the search of their overridden
        // members.
        if (!le.j_2.A(callableMemberDescriptor)) {
            return false;
        }
        Collection overriddenDescriptors = callableMemberDescriptor.f();
        Intrinsics.checkNotNullExpressionValue(overriddenDescriptors, "overriddenDescriptors");
        // The search recurses up the override chain and stops at the first special ancestor.
        for (Object item : overriddenDescriptors) {
            CallableMemberDescriptor overridden = (CallableMemberDescriptor) item;
            Intrinsics.checkNotNullExpressionValue(overridden, "it");
            if (isSpecialBuiltinMember(overridden)) {
                return true;
            }
        }
        return false;
    }

    public static final void bindAnswer(SignUpQuestion signUpQuestion, String str) {
        Intrinsics.checkNotNullParameter(signUpQuestion, "signUpQuestion");
        // An equal answer returns early, so two-way binding does not loop on its own update.
        if (Intrinsics.areEqual(str, signUpQuestion.getAnswer())) {
            return;
        }
        if (str == null) {
            // A null answer is stored as an empty string.
            str = "";
        }
        signUpQuestion.setAnswer(str);
    }

    public static final void bindTextChangedListener(SignUpQuestion signUpQuestion, InverseBindingListener listener) {
        Intrinsics.checkNotNullParameter(signUpQuestion, "signUpQuestion");
        if (listener != null) {
            // Any text change notifies data binding, which then reads the answer back; with a null
            // listener nothing is attached.
            signUpQuestion.getSignUpQuestionInput().addTextChangedListener(new TextWatcher() {
                @Override
                public final void afterTextChanged(Editable editable) {
                    if (editable == null) {
                        new SpannableStringBuilder();
                    }
                    listener.onChange();
                }

                @Override
                public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }
            });
        }
    }
}
