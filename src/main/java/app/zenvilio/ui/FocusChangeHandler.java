/*
 * Packs five focus behaviours into one listener: kind chooses which one runs, and target holds the
 * object it works on, cast to the type that branch expects. Kinds 0 to 3 show or hide pharmacy
 * search results, unmask a password field, unmask an account number field, and forward the event
 * to a list of listeners. Any other kind manages the hint of a currency field. A target of the
 * wrong type for its kind fails with ClassCastException on the first focus change.
 */
package app.zenvilio.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;


import androidx.recyclerview.widget.RecyclerView;

import app.common.HashedPasswordTransformation;
import app.common.MaskedAccountNumberTransformation;
import app.common.UiExtensionsKt;
import app.databinding.EditableListBinding;
import app.parallel.MoneyFormats;

import com.zenrador.fismobile.fragment.zenvilio.PharmacyNameSearchFragment;
import com.zenrador.fismobile.view.AutoSizeFontEditText;
import com.zenrador.fismobile.view.CurrencyEditTextView;

import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.ViewModelKt;

import pharmacy.ArrowedSelectionModel;

import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        String newHint = null;
        switch (this.kind) {
            case 0:
                PharmacyNameSearchFragment pharmacyNameSearchFragment = (PharmacyNameSearchFragment) this.target;
                Intrinsics.checkNotNullParameter(pharmacyNameSearchFragment, "this$0");
                // Gaining focus starts autocomplete and shows the results list, and losing focus
                // hides it. If the binding or its list is null, the view step is skipped and
                // nothing else happens.
                if (hasFocus) {
                    ArrowedSelectionModel arrowedSelectionModel = pharmacyNameSearchFragment.getSearchViewModel();
                    arrowedSelectionModel.autocomplete();
                    EditableListBinding editableListBinding = pharmacyNameSearchFragment.binding;
                    if (editableListBinding == null) {
                        return;
                    }
                    RecyclerView recyclerView = editableListBinding.recyclerView;
                    if (recyclerView == null) {
                        return;
                    }
                    UiExtensionsKt.show(recyclerView);
                    return;
                }
                EditableListBinding editableListBinding2 = pharmacyNameSearchFragment.binding;
                if (editableListBinding2 == null) {
                    return;
                }
                RecyclerView recyclerView2 = editableListBinding2.recyclerView;
                if (recyclerView2 == null) {
                    return;
                }
                UiExtensionsKt.setGone(recyclerView2);
                return;
            case 1:
                AutoSizeFontEditText autoSizeFontEditText = (AutoSizeFontEditText) this.target;
                Intrinsics.checkNotNullParameter(autoSizeFontEditText, "$it");
                // Text is shown plainly only while the field has focus and is hashed otherwise.
                autoSizeFontEditText.setTransformationMethod(hasFocus ? HideReturnsTransformationMethod.getInstance() : HashedPasswordTransformation.INSTANCE);
                return;
            case 2:
                EditText editText = (EditText) this.target;
                Intrinsics.checkNotNullParameter(editText, "$it");
                // Same pattern as kind 1, except that unfocused text is masked as an account
                // number.
                editText.setTransformationMethod(hasFocus ? HideReturnsTransformationMethod.getInstance() : MaskedAccountNumberTransformation.INSTANCE);
                return;
            case 3:
                List list = (List) this.target;
                Intrinsics.checkNotNullParameter(list, "$focusListeners");
                // Each listener gets the same view and flag in list order, and null entries are
                // skipped rather than stopping the loop.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    View.OnFocusChangeListener onFocusChangeListener = (View.OnFocusChangeListener) it.next();
                    if (onFocusChangeListener != null) {
                        onFocusChangeListener.onFocusChange(view, hasFocus);
                    }
                }
                return;
            default:
                CurrencyEditTextView currencyEditTextView = (CurrencyEditTextView) this.target;
                Intrinsics.checkNotNullParameter(currencyEditTextView, "this$0");
                // The current hint is saved first so that the field can show it again after a
                // blur. A null hint leaves whatever currentText held before.
                CharSequence hint = currencyEditTextView.getHint();
                if (hint != null) {
                    currencyEditTextView.currentText = hint.toString();
                }
                if (hasFocus) {
                    // On focus the hint is cleared, since newHint stays null, and default text is put
                    // in.
                    currencyEditTextView.ensureDefaultText();
                } else {
                    // A field left holding only the currency symbol is reset. post defers
                    // resetInput to the view's message queue, so it runs after this focus change
                    // has finished.
                    if (Intrinsics.areEqual(String.valueOf(currencyEditTextView.getText()), MoneyFormats.currencySymbol)) {
                        currencyEditTextView.post(currencyEditTextView::resetInput);
                    }
                    newHint = currencyEditTextView.currentText;
                }
                // On blur this puts back the hint saved above.
                currencyEditTextView.setHint(newHint);
                return;
        }
    }

    public FocusChangeHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
