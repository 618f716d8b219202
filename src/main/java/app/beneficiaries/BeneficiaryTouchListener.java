/*
 * Touch handler on a beneficiary row's amount input that marks that row as the one being edited
 * and sets whether the field can take focus. Each touch stores the row's position in the
 * fragment's pendingCount and sets the adapter's editing flag, and PercentageTextWatcher checks
 * both before writing a value.
 */
package app.beneficiaries;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import app.common.DeferredViewRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class BeneficiaryTouchListener implements View.OnTouchListener {
    public final BeneficiariesAdapter adapter;
    public final BindingViewHolder holder;
    public final int position;

    public BeneficiaryTouchListener(BeneficiariesAdapter beneficiariesAdapter, int position, BindingViewHolder bindingViewHolder) {
        this.adapter = beneficiariesAdapter;
        this.position = position;
        this.holder = bindingViewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        BeneficiariesAdapter adapter = this.adapter;
        int position = this.position;
        BindingViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Integer selectedPosition = Integer.valueOf(position);
        adapter.fragment.pendingCount = selectedPosition;
        adapter.editing = Boolean.TRUE;
        // The branch turns on percentMode alone, since selectedPosition is built from position
        // just above. In percent mode the field becomes focusable in touch mode and a deferred
        // runnable is posted to run after this touch.
        if (adapter.percentMode && selectedPosition != null && selectedPosition.intValue() == position) {
            // The int overload of setFocusable exists only from API 26.
            if (Build.VERSION.SDK_INT >= 26) {
                holder.binding.amountInput.setFocusable(0);
            }
            holder.binding.amountInput.setFocusableInTouchMode(adapter.editable);
            new Handler(Looper.getMainLooper()).post(new DeferredViewRunnable(11, holder));
        } else {
            boolean focusableInTouchMode = !adapter.editable;
            if (Build.VERSION.SDK_INT >= 26) {
                holder.binding.amountInput.setFocusable(-1);
            }
            holder.binding.amountInput.setFocusableInTouchMode(focusableInTouchMode);
        }
        // Returning false leaves the event unconsumed, so the input still handles the touch
        // itself.
        return false;
    }
}
