/*
 * Drives a two-question challenge form from a ChallengeViewModel. The questions' texts become
 * container labels, the two inputs are bound both ways to answer and confirmAnswer, and the submit
 * button's enabled state follows canSubmit. Observables are registered as local fields, and a
 * change on one sets its own dirty bit; setViewModel sets bit 32 and invalidateAll sets bit 64.
 * executeBindings turns these bits into masks that decide which values to read and which views to
 * write, then runs the included footer binding's pending work. Text watchers are attached only on
 * a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.login3.ChallengeViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.challenge.Question;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;

public final class SignInBinding extends ViewModelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 canSubmit, 2 answer, 4 confirmAnswer, 8 footer, 16 currentQuestion, 32 view model,
     * 64 full invalidation.
     */
    public long dirtyFlags;

    /**
     * These inverse listeners are created in the constructor and attached to the inputs only when
     * bit 64 is set.
     */
    public final InverseBindingListener passwordWatcher;

    public final InverseBindingListener usernameWatcher;

    public final VerticalLabeledContainerView usernameContainer;

    public final VerticalLabeledContainerView passwordContainer;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        // The view in slot 1 includes layout_sign_in_footer, and that layout's binding is placed
        // in slot 7 of the nine-slot array.
        includedLayouts.setIncludes(1, new String[]{"layout_sign_in_footer"}, new int[]{7}, new int[]{R.layout.layout_sign_in_footer});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.errorView, 8);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChallengeViewModel challengeViewModel = this.mViewModel;
        boolean z = false;
        String str5 = null;
        String str;
        String str2;
        String str3;
        String str4;
        // 119 is 64 + 32 + 16 + 4 + 2 + 1, which is every bit except the footer's 8, so any change
        // that affects a bound value enters this block.
        if ((119 & j) != 0) {
            // Each mask joins one field bit with 32 and 64: 97 = 64 + 32 + 1, 98 = 64 + 32 + 2,
            // 100 = 64 + 32 + 4 and 112 = 64 + 32 + 16. A new view model or a full invalidation
            // therefore rereads every value.
            if ((j & 97) != 0) {
                ObservableBoolean observableBoolean = challengeViewModel != null ? challengeViewModel.canSubmit : null;
                // updateRegistration ties this observable to local field 0, so its later changes
                // reach onFieldChange with i = 0; passing null drops any earlier registration for
                // that slot.
                updateRegistration(0, observableBoolean);
                z = observableBoolean != null ? observableBoolean.get() : false;
            } else {
                z = false;
            }
            if ((j & 98) != 0) {
                ObservableField<String> answer = challengeViewModel != null ? challengeViewModel.answer : null;
                updateRegistration(1, answer);
                str3 = answer != null ? answer.get() : null;
            } else {
                str3 = null;
            }
            if ((j & 100) != 0) {
                ObservableField<String> confirmAnswer = challengeViewModel != null ? challengeViewModel.confirmAnswer : null;
                updateRegistration(2, confirmAnswer);
                str4 = confirmAnswer != null ? confirmAnswer.get() : null;
            } else {
                str4 = null;
            }
            if ((j & 112) != 0) {
                ObservableList<Question> questions = challengeViewModel != null ? challengeViewModel.currentQuestion : null;
                updateRegistration(4, questions);
                Question question;
                Question question2;
                if (questions != null) {
                    // getFromList returns null for an index outside the list. A list holding one
                    // question therefore labels the first container and leaves the second label
                    // null.
                    question = (Question) ViewDataBinding.getFromList(questions, 1);
                    question2 = (Question) ViewDataBinding.getFromList(questions, 0);
                } else {
                    question2 = null;
                    question = null;
                }
                str = question != null ? question.getContent() : null;
                str2 = question2 != null ? question2.getContent() : str5;
            } else {
                str2 = null;
                str = null;
            }
        } else {
            str2 = null;
            str = null;
            str3 = null;
            str4 = null;
        }
        if ((j & 98) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // the watcher's write-back does not echo into another set.
            TextViewBindingAdapter.setText(this.amountInput, str3);
        }
        // Watchers are attached only on a full invalidation. That includes the first bind, because
        // the constructor ends with invalidateAll.
        if ((64 & j) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.usernameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, this.passwordWatcher);
        }
        if ((j & 97) != 0) {
            this.submitButton.setEnabled(z);
        }
        if ((j & 112) != 0) {
            this.usernameContainer.setLabel(str2);
            this.passwordContainer.setLabel(str);
        }
        if ((j & 100) != 0) {
            TextViewBindingAdapter.setText(this.noteInput, str4);
        }
        // Runs the included footer binding's pending work in the same pass.
        executeBindingsOn(this.amountField);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included footer binding also counts as pending for this binding.
        if (this.amountField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local fields map to dirty bits: 0 to bit 1 (handled inline below), 1 to 2, 2 to 4, 3 to
        // 8 and 4 to 16. Any other id returns false.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return false;
                        }
                        return onChangeErrorQuestion(i2);
                    }
                    return onChangeFooter(i2);
                }
                return onChangePasswordText(i2);
            }
            return onChangeUsernameText(i2);
        }
        // Only a whole-object change (property id 0) marks the field dirty; a specific property id
        // returns false.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.databinding.ViewModelBinding
    public final void setViewModel(ChallengeViewModel challengeViewModel) {
        this.mViewModel = challengeViewModel;
        synchronized (this) {
            // Bit 32 appears in every mask in executeBindings, so a new view model refreshes all
            // bound values and re-registers every observable.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 64 and also invalidates the included footer binding, so both
            // rebind fully.
            this.dirtyFlags = 64L;
        }
        this.amountField.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeFooter(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePasswordText(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeErrorQuestion(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUsernameText(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public SignInBinding(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings fills nine slots, using sIncludes for the footer include and sViewsWithIds
        // for errorView in slot 8.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings so they can be handed to the superclass constructor
    private SignInBinding(View view, DataBindingComponent dataBindingComponent, Object[] s) {
        // The superclass receives slots 0, 8, 3, 7, 6 and 5. Slots 2 and 4 become the two label
        // containers, and slot 1 is only untagged.
        super(dataBindingComponent, view, (TitledLinearLayout) s[0], (TextView) s[8], (EditText) s[3], (SummaryBinding2) s[7], (Button) s[6], (EditText) s[5]);
        // The listeners are created before the flags are set and invalidateAll runs, because the
        // first bind attaches them to the inputs.
        this.usernameWatcher = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public final void onChange() {
                String text = TextViewBindingAdapter.getTextString(SignInBinding.this.amountInput);
                ChallengeViewModel challengeViewModel = SignInBinding.this.mViewModel;
                // If there is no view model or no answer field, the edited text is dropped rather
                // than stored.
                if (challengeViewModel != null) {
                    ObservableField<String> answer = challengeViewModel.answer;
                    if (answer != null) {
                        answer.set(text);
                    }
                }
            }
        };
        this.passwordWatcher = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public final void onChange() {
                String text = TextViewBindingAdapter.getTextString(SignInBinding.this.noteInput);
                ChallengeViewModel challengeViewModel = SignInBinding.this.mViewModel;
                if (challengeViewModel != null) {
                    ObservableField<String> confirmAnswer = challengeViewModel.confirmAnswer;
                    if (confirmAnswer != null) {
                        confirmAnswer.set(text);
                    }
                }
            }
        };
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.amountInput.setTag(null);
        ViewDataBinding binding = this.amountField;
        if (binding != null) {
            // Registers the included footer binding as a child of this one; the call is skipped
            // when the include produced no binding.
            setContainedBinding(binding);
        }
        this.submitButton.setTag(null);
        ((LinearLayout) s[1]).setTag(null);
        VerticalLabeledContainerView verticalLabeledContainerView = (VerticalLabeledContainerView) s[2];
        this.usernameContainer = verticalLabeledContainerView;
        verticalLabeledContainerView.setTag(null);
        VerticalLabeledContainerView verticalLabeledContainerView2 = (VerticalLabeledContainerView) s[4];
        this.passwordContainer = verticalLabeledContainerView2;
        verticalLabeledContainerView2.setTag(null);
        this.noteInput.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Schedules the first bind with bit 64, which attaches the watchers and reads every value.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
