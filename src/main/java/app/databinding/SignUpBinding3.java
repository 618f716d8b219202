/*
 * Binds four SignUpQuestion views both ways to the Answer entries in a SignupViewModel's
 * securityAnswers list, each entry held in an ObservableField. Going out, executeBindings reads
 * each entry's question id and user answer and pushes them into its view, guided by dirty bits set
 * by setViewModel, invalidateAll and onFieldChange. Coming back, eight InverseBindingListeners,
 * attached only on a full rebind, copy a view's chosen question or typed answer into the same
 * Answer object. The view-to-list pairing is questionOne to index 0, questionTwo to 3,
 * questionThree to 1 and questionFour to 2, and both directions use the same index for a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.signup.binding.SignUpQuestionBinder;
import app.signup.binding.SignUpQuestionSpinnerBinder;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.challenge.Answer;
import com.zenrador.fismobile.view.signup.SignUpQuestion;

import java.util.ArrayList;

import signup.viewmodel.SignupViewModel;

public final class SignUpBinding3 extends SignUpBinding2 {
    /**
     * Gives the progress bar, the container and the continue button slots 5 to 7 of the eight-slot
     * array; slot 0 is the root and slots 1 to 4 hold the four question views.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Kept as fields so the same listener objects are attached each time a full rebind runs.
     */
    public final InverseBindingListener firstAnswerListener;
    public final InverseBindingListener firstQuestionListener;
    public final InverseBindingListener fourthAnswerListener;
    public final InverseBindingListener fourthQuestionListener;
    /**
     * Every read and write of dirtyFlags takes the object's lock, so bits set by onFieldChange or
     * setViewModel are not lost against the snapshot and clear in executeBindings.
     */
    public long dirtyFlags;
    public final InverseBindingListener secondAnswerListener;
    public final InverseBindingListener secondQuestionListener;
    public final InverseBindingListener thirdAnswerListener;
    public final InverseBindingListener thirdQuestionListener;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        SignUpBinding3.VIEW_ID_MAP.put(R.id.progress_bar, 5);
        SignUpBinding3.VIEW_ID_MAP.put(R.id.sign_up_questions_container, 6);
        SignUpBinding3.VIEW_ID_MAP.put(R.id.sign_up_continue, 7);
    }

    public SignUpBinding3(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, SignUpBinding3.VIEW_ID_MAP));
    }

    private SignUpBinding3(final View view, final DataBindingComponent bindingComponent, final Object[] array) {
        super(bindingComponent, view, (ProgressBar) array[5], (Button) array[7], (LinearLayout) array[6], (SignUpQuestion) array[1], (SignUpQuestion) array[4], (SignUpQuestion) array[2], (SignUpQuestion) array[3]);
        // Overwritten by invalidateAll at the end of the constructor, so the first pass runs with
        // only the full-rebind bit set.
        this.dirtyFlags = -1L;
        // Each listener runs when its view reports an edit and looks up its entry afresh through
        // the current mViewModel. It returns quietly if the view model, list, field or Answer is
        // null, so edits made before a view model is set are not stored.
        this.firstAnswerListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String answer = SignUpBinding3.this.questionOne.getAnswer();
                final SignupViewModel mViewModel = SignUpBinding3.this.mViewModel;
                int n = 0;
                if (mViewModel != null) {
                    final ArrayList securityAnswers = mViewModel.securityAnswers;
                    if (securityAnswers != null) {
                        // n is still 0 here, so this reads index 0, the entry paired with
                        // questionOne.
                        final ObservableField<Answer> field = (ObservableField<Answer>) ViewDataBinding.getFromList(securityAnswers, n);
                        if (field != null) {
                            final Answer answer2 = field.get();
                            if (answer2 != null) {
                                // n is reused as a flag for a non-null Answer.
                                n = 1;
                            }
                            if (n != 0) {
                                answer2.setUserAnswer(answer);
                            }
                        }
                    }
                }
            }
        };
        this.firstQuestionListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String question = SignUpBinding3.this.questionOne.getQuestion();
                final SignupViewModel mViewModel = SignUpBinding3.this.mViewModel;
                int n = 0;
                if (mViewModel != null) {
                    final ArrayList securityAnswers = mViewModel.securityAnswers;
                    if (securityAnswers != null) {
                        final ObservableField<Answer> field = (ObservableField<Answer>) ViewDataBinding.getFromList(securityAnswers, n);
                        if (field != null) {
                            final Answer answer = field.get();
                            if (answer != null) {
                                n = 1;
                            }
                            else {
                                n = 0;
                            }
                            if (n != 0) {
                                // Stores the spinner's current question in the same index-0 Answer
                                // that firstAnswerListener fills.
                                answer.setQuestionId(question);
                            }
                        }
                    }
                }
            }
        };
        this.secondAnswerListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String answer = SignUpBinding3.this.questionTwo.getAnswer();
                final SignupViewModel mViewModel = SignUpBinding3.this.mViewModel;
                boolean b = false;
                if (mViewModel != null) {
                    final ArrayList securityAnswers = mViewModel.securityAnswers;
                    if (securityAnswers != null) {
                        // Index 3 is questionTwo's entry, the same one executeBindings reads into
                        // questionTwo.
                        final ObservableField<Answer> field = (ObservableField<Answer>) ViewDataBinding.getFromList(securityAnswers, 3);
                        if (field != null) {
                            final Answer answer2 = field.get();
                            if (answer2 != null) {
                                b = true;
                            }
                            if (b) {
                                answer2.setUserAnswer(answer);
                            }
                        }
                    }
                }
            }
        };
        this.secondQuestionListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String question = SignUpBinding3.this.questionTwo.getQuestion();
                final SignupViewModel mViewModel = SignUpBinding3.this.mViewModel;
                boolean b = false;
                if (mViewModel != null) {
                    final ArrayList securityAnswers = mViewModel.securityAnswers;
                    if (securityAnswers != null) {
                        final ObservableField<Answer> field = (ObservableField<Answer>) ViewDataBinding.getFromList(securityAnswers, 3);
                        if (field != null) {
                            final Answer answer = field.get();
                            if (answer != null) {
                                b = true;
                            }
                            if (b) {
                                answer.setQuestionId(question);
                            }
                        }
                    }
                }
            }
        };
        this.thirdAnswerListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String answer = SignUpBinding3.this.questionThree.getAnswer();
                final SignupViewModel mViewModel = SignUpBinding3.this.mViewModel;
                boolean b = false;
                if (mViewModel != null) {
                    final ArrayList securityAnswers = mViewModel.securityAnswers;
                    if (securityAnswers != null) {
                        // Index 1 pairs with questionThree, so its typed text lands in list entry
                        // 1.
                        final ObservableField<Answer> field = (ObservableField<Answer>) ViewDataBinding.getFromList(securityAnswers, 1);
                        if (field != null) {
                            final Answer answer2 = field.get();
                            if (answer2 != null) {
                                b = true;
                            }
                            if (b) {
                                answer2.setUserAnswer(answer);
                            }
                        }
                    }
                }
            }
        };
        this.thirdQuestionListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String question = SignUpBinding3.this.questionThree.getQuestion();
                final SignupViewModel mViewModel = SignUpBinding3.this.mViewModel;
                boolean b = false;
                if (mViewModel != null) {
                    final ArrayList securityAnswers = mViewModel.securityAnswers;
                    if (securityAnswers != null) {
                        final ObservableField<Answer> field = (ObservableField<Answer>) ViewDataBinding.getFromList(securityAnswers, 1);
                        if (field != null) {
                            final Answer answer = field.get();
                            if (answer != null) {
                                b = true;
                            }
                            if (b) {
                                answer.setQuestionId(question);
                            }
                        }
                    }
                }
            }
        };
        this.fourthAnswerListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String answer = SignUpBinding3.this.questionFour.getAnswer();
                final SignupViewModel mViewModel = SignUpBinding3.this.mViewModel;
                boolean b = false;
                if (mViewModel != null) {
                    final ArrayList securityAnswers = mViewModel.securityAnswers;
                    if (securityAnswers != null) {
                        // Index 2 pairs with questionFour.
                        final ObservableField<Answer> field = (ObservableField<Answer>) ViewDataBinding.getFromList(securityAnswers, 2);
                        if (field != null) {
                            final Answer answer2 = field.get();
                            if (answer2 != null) {
                                b = true;
                            }
                            if (b) {
                                answer2.setUserAnswer(answer);
                            }
                        }
                    }
                }
            }
        };
        this.fourthQuestionListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String question = SignUpBinding3.this.questionFour.getQuestion();
                final SignupViewModel mViewModel = SignUpBinding3.this.mViewModel;
                boolean b = false;
                if (mViewModel != null) {
                    final ArrayList securityAnswers = mViewModel.securityAnswers;
                    if (securityAnswers != null) {
                        final ObservableField<Answer> field = (ObservableField<Answer>) ViewDataBinding.getFromList(securityAnswers, 2);
                        if (field != null) {
                            final Answer answer = field.get();
                            if (answer != null) {
                                b = true;
                            }
                            if (b) {
                                answer.setQuestionId(question);
                            }
                        }
                    }
                }
            }
        };
        ((LinearLayout) array[0]).setTag(null);
        // mapBindings located these views through their layout tags, which are cleared now that
        // the views are held as fields.
        this.questionOne.setTag(null);
        this.questionTwo.setTag(null);
        this.questionThree.setTag(null);
        this.questionFour.setTag(null);
        // Lets the data-binding library look this binding up from the root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock means a change during this pass sets new
            // bits and triggers another pass rather than being lost.
            this.dirtyFlags = 0L;
        }
        // Read once so every slot in this pass works from the same view model.
        final SignupViewModel mViewModel = this.mViewModel;
        String firstQuestionId;
        String firstUserAnswer;
        String secondQuestionId;
        String secondUserAnswer;
        String thirdQuestionId;
        String thirdUserAnswer;
        String fourthQuestionId;
        String fourthUserAnswer;
        // bits 0-3 track the observed answers, bit 4 the view model, bit 5 a full rebind
        if ((0x3FL & dirtyFlags) != 0x0L) {
            ArrayList list;
            if (mViewModel != null) {
                // When the view-model bit is set and the model is null, list stays null, which
                // unregisters all four fields and binds null question and answer into every view.
                list = mViewModel.securityAnswers;
            }
            else {
                list = null;
            }
            // 0x31 is bit 0 (the index-2 answer) plus the view-model and full-rebind bits; each of
            // the four blocks pairs one answer bit with those two.
            if ((0x31L & dirtyFlags) != 0x0L) {
                ObservableField<Answer> field;
                if (list != null) {
                    // getFromList yields null for a null list or an index past its end, so a list
                    // with fewer than four entries leaves the matching views bound to null.
                    field = (ObservableField<Answer>) ViewDataBinding.getFromList(list, 2);
                }
                else {
                    field = null;
                }
                // Points local field 0 at the index-2 field, or releases it when null, so a later
                // change to that field reaches onFieldChange with id 0.
                this.updateRegistration(0, field);
                Answer answer;
                if (field != null) {
                    answer = field.get();
                }
                else {
                    answer = null;
                }
                // A missing Answer binds null to both the question and the answer of the view.
                if (answer != null) {
                    fourthQuestionId = answer.getQuestionId();
                    fourthUserAnswer = answer.getUserAnswer();
                }
                else {
                    fourthUserAnswer = null;
                    fourthQuestionId = null;
                }
            }
            else {
                fourthUserAnswer = null;
                fourthQuestionId = null;
            }
            if ((0x32L & dirtyFlags) != 0x0L) {
                ObservableField<Answer> field;
                if (list != null) {
                    field = (ObservableField<Answer>) ViewDataBinding.getFromList(list, 0);
                }
                else {
                    field = null;
                }
                this.updateRegistration(1, field);
                Answer answer;
                if (field != null) {
                    answer = field.get();
                }
                else {
                    answer = null;
                }
                if (answer != null) {
                    firstQuestionId = answer.getQuestionId();
                    firstUserAnswer = answer.getUserAnswer();
                }
                else {
                    firstUserAnswer = null;
                    firstQuestionId = null;
                }
            }
            else {
                firstUserAnswer = null;
                firstQuestionId = null;
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                ObservableField<Answer> field;
                if (list != null) {
                    // Index 3, field id 2 and bit 0x4 feed questionTwo.
                    field = (ObservableField<Answer>) ViewDataBinding.getFromList(list, 3);
                }
                else {
                    field = null;
                }
                this.updateRegistration(2, field);
                Answer answer;
                if (field != null) {
                    answer = field.get();
                }
                else {
                    answer = null;
                }
                if (answer != null) {
                    secondQuestionId = answer.getQuestionId();
                    secondUserAnswer = answer.getUserAnswer();
                }
                else {
                    secondUserAnswer = null;
                    secondQuestionId = null;
                }
            }
            else {
                secondUserAnswer = null;
                secondQuestionId = null;
            }
            if ((dirtyFlags & 0x38L) != 0x0L) {
                ObservableField<Answer> field;
                if (list != null) {
                    // Index 1, field id 3 and bit 0x8 feed questionThree.
                    field = (ObservableField<Answer>) ViewDataBinding.getFromList(list, 1);
                }
                else {
                    field = null;
                }
                this.updateRegistration(3, field);
                Answer answer;
                if (field != null) {
                    answer = field.get();
                }
                else {
                    answer = null;
                }
                if (answer != null) {
                    thirdUserAnswer = answer.getUserAnswer();
                    thirdQuestionId = answer.getQuestionId();
                }
                else {
                    thirdUserAnswer = null;
                    thirdQuestionId = null;
                }
            }
            else {
                thirdUserAnswer = null;
                thirdQuestionId = null;
            }
        }
        else {
            // Reached only when none of the six bits is set, in which case every block below is
            // skipped too.
            thirdUserAnswer = null;
            thirdQuestionId = null;
            fourthUserAnswer = null;
            fourthQuestionId = null;
            firstUserAnswer = null;
            secondUserAnswer = null;
            firstQuestionId = null;
            secondQuestionId = null;
        }
        // Example: the Answer field at index 0 is replaced, so onFieldChange(1, ..., 0) sets 0x2.
        // 0x2 & 0x32 is non-zero while 0x31, 0x34 and 0x38 give zero, so only questionOne is
        // rebound.
        if ((dirtyFlags & 0x32L) != 0x0L) {
            // Writes the stored answer text and question id into questionOne; these are the same
            // values its two listeners write back.
            SignUpQuestionBinder.bindAnswer(this.questionOne, firstUserAnswer);
            SignUpQuestionSpinnerBinder.bindQuestion(this.questionOne, firstQuestionId);
        }
        // Only a full rebind sets bit 5, so the eight listeners are attached after invalidateAll
        // and not on each data change. A new view model does not reattach them, since the
        // listeners look the model up when they fire.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            // Each view gets a text listener for its answer and a spinner listener for its
            // question.
            SignUpQuestionBinder.bindTextChangedListener(this.questionOne, this.firstAnswerListener);
            SignUpQuestionSpinnerBinder.bindSpinnerListener(this.questionOne, this.firstQuestionListener);
            SignUpQuestionBinder.bindTextChangedListener(this.questionTwo, this.secondAnswerListener);
            SignUpQuestionSpinnerBinder.bindSpinnerListener(this.questionTwo, this.secondQuestionListener);
            SignUpQuestionBinder.bindTextChangedListener(this.questionThree, this.thirdAnswerListener);
            SignUpQuestionSpinnerBinder.bindSpinnerListener(this.questionThree, this.thirdQuestionListener);
            SignUpQuestionBinder.bindTextChangedListener(this.questionFour, this.fourthAnswerListener);
            SignUpQuestionSpinnerBinder.bindSpinnerListener(this.questionFour, this.fourthQuestionListener);
        }
        // questionTwo is bound from list index 3, and questionThree below from index 1.
        if ((dirtyFlags & 0x34L) != 0x0L) {
            SignUpQuestionBinder.bindAnswer(this.questionTwo, secondUserAnswer);
            SignUpQuestionSpinnerBinder.bindQuestion(this.questionTwo, secondQuestionId);
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            SignUpQuestionBinder.bindAnswer(this.questionThree, thirdUserAnswer);
            SignUpQuestionSpinnerBinder.bindQuestion(this.questionThree, thirdQuestionId);
        }
        if ((dirtyFlags & 0x31L) != 0x0L) {
            // questionFour is bound from list index 2.
            SignUpQuestionBinder.bindAnswer(this.questionFour, fourthUserAnswer);
            SignUpQuestionSpinnerBinder.bindQuestion(this.questionFour, fourthQuestionId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, then again whenever a field change, a
            // new view model or invalidateAll has set a bit.
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 5 alone is enough, because every mask in executeBindings contains it.
            this.dirtyFlags = 32L;
        }
        // Schedules the pass rather than running it now.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // field ids 0-3 observe the answers at list indices 2, 0, 3 and 1
        boolean b = false;
        // Each field id maps to one bit: 0 to 0x1, 1 to 0x2 through onFirstSlotChanged, 2 to 0x4
        // through onThirdSlotChanged, and 3 to 0x8 through onSecondSlotChanged. Returning true
        // lets the base class schedule a rebind.
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        return false;
                    }
                    return this.onSecondSlotChanged(n2);
                }
                return this.onThirdSlotChanged(n2);
            }
            return this.onFirstSlotChanged(n2);
        }
        // Only a change reported with property id 0 marks the bit; any other id is ignored.
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                b = true;
            }
        }
        return b;
    }

    @Override
    public final void setViewModel(final SignupViewModel mViewModel) {
        // Stored before the bit is set, so a pass triggered by the bit sees the new model.
        this.mViewModel = mViewModel;
        synchronized (this) {
            // Bit 4 sits in all four slot masks, so the next pass re-reads the list and
            // re-registers every field from the new model.
            this.dirtyFlags |= 0x10L;
        }
        // Tells callbacks registered on this binding about the change before the rebind is
        // scheduled.
        this.notifyPropertyChanged(73);
        this.requestRebind();
    }

    /**
     * Marks bit 0x2, the questionOne block, for field id 1 (list index 0).
     */
    public final boolean onFirstSlotChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x8, the questionThree block, for field id 3 (list index 1).
     */
    public final boolean onSecondSlotChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x4, the questionTwo block, for field id 2 (list index 3).
     */
    public final boolean onThirdSlotChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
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
