/*
 * Writes a typed percentage into the beneficiary at a fixed position, but only for the row touched
 * last and only while the adapter's editing flag is TRUE, both of which BeneficiaryTouchListener
 * sets.
 */
package app.beneficiaries;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;


import kotlin.jvm.internal.Intrinsics;

public final class PercentageTextWatcher implements TextWatcher {
    public final BeneficiariesAdapter adapter;
    public final int position;

    public PercentageTextWatcher(BeneficiariesAdapter beneficiariesAdapter, int position) {
        this.adapter = beneficiariesAdapter;
        this.position = position;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        BeneficiariesAdapter adapter = this.adapter;
        int position = this.position;
        Integer pendingPosition = adapter.fragment.pendingCount;
        if ((pendingPosition != null && pendingPosition.intValue() == position) && Intrinsics.areEqual(adapter.editing, Boolean.TRUE)) {
            // Non-empty text is parsed as a whole number, so "45" stores 45, and text that is not
            // a plain integer makes parseInt throw NumberFormatException. The fragment then
            // recomputes from the updated list, and the redraw is posted so it runs after this
            // callback returns.
            if (editable.toString().length() > 0) {
                adapter.beneficiaries.get(position).setPercentage(Integer.parseInt(editable.toString()));
                adapter.fragment.updateBeneficiaries(adapter.beneficiaries);
                new Handler(Looper.getMainLooper()).post(adapter::notifyDataSetChanged);
            } else {
                // Clearing the field stores 0 without telling the fragment or redrawing.
                adapter.beneficiaries.get(position).setPercentage(0);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
