/*
 * A tappable row view with a text label and an icon, inflated from its own layout and attached to
 * itself. The constructor takes an initial label from a styled-attribute array and keeps it in a
 * field. onFinishInflate copies that stored label into the text view. setLabel replaces the label
 * from a string resource and decides whether the icon is shown.
 */
package account.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

import app.databinding.IconTitleBinding;

import app.resources.StyleableAttributes;

public final class AccountActionItem extends FrameLayout {
    public final TextView labelView;
    public final ImageView iconView;
    public String label;

    public AccountActionItem(Context context) {
        super(context, null, 0, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        IconTitleBinding binding = (IconTitleBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.account_item_action, this, true);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");
        TextView labelText = binding.titleView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(labelText, "binding.accountItemActionLabel");
        this.labelView = labelText;
        ImageView icon = binding.iconView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icon, "binding.accountItemActionImageLabel");
        this.iconView = icon;
        // No attribute set is passed, so values resolve only from the context's theme. Index 1 of
        // the array supplies the label, and a missing value becomes an empty string rather than
        // null.
        TypedArray attributes = context.obtainStyledAttributes(null, StyleableAttributes.accountActionItemAttrs);
        String string = attributes.getString(1);
        this.label = string == null ? "" : string;
        attributes.recycle();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.labelView.setText(this.label);
    }

    public final void setLabel(int valueRes) {
        String string = getResources().getString(valueRes);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "resources.getString(valueRes)");
        this.label = string;
        this.labelView.setText(string);
        // The icon is shown only when the new label exactly equals the interest-options string.
        // Every other label hides it with GONE, so it takes no space in the row.
        this.iconView.setVisibility(kotlin.jvm.internal.Intrinsics.areEqual(this.label, getContext().getString(R.string.interest_options)) ? View.VISIBLE : View.GONE);
    }
}
