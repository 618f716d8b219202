package app.communications.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.databinding.SwipeItemBinding;
import app.dialog.ItemClickListener;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.communications.CommunicationItem;

import kotlin.jvm.internal.Intrinsics;

public final class MessageViewHolder extends BaseMessageViewHolder<SwipeItemBinding>{
   
   public final ImageView arrowView;
   public final TextView messageDate;
   public final ImageView messageTypeIcon;
   public final NotificationAdapter parentAdapter;
   public final TextView messageSubject;
   public static final int DEFAULT_STATE = 0;
   public MessageViewHolder(Context context, SwipeItemBinding binding, NotificationAdapter parentAdapter) {
      super(context, binding);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(parentAdapter, "parentAdapter");
      this.parentAdapter = parentAdapter;
      ImageView imageView = binding.messageTypeIcon;
      Intrinsics.checkNotNullExpressionValue(imageView, "binding.messageTypeIcon");
      messageTypeIcon = imageView;
      imageView = binding.arrowView;
      Intrinsics.checkNotNullExpressionValue(imageView, "binding.arrowView");
      arrowView = imageView;
      TextView textView = binding.messageDate;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.messageDate");
      messageDate = textView;
      textView = binding.messageSubject;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.messageSubject");
      messageSubject = textView;
   }
   public final void bindRead(final SwipeItemBinding binding, final CommunicationItem message, final int position) {
      applyUnreadStyle();
      Context context = this.context;
      CharSequence text = context.getText(R.string.messages_message_read);
      TextView button = binding.readStatusButton;
      button.setText(text);
      button.setBackgroundColor(ContextCompat.getColor(context, R.color.inactive_gray));
      button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_mail_open_small, 0, 0, 0);
      int background = ContextCompat.getColor(context, R.color.primary);
      binding.readStatusBackground.setBackgroundColor(background);
      ItemClickListener listener = new ItemClickListener(this, message, binding, position);
      binding.leftActionLayout.setOnClickListener(listener);
   }
   public final void bindUnread(final SwipeItemBinding binding, final CommunicationItem message, final int position) {
      applyReadStyle();
      Context context = this.context;
      CharSequence text = context.getText(R.string.messages_message_unread);
      TextView button = binding.readStatusButton;
      button.setText(text);
      button.setBackgroundColor(ContextCompat.getColor(context, R.color.primary));
      button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_mail_closed_small, 0, 0, 0);
      int background = ContextCompat.getColor(context, R.color.inactive_gray);
      binding.readStatusBackground.setBackgroundColor(background);
      ReplyActionClickListener reply = new ReplyActionClickListener(this, message, binding, position);
      binding.leftActionLayout.setOnClickListener(reply);
   }
   @Override
   public final ImageView getArrowView() {
      return arrowView;
   }
   @Override
   public final TextView getDateView() {
      return messageDate;
   }
   @Override
   public final ImageView getMessageTypeIcon() {
      return messageTypeIcon;
   }
   @Override
   public final TextView getSubjectView() {
      return messageSubject;
   }
}
