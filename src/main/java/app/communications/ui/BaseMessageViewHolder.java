package app.communications.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseMessageViewHolder<T extends ViewDataBinding> extends BaseViewHolder{
   public final Context context;
   public final T binding;
   public BaseMessageViewHolder(Context context, T binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
      this.context = context;
      this.binding = binding;
   }
   
   public abstract ImageView getArrowView();
   
   public abstract TextView getDateView();
   
   public abstract TextView getSubjectView();
   
   public abstract ImageView getMessageTypeIcon();

   public final void applyReadStyle() {
      getMessageTypeIcon().setImageResource(R.drawable.icon_mail_open_small);
      ImageView icon = getMessageTypeIcon();
      Context context = this.context;
      icon.setColorFilter(ContextCompat.getColor(context, R.color.inactive_gray));
      getDateView().setTextColor(ContextCompat.getColor(context, R.color.inactive_gray));
      getSubjectView().setTextColor(ContextCompat.getColor(context, R.color.inactive_gray));
      getArrowView().setColorFilter(ContextCompat.getColor(context, R.color.inactive_gray));
   }
   
   public final void applyUnreadStyle() {
      getMessageTypeIcon().setImageResource(R.drawable.icon_mail_closed_small);
      ImageView icon = getMessageTypeIcon();
      Context context = this.context;
      icon.setColorFilter(ContextCompat.getColor(context, R.color.primary));
      getDateView().setTextColor(ContextCompat.getColor(context, R.color.black));
      getSubjectView().setTextColor(ContextCompat.getColor(context, R.color.black));
      getArrowView().setColorFilter(ContextCompat.getColor(context, R.color.primary));
   }
}
