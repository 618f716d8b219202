/*
 * Binds a sign-up credentials screen to a SignupCredentialsForm. The form supplies the title, a
 * required text input, password and confirm inputs, a user id input, five password rule labels
 * coloured by the form, and a password match line. Each form observable is registered under a
 * local id from 0 to 12. When one fires, onFieldChange sets the matching bit in dirtyFlags, and
 * the next executeBindings pass recomputes and writes only the views whose masks meet those bits.
 * setPresenter and invalidateAll add bits 0x2000 and 0x4000, which every per-field mask includes.
 * Typed text flows back through four InverseBindingListeners into the form's value fields, which
 * fire their observables and queue another pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.FailedValidationMessages;
import app.common.FormViewModel;
import app.common.NonEmptySelectionFlag;
import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;
import signup.viewmodel.SignupCredentialsForm;

import java.util.List;

public final class SignUpCredentialsBinding2 extends EditFormBinding
{
  /**
   * Maps the continue button's id to slot 14 of the 15-slot array that mapBindings fills, so the
   * constructor can cast bindings[14] to a Button; the other slots are filled by mapBindings from
   * the layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Aliases of the base-class inputs, assigned once in the constructor and used by both the
   * listeners and executeBindings.
   */
  private final EditText requiredInput, passwordInput, confirmPasswordInput, userIdInput;
  private final TextView titleText;
  /**
   * Form currently bound. It is null until setPresenter runs; while it is null, the listeners
   * write nothing and executeBindings reads every form value as null, 0 or false.
   */
  private SignupCredentialsForm form;
  
  // Writes the edited text back into the form's fields (two-way binding).
  public final InverseBindingListener requiredInputTextListener = new InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      // The form is read from the field when the text changes, not captured, so after setPresenter
      // the same listener writes into the new form. A null form, field or value drops the text.
      // The write fires local id 12, which queues a pass that sets the same text back;
      // TextViewBindingAdapter.setText skips unchanged text, so this does not loop.
      String str = TextViewBindingAdapter.getTextString(requiredInput);
      SignupCredentialsForm localForm = form;
      if (localForm != null)
      {
        // The required input is backed by dobField. Its value (bit 0x1000) and its flag (bit 0x40)
        // also feed requiredInput and requiredContainer.
        FormViewModel field = localForm.dobField;
        if (field != null)
        {
          ObservableField value = field.value;
          if (value != null) {
            value.set(str);
          }
        }
      }
    }
  };
  
  /**
   * Same write-back for the password input, into passwordField.value, which is registered as local
   * id 7 and so sets bit 0x80 when it fires.
   */
  public final InverseBindingListener passwordInputTextListener = new InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      String str = TextViewBindingAdapter.getTextString(passwordInput);
      SignupCredentialsForm localForm = form;
      if (localForm != null)
      {
        FormViewModel field = localForm.passwordField;
        if (field != null)
        {
          ObservableField value = field.value;
          if (value != null) {
            value.set(str);
          }
        }
      }
    }
  };
  
  /**
   * Write-back for the confirm input, into confirmPasswordField.value (local id 8, bit 0x100).
   */
  public final InverseBindingListener confirmPasswordInputTextListener = new InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      String str = TextViewBindingAdapter.getTextString(confirmPasswordInput);
      SignupCredentialsForm localForm = form;
      if (localForm != null)
      {
        FormViewModel field = localForm.confirmPasswordField;
        if (field != null)
        {
          ObservableField value = field.value;
          if (value != null) {
            value.set(str);
          }
        }
      }
    }
  };
  
  /**
   * Write-back for the user id input, into userIdFormField.value (local id 5, bit 0x20), which
   * drives the whole user id error chain in executeBindings.
   */
  public final InverseBindingListener userIdInputTextListener = new InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      String str = TextViewBindingAdapter.getTextString(userIdInput);
      SignupCredentialsForm localForm = form;
      if (localForm != null)
      {
        FormViewModel field = localForm.userIdFormField;
        if (field != null)
        {
          ObservableField value = field.value;
          if (value != null) {
            value.set(str);
          }
        }
      }
    }
  };
  
  // Bit set of bindings that still have to be executed; -1 marks all of them.
  public long dirtyFlags = -1L;
  
  /**
   * Rule labels 1 to 5 take their text colour straight from the form's lengthRuleColor,
   * uppercaseRule, lowercaseRule, digitRule and specialCharRule ints. A null form or observable
   * gives colour 0.
   */
  public final TextView passwordRule4Text;
  
  public final TextView passwordRule5Text;
  
  /**
   * Shows a match or mismatch message and colour taken from the confirm field's failedNames, with
   * its visibility taken from that field's isTouched flag.
   */
  public final TextView passwordMatchText;
  
  /**
   * Container around the required input; its error is shown while dobField's flag is set.
   */
  public final VerticalLabeledContainerView requiredContainer;
  
  /**
   * Container around the user id input. It receives both the error text and its visibility, as
   * computed at the end of executeBindings.
   */
  public final VerticalLabeledContainerView userIdContainer;
  
  public final TextView passwordRule1Text;
  
  public final TextView passwordRule2Text;
  
  public final TextView passwordRule3Text;
  
  static
  {
    sViewsWithIds.put(R.id.sign_up_continue, 14);
  }
  
  /**
   * mapBindings walks the inflated view tree and returns 15 view slots, which the private
   * constructor casts by position.
   */
  public SignUpCredentialsBinding2(View view, DataBindingComponent bindingComponent)
  {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
  }
  
  private SignUpCredentialsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Slot positions must agree with what mapBindings produced, or the casts throw: 14 is the
    // continue button, 3, 6, 12 and 5 are the four inputs, and 1 is the title.
    super(bindingComponent, view, (Button)bindings[14], (EditText)bindings[3], (EditText)bindings[6], (EditText)bindings[12], (TextView)bindings[1], (EditText)bindings[5]);
    // The inputs and the title by what they show (the base class names them by position).
    requiredInput = firstInput;
    passwordInput = secondInput;
    confirmPasswordInput = thirdInput;
    userIdInput = noteInput;
    titleText = errorText;
    ((LinearLayout)bindings[0]).setTag(null);
    passwordRule4Text = (TextView)bindings[10];
    passwordRule4Text.setTag(null);
    passwordRule5Text = (TextView)bindings[11];
    passwordRule5Text.setTag(null);
    passwordMatchText = (TextView)bindings[13];
    passwordMatchText.setTag(null);
    requiredContainer = (VerticalLabeledContainerView)bindings[2];
    requiredContainer.setTag(null);
    userIdContainer = (VerticalLabeledContainerView)bindings[4];
    userIdContainer.setTag(null);
    passwordRule1Text = (TextView)bindings[7];
    passwordRule1Text.setTag(null);
    passwordRule2Text = (TextView)bindings[8];
    passwordRule2Text.setTag(null);
    passwordRule3Text = (TextView)bindings[9];
    passwordRule3Text.setTag(null);
    requiredInput.setTag(null);
    passwordInput.setTag(null);
    confirmPasswordInput.setTag(null);
    titleText.setTag(null);
    userIdInput.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be looked up from that
    // view later.
    view.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 with bit 0x4000 and requests a pass. That pass attaches the text
    // watchers, because only invalidateAll sets 0x4000.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    // Snapshots and clears dirtyFlags under the lock, so changes arriving during this pass set
    // fresh bits and schedule another pass instead of being lost. The local copy l also collects
    // branch bits above 0x7fff, which later steps test; those bits never reach dirtyFlags.
    synchronized (this)
    {
      l = dirtyFlags;
      dirtyFlags = 0L;
    }
    SignupCredentialsForm currentForm = form;
    String userIdEmptyError = null;
    int rule4Color;
    int passwordMatchVisibility;
    int passwordMatchColor;
    int rule1Color;
    boolean requiredErrorVisible;
    String titleString;
    String passwordMatchMessage;
    int userIdEmpty;
    int rule5Color;
    String confirmPasswordValue;
    String passwordValue;
    String requiredValue;
    int rule3Color;
    int rule2Color;
    FormViewModel userIdField;
    ObservableField userIdValueField;
    String userIdValue;
    // The 15 source bits are 0x0001 to 0x4000. Local ids 0 to 12 give 1 << id, 0x2000 comes from
    // setPresenter and 0x4000 from invalidateAll. Each block below tests its own source bit
    // together with 0x6000.
    if ((0x7fffL & l) != 0L)
    {
      if ((l & 0x6010L) != 0L)
      {
        FormViewModel nameField;
        if (currentForm != null) {
          nameField = currentForm.firstNameField;
        } else {
          nameField = null;
        }
        ObservableField nameValueField;
        if (nameField != null) {
          nameValueField = nameField.value;
        } else {
          nameValueField = null;
        }
        // updateRegistration ties local id 4 to this observable and drops any earlier one under
        // that id. A later change to the first name then reaches onFieldChange with id 4 and sets
        // bit 0x10.
        updateRegistration(4, nameValueField);
        String name = nameValueField != null ? (String)nameValueField.get() : null;
        // The title is a format resource filled with firstNameField's value; with no form the
        // argument is null.
        titleString = titleText.getResources().getString(R.string.sign_up_credentials_title, name);
      }
      else
      {
        titleString = null;
      }
      // The rule-colour blocks share one pattern: register the ObservableInt under its id, then
      // read it, falling back to colour 0 when the form or the observable is null.
      if ((l & 0x6001L) != 0L)
      {
        ObservableInt rule1ColorField;
        if (currentForm != null) {
          rule1ColorField = currentForm.lengthRuleColor;
        } else {
          rule1ColorField = null;
        }
        updateRegistration(0, rule1ColorField);
        if (rule1ColorField != null) {
          rule1Color = rule1ColorField.get();
        } else {
          rule1Color = 0;
        }
      }
      else
      {
        rule1Color = 0;
      }
      if ((l & 0x6002L) != 0L)
      {
        ObservableInt rule2ColorField;
        if (currentForm != null) {
          rule2ColorField = currentForm.uppercaseRule;
        } else {
          rule2ColorField = null;
        }
        updateRegistration(1, rule2ColorField);
        if (rule2ColorField != null) {
          rule2Color = rule2ColorField.get();
        } else {
          rule2Color = 0;
        }
      }
      else
      {
        rule2Color = 0;
      }
      if ((l & 0x6008L) != 0L)
      {
        ObservableInt rule3ColorField;
        if (currentForm != null) {
          rule3ColorField = currentForm.lowercaseRule;
        } else {
          rule3ColorField = null;
        }
        updateRegistration(3, rule3ColorField);
        if (rule3ColorField != null) {
          rule3Color = rule3ColorField.get();
        } else {
          rule3Color = 0;
        }
      }
      else
      {
        rule3Color = 0;
      }
      if ((l & 0x6080L) != 0L)
      {
        FormViewModel passwordField;
        if (currentForm != null) {
          passwordField = currentForm.passwordField;
        } else {
          passwordField = null;
        }
        ObservableField passwordValueField;
        if (passwordField != null) {
          passwordValueField = passwordField.value;
        } else {
          passwordValueField = null;
        }
        updateRegistration(7, passwordValueField);
        if (passwordValueField != null) {
          passwordValue = (String)passwordValueField.get();
        } else {
          passwordValue = null;
        }
      }
      else
      {
        passwordValue = null;
      }
      if ((l & 0x6200L) != 0L)
      {
        ObservableInt rule4ColorField;
        if (currentForm != null) {
          rule4ColorField = currentForm.digitRule;
        } else {
          rule4ColorField = null;
        }
        updateRegistration(9, rule4ColorField);
        if (rule4ColorField != null) {
          rule4Color = rule4ColorField.get();
        } else {
          rule4Color = 0;
        }
      }
      else
      {
        rule4Color = 0;
      }
      // Mask 0x6904 covers the three confirm-field observables: isTouched (0x4), value (0x100) and
      // failedNames (0x800). Each is re-read only when its own bit is set.
      if ((l & 0x6904L) != 0L)
      {
        FormViewModel confirmPasswordField;
        if (currentForm != null) {
          confirmPasswordField = currentForm.confirmPasswordField;
        } else {
          confirmPasswordField = null;
        }
        long validDirty = l & 0x6004L;
        if (validDirty != 0L)
        {
          ObservableBoolean validFlag;
          if (confirmPasswordField != null) {
            validFlag = confirmPasswordField.isTouched;
          } else {
            validFlag = null;
          }
          updateRegistration(2, validFlag);
          boolean valid;
          if (validFlag != null) {
            valid = validFlag.get();
          } else {
            valid = false;
          }
          if (validDirty != 0L) {
            l |= valid ? 68719476736L : 34359738368L;
          }
          // The match line is hidden while the
          // confirm field is not valid or has no valid flag.
          if (!valid) {
            passwordMatchVisibility = View.GONE;
          } else {
            passwordMatchVisibility = View.VISIBLE;
          }
        }
        else
        {
          passwordMatchVisibility = 0;
        }
        if ((l & 0x6100L) != 0L)
        {
          ObservableField confirmPasswordValueField;
          if (confirmPasswordField != null) {
            confirmPasswordValueField = confirmPasswordField.value;
          } else {
            confirmPasswordValueField = null;
          }
          updateRegistration(8, confirmPasswordValueField);
          if (confirmPasswordValueField != null) {
            confirmPasswordValue = (String)confirmPasswordValueField.get();
          } else {
            confirmPasswordValue = null;
          }
        }
        else
        {
          confirmPasswordValue = null;
        }
        long messagesDirty = l & 0x6800L;
        if (messagesDirty != 0L)
        {
          FailedValidationMessages failedMessages;
          if (confirmPasswordField != null) {
            failedMessages = confirmPasswordField.failedNames;
          } else {
            failedMessages = null;
          }
          updateRegistration(11, failedMessages);
          List list;
          if (failedMessages != null) {
            list = (List)failedMessages.get();
          } else {
            list = null;
          }
          // A null list counts as not empty, so with no failedNames the line shows the red
          // mismatch message. Example: an empty list gives correct_green and the match string; a
          // list with one entry gives error_red and the not-match string.
          boolean empty;
          if (list != null) {
            empty = list.isEmpty();
          } else {
            empty = false;
          }
          if (messagesDirty != 0L)
          {
            long flagsWithBranch;
            long branchFlag;
            if (empty)
            {
              flagsWithBranch = l | 0x400000L;
              branchFlag = 268435456L;
            }
            else
            {
              flagsWithBranch = l | 0x200000L;
              branchFlag = 134217728L;
            }
            l = flagsWithBranch | branchFlag;
          }
          // Resolves the colour resource through the match view's context before it is applied
          // below.
          passwordMatchColor = ViewDataBinding.getColorFromResource(passwordMatchText,
              empty ? R.color.correct_green : R.color.error_red);
          Resources resources;
          int messageRes;
          if (empty)
          {
            resources = passwordMatchText.getResources();
            messageRes = R.string.sign_up_credentials_validation_password_match;
          }
          else
          {
            resources = passwordMatchText.getResources();
            messageRes = R.string.sign_up_credentials_validation_password_not_match;
          }
          passwordMatchMessage = resources.getString(messageRes);
        }
        else
        {
          passwordMatchMessage = null;
          passwordMatchColor = 0;
        }
      }
      else
      {
        passwordMatchMessage = null;
        confirmPasswordValue = null;
        passwordMatchColor = 0;
        passwordMatchVisibility = 0;
      }
      if ((l & 0x7040L) != 0L)
      {
        FormViewModel requiredField;
        if (currentForm != null) {
          // mask 0x7040 is the union of two dobField inputs: the NonEmptySelectionFlag (id 6, bit
          // 0x40) sets the container error, and the value (id 12, bit 0x1000) sets the input text.
          requiredField = currentForm.dobField;
        } else {
          requiredField = null;
        }
        if ((l & 0x6040L) != 0L)
        {
          NonEmptySelectionFlag nonEmptyFlag;
          if (requiredField != null) {
            nonEmptyFlag = requiredField.flag;
          } else {
            nonEmptyFlag = null;
          }
          updateRegistration(6, nonEmptyFlag);
          if (nonEmptyFlag != null) {
            requiredErrorVisible = nonEmptyFlag.get();
          } else {
            requiredErrorVisible = false;
          }
        }
        else
        {
          requiredErrorVisible = false;
        }
        if ((l & 0x7000L) != 0L)
        {
          ObservableField requiredValueField;
          if (requiredField != null) {
            requiredValueField = requiredField.value;
          } else {
            requiredValueField = null;
          }
          updateRegistration(12, requiredValueField);
          if (requiredValueField != null) {
            requiredValue = (String)requiredValueField.get();
          } else {
            requiredValue = null;
          }
        }
        else
        {
          requiredValue = null;
        }
      }
      else
      {
        requiredErrorVisible = false;
        requiredValue = null;
      }
      if ((l & 0x6400L) != 0L)
      {
        ObservableInt rule5ColorField;
        if (currentForm != null) {
          rule5ColorField = currentForm.specialCharRule;
        } else {
          rule5ColorField = null;
        }
        updateRegistration(10, rule5ColorField);
        if (rule5ColorField != null) {
          rule5Color = rule5ColorField.get();
        } else {
          rule5Color = 0;
        }
      }
      else
      {
        rule5Color = 0;
      }
      // Start of the user id error chain. A non-null empty string sets userIdEmpty. Anything else,
      // including null, sets bits 0x80000 and 0x8000000000, which gate the length and pattern
      // steps below. When the id block is not dirty, no branch bit is set and every later step
      // takes its else case.
      long userIdDirty = l & 0x6020L;
      if (userIdDirty != 0L)
      {
        if (currentForm != null) {
          userIdField = currentForm.userIdFormField;
        } else {
          userIdField = null;
        }
        if (userIdField != null) {
          userIdValueField = userIdField.value;
        } else {
          userIdValueField = null;
        }
        updateRegistration(5, userIdValueField);
        if (userIdValueField != null) {
          userIdValue = (String)userIdValueField.get();
        } else {
          userIdValue = null;
        }
        boolean empty;
        if (userIdValue != null) {
          empty = userIdValue.isEmpty();
        } else {
          empty = false;
        }
        if (empty) {
          userIdEmpty = 1;
        } else {
          userIdEmpty = 0;
        }
        if (userIdDirty != 0L)
        {
          if (userIdEmpty != 0) {
            l = l | 0x100000L | 0x10000000000L;
          } else {
            l = l | 0x80000L | 0x8000000000L;
          }
        }
      }
      else
      {
        userIdValue = null;
        userIdField = null;
        userIdValueField = null;
        userIdEmpty = 0;
      }
    }
    else
    {
      passwordMatchMessage = null;
      passwordValue = null;
      requiredValue = null;
      userIdValue = null;
      titleString = null;
      confirmPasswordValue = null;
      userIdField = null;
      userIdValueField = null;
      rule2Color = 0;
      rule5Color = 0;
      requiredErrorVisible = false;
      userIdEmpty = 0;
      passwordMatchColor = 0;
      passwordMatchVisibility = 0;
      rule1Color = 0;
      rule3Color = 0;
      rule4Color = 0;
    }
    // Under the non-empty branch, records whether the id is non-null: bit 0x40000000 if it is,
    // otherwise 0x20000000.
    long userIdPresenceDirty = l & 0x8000080000L;
    int userIdNotNull;
    if (userIdPresenceDirty != 0L)
    {
      if (currentForm != null) {
        userIdField = currentForm.userIdFormField;
      }
      if (userIdField != null) {
        userIdValueField = userIdField.value;
      }
      updateRegistration(5, userIdValueField);
      if (userIdValueField != null) {
        userIdValue = (String)userIdValueField.get();
      }
      if (userIdValue != null) {
        userIdNotNull = 1;
      } else {
        userIdNotNull = 0;
      }
      if (userIdPresenceDirty != 0L)
      {
        if (userIdNotNull != 0) {
          l |= 0x40000000L;
        } else {
          l |= 0x20000000L;
        }
      }
    }
    else
    {
      userIdNotNull = 0;
    }
    int userIdNotBlank;
    int length;
    // Runs only for a non-null id; userIdNotBlank becomes 1 when the length is above 0.
    if ((l & 0x40000000L) != 0L)
    {
      if (currentForm != null) {
        userIdField = currentForm.userIdFormField;
      }
      if (userIdField != null) {
        userIdValueField = userIdField.value;
      }
      updateRegistration(5, userIdValueField);
      if (userIdValueField != null) {
        userIdValue = (String)userIdValueField.get();
      }
      if (userIdValue != null) {
        length = userIdValue.length();
      } else {
        length = 0;
      }
      if (length > 0) {
        userIdNotBlank = 1;
      } else {
        userIdNotBlank = 0;
      }
    }
    else
    {
      length = 0;
      userIdNotBlank = 0;
    }
    // A null id forces userIdNotBlank to 0. Under 0x80000 the result selects 0x10000 for a
    // non-blank id or 0x8000 otherwise. Under 0x8000000000 it selects 0x4000000000 or
    // 0x2000000000.
    if ((l & 0x8000080000L) != 0L)
    {
      if (userIdNotNull == 0) {
        userIdNotBlank = 0;
      }
      if ((l & 0x80000L) != 0L)
      {
        if (userIdNotBlank != 0) {
          l |= 0x10000L;
        } else {
          l |= 0x8000L;
        }
      }
      if ((l & 0x8000000000L) != 0L)
      {
        if (userIdNotBlank != 0) {
          l |= 0x4000000000L;
        } else {
          l |= 0x2000000000L;
        }
      }
    }
    else
    {
      userIdNotBlank = 0;
    }
    int notLongerThanMin;
    int shorterThanMin;
    int minLength;
    // Min-length checks, run only for a non-blank id: notLongerThanMin is length <= minLength and
    // shorterThanMin is length < minLength. Example with minLength 6: length 6 gives 1 and 0,
    // length 4 gives 1 and 1, and length 8 gives 0 and 0.
    if ((l & 0x4000010000L) != 0L)
    {
      if (currentForm != null)
      {
        minLength = currentForm.minLength;
        userIdField = currentForm.userIdFormField;
      }
      else
      {
        minLength = 0;
      }
      if (userIdField != null) {
        userIdValueField = userIdField.value;
      }
      updateRegistration(5, userIdValueField);
      if (userIdValueField != null) {
        userIdValue = (String)userIdValueField.get();
      }
      if (userIdValue != null) {
        length = userIdValue.length();
      }
      if ((l & 0x10000L) != 0L && length <= minLength) {
        notLongerThanMin = 1;
      } else {
        notLongerThanMin = 0;
      }
      if ((l & 0x4000000000L) != 0L && length < minLength) {
        shorterThanMin = 1;
      } else {
        shorterThanMin = 0;
      }
    }
    else
    {
      minLength = 0;
      notLongerThanMin = 0;
      shorterThanMin = 0;
    }
    // Zeroes notLongerThanMin for a blank or null id, then sets 0x400000000 when it holds or
    // 0x200000000 when it does not; the second bit enables the notShorterThanMax check below.
    long lengthErrorDirty = l & 0x80000L;
    if (lengthErrorDirty != 0L)
    {
      if (userIdNotBlank == 0) {
        notLongerThanMin = 0;
      }
      if (lengthErrorDirty != 0L)
      {
        if (notLongerThanMin != 0) {
          l |= 0x400000000L;
        } else {
          l |= 0x200000000L;
        }
      }
    }
    else
    {
      notLongerThanMin = 0;
    }
    // Same for shorterThanMin: 0x40000000000 when it holds, otherwise 0x20000000000, which enables
    // the longerThanMax check.
    long errorVisibleDirty = l & 0x8000000000L;
    if (errorVisibleDirty != 0L)
    {
      if (userIdNotBlank == 0) {
        shorterThanMin = 0;
      }
      if (errorVisibleDirty != 0L) {
        l |= shorterThanMin != 0 ? 4398046511104L : 2199023255552L;
      }
    }
    else
    {
      shorterThanMin = 0;
    }
    int maxLength;
    int longerThanMax;
    int notShorterThanMax;
    // Max-length checks run only when the matching min check failed: longerThanMax is length >
    // maxLength, and notShorterThanMax is length >= maxLength. length is 0 here for a null id.
    if ((l & 0x20200000000L) != 0L)
    {
      if (currentForm != null)
      {
        maxLength = currentForm.maxLength;
        userIdField = currentForm.userIdFormField;
      }
      else
      {
        maxLength = 0;
      }
      if (userIdField != null) {
        userIdValueField = userIdField.value;
      }
      updateRegistration(5, userIdValueField);
      if (userIdValueField != null) {
        userIdValue = (String)userIdValueField.get();
      }
      if (userIdValue != null) {
        length = userIdValue.length();
      }
      if ((l & 0x20000000000L) != 0L && length > maxLength) {
        longerThanMax = 1;
      } else {
        longerThanMax = 0;
      }
      if ((l & 0x200000000L) != 0L && length >= maxLength) {
        notShorterThanMax = 1;
      } else {
        notShorterThanMax = 0;
      }
    }
    else
    {
      maxLength = 0;
      notShorterThanMax = 0;
      longerThanMax = 0;
    }
    // Merges the two checks so that notShorterThanMax means length <= min or length >= max. Bit
    // 0x100000000 then selects the length message. Example with min 6 and max 20: length 4 or 25
    // sets it, and length 10 does not.
    long lengthRangeDirty = l & 0x80000L;
    if (lengthRangeDirty != 0L)
    {
      if (notLongerThanMin != 0) {
        notShorterThanMax = 1;
      }
      if (lengthRangeDirty != 0L) {
        l |= notShorterThanMax != 0 ? 4294967296L : 2147483648L;
      }
    }
    else
    {
      notShorterThanMax = 0;
    }
    // Merges the strict checks so that longerThanMax means length < min or length > max; this form
    // is used for visibility. A hit sets 0x4000000; a miss sets 0x2000000, which sends the id on
    // to the text and pattern check.
    long lengthVisibleDirty = l & 0x8000000000L;
    if (lengthVisibleDirty != 0L)
    {
      if (shorterThanMin != 0) {
        longerThanMax = 1;
      }
      if (lengthVisibleDirty != 0L)
      {
        if (longerThanMax != 0) {
          l |= 0x4000000L;
        } else {
          l |= 0x2000000L;
        }
      }
    }
    else
    {
      longerThanMax = 0;
    }
    String userIdError;
    int userIdHasText;
    // With 0x100000000 set, the error text is the length message formatted with minLength and
    // maxLength, for example 6 and 20. With 0x2000000 set, userIdHasText records a length above 0
    // and selects 0x1000000 for the pattern test.
    if ((l & 0x102000000L) != 0L)
    {
      if ((l & 0x100000000L) != 0L)
      {
        if (currentForm != null)
        {
          maxLength = currentForm.maxLength;
          minLength = currentForm.minLength;
        }
        userIdError = userIdContainer.getResources()
            .getString(R.string.sign_up_credentials_user_id_length_error,
            Integer.valueOf(minLength), Integer.valueOf(maxLength));
      }
      else
      {
        userIdError = null;
      }
      long hasTextDirty = l & 0x2000000L;
      if (hasTextDirty != 0L)
      {
        if (currentForm != null) {
          userIdField = currentForm.userIdFormField;
        }
        if (userIdField != null) {
          userIdValueField = userIdField.value;
        }
        updateRegistration(5, userIdValueField);
        if (userIdValueField != null) {
          userIdValue = (String)userIdValueField.get();
        }
        if ((userIdValue != null ? userIdValue.length() : 0) > 0) {
          userIdHasText = 1;
        } else {
          userIdHasText = 0;
        }
        if (hasTextDirty != 0L) {
          l |= userIdHasText != 0 ? 16777216L : 8388608L;
        }
      }
      else
      {
        userIdHasText = 0;
      }
    }
    else
    {
      userIdError = null;
      userIdHasText = 0;
    }
    // Under the non-empty branch, an id whose length lies strictly between min and max gets the
    // alphanumeric message instead. Outside that branch the text is cleared here, and only the
    // empty check below can set it again.
    if ((l & 0x80000L) != 0L)
    {
      if (notShorterThanMax == 0) {
        userIdError = userIdContainer.getResources()
            .getString(R.string.sign_up_credentials_user_id_alphanumeric_error);
      }
    }
    else
    {
      userIdError = null;
    }
    // An empty string overrides the text with the user id error string. If the id observables are
    // not dirty, the text becomes userIdEmptyError, which is still null at this point.
    if ((l & 0x6020L) != 0L)
    {
      if (userIdEmpty != 0)
      {
        userIdEmptyError = userIdContainer.getResources().getString(R.string.sign_up_credentials_user_id_error);
        userIdError = userIdEmptyError;
      }
    }
    else
    {
      userIdError = userIdEmptyError;
    }
    boolean userIdErrorVisible;
    // Visibility starts from the pattern test, which runs only when 0x1000000 was set: the length
    // is inside the strict range and there is at least one character.
    if ((l & 0x1000000L) != 0L) {
      // user ids may only contain letters, digits and underscores
      userIdErrorVisible = !(userIdValue != null ? userIdValue.matches("^[a-zA-Z0-9_]*$") : false);
    } else {
      userIdErrorVisible = false;
    }
    long patternDirty = l & 0x2000000L;
    if (patternDirty != 0L)
    {
      if (userIdHasText == 0) {
        userIdErrorVisible = false;
      }
      if (patternDirty != 0L) {
        l |= userIdErrorVisible ? 262144L : 131072L;
      }
    }
    else
    {
      userIdErrorVisible = false;
    }
    // An out-of-range length forces the error visible. Example with min 6 and max 20: 'ab' is
    // visible with the length message, 'abc-def1' is visible with the alphanumeric message, and
    // 'abc_def1' is hidden.
    if ((l & 0x8000000000L) != 0L)
    {
      if (longerThanMax != 0) {
        userIdErrorVisible = true;
      }
    }
    else
    {
      userIdErrorVisible = false;
    }
    // Final override: an empty string always shows its error. These results reach the views only
    // when the user id value or the form changed.
    long userIdBindingDirty = l & 0x6020L;
    if (userIdBindingDirty != 0L)
    {
      if (userIdEmpty != 0) {
        userIdErrorVisible = true;
      }
    }
    else
    {
      userIdErrorVisible = false;
    }
    // Each view is written only when its own mask meets the bits of this pass, so the other views
    // keep their current state.
    if ((l & 0x6200L) != 0L) {
      passwordRule4Text.setTextColor(rule4Color);
    }
    if ((l & 0x6400L) != 0L) {
      passwordRule5Text.setTextColor(rule5Color);
    }
    if ((0x6800L & l) != 0L)
    {
      TextViewBindingAdapter.setText(passwordMatchText, passwordMatchMessage);
      passwordMatchText.setTextColor(passwordMatchColor);
    }
    if ((l & 0x6004L) != 0L) {
      passwordMatchText.setVisibility(passwordMatchVisibility);
    }
    if ((0x6040L & l) != 0L) {
      requiredContainer.setErrorVisible(requiredErrorVisible);
    }
    if (userIdBindingDirty != 0L)
    {
      userIdContainer.setError(userIdError);
      userIdContainer.setErrorVisible(userIdErrorVisible);
      TextViewBindingAdapter.setText(userIdInput, userIdValue);
    }
    if ((l & 0x6001L) != 0L) {
      passwordRule1Text.setTextColor(rule1Color);
    }
    if ((l & 0x6002L) != 0L) {
      passwordRule2Text.setTextColor(rule2Color);
    }
    if ((l & 0x6008L) != 0L) {
      passwordRule3Text.setTextColor(rule3Color);
    }
    if ((0x7000L & l) != 0L) {
      TextViewBindingAdapter.setText(requiredInput, requiredValue);
    }
    // The watchers are attached only on a pass that carries invalidateAll's 0x4000 bit.
    // setPresenter does not reattach them, and each listener reads the current form when it fires.
    if ((0x4000L & l) != 0L)
    {
      TextViewBindingAdapter.setTextWatcher(requiredInput, null, null, null, requiredInputTextListener);
      TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordInputTextListener);
      TextViewBindingAdapter.setTextWatcher(confirmPasswordInput, null, null, null, confirmPasswordInputTextListener);
      TextViewBindingAdapter.setTextWatcher(userIdInput, null, null, null, userIdInputTextListener);
    }
    if ((l & 0x6080L) != 0L) {
      TextViewBindingAdapter.setText(passwordInput, passwordValue);
    }
    if ((0x6100L & l) != 0L) {
      TextViewBindingAdapter.setText(confirmPasswordInput, confirmPasswordValue);
    }
    if ((l & 0x6010L) != 0L) {
      TextViewBindingAdapter.setText(titleText, titleString);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    // True while any bit is waiting for the next executeBindings.
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    // Assigns rather than ORs, so any queued bits are replaced by 0x4000; every view mask contains
    // 0x4000, so no update is lost.
    synchronized (this)
    {
      dirtyFlags = 16384L;
    }
    requestRebind();
  }
  
  /**
   * Each onFieldNChanged sets bit 1 << N for local id N; for example, id 10 sets 1024. A field id
   * other than 0 is ignored and returns false, so no pass is requested for it.
   */
  public final boolean onField1Changed(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        dirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onField10Changed(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        dirtyFlags |= 1024L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onField11Changed(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        dirtyFlags |= 2048L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onField12Changed(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        dirtyFlags |= 4096L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onField2Changed(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        dirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onField3Changed(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        dirtyFlags |= 8L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onField4Changed(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        dirtyFlags |= 16L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onField5Changed(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        dirtyFlags |= 32L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onField6Changed(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        dirtyFlags |= 64L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onField7Changed(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        dirtyFlags |= 128L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onField8Changed(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        dirtyFlags |= 256L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onField9Changed(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        dirtyFlags |= 512L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean result = false;
    // Dispatches by the local id given to updateRegistration. Id 0 is handled inline with bit 1,
    // and the other ids delegate. The casts only fix the observable's type; its value is read
    // later in executeBindings. Unknown ids return false.
    switch (localFieldId)
    {
    case 0: 
    {
      ObservableInt observable = (ObservableInt)object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 1L;
          result = true;
        }
      }
      return result;
    }
    case 1: 
    {
      ObservableInt observable = (ObservableInt)object;
      return onField1Changed(fieldId);
    }
    case 2: 
    {
      ObservableBoolean observable = (ObservableBoolean)object;
      return onField2Changed(fieldId);
    }
    case 3: 
    {
      ObservableInt observable = (ObservableInt)object;
      return onField3Changed(fieldId);
    }
    case 4: 
    {
      ObservableField observable = (ObservableField)object;
      return onField4Changed(fieldId);
    }
    case 5: 
    {
      ObservableField observable = (ObservableField)object;
      return onField5Changed(fieldId);
    }
    case 6: 
    {
      ObservableBoolean observable = (ObservableBoolean)object;
      return onField6Changed(fieldId);
    }
    case 7: 
    {
      ObservableField observable = (ObservableField)object;
      return onField7Changed(fieldId);
    }
    case 8: 
    {
      ObservableField observable = (ObservableField)object;
      return onField8Changed(fieldId);
    }
    case 9: 
    {
      ObservableInt observable = (ObservableInt)object;
      return onField9Changed(fieldId);
    }
    case 10: 
    {
      ObservableInt observable = (ObservableInt)object;
      return onField10Changed(fieldId);
    }
    case 11: 
    {
      ObservableField observable = (ObservableField)object;
      return onField11Changed(fieldId);
    }
    case 12: 
    {
      ObservableField observable = (ObservableField)object;
      return onField12Changed(fieldId);
    }
    default: 
      return false;
    }
  }
  
  @Override
  public final void setPresenter(SignupCredentialsForm newForm)
  {
    // Stores the form both here and in the base class's mPresenter. Bit 0x2000 makes every
    // value-bearing block rerun against the new form, then observers are notified and a pass is
    // requested. Passing null makes the next pass read every form value as null, 0 or false.
    mPresenter = form = newForm;
    synchronized (this)
    {
      dirtyFlags |= 8192L;
    }
    notifyPropertyChanged(37);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
