/*
 * Base type for the medicine cabinet layout binding. It holds the navigation buttons, titled
 * layout, title and message texts, item list, arrowed and labeled containers and skip view, plus a
 * PrescriptionViewModel field. A subclass supplies setPresenter, and inflate builds the layout
 * through inflateInternal with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.zenvilio.PrescriptionViewModel;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public abstract class OnboardingBinding4 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final Button backButton;
    public final Button nextButton;
    public final TitledLinearLayout titledLayout;
    public final Button skipButton;
    public final TextView titleText;
    public final LinearLayout container;
    public final RecyclerView itemList;
    public final ArrowedContainerView arrowedContainer;
    public final HorizontalLabeledContainerView labeledContainer;
    public final Button doneButton;
    public final TextView messageText;
    public final OnboardingSkipButtonView skipView;
    /**
     * Public and not assigned in this class; setPresenter takes the same type and is the declared
     * way to supply one.
     */
    public PrescriptionViewModel viewModel;
    public OnboardingBinding4(Object _bindingComponent, View _root, Button backButton
        , Button nextButton, TitledLinearLayout titledLayout, Button skipButton, TextView titleText, LinearLayout container, RecyclerView itemList, ArrowedContainerView arrowedContainer, HorizontalLabeledContainerView labeledContainer, Button doneButton, TextView messageText, OnboardingSkipButtonView skipView) {
        // 4 is the number of observable local fields a subclass may register with
        // updateRegistration, ids 0 to 3.
        super(_bindingComponent, _root, 4);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.titledLayout = titledLayout;
        this.skipButton = skipButton;
        this.titleText = titleText;
        this.container = container;
        this.itemList = itemList;
        this.arrowedContainer = arrowedContainer;
        this.labeledContainer = labeledContainer;
        this.doneButton = doneButton;
        this.messageText = messageText;
        this.skipView = skipView;
    }
    public abstract void setPresenter(PrescriptionViewModel presenter);

    public static OnboardingBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_medicine_cabinet, root, attachToRoot, null);
    }
}
