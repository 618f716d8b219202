/*
 * Focus listener whose kind decides both the type of its target and the reaction. Kinds 0, 1 and 2
 * hold an EditText and behave the same: the text shows in full while the field has focus and is
 * masked with MaskedAccountNumberTransformation once it loses focus. Any other kind holds a
 * SignUpEmployeeFragment. On focus it shows the fragment's suggestion list, filtered by the
 * current input, and on blur it hides the list again.
 */
package app.beneficiaries;

import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;
import com.zenrador.fismobile.fragment.billpay.EditWithdrawalAccountFragment;
import com.zenrador.fismobile.fragment.profile.HsaContributionsAccountFormFragment;
import com.zenrador.fismobile.fragment.signup.SignUpEmployeeFragment;

import app.common.AutocompleteAdapter;
import app.common.MaskedAccountNumberTransformation;
import app.common.UiExtensionsKt;
import app.databinding.ListFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    /**
     * Cast in onFocusChange according to kind, so a target of the wrong type throws
     * ClassCastException on the first focus change.
     */
    public final Object target;

    public FocusChangeHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        final EditText editText;
        final EditText editText2;
        final EditText editText3;
        switch (this.kind) {
            case 0:
                editText = (EditText) this.target;
                Intrinsics.checkNotNullParameter(editText, "$it");
                // HideReturnsTransformationMethod shows the characters as typed and replaces the
                // masking applied while the field was unfocused.
                editText.setTransformationMethod(z ? HideReturnsTransformationMethod.getInstance() : MaskedAccountNumberTransformation.INSTANCE);
                return;
            case 1:
                editText2 = (EditText) this.target;
                Intrinsics.checkNotNullParameter(editText2, "$it");
                editText2.setTransformationMethod(z ? HideReturnsTransformationMethod.getInstance() : MaskedAccountNumberTransformation.INSTANCE);
                return;
            case 2:
                editText3 = (EditText) this.target;
                Intrinsics.checkNotNullParameter(editText3, "$it");
                editText3.setTransformationMethod(z ? HideReturnsTransformationMethod.getInstance() : MaskedAccountNumberTransformation.INSTANCE);
                return;
            default:
                SignUpEmployeeFragment signUpEmployeeFragment = (SignUpEmployeeFragment) this.target;
                Intrinsics.checkNotNullParameter(signUpEmployeeFragment, "this$0");
                ListFormBinding listFormBinding = signUpEmployeeFragment.binding;
                if (z) {
                    // The filter runs only when the list's adapter is an AutocompleteAdapter; a
                    // missing binding, list or adapter skips filtering, but the list is still
                    // shown if present.
                    RecyclerView.Adapter adapter = (listFormBinding == null || listFormBinding.itemList == null) ? null : listFormBinding.itemList.getAdapter();
                    if (adapter instanceof AutocompleteAdapter) {
                        Filter filter = ((AutocompleteAdapter) adapter).getFilter();
                        ListFormBinding listFormBinding2 = signUpEmployeeFragment.binding;
                        EditText editText4 = listFormBinding2 == null ? null : listFormBinding2.notesInput;
                        Editable text;
                        // A missing input field or text filters with an empty string.
                        filter.filter((editText4 == null || (text = editText4.getText()) == null) ? "" : text.toString());
                    }
                    ListFormBinding listFormBinding3 = signUpEmployeeFragment.binding;
                    if (listFormBinding3 != null) {
                        RecyclerView recyclerView = listFormBinding3.itemList;
                        if (recyclerView != null) {
                            // The list is shown after the filter request, so it appears with
                            // filtering already started.
                            UiExtensionsKt.show(recyclerView);
                        }
                        return;
                    }
                    return;
                }
                // Losing focus with no binding does nothing; otherwise setGone hides the list.
                if (listFormBinding == null) {
                    return;
                }
                RecyclerView recyclerView2 = listFormBinding.itemList;
                if (recyclerView2 != null) {
                    UiExtensionsKt.setGone(recyclerView2);
                }
                return;
        }
    }
}
