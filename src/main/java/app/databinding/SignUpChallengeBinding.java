/*
 * Binding for the sign-up security-challenge screen: it shows two question labels from the view
 * model, binds two answer inputs both ways, enables the submit button from an observable flag, and
 * embeds a sign-in footer binding. Setters and observable callbacks set bits in mDirtyFlags and
 * request a rebind; executeBindings takes the bits, re-reads only the view-model values whose bits
 * are set, re-registers listeners on them, and writes the results to the views. Typed text flows
 * back through an inverse listener into the matching view-model field, and the footer's pending
 * work counts in hasPendingBindings and runs at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.login3.ChallengeViewModel;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.challenge.Question;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;

public final class SignUpChallengeBinding extends ViewModelBinding  {

  /**
   * Sized 11 to match the number of binding slots passed to mapBindings.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(11);

  public static final SparseIntArray VIEW_IDS;
  static {
    String[] layouts = new String[] {"layout_sign_in_footer"};
    int[] indexes = new int[] {7};
    int[] layoutIds = new int[] {R.layout.layout_sign_in_footer};
    // the sign-in footer layout is included as binding 7 inside view 1
    sIncludes.setIncludes(1, layouts, indexes, layoutIds);
    // Maps the remaining view ids to slots 8 to 10; slots 0 to 7 are not in this table.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.challenge_title_container, 8);
    VIEW_IDS.put(R.id.sign_up_questions_loading, 9);
    VIEW_IDS.put(R.id.errorView, 10);
  }
  // writes the text of the first answer input back to viewModel.answer
  public final InverseBindingListener firstAnswerListener = new InverseBindingListener() {
        // Runs after the first input's text changes, once executeBindings has attached the
        // watcher.
        @Override
        public final void onChange() {
            // callbackArg_0
            String callbackArg0 = TextViewBindingAdapter.getTextString(amountInput);
            // viewModel
            ChallengeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or no answer field, the typed text is dropped and nothing is
            // written back.
            if (viewModelJavaLangObjectNull) {
                // viewModel.answer
                ObservableField<String> viewModelAnswer = viewModel.answer;

                boolean viewModelAnswerJavaLangObjectNull = (viewModelAnswer) != (null);
                if (viewModelAnswerJavaLangObjectNull) {
                    // Setting the field notifies this binding, which sets bit 0x2 and rebinds;
                    // setText then finds the same text already in the input and leaves it, so the
                    // round trip stops.
                    viewModelAnswer.set(callbackArg0);
                }
            }
        }
    };
  // writes the text of the second answer input back to viewModel.confirmAnswer
  public final InverseBindingListener secondAnswerListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // callbackArg_0
            String callbackArg0 = TextViewBindingAdapter.getTextString(noteInput);
            // viewModel
            ChallengeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.confirmAnswer
                ObservableField<String> viewModelConfirmAnswer = viewModel.confirmAnswer;

                boolean viewModelConfirmAnswerJavaLangObjectNull = (viewModelConfirmAnswer) != (null);
                // Same write-back as the first listener, but from the second input into
                // confirmAnswer.
                if (viewModelConfirmAnswerJavaLangObjectNull) {
                    viewModelConfirmAnswer.set(callbackArg0);
                }
            }
        }
    };
  // list of changed variables
  public long mDirtyFlags = -1L;

  /**
   * Binding of the included footer layout from slot 7, invalidated and executed together with this
   * one.
   */
  public final SummaryBinding2 footer;
  @NonNull
  public final VerticalLabeledContainerView firstQuestionView;
  @NonNull
  public final VerticalLabeledContainerView secondQuestionView;
  public SignUpChallengeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, VIEW_IDS));
  }

  private SignUpChallengeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
      bindingComponent,
      root,
      (TitledLinearLayout) bindings[8],
      (TextView) bindings[10],
      (EditText) bindings[3],
      null,
      (Button) bindings[6],
      (EditText) bindings[5]
    );

    this.amountInput.setTag(null);
    this.submitButton.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // Slot 7 holds the footer's binding object rather than a view, because of the include table.
    this.footer = (SummaryBinding2) bindings[7];
    if (this.footer != null) {
      // links the included footer binding to this binding
      setContainedBinding(this.footer);
    }
    this.firstQuestionView = (VerticalLabeledContainerView) bindings[2];
    this.firstQuestionView.setTag(null);
    this.secondQuestionView = (VerticalLabeledContainerView) bindings[4];
    this.secondQuestionView.setTag(null);
    this.noteInput.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets bit 0x40 and schedules the first pass, which also attaches the text watchers.
    invalidateAll();
  }

  /**
   * Invalidates all binding expressions. This will schedule a new binding pass to be executed soon.
   */
  @Override
  public final void invalidateAll() {

    synchronized(this) {
      // Bit 0x40 is the full-rebind bit: every mask in executeBindings includes it, so the next
      // pass recomputes all values and reattaches the watchers.
      mDirtyFlags = 64L;
    }
    // Invalidates the footer too, so both bindings start a full pass.
    footer.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true if this binding or the included footer has changes that have not been applied yet.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the footer counts as pending here, since executeBindings runs it.
    if(footer.hasPendingBindings()) {
    	return true;
    }
    return false;
  }

  /**
   * Applies the changed values to the views.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock; bits set by callbacks during the pass wait for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    ChallengeViewModel viewModel = mViewModel;
    boolean viewModelCanSubmitGet = false;
    String viewModelAnswerGet = null;
    String viewModelConfirmAnswerGet = null;
    // read viewModel.currentQuestion.get(0).getContent()
    String viewModelCurrentQuestionGet0GetContent = null;
    // read viewModel.currentQuestion.get(1).getContent()
    String viewModelCurrentQuestionGet1GetContent = null;

    // 0x77 is the union of the four value masks below; bit 0x8 is in none of them, so a footer
    // change alone reads no view-model values.
    if ((dirtyFlags & 0x77L) != 0) {
            // Each mask is the value's own bit plus 0x20 (view model replaced) and 0x40 (full
            // rebind); for example, typing an answer sets 0x2, which matches 0x62 but not 0x61, so
            // only the answer is re-read.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableBoolean viewModelCanSubmit = null;

                if (viewModel != null) {
                    // read viewModel.canSubmit
                    viewModelCanSubmit = viewModel.canSubmit;
                }
                // Listens on canSubmit as local field 0; passing null when there is no view model
                // drops any earlier listener.
                updateRegistration(0, viewModelCanSubmit);


                if (viewModelCanSubmit != null) {
                    // read viewModel.canSubmit.get()
                    viewModelCanSubmitGet = viewModelCanSubmit.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> viewModelAnswer = null;

                if (viewModel != null) {
                    // read viewModel.answer
                    viewModelAnswer = viewModel.answer;
                }
                // Local field 1, dispatched to onChangeViewModelAnswer.
                updateRegistration(1, viewModelAnswer);


                if (viewModelAnswer != null) {
                    // read viewModel.answer.get()
                    viewModelAnswerGet = viewModelAnswer.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> viewModelConfirmAnswer = null;

                if (viewModel != null) {
                    // read viewModel.confirmAnswer
                    viewModelConfirmAnswer = viewModel.confirmAnswer;
                }
                // Local field 2, for confirmAnswer.
                updateRegistration(2, viewModelConfirmAnswer);


                if (viewModelConfirmAnswer != null) {
                    // read viewModel.confirmAnswer.get()
                    viewModelConfirmAnswerGet = viewModelConfirmAnswer.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableArrayList<Question> viewModelCurrentQuestion = null;
                Question viewModelCurrentQuestionGet0 = null;
                Question viewModelCurrentQuestionGet1 = null;

                if (viewModel != null) {
                    // read viewModel.currentQuestion
                    viewModelCurrentQuestion = viewModel.currentQuestion;
                }
                // Local field 4, so list changes reach onChangeViewModelCurrentQuestion.
                updateRegistration(4, viewModelCurrentQuestion);

                if (viewModelCurrentQuestion != null) {
                    // read viewModel.currentQuestion.get(1)
                    viewModelCurrentQuestionGet1 = (Question) ViewDataBinding.getFromList(viewModelCurrentQuestion, 1);
                    // read viewModel.currentQuestion.get(0)
                    viewModelCurrentQuestionGet0 = (Question) ViewDataBinding.getFromList(viewModelCurrentQuestion, 0);
                }

                if (viewModelCurrentQuestionGet1 != null) {
                    viewModelCurrentQuestionGet1GetContent = viewModelCurrentQuestionGet1.getContent();
                }
                if (viewModelCurrentQuestionGet0 != null) {
                    viewModelCurrentQuestionGet0GetContent = viewModelCurrentQuestionGet0.getContent();
                }
            }
    }
        if ((dirtyFlags & 0x62L) != 0) {
            // setText skips the write when the input already shows the same text, which keeps the
            // cursor in place and ends the loop with the inverse listener.
            TextViewBindingAdapter.setText(this.amountInput, viewModelAnswerGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only on a full rebind, so watchers are attached once per invalidateAll rather than
            // each time the view model changes; the null arguments add no before, on or after
            // callbacks besides the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, firstAnswerListener);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, secondAnswerListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // canSubmit defaults to false, so with no view model the button is disabled.
            this.submitButton.setEnabled(viewModelCanSubmitGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Both labels share bit 0x10, so any list change sets both again.
            this.firstQuestionView.setLabel(viewModelCurrentQuestionGet0GetContent);
            this.secondQuestionView.setLabel(viewModelCurrentQuestionGet1GetContent);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.noteInput, viewModelConfirmAnswerGet);
        }
        // Runs the footer's pending bindings after this binding's own views are set.
        executeBindingsOn(footer);
    }

  @Override
  public final void setViewModel(@Nullable ChallengeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x20 marks the view model as replaced, and every value mask includes it.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(73);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the updateRegistration calls; an unknown id returns false and
    // schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCanSubmit(fieldId);
      case 1 :
        return onChangeViewModelAnswer(fieldId);
      case 2 :
        return onChangeViewModelConfirmAnswer(fieldId);
      case 3 :
        return onChangeViewModelFooter(fieldId);
      case 4 :
        return onChangeViewModelCurrentQuestion(fieldId);
    }
    return false;
  }
  // fieldId 0 means that every property of the observed object changed
  private boolean onChangeViewModelCanSubmit(int fieldId) {
    // Only whole-object notifications (field id 0) mark canSubmit dirty; returning true tells the
    // library to rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelAnswer(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeViewModelConfirmAnswer(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeViewModelFooter(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeViewModelCurrentQuestion(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
          return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The app declares no BR ids, so no variable is set by id.
    return false;
  }
}
