/*
 * Abstract data-binding holder for a form layout with three text inputs, a header, a list, a
 * submit button and two linear layouts, bound to a SignupCredentialsForm through setModel, which a
 * concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import signup.viewmodel.SignupCredentialsForm;

public abstract class ListFormBinding extends ViewDataBinding {
  public static final int NONE;

  public final LinearLayout formLayout;

  public final LinearLayout footerLayout;

  public final EditText notesInput;

  public final EditText firstInput;

  public final EditText secondInput;

  public final TextView headerText;

  public final RecyclerView itemList;

  public final Button submitButton;

  public SignupCredentialsForm viewModel;

  static {
    NONE = 0;
  }

  /**
   * Parameters come in a different order than the fields are declared, so a caller must pass views
   * in exactly this order; same-typed inputs such as firstInput and secondInput would otherwise
   * swap with no error.
   */
  public ListFormBinding(Object bindingComponent, View view, TextView headerText, LinearLayout formLayout,
      Button submitButton, EditText firstInput, EditText secondInput, LinearLayout footerLayout,
      EditText notesInput, RecyclerView itemList) {
    // Nine observable local fields will be tracked by the implementing binding.
    super(bindingComponent, view, 9);
    this.headerText = headerText;
    this.formLayout = formLayout;
    this.submitButton = submitButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.footerLayout = footerLayout;
    this.notesInput = notesInput;
    this.itemList = itemList;
  }

  public abstract void setModel(SignupCredentialsForm signupCredentialsForm);

    public static ListFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters to the inflated view.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_sign_up_employee, root, attachToRoot, null);
    }
}
