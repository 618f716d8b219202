/*
 * Declares the views of the add-dependent layout and a DependentEditorViewModel slot. The views
 * form an input form: EditProfileInputRow rows, EditText fields, arrowed containers, a labeled
 * container, two LinearLayouts, a ScrollView and a save button. All of them are passed once to the
 * constructor and kept in final fields. Data writes are left to the concrete binding's
 * setViewModel(), and getViewModel() only returns the stored field. inflate() loads the layout
 * through inflateInternal with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;
import app.profile.DependentEditorViewModel;

public abstract class ProfileEditBinding2 extends ViewDataBinding {

	public final HorizontalLabeledContainerView labeledContainer;

	public final Button saveButton;

	public final EditProfileInputRow rowOne;

	/**
	 * Protected, so outside code reads it through getViewModel() and changes it through
	 * setViewModel().
	 */
	protected DependentEditorViewModel viewModel;
	// Kotlin's `binding.viewModel = value` goes through this getter to the setter (a rebind), not the field.
	public DependentEditorViewModel getViewModel() { return viewModel; }

	public final EditText fieldOne;

	public final EditText fieldTwo;

	public final LinearLayout containerLayout;

	public final EditText fieldThree;

	public final EditProfileInputRow rowTwo;

	public final EditText fieldFour;

	public final EditProfileInputRow rowThree;

	public final ArrowedContainerView arrowedOne;

	public final ArrowedContainerView arrowedTwo;

	public final EditText fieldFive;

	public final EditProfileInputRow rowFour;

	public final EditText fieldSix;

	public final EditProfileInputRow rowFive;

	public final EditText fieldSeven;

	public final EditProfileInputRow rowSix;

	public final ArrowedContainerView arrowedThree;

	public final ScrollView scrollView;

	public final EditText fieldEight;

	public final EditText fieldNine;

	public final LinearLayout layoutTwo;

	public final EditText fieldTen;

	public final EditProfileInputRow rowSeven;

	public final ArrowedContainerView arrowedFour;

	public final EditText fieldEleven;

	public final EditProfileInputRow rowEight;

	public final EditText fieldTwelve;

	public final ArrowedContainerView arrowedFive;

	public final EditText fieldThirteen;

	public final EditProfileInputRow rowNine;

	/**
	 * Arguments are assigned strictly by position, so a caller must pass the 32 views in the order
	 * of this parameter list. Swapping two views of the same type, such as two EditText fields,
	 * compiles but stores each view in the other's field.
	 */
	public ProfileEditBinding2(final Object component, final View view, final HorizontalLabeledContainerView labeledContainer, final Button saveButton, final EditProfileInputRow rowOne, final EditText fieldOne, final EditText fieldTwo, final LinearLayout containerLayout, final EditText fieldThree, final EditProfileInputRow rowTwo, final EditText fieldFour, final EditProfileInputRow rowThree, final ArrowedContainerView arrowedOne, final ArrowedContainerView arrowedTwo, final EditText fieldFive, final EditProfileInputRow rowFour, final EditText fieldSix, final EditProfileInputRow rowFive, final EditText fieldSeven, final EditProfileInputRow rowSix, final ArrowedContainerView arrowedThree, final ScrollView scrollView, final EditText fieldEight, final EditText fieldNine, final LinearLayout layoutTwo, final EditText fieldTen, final EditProfileInputRow rowSeven, final ArrowedContainerView arrowedFour, final EditText fieldEleven, final EditProfileInputRow rowEight, final EditText fieldTwelve, final ArrowedContainerView arrowedFive, final EditText fieldThirteen, final EditProfileInputRow rowNine) {
		// 28 local observable fields are reserved for the concrete binding. The count has to cover
		// every local field id it registers.
		super(component, view, 28);
		this.labeledContainer = labeledContainer;
		this.saveButton = saveButton;
		this.rowOne = rowOne;
		this.fieldOne = fieldOne;
		this.fieldTwo = fieldTwo;
		this.containerLayout = containerLayout;
		this.fieldThree = fieldThree;
		this.rowTwo = rowTwo;
		this.fieldFour = fieldFour;
		this.rowThree = rowThree;
		this.arrowedOne = arrowedOne;
		this.arrowedTwo = arrowedTwo;
		this.fieldFive = fieldFive;
		this.rowFour = rowFour;
		this.fieldSix = fieldSix;
		this.rowFive = rowFive;
		this.fieldSeven = fieldSeven;
		this.rowSix = rowSix;
		this.arrowedThree = arrowedThree;
		this.scrollView = scrollView;
		this.fieldEight = fieldEight;
		this.fieldNine = fieldNine;
		this.layoutTwo = layoutTwo;
		this.fieldTen = fieldTen;
		this.rowSeven = rowSeven;
		this.arrowedFour = arrowedFour;
		this.fieldEleven = fieldEleven;
		this.rowEight = rowEight;
		this.fieldTwelve = fieldTwelve;
		this.arrowedFive = arrowedFive;
		this.fieldThirteen = fieldThirteen;
		this.rowNine = rowNine;
	}

	/**
	 * The field above changes only when an implementation stores the given model.
	 */
	public abstract void setViewModel(DependentEditorViewModel dependentEditorViewModel);

	public static final int sDefault = 0;

    public static ProfileEditBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot false still uses root for layout parameters but leaves adding the view to
        // the caller.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_add_dependent, root, attachToRoot, null);
    }
}
