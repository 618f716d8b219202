/*
 * Runs one of four deferred view actions, chosen by kind: show the login activity's container,
 * focus a beneficiary row's amount field, reopen a swiped message row on its left edge, or open a
 * sign-up question's list. Each action is posted so it runs after the event being handled, once
 * the view state it depends on is settled. The target must match its kind's type, or the cast
 * throws. Any kind other than 10, 11 and 12 takes the sign-up question path.
 */
package app.common;

import android.view.View;

import app.beneficiaries.BindingViewHolder;
import app.databinding.SwipeItemBinding;

import com.daimajia.swipe.SwipeLayout;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.view.signup.SignUpQuestion;

/**
 * Work posted to run after the current event: kind 10 takes an ActivityLogin, 11 a beneficiary
 * row's BindingViewHolder, 12 a message row's SwipeItemBinding, 17 a SignUpQuestion.
 */
public final class DeferredViewRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredViewRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 10: {
                // A destination past the landing screens shows the hidden container.
                ActivityLogin activity = (ActivityLogin) this.target;
                // Either one may be null once the activity's views are gone.
                if (activity.binding != null && activity.binding.container != null) {
                    activity.binding.container.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 11: {
                // The amount field takes focus once the touch that made it focusable is finished.
                BindingViewHolder holder = (BindingViewHolder) this.target;
                holder.binding.amountInput.requestFocus();
                return;
            }
            case 12: {
                // A row saved as swiped to the left opens again on its left edge, without animation.
                SwipeItemBinding binding = (SwipeItemBinding) this.target;
                binding.swipeLayout.open(false, SwipeLayout.DragEdge.Left);
                return;
            }
            default: {
                // Once the keyboard is hidden, the question list opens.
                SignUpQuestion question = (SignUpQuestion) this.target;
                // performClick opens the spinner's list as a tap would.
                question.getSignUpQuestionSpinner().performClick();
            }
        }
    }
}
