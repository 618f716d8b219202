/*
 * Turns a checked-state change into a UI update on the target object, with the branch picked by
 * the kind given at construction. Kinds 0 and 1 enable a fragment's action button exactly while
 * the box is checked. Any other kind expands or collapses an account title caption. The target is
 * cast to the type its kind implies, so pairing a kind with the wrong target throws
 * ClassCastException on the first change.
 */
package app.listeners;

import android.view.View;
import android.widget.CompoundButton;

import app.databinding.CheckDetailsBinding;
import app.databinding.PrescriptionSummaryBinding;

import com.zenrador.fismobile.fragment.contribution.ContributionPreviewFragment;
import com.zenrador.fismobile.fragment.highyield.HighYieldFragment;
import com.zenrador.fismobile.view.account.AccountTitleView;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                ContributionPreviewFragment previewFragment = (ContributionPreviewFragment)this.target;
                View button = null;

                CheckDetailsBinding previewBinding = previewFragment.binding;
                // A null binding or a null button skips the update instead of failing.
                if (previewBinding != null) {
                    button = previewBinding.submitButton;
                }
                if (button != null) {
                    button.setEnabled(isChecked);
                }
                return;
            case 1:
                HighYieldFragment highYieldFragment = (HighYieldFragment)this.target;
                View button2 = null;

                PrescriptionSummaryBinding highYieldBinding = highYieldFragment.binding;
                if (highYieldBinding != null) {
                    button2 = highYieldBinding.primaryButton;
                }
                if (button2 != null) {
                    button2.setEnabled(isChecked);
                }
                return;
            default:
                AccountTitleView titleView = (AccountTitleView)this.target;
                // Checked lifts the line limit to Integer.MAX_VALUE so the caption shows in full;
                // unchecked returns it to the view's collapsedMaxLines.
                titleView.binding.captionText.setMaxLines(isChecked ? Integer.MAX_VALUE : titleView.collapsedMaxLines);
                return;
        }
    }

    public CheckedChangeListener(int kind,Object target) {
        this.target = target;
        this.kind = kind;
    }
    public final int kind;
}
