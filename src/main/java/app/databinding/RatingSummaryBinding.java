/*
 * Declares the views of a rated listing summary, a rating count, review, date, title, subtitle,
 * price and a small rating bar, and holds the ProviderListItem it shows; a subclass implements
 * setViewModel to bind it.
 */
package app.databinding;

import android.view.View;

import app.provider.search.ProviderListItem;

public abstract class RatingSummaryBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView ratingCountText;
    public final android.widget.TextView reviewText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView priceText;
    public final com.zenrador.fismobile.view.common.SmallRatingBar ratingBar;
    // variables
    public ProviderListItem mViewModel;

    public RatingSummaryBinding(Object bindingComponent, View root, android.widget.TextView ratingCountText, android.widget.TextView reviewText, android.widget.TextView dateText, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView priceText, com.zenrador.fismobile.view.common.SmallRatingBar ratingBar) {
        // 9 reserves nine observable slots in which a subclass can register view model
        // observables.
        super(bindingComponent, root, 9);
        this.ratingCountText = ratingCountText;
        this.reviewText = reviewText;
        this.dateText = dateText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.ratingBar = ratingBar;
    }
    public abstract void setViewModel( ProviderListItem viewModel);
}
