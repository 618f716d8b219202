/*
 * Binds the fragment_add_dependent_accounts layout: an options list, a button, a sub-menu
 * container and two radio buttons, plus an item variable holding a DependentEditorViewModel. Each
 * of those views is exposed under two field names. The two getters return the field with the other
 * name, which holds the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.DependentEditorViewModel;

public abstract class OptionsSelectionBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final Button button2;
    public DependentEditorViewModel mItem;

    public final RecyclerView optionsList;

    public final LinearLayout optionsSubMenu;

    public final RadioButton within10Button;

    public final RadioButton within6Button;

    // The names the dependent accounts screen uses: submit button, card options container, and the
    // card answers no (first option) and yes.
    public final Button submitButton;
    public final LinearLayout optionsContainer;
    public final RadioButton option1Radio;
    public final RadioButton option2Radio;

    static {
        DEFAULT_VALUE = 0;
    }

    public OptionsSelectionBinding(Object obj, View view, RecyclerView recyclerView, Button button, RadioButton radioButton, RadioButton radioButton2, LinearLayout linearLayout) {
        // The 2 reserves two observable local field slots for change tracking in a concrete
        // subclass.
        super(obj, view, 2);
        this.optionsList = recyclerView;
        this.button2 = button;
        this.within10Button = radioButton;
        this.within6Button = radioButton2;
        this.optionsSubMenu = linearLayout;
        // These four assignments reuse the arguments above: submitButton is the same object as
        // button2, optionsContainer as optionsSubMenu, option1Radio as within10Button, and
        // option2Radio as within6Button. Rewiring one name without its partner makes the two names
        // point to different views.
        this.submitButton = button;
        this.optionsContainer = linearLayout;
        this.option1Radio = radioButton;
        this.option2Radio = radioButton2;
    }

    /**
     * The card question's container (submit_card_container), shown when a card can be issued.
     */
    public final LinearLayout getOptionsContainer() {
        return optionsSubMenu;
    }

    /**
     * The card question's second radio, "yes" (issue_card_yes).
     */
    public final RadioButton getOption2Radio() {
        return within6Button;
    }

    public abstract void setItem(DependentEditorViewModel dependentEditorViewModel);

    /**
     * Returns mItem as last stored by a setItem implementation, and null before then.
     */
    public DependentEditorViewModel getItem() {
        return mItem;
    }

    public static OptionsSelectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_add_dependent_accounts, root, attachToRoot, null);
    }
}
