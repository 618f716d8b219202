/*
 * Holds the titled layout, message text and recycler view of the cards fragment layout, and binds
 * an existing view of that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class TitledRecyclerBinding extends ViewDataBinding {
    public static final int ID_NONE = 0;
    public final TitledLinearLayout titledLayout;
    public final TextView messageView;
    public final RecyclerView recyclerView;
    /** The same views under the names the card list uses (app.cards.CardsObserver). */
    public final RecyclerView cardsList;
    /**
     * This is the same instance as messageView, so text or visibility set through either name
     * lands on one view.
     */
    public final TextView cardsEmptyText;

    public TitledRecyclerBinding(Object obj, View view, TitledLinearLayout titledLinearLayout, TextView textView,
            RecyclerView recyclerView) {
        super(obj, view, 0);
        this.titledLayout = titledLinearLayout;
        this.messageView = textView;
        this.recyclerView = recyclerView;
        this.cardsList = recyclerView;
        this.cardsEmptyText = textView;
    }

    public static TitledRecyclerBinding bind(android.view.View view) {
        // A null component selects the default one; the cast fails if the view belongs to another
        // layout's binding.
        return (TitledRecyclerBinding) bind(null, view, com.fbas.fismobile.R.layout.fragment_cards);
    }
}
