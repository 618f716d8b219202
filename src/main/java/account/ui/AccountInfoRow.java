/*
 * A horizontal label/value row built from a DisplayableField. The constructor inflates the row and
 * copies the field's label and value into the two text views. It then optionally places a start
 * drawable beside the label, tinted when the field supplies a tint. When a drawable is shown and
 * the label is empty, the value view is resized to wrap its text and padded away from the icon.
 */
package account.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.account.DisplayableField;

import app.databinding.TextPairBinding;

public final class AccountInfoRow extends LinearLayout {
    public final TextPairBinding binding;

    public AccountInfoRow(Context context, DisplayableField fieldInfo) {
        super(context, null, 0, 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fieldInfo, "fieldInfo");
        LayoutInflater inflater = LayoutInflater.from(context);
        TextPairBinding inflated = (TextPairBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.account_info_row, this, true);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflated;
        setFieldInfo(fieldInfo);
        Drawable drawable = null;
        // The drawable id is read again below and asserted non-null, which relies on the getter
        // returning the same value as in this check.
        if (fieldInfo.getDrawableLabelId() != null) {
            Integer drawableLabelId = fieldInfo.getDrawableLabelId();
            kotlin.jvm.internal.Intrinsics.checkNotNull(drawableLabelId);
            int labelId = drawableLabelId.intValue();
            drawable = androidx.core.content.ContextCompat.getDrawable(context, labelId);
            if (drawable != null && fieldInfo.getDrawableTint() != null) {
                // mutate() gives this drawable its own state, so the tint does not change other
                // drawables loaded from the same resource.
                drawable = drawable.mutate();
                int sdkInt = Build.VERSION.SDK_INT;
                Integer drawableTint = fieldInfo.getDrawableTint();
                kotlin.jvm.internal.Intrinsics.checkNotNull(drawableTint);
                int intValue = drawableTint.intValue();
                // Above API level 22 the tint goes through DrawableCompat. On older levels an
                // SRC_IN color filter paints the same color over the drawable's opaque pixels.
                if (sdkInt > 22) {
                    androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, intValue);
                } else {
                    drawable.setColorFilter(intValue, PorterDuff.Mode.SRC_IN);
                }
            }
        }
        TextPairBinding textPairBinding = this.binding;
        if (drawable != null) {
            textPairBinding.titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
            // Applies only when the label text has length zero; the drawable then stands in for
            // the label.
            if (fieldInfo.getLabel().length() != 0 ? false : true) {
                TextView valueView = textPairBinding.valueView;
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the value view is sized to its
                // text. The row's weight sum is reset to zero, and a half-margin start padding
                // separates the value from the icon.
                valueView.getLayoutParams().width = -2;
                setWeightSum(0.0f);
                valueView.setTextAlignment(2);
                valueView.setPadding(valueView.getResources().getDimensionPixelSize(R.dimen.half_margin), 0, 0, 0);
            }
        }
    }

    /**
     * Rebuilds a field from the text currently shown, carrying only label and value. The remaining
     * three constructor arguments are null, so drawable and tint information is not recovered.
     */
    private final DisplayableField getFieldInfo() {
        CharSequence text = this.binding.titleView.getText();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "binding.infoField.text");
        CharSequence valueText = this.binding.valueView.getText();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(valueText, "binding.infoValue.text");
        return new DisplayableField(text.toString(), valueText.toString(), null, null, null);
    }

    private final void setFieldInfo(DisplayableField fieldInfo) {
        this.binding.titleView.setText(fieldInfo.getLabel());
        this.binding.valueView.setText(fieldInfo.getValue());
    }
}
