/*
 * Provides static data-binding helpers for a sign-up question's answer text. bindAnswer pushes a
 * bound value into the question, and bindTextChangedListener reports every edit of its input back
 * to the binding through an InverseBindingListener. isSpecialBuiltinMember stands apart: it works
 * on Kotlin reflection descriptors and recurses through overridden members.
 */
package app.signup.binding;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

import com.zenrador.fismobile.view.signup.SignUpQuestion;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class SignUpQuestionBinder {

    // True when the member is listed with a special signature, or overrides such a member.
    public static boolean isSpecialBuiltinMember(CallableMemberDescriptor callableMemberDescriptor) {
        Intrinsics.checkNotNullParameter(callableMemberDescriptor, "callableMemberDescriptor");
        // The cheap name test comes first, so a member whose short name is not listed returns
        // false without further lookups.
        if (!kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES().contains(callableMemberDescriptor.getName())) {
            return false;
        }
        // A direct match needs both a listed fully qualified name and no value parameters, so a
        // same-named function that takes arguments does not match. A member with no fully
        // qualified name does not match here either.
        if (CollectionsKt.contains(kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties.INSTANCE.getSPECIAL_FQ_NAMES(), kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.fqNameOrNull(callableMemberDescriptor)) && callableMemberDescriptor.getValueParameters().isEmpty()) {
            return true;
        }
        // Only built-in members are searched further through their overrides.
        if (!kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.isBuiltIn(callableMemberDescriptor)) {
            return false;
        }
        Collection overriddenDescriptors = callableMemberDescriptor.getOverriddenDescriptors();
        Intrinsics.checkNotNullExpressionValue(overriddenDescriptors, "overriddenDescriptors");
        // Searches depth-first over the overridden members. The first special one found returns
        // true, and an empty collection falls through to false.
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
        // Skipping an equal value keeps two-way binding from writing back the text the watcher
        // just reported. areEqual also treats two nulls as equal.
        if (Intrinsics.areEqual(str, signUpQuestion.getAnswer())) {
            return;
        }
        // A null arriving while the current answer is non-null becomes the empty string, which
        // clears the answer.
        if (str == null) {
            str = "";
        }
        signUpQuestion.setAnswer(str);
    }

    public static final void bindTextChangedListener(SignUpQuestion signUpQuestion, InverseBindingListener listener) {
        Intrinsics.checkNotNullParameter(signUpQuestion, "signUpQuestion");
        // A null listener attaches nothing.
        if (listener != null) {
            signUpQuestion.getSignUpQuestionInput().addTextChangedListener(new TextWatcher() {
                @Override
                public final void afterTextChanged(Editable editable) {
                    if (editable == null) {
                        new SpannableStringBuilder();
                    }
                    // Fires after every edit whatever the new text is, and the binding then reads
                    // the answer back.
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
