/*
 * Abstract binding for an opportunity card and its image, with no observable fields. mOpportunity
 * has no initializer, so it starts as null, and setOpportunity is left for a concrete binding to
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.opportunity.Opportunity;

public abstract class OpportunityItemBinding2 extends ViewDataBinding {
    public static final int layoutId = 0;
    public Opportunity mOpportunity;
    public final CardView card;
    public final ImageView image;
    
    public OpportunityItemBinding2(final Object _bindingComponent, final View _root, final CardView CardView, final ImageView Image) {
        super(_bindingComponent, _root, 0);
        this.card = CardView;
        this.image = Image;
    }
    
    public abstract void setOpportunity(final Opportunity p0);
}
