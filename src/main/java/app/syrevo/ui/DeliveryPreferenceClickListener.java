/*
 * Handles clicks on the delivery preference screen with one listener class for two actions, chosen
 * by the action value given at construction. One action goes back by popping the parent fragment's
 * child back stack; the other records paper delivery on the fragment.
 */
package app.syrevo.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenrador.fismobile.fragment.syrevo.SyreVoDeliveryPreferenceFragment;
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryPreferenceClickListener implements View.OnClickListener {
    // 0 pops the parent fragment's back stack, any other value selects paper delivery
    public final int action;
    public final SyreVoDeliveryPreferenceFragment fragment;

    public DeliveryPreferenceClickListener(SyreVoDeliveryPreferenceFragment syreVoDeliveryPreferenceFragment, int i) {
        this.action = i;
        this.fragment = syreVoDeliveryPreferenceFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SyreVoDeliveryPreferenceFragment syreVoDeliveryPreferenceFragment = this.fragment;
                // Throws if no fragment was given, before any navigation.
                Intrinsics.checkNotNullParameter(syreVoDeliveryPreferenceFragment, "this$0");
                Fragment parentFragment = syreVoDeliveryPreferenceFragment.getParentFragment();
                // Without a parent fragment the click does nothing.
                if (parentFragment != null) {
                    FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
                    if (childFragmentManager != null) {
                        // Pops the child back stack of the parent fragment rather than a stack
                        // owned by this fragment.
                        childFragmentManager.popBackStack();
                        return;
                    }
                    return;
                }
                return;
            default:
                SyreVoDeliveryPreferenceFragment syreVoDeliveryPreferenceFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(syreVoDeliveryPreferenceFragment2, "this$0");
                // The delivery method is set to TaxFormType.PAPER; no other type is chosen by this
                // listener.
                syreVoDeliveryPreferenceFragment2.setDeliveryMethod(TaxFormType.PAPER);
                return;
        }
    }
}
