package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.opportunity.Opportunity;

public abstract class OpportunityItemBinding4 extends ViewDataBinding{
   
   public static final int NO_FLAGS = 0;
   public final CardView cardView;
   public final ImageView iconView;
   public Opportunity opportunity;
   public OpportunityItemBinding4(Object component, View rootView, CardView card, ImageView icon) {
      super(component, rootView, 0);
      cardView = card;
      iconView = icon;
   }
   
   public abstract void setOpportunity(Opportunity opp);
}
