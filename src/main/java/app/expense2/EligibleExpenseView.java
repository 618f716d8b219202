/*
 * Row view for one eligible expense: setItem builds a title from the expense's name and optional
 * description, shows or hides a status note, and colours the row background by status. The status
 * becomes a case number through the EligibleExpenseStatusMapping table, indexed by its ordinal,
 * and that same lookup drives both the note text and the colour. The constructor needs all three
 * child views to be present in the inflated layout.
 */
package app.expense2;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.accountactivity.EligibleExpenseStatusMapping;
import app.common.UiExtensionsKt;
import app.encoding.BundleBuilder;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.expense.EligibleExpense;
import com.zenrador.fismobile.repository.model.expense.EligibleExpenseStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EligibleExpenseView extends LinearLayout {
    public final ViewGroup container;

    public final TextView description;

    public final TextView title;

    public EligibleExpenseView(Context context) {
        super(context, null, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // With this view as root, the layout's views are added directly under this LinearLayout,
        // so the findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.view_eligible_expense_item, this);
        View findViewById =
            findViewById(R.id.eligible_expense_item_description);
        Intrinsics.checkNotNullExpressionValue(findViewById,
            "findViewById(R.id.eligib\u2026expense_item_description)");
        this.description = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.eligible_expense_item_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2,
            "findViewById(R.id.eligible_expense_item_title)");
        this.title = (TextView) findViewById2;
        View findViewById3 =
            findViewById(R.id.eligible_expense_item_container);
        Intrinsics.checkNotNullExpressionValue(findViewById3,
            "findViewById(R.id.eligible_expense_item_container)");
        this.container = (ViewGroup) findViewById3;
    }

    public final void setItem(EligibleExpense item) {
        Intrinsics.checkNotNullParameter(item, "item");
        StringBuilder stringBuilder = new StringBuilder();
        String expenseName = item.getExpenseName();
        // A null name becomes empty rather than the text "null".
        if (expenseName == null) {
            expenseName = "";
        }
        stringBuilder.append(expenseName);
        String expenseDescription = item.getExpenseDescription();
        // The description is added in parentheses only when it has non-whitespace text: name
        // "Bandages" with description "first aid" gives "Bandages (first aid)", a blank
        // description gives just "Bandages", and a null name with description "x" gives " (x)".
        if (!(expenseDescription == null || StringsKt.isBlank(expenseDescription))) {
            stringBuilder.append(" (");
            stringBuilder.append(item.getExpenseDescription());
            stringBuilder.append(")");
        }
        String stringBuilder2 = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilder2, "text.toString()");
        this.title.setText(stringBuilder2);
        // getStatus must return a non-null value, since ordinal() is called on it directly.
        EligibleExpenseStatus status = item.getStatus();
        int[] iArr = EligibleExpenseStatusMapping.$SwitchMap$com$fis$fismobile$repository$model$expense$EligibleExpenseStatus;
        Integer stringId;
        // Only mapping cases 1 and 2 carry a note; every other case hides the description view, so
        // the text of an earlier item does not stay visible.
        switch (iArr[status.ordinal()]) {
            case 1:
                stringId = R.string.eligible_expenses_eligible_with_lmn_description;
                break;
            case 2:
                stringId = R.string.eligible_expenses_eligible_with_rx_description;
                break;
            default:
                stringId = null;
                break;
        }
        TextView textView =
            this.description;
        if (stringId == null) {
            UiExtensionsKt.setGone(textView);
        }
        else {
            UiExtensionsKt.show(textView);
            textView.setText(stringId.intValue());
        }
        // Cases 1 and 2 share one colour, so the two statuses that carry a note look alike and
        // differ only in their note text; any case not listed falls back to the unknown colour.
        int colorId;
        switch (iArr[item.getStatus().ordinal()]) {
            case 1:
            case 2:
                colorId = R.color.eligible_expense_eligible_with;
                break;
            case 3:
                colorId = R.color.eligible_expense_eligible;
                break;
            case 4:
                colorId = R.color.eligible_expense_ineligible;
                break;
            default:
                colorId = R.color.eligible_expense_unknown;
                break;
        }
        // The background is rebuilt from the colour on every call, so a reused view takes the new
        // item's colour.
        LayerDrawable layerDrawable = BundleBuilder.createLayerDrawable(colorId);
        this.container.setBackground(layerDrawable);
    }
}
