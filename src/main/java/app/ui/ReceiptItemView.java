/*
 * Frame layout that fills itself from the receipt item layout when it is constructed. It looks up
 * the icon, day and year views and checks that each exists, but keeps them only in local
 * variables, so it offers no way to set their content.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fbas.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptItemView extends FrameLayout {
    public ReceiptItemView(Context context) {
        super(context, null, 0, 0);

        // Attaching to this makes the inflated layout this view's child, which the lookups below
        // depend on.
        LayoutInflater.from(context).inflate(R.layout.view_receipt_item, this, true);

        View receiptIcon = findViewById(R.id.receipt_icon);
        Intrinsics.checkNotNullExpressionValue(receiptIcon, "findViewById(R.id.receipt_icon)");
        ImageView receiptIconView = (ImageView) receiptIcon;

        View dateTime = findViewById(R.id.day_text);
        Intrinsics.checkNotNullExpressionValue(dateTime, "findViewById(R.id.day_text)");
        TextView dayTextView = (TextView) dateTime;

        View yearText = findViewById(R.id.year_text);
        Intrinsics.checkNotNullExpressionValue(yearText, "findViewById(R.id.year_text)");
        TextView yearTextView = (TextView) yearText;
    }
}
