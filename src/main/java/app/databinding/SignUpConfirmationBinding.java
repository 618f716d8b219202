/*
 * Binds the sign-up confirmation layout: a LinearLayout root with a progress bar, email and user
 * id texts, four question containers each with an answer text, and a submit button. The
 * constructor passes all twelve mapped views to SummaryBinding, whose parameter order differs from
 * slot order. It then tags the root and requests a first pass. No expression is bound, so the flag
 * methods only mark and clear one pending pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;

public final class SignUpConfirmationBinding extends SummaryBinding {
    /**
     * Starts as -1, so hasPendingBindings() reports pending work until the first executeBindings().
     */
    public long dirtyFlags = -1;

    /**
     * Twelve ids fill slots 1 to 12, and with the root in slot 0 the mapped array has 13 entries.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.progress_bar, 1);
        viewIds.put(R.id.sign_up_confirmation_email, 2);
        viewIds.put(R.id.sign_up_confirmation_user_id, 3);
        viewIds.put(R.id.sign_up_confirmation_first_question, 4);
        viewIds.put(R.id.sign_up_confirmation_first_question_answer, 5);
        viewIds.put(R.id.sign_up_confirmation_second_question, 6);
        viewIds.put(R.id.sign_up_confirmation_second_question_answer, 7);
        viewIds.put(R.id.sign_up_confirmation_third_question, 8);
        viewIds.put(R.id.sign_up_confirmation_third_question_answer, 9);
        viewIds.put(R.id.sign_up_confirmation_fourth_question, 10);
        viewIds.put(R.id.sign_up_confirmation_fourth_question_answer, 11);
        viewIds.put(R.id.sign_up_submit, 12);
    }

    public SignUpConfirmationBinding(View view, DataBindingComponent bindingComponent) {
        // Maps the layout's views once and hands them to the main constructor.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIds));
    }

    private SignUpConfirmationBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order by slot: 1, 2, then the question/answer pairs 4/5, 10/11, 6/7 and 8/9,
        // then 3 and 12. The fourth pair comes right after the first, so reordering here changes
        // which question each SummaryBinding field receives.
        super(bindingComponent, view, (ProgressBar) bindings[1],
                (TextView) bindings[2],
                (VerticalLabeledContainerView) bindings[4],
                (TextView) bindings[5],
                (VerticalLabeledContainerView) bindings[10],
                (TextView) bindings[11],
                (VerticalLabeledContainerView) bindings[6],
                (TextView) bindings[7],
                (VerticalLabeledContainerView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[3],
                (Button) bindings[12]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs after the field initializer, so dirtyFlags goes from -1 to 0x1 before the first
        // pass.
        invalidateAll();
    }

    /**
     * With no expressions to apply, executeBindings() only clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int j) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
