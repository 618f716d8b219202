/*
 * Horizontal row that repeats one item value times: copies of an icon if the attributes give one,
 * otherwise copies of a text label. The constructor reads label, icon and count from attributes,
 * and onFinishInflate builds the children once.
 */
package app.receipt2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fbas.fismobile.R;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;
import app.common.UiExtensionsKt;
import app.resources.StyleableAttributes;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

public final class RepeatedIconRow extends LinearLayout {
    /**
     * Never null, because a missing attribute becomes an empty string.
     */
    public final String label;
    public final Drawable icon;
    /**
     * Changing it later through setValue stores the number but does not rebuild the row.
     */
    public int value;

    public final void addIcons(Drawable drawable, int i2) {
        // Clearing first means a repeat call replaces the children rather than appending. A count
        // of 0 or less leaves the row empty.
        removeAllViews();
        Iterator it = RangesKt.until(0, i2).iterator();
        while (it.hasNext()) {
            ((IntIterator) it).nextInt();
            ImageView imageView = new ImageView(getContext());
            // All copies share the same Drawable instance.
            imageView.setImageDrawable(drawable);
            // Right padding of the margin dimension spaces the items; e.g. value 3 yields three
            // images.
            imageView.setPadding(0, 0, imageView.getResources().getDimensionPixelSize(R.dimen.margin), 0);
            addView(imageView);
        }
    }

    public final void addLabels(String str, int i2) {
        // Same clearing rule as addIcons: the old children go, and a count of 0 or less leaves the
        // row empty.
        removeAllViews();
        Iterator it = RangesKt.until(0, i2).iterator();
        while (it.hasNext()) {
            ((IntIterator) it).nextInt();
            TextView textView = new TextView(getContext());
            textView.setText(str);
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Each label gets the bold default text style and the primary color.
            UiExtensionsKt.setTextAppearanceCompat(textView, context, R.style.TextDefault_Bold);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.primary));
            textView.setPadding(0, 0, textView.getResources().getDimensionPixelSize(R.dimen.margin), 0);
            addView(textView);
        }
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        Drawable drawable = this.icon;
        // The icon takes precedence. Since label is never null, labels are built whenever no icon
        // was given, even from an empty string.
        if (drawable != null) {
            addIcons(drawable, this.value);
            return;
        }
        String str = this.label;
        if (str != null) {
            addLabels(str, this.value);
        }
    }

    public final void setValue(int i2) {
        this.value = i2;
    }

    public RepeatedIconRow(Context context) {
        this(context, (AttributeSet) null);
    }

    public RepeatedIconRow(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        String str = "";
        // 0 is horizontal orientation.
        setOrientation(0);
        // Attributes are read from the given set; with a null set only theme and default values apply.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttributes.rowAttrs);
        String string = obtainStyledAttributes.getString(2);
        if (string != null) {
            str = string;
        }
        this.label = str;
        this.icon = obtainStyledAttributes.getDrawable(1);
        // The count defaults to 1 when the attribute is absent.
        this.value = obtainStyledAttributes.getInt(0, 1);
        // Recycled only after every value has been read from it.
        obtainStyledAttributes.recycle();
    }
}
