/*
 * Row holder for one communication entry, built on an ImageRowBinding2 layout and plugged into
 * BaseMessageViewHolder through four overridden getters. The constructor takes the binding's four
 * views once and keeps them in final fields, so the getters only return stored references and the
 * base class can fill the row without knowing the layout. The click listener is stored in parent.
 */
package app.communications.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.ImageRowBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class CommunicationViewHolder extends BaseMessageViewHolder<ImageRowBinding2> {

    /**
     * View-type constant for this row; its value is 0.
     */
    public static final int VIEW_TYPE = 0;

    public final ImageView arrowView;

    public final TextView messageDate;

    public final TextView messageSubject;

    public final ImageView messageTypeIcon;

    public final CommunicationClickListener parent;

    public CommunicationViewHolder(
            Context context,
            ImageRowBinding2 binding,
            CommunicationClickListener parent) {
        super(context, binding);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");

        this.parent = parent;

        // The layout's right icon serves as the message-type icon, and its left icon as the arrow.
        ImageView rightIcon = binding.rightIcon;
        Intrinsics.checkNotNullExpressionValue(rightIcon, "binding.messageTypeIcon");
        this.messageTypeIcon = rightIcon;

        ImageView leftIcon = binding.leftIcon;
        Intrinsics.checkNotNullExpressionValue(leftIcon, "binding.arrowView");
        this.arrowView = leftIcon;

        // The title text holds the date, and the subtitle text holds the subject.
        TextView overlineText = binding.titleText;
        Intrinsics.checkNotNullExpressionValue(overlineText, "binding.messageDate");
        this.messageDate = overlineText;

        TextView headlineText = binding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(headlineText, "binding.messageSubject");
        this.messageSubject = headlineText;
    }

    @Override
    public final ImageView getArrowView() {
        return this.arrowView;
    }

    @Override
    public final TextView getDateView() {
        return this.messageDate;
    }

    @Override
    public final TextView getSubjectView() {
        return this.messageSubject;
    }

    @Override
    public final ImageView getMessageTypeIcon() {
        return this.messageTypeIcon;
    }
}
