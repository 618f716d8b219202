/*
 * Abstract vertical layout that wraps one content child with a label above it, an optional icon
 * and an error line below, all taken from its own inflated layout. The constructor reads styled
 * attributes, inflates the subclass-supplied layout and finds the inner views. After that, child
 * views added to it are redirected into the content slot. onFinishInflate then applies the icon,
 * label style, label text and error state, and the setters re-render the label or error when their
 * values change.
 */
package app.ui;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fbas.fismobile.R;

import app.common.UiExtensionsKt;

import app.resources.StyleableAttributes;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public abstract class LabeledContainer extends LinearLayout {
    /**
     * Error text shown below the content. It may be null, and the error line then shows no text.
     */
    public String error;
    public boolean errorVisible;
    public final boolean inline;
    /**
     * Kept non-null, because a null from attributes or setLabel becomes the empty string.
     */
    public String label;
    public boolean required;
    public boolean addColon;
    public final Drawable icon;
    public final int labelStyle;
    /**
     * While this is null, addView places children on this layout itself. Once it is set, it
     * becomes the single slot for the user's child.
     */
    public LinearLayout labeledContainerContent;
    public final TextView labeledContainerError;
    public final TextView labeledContainerLabel;
    public final ImageView labeledContainerIcon;
    public final LinearLayout labeledContainer;

    /**
     * Order matters here. Attributes are read and recycled before inflating, and the content slot
     * is looked up after inflate. So the layout's own views are added while the slot is still null
     * and land on this layout, while children declared inside this container in XML arrive later
     * and are redirected into the slot.
     */
    public LabeledContainer(int layout, int defStyleAttr, int defStyleRes, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        Intrinsics.checkNotNullParameter(context, "context");

        setOrientation(VERTICAL);
        LayoutTransition layoutTransition = new LayoutTransition();
        setLayoutTransition(layoutTransition);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttributes.labeledContainerAttrs);
        this.label = typedArray.getString(4);
        if (this.label == null) {
            this.label = "";
        }

        this.required = typedArray.getBoolean(8, false);
        this.addColon = typedArray.getBoolean(0, false);
        this.icon = typedArray.getDrawable(6);
        this.labelStyle = typedArray.getResourceId(7, defaultLabelStyle());
        this.error = typedArray.getString(1);
        this.errorVisible = typedArray.getBoolean(2, false);
        this.inline = typedArray.getBoolean(3, false);
        // The value -1 marks an unset color, and only another value is applied to the label after
        // inflation.
        int labelTextColor = typedArray.getColor(5, -1);
        Number textColor = labelTextColor != -1 ? labelTextColor : null;
        typedArray.recycle();

        inflate(context, layout, this);

        labeledContainerContent = (LinearLayout) findViewById(R.id.labeled_container_content);

        View labeledContainerError = findViewById(R.id.labeled_container_error);
        // Each inner view is checked right away, so a layout that lacks one fails at construction
        // with a message naming it.
        Intrinsics.checkNotNullExpressionValue(labeledContainerError, "findViewById(R.id.labeled_container_error)");
        this.labeledContainerError = (TextView) labeledContainerError;

        View labeledContainerLabel = findViewById(R.id.labeled_container_label);
        Intrinsics.checkNotNullExpressionValue(labeledContainerLabel, "findViewById(R.id.labeled_container_label)");
        this.labeledContainerLabel = (TextView) labeledContainerLabel;

        View labeledContainerDrawable = findViewById(R.id.labeled_container_drawable);
        Intrinsics.checkNotNullExpressionValue(labeledContainerDrawable, "findViewById(R.id.labeled_container_drawable)");
        this.labeledContainerIcon = (ImageView) labeledContainerDrawable;

        View labeledContainer = findViewById(R.id.labeled_container);
        Intrinsics.checkNotNullExpressionValue(labeledContainer, "findViewById(R.id.labeled_container)");
        this.labeledContainer = (LinearLayout) labeledContainer;

        if (textColor != null) {
            TextView labelTextView = findViewById(R.id.labeled_container_label);
            labelTextView.setTextColor(textColor.intValue());
        }
    }

    /**
     * Called from this constructor before subclass constructors run, so an implementation must not
     * rely on its own instance fields.
     */
    public abstract int defaultLabelStyle();

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (labeledContainerContent != null) {
            LinearLayout contentView = labeledContainerContent;
            Intrinsics.checkNotNull(contentView);

            int childCount = contentView.getChildCount();
            if (childCount > 0) {
                throw new IllegalStateException("Labeled Container View must only have one child!");
            }

            contentView = labeledContainerContent;
            Intrinsics.checkNotNull(contentView);
            contentView.addView(child, 0, params);
        } else {
            super.addView(child, index, params);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        if (this.icon == null) {
            UiExtensionsKt.setGone(this.labeledContainerIcon);
        } else {
            UiExtensionsKt.show(this.labeledContainerIcon);
            this.labeledContainerIcon.setImageDrawable(this.icon);
        }

        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");

        UiExtensionsKt.setTextAppearanceCompat(this.labeledContainerLabel, context, this.labelStyle);

        updateLabel();
        updateErrorView();

        // The inner container gets the background color and takes over this view's padding, and
        // the error line takes its horizontal part. This view's own padding is then cleared so the
        // padding is not applied twice.
        this.labeledContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.labeled_container_background));
        this.labeledContainer.setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        this.labeledContainerError.setPadding(getPaddingLeft(), this.labeledContainerError.getPaddingTop(), getPaddingRight(), this.labeledContainerError.getPaddingBottom());
        setPadding(0, 0, 0, 0);
    }

    /**
     * Shows or hides the error line from errorVisible and always copies the current text, which
     * may be null.
     */
    public final void updateErrorView() {
        UiExtensionsKt.setVisibleOrGone(this.labeledContainerError, this.errorVisible);
        this.labeledContainerError.setText(this.error);
    }

    /**
     * Chooses a template from the required and colon flags: required with colon, required alone,
     * neither, or colon alone. For example, required false with addColon true reaches the last
     * branch and formats the label with the colon template.
     */
    public final void updateLabel() {
        String str = this.label;

        if (this.required && this.addColon) {
            str = getContext().getString(R.string.labeled_required_with_colon_template, this.label);
        } else if (this.required && !this.addColon) {
            str = getContext().getString(R.string.labeled_required_template, this.label);
        } else if (this.required || !this.addColon) {
            str = this.label;
        } else {
            str = getContext().getString(R.string.labeled_with_colon_template, this.label);
        }

        Intrinsics.checkNotNullExpressionValue(str, "when {\n            requi\u2026  else -> label\n        }");

        // Required labels pass through the marker-highlighting helper and are set as spannable
        // text, while other labels are set as plain text.
        if (this.required) {
            TextView textView = this.labeledContainerLabel;

            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");

            textView.setText(UiExtensionsKt.highlightRequiredMarker(context, str), TextView.BufferType.SPANNABLE);
        } else {
            this.labeledContainerLabel.setText(str);
        }
    }

    public final boolean getAddColon() {
        return this.addColon;
    }

    public final boolean getInline() {
        return this.inline;
    }

    public final String getLabel() {
        return this.label;
    }

    public final LinearLayout getLabeledContainer() {
        return this.labeledContainer;
    }

    public final LinearLayout getLabeledContainerContent() {
        return this.labeledContainerContent;
    }

    public final TextView getLabeledContainerError() {
        return this.labeledContainerError;
    }

    public final TextView getLabeledContainerLabel() {
        return this.labeledContainerLabel;
    }

    /** The same as getRequired(), read as isRequired by the Kotlin screens. */
    public final boolean isRequired() {
        return required;
    }

    public final boolean getRequired() {
        return this.required;
    }

    /**
     * Does not re-render, so the new value shows on the next updateLabel call, such as from
     * setLabel or setRequired.
     */
    public final void setAddColon(boolean z) {
        this.addColon = z;
    }

    /**
     * Resolves a string resource id into the error text, and null clears it. Visibility stays as
     * set by setErrorVisible.
     */
    public final void setError(Integer num) {
        String str;

        if (num != null) {
            int intValue = num.intValue();
            str = getResources().getString(intValue);
        } else {
            str = null;
        }

        this.error = str;

        updateErrorView();
    }

    public final void setErrorVisible(boolean z) {
        this.errorVisible = z;

        updateErrorView();
    }

    public final void setRequired(boolean z) {
        this.required = z;
        updateLabel();
    }

    public final void setLabel(String str) {
        if (str == null) {
            str = "";
        }

        this.label = str;
        updateLabel();
    }

    /**
     * Replaces the redirect target for later addView calls, and null sends them back to this
     * layout.
     */
    public final void setLabeledContainerContent(LinearLayout linearLayout) {
        this.labeledContainerContent = linearLayout;
    }

    public final void setError(String value) {
        this.error = value;
        updateErrorView();
    }

    /**
     * Shows the spans as given and stores only their plain text in label, bypassing the required
     * and colon templates. A later updateLabel call, for example from setRequired, replaces the
     * spans with plain templated text.
     */
    public final void setSpannableLabel(SpannableString spannableString) {
        Intrinsics.checkNotNullParameter(spannableString, "value");

        String obj = spannableString.toString();
        Intrinsics.checkNotNullExpressionValue(obj, "value.toString()");

        this.label = obj;
        this.labeledContainerLabel.setText(spannableString, TextView.BufferType.SPANNABLE);
    }
}
