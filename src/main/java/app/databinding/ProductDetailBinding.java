package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.common.SmallRatingBar;

/**
 * Base binding for a product detail screen, covering the image and feature lists, price, rating
 * and description areas.
 */
public abstract class ProductDetailBinding extends ViewDataBinding {
    public static final int layoutId = 0;
    public final RecyclerView imageList;
    public final TextView name;
    public final TextView price;
    public final LinearLayout priceContainer;
    public final TextView description;
    public final TextView details;
    public final LinearLayout featuresContainer;
    public final LinearLayout actionsContainer;
    public final TextView rating;
    public final TextView reviewCount;
    public final RecyclerView featureList;
    public final LinearLayout bottomContainer;
    public final SmallRatingBar ratingBar;
    public final TextView ratingText;
    public final TextView footerText;
    /**
     * Parameters arrive in layout order, not field order. The first RecyclerView is imageList and
     * the second is featureList.
     */
    public ProductDetailBinding(final Object _bindingComponent, final View _root, final TextView Name,
        final RecyclerView RecyclerView, final TextView Price, final LinearLayout Container,
        final TextView Description, final TextView Details, final LinearLayout Container1,
		final LinearLayout Container2, final TextView Rating, 
        final TextView ReviewCount, final RecyclerView RecyclerView2, final LinearLayout Container3, 
		final SmallRatingBar RatingBar, final TextView ReviewText, final TextView Label
		)
    {
        // The zero means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.name = Name;
        // The RecyclerView parameter name shadows its type inside this constructor only.
        this.imageList = RecyclerView;
        this.price = Price;
        this.priceContainer = Container;
        this.description = Description;
        this.details = Details;
        this.featuresContainer = Container1;
        this.actionsContainer = Container2;
		this.rating = Rating;
		this.reviewCount = ReviewCount;
        this.featureList = RecyclerView2;
        this.bottomContainer = Container3;
        this.ratingBar = RatingBar;
        // ReviewText feeds ratingText and Label feeds footerText. Swapping the arguments would
        // swap what each view shows.
        this.ratingText = ReviewText;
        this.footerText = Label;
    }

    public static ProductDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.view_find_care_locations_tile, root, attachToRoot, null);
    }

    /**
     * The view with id categories_list (the name the screens use for imageList).
     */
    public final RecyclerView getCategoriesList() {
        return imageList;
    }

    /**
     * The view with id cost (the name the screens use for price).
     */
    public final TextView getCost() {
        return price;
    }

    /**
     * The view with id directions_wrapper (the name the screens use for priceContainer).
     */
    public final LinearLayout getDirectionsWrapper() {
        return priceContainer;
    }

    /**
     * The view with id distance (the name the screens use for description).
     */
    public final TextView getDistance() {
        return description;
    }

    /**
     * The view with id get_directions (the name the screens use for details).
     */
    public final TextView getGetDirections() {
        return details;
    }

    /**
     * The view with id in_network_wrapper (the name the screens use for featuresContainer).
     */
    public final LinearLayout getInNetworkWrapper() {
        return featuresContainer;
    }

    /**
     * The view with id locations_wrapper (the name the screens use for actionsContainer).
     */
    public final LinearLayout getLocationsWrapper() {
        return actionsContainer;
    }

    /**
     * The view with id phones_list (the name the screens use for featureList).
     */
    public final RecyclerView getPhonesList() {
        return featureList;
    }

    /**
     * The view with id phones_wrapper (the name the screens use for bottomContainer).
     */
    public final LinearLayout getPhonesWrapper() {
        return bottomContainer;
    }

    /**
     * The view with id see_other_locations (the name the screens use for footerText).
     */
    public final TextView getSeeOtherLocations() {
        return footerText;
    }

    /**
     * Views by the ids the provider tile reads them under: phone_numbers_caption, address_text and
     * see_more_categories.
     */
    public final TextView getPhonesLabel() {
        return reviewCount;
    }

    public final TextView getAddress() {
        return rating;
    }

    public final TextView getShowAllCategories() {
        return ratingText;
    }
}
