/*
 * Runs one of three deferred view actions on the target it was built with: scroll the eligible
 * expense list to the top, reopen a swiped message row on its right edge, or rebind an account
 * row. The target must have the type its kind expects, or the cast in run throws. Every kind other
 * than 11 and 12 is treated as an account row.
 */
package app.camera;

import app.beneficiaries.AccountViewHolder;
import app.databinding.SwipeItemBinding;

import com.daimajia.swipe.SwipeLayout;
import com.zenrador.fismobile.fragment.expense.EligibleExpensesFragment;

/**
 * Work posted to run after the current event: kind 11 takes an EligibleExpensesFragment, 12 a
 * message row's SwipeItemBinding, 13 an AccountViewHolder.
 */
public final class ResetSwipeRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ResetSwipeRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 11: {
                // The expense list goes back to its first row once the click has been handled.
                EligibleExpensesFragment fragment = (EligibleExpensesFragment) this.target;
                // The view may be destroyed before the post runs, and then there is nothing to
                // scroll.
                if (fragment.binding != null) {
                    fragment.binding.expenseList.scrollToPosition(0);
                }
                return;
            }
            case 12: {
                // A row saved as swiped to the right opens again on its right edge, without animation.
                SwipeItemBinding binding = (SwipeItemBinding) this.target;
                binding.swipeLayout.open(false, SwipeLayout.DragEdge.Right);
                return;
            }
            default: {
                // The row is rebound through the adapter once the checked-change callback returns.
                AccountViewHolder holder = (AccountViewHolder) this.target;
                // The position is read when this runs, not when it was posted, so a row that moved
                // in between reports its current place.
                holder.notifier.onItemSelected(holder.getBindingAdapterPosition());
            }
        }
    }
}
