/*
 * Abstract binding for a sign-up question row that exposes the selected-question item view, a
 * free-text answer field and an answer spinner; inflate creates the row layout with no binding
 * component. It observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AlwaysSelectableSpinner;
import com.zenrador.fismobile.view.signup.SignUpQuestionSelectedItem;

public abstract class SignUpQuestionBinding extends ViewDataBinding {
  @NonNull
  public final SignUpQuestionSelectedItem selectedItem;

  @NonNull
  public final EditText answerText;

  @NonNull
  public final AlwaysSelectableSpinner answerSpinner;

  public SignUpQuestionBinding(Object _bindingComponent, View _root,
      SignUpQuestionSelectedItem selectedItem, EditText answerText,
      AlwaysSelectableSpinner answerSpinner) {
    // Zero local fields.
    super(_bindingComponent, _root, 0);
    this.selectedItem = selectedItem;
    this.answerText = answerText;
    this.answerSpinner = answerSpinner;
  }

    public static SignUpQuestionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.view_sign_up_question, root, attachToRoot, null);
    }
}
