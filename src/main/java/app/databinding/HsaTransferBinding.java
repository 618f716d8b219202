/*
 * Binds the HSA auto-transfer screen to an AutoTransferViewModel and an Account. setAccount and
 * setViewModel mark dirty bits and request a rebind. executeBindings then formats the account's
 * HSA summary into five DetailsRows and registers view-model observables in slots 0 to 4. It also
 * drives the submit button, the error view, the pending-transfer row and the amount EditText.
 * Changes flow back two ways: typed amounts are copied into amountInput by transferAmountListener,
 * and tapping submit reaches select, which launches a transfer request.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.HSASummary;
import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.statement2.IndexClickListener;
import app.transfer.AutoTransferViewModel;
import app.transfer.AmountInput;
import app.transfer.TransferRequest;
import app.common.FormatUtils;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class HsaTransferBinding
  extends AccountDetailsBinding3
  implements IndexClickListener.IndexCallback
{
  // The transfer button and the pending transfer row (the base class's saveButton and detailsRow).
  private final Button submitButton;
  private final DetailsRow pendingTransferRow;
  /**
   * Id-to-slot table for views without binding tags: loading indicator 10, scroll view 11, content
   * 12, status text 13, cancel button 14.
   */
  public static final SparseIntArray indexedViewIds;
  /**
   * Built with this binding as its IndexCallback and index 1; select, the interface method,
   * ignores the index.
   */
  public final IndexClickListener clickListener;
  /**
   * Bits traced from the setters: 0x1 showingMinError (slot 0), 0x2 amountInput (slot 1), 0x4
   * amountValue (slot 2), 0x8 canSubmit (slot 3), 0x10 showingMaxError (slot 4), 0x20 account,
   * 0x40 view model, 0x80 full rebind. 0x100 and 0x200 are added only to the local copy inside
   * executeBindings.
   */
  public long dirtyFlags = -1L;
  public final DetailsRow spendRow;
  public final DetailsRow transferAboveRow;
  public final DetailsRow investRow;
  public final DetailsRow minAutoTransferRow;
  public final DetailsRow investSummaryRow;
  public final HorizontalLabeledContainerView errorView;
  public final InverseBindingListener transferAmountListener;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    indexedViewIds = localSparseIntArray;
    localSparseIntArray.put(R.id.profile_loading, 10);
    localSparseIntArray.put(R.id.scroll_view, 11);
    localSparseIntArray.put(R.id.profile_content, 12);
    localSparseIntArray.put(R.id.edit_mobile_status, 13);
    localSparseIntArray.put(R.id.cancel_button, 14);
  }
  
  public HsaTransferBinding(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    // Fifteen slots: 0 to 9 are filled from binding tags and 10 to 14 from the ids in
    // indexedViewIds.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 15, null, indexedViewIds));
  }
  
  // Takes the views that mapBindings found once for the layout
  private HsaTransferBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject)
  {
    // The base receives the submit button (slot 9), the cancel button (slot 14), the
    // pending-transfer row (slot 3) and the amount EditText (slot 8). Later lines reach them
    // through the base's fields.
    super(paramDataBindingComponent, paramView, (Button)arrayOfObject[9], (Button)arrayOfObject[14], (DetailsRow)arrayOfObject[3], (EditText)arrayOfObject[8]);
    this.submitButton = saveButton;
    this.pendingTransferRow = detailsRow;
    TextView localTextView = (TextView)arrayOfObject[13];
    LinearLayout localLinearLayout1 = (LinearLayout)arrayOfObject[12];
    AnimatedLoadingIndicator localAnimatedLoadingIndicator = (AnimatedLoadingIndicator)arrayOfObject[10];
    ScrollView localScrollView = (ScrollView)arrayOfObject[11];
    // Tags are cleared on the root and on every tag-found view; the id-mapped views in slots 10 to
    // 14 are left as they are.
    this.submitButton.setTag(null);
    LinearLayout localLinearLayout2 = (LinearLayout)arrayOfObject[0];
    localLinearLayout2.setTag(null);
    this.spendRow = ((DetailsRow)arrayOfObject[1]);
    this.spendRow.setTag(null);
    this.transferAboveRow = ((DetailsRow)arrayOfObject[2]);
    this.transferAboveRow.setTag(null);
    this.investRow = ((DetailsRow)arrayOfObject[4]);
    this.investRow.setTag(null);
    this.minAutoTransferRow = ((DetailsRow)arrayOfObject[5]);
    this.minAutoTransferRow.setTag(null);
    this.investSummaryRow = ((DetailsRow)arrayOfObject[6]);
    this.investSummaryRow.setTag(null);
    this.errorView = ((HorizontalLabeledContainerView)arrayOfObject[7]);
    this.errorView.setTag(null);
    this.pendingTransferRow.setTag(null);
    this.amountInput.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    this.clickListener = new IndexClickListener(this, 1);
    this.transferAmountListener = new InverseBindingListener()
    {
      @Override
      public final void onChange()
      {
        HsaTransferBinding localHsaTransferBinding = HsaTransferBinding.this;
        // The text is stored only when both the view model and its amountInput exist; otherwise
        // the edit stays in the view alone.
        String str = TextViewBindingAdapter.getTextString(localHsaTransferBinding.amountInput);
        AutoTransferViewModel localAutoTransferViewModel = localHsaTransferBinding.viewModel;
        boolean bool1 = false;
        if (localAutoTransferViewModel != null) {
          bool1 = true;
        }
        if (bool1)
        {
          AmountInput localAmountInput = localAutoTransferViewModel.amountInput;
          boolean bool2 = false;
          if (localAmountInput != null) {
            bool2 = true;
          }
          if (bool2) {
            // Setting amountInput fires slot 1, marking 0x2, so the next pass writes the same text
            // back through TextViewBindingAdapter.setText.
            localAmountInput.set(str);
          }
        }
      }
    };
    // Sets 0x80, so the first executeBindings runs every block, including attaching the listeners.
    invalidateAll();
  }
  
  @Override
  public final void select(int paramInt)
  {
    // Does nothing unless the view model, the account and amountInput are all set. The raw
    // amountInput string, not the parsed amountValue, goes into the TransferRequest with the
    // account's flex id. The request is launched through pendingTransferList in the view model's
    // coroutine scope.
    AutoTransferViewModel localAutoTransferViewModel = this.viewModel;
    Account localAccount = this.account;
    if ((localAutoTransferViewModel != null) && (localAccount != null))
    {
      String flexAccountId = localAccount.getFlexAccountId();
      ObservableField localObservableField = localAutoTransferViewModel.amountInput;
      if (localObservableField != null)
      {
        String str = (String)localObservableField.get();
        CoroutineScope localCoroutineScope = ViewModelKt.getViewModelScope(localAutoTransferViewModel);
        TransferRequest localTransferRequest = new TransferRequest(localAutoTransferViewModel, flexAccountId, str, null);
        localAutoTransferViewModel.pendingTransferList.launch(localCoroutineScope, localTransferRequest);
      }
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    // Copying and resetting under the lock means a change arriving mid-pass marks a new rebind
    // instead of being lost.
    synchronized (this)
    {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Read once, so the whole pass works on one account and one view model even if a setter runs
    // meanwhile.
    Account localAccount = this.account;
    AutoTransferViewModel localAutoTransferViewModel = this.viewModel;
    String str1;
    String str2;
    String str3;
    String str4;
    // 0xA0 is setAccount (0x20) or a full rebind (0x80); the summary rows depend only on the
    // account.
    if ((l & 0xA0) != 0L)
    {
      HSASummary localHSASummary;
      if (localAccount != null) {
        localHSASummary = localAccount.getHsaSummary();
      } else {
        localHSASummary = null;
      }
      double d1;
      double d2;
      double d3;
      double d4;
      // A missing account or summary shows every row as formatCurrency(0.0) rather than keeping
      // old text.
      if (localHSASummary != null)
      {
        d1 = localHSASummary.getTotalAvailabletoInvest();
        d2 = localHSASummary.getTotalAvailableToSpend();
        d3 = localHSASummary.getMinAutoTransferAmount();
        d4 = localHSASummary.getTransferAmountsAbove();
      }
      else
      {
        d1 = 0.0D;
        d2 = 0.0D;
        d3 = 0.0D;
        d4 = 0.0D;
      }
      // str1, the invest total, is reused for both investRow and investSummaryRow below.
      str1 = FormatUtils.formatCurrency(d1);
      str2 = FormatUtils.formatCurrency(d2);
      str3 = FormatUtils.formatCurrency(d3);
      str4 = FormatUtils.formatCurrency(d4);
    }
    else
    {
      str1 = null;
      str2 = null;
      str3 = null;
      str4 = null;
    }
    boolean bool1;
    String str5;
    boolean bool2;
    String str6;
    boolean bool3;
    // 0xDF is every bit except 0x20, so an account-only change skips all view-model work.
    if ((0xDF & l) != 0L)
    {
      if ((l & 0xC1) != 0L)
      {
        ObservableField<Boolean> localObservableField1;
        if (localAutoTransferViewModel != null) {
          localObservableField1 = localAutoTransferViewModel.showingMinError;
        } else {
          localObservableField1 = null;
        }
        // Registering in slot 0 replaces any earlier registration there, and null clears it, so
        // swapping view models moves the listener.
        updateRegistration(0, localObservableField1);
        // safeUnbox turns a null Boolean into false.
        bool1 = safeUnbox(localObservableField1 != null ? localObservableField1.get() : null);
      }
      else
      {
        bool1 = false;
      }
      if ((l & 0xC2) != 0L)
      {
        ObservableField localObservableField2;
        if (localAutoTransferViewModel != null) {
          localObservableField2 = localAutoTransferViewModel.amountInput;
        } else {
          localObservableField2 = null;
        }
        updateRegistration(1, localObservableField2);
        if (localObservableField2 != null) {
          str5 = (String)localObservableField2.get();
        } else {
          str5 = null;
        }
      }
      else
      {
        str5 = null;
      }
      if ((l & 0xC8) != 0L)
      {
        ObservableBoolean localObservableBoolean;
        if (localAutoTransferViewModel != null) {
          localObservableBoolean = localAutoTransferViewModel.canSubmit;
        } else {
          localObservableBoolean = null;
        }
        updateRegistration(3, localObservableBoolean);
        if (localObservableBoolean != null) {
          bool2 = localObservableBoolean.get();
        } else {
          bool2 = false;
        }
      }
      else
      {
        bool2 = false;
      }
      // amount is a plain field with no registration, so this row refreshes only on a full rebind
      // or a new view model.
      if ((l & 0xC0) != 0L)
      {
        Double localDouble = localAutoTransferViewModel != null ? localAutoTransferViewModel.amount : null;
        str6 = this.pendingTransferRow.getResources().getString(R.string.pending_transferamount, localDouble);
      }
      else
      {
        str6 = null;
      }
      // 0xD4 adds showingMaxError (0x10) and amountValue (0x4) to the view-model bits, because the
      // error text needs both.
      long l1 = l & 0xD4;
      if (l1 != 0L)
      {
        ObservableField<Boolean> localObservableField3;
        if (localAutoTransferViewModel != null) {
          localObservableField3 = localAutoTransferViewModel.showingMaxError;
        } else {
          localObservableField3 = null;
        }
        updateRegistration(4, localObservableField3);
        bool3 = safeUnbox(localObservableField3 != null ? localObservableField3.get() : null);
        if (l1 != 0L) {
          // Exactly one of 0x200 (max error showing) or 0x100 (not showing) is added to the local
          // flags, which picks the string the 0x300 block formats. For example, showingMaxError
          // true gives l |= 0x200, so only min_max is built.
          if (bool3) {
            l |= 0x200;
          } else {
            l |= 0x100;
          }
        }
      }
      else
      {
        bool3 = false;
      }
    }
    else
    {
      str6 = null;
      bool2 = false;
      bool3 = false;
      str5 = null;
      bool1 = false;
    }
    String str7;
    String str8;
    // Runs only after the 0xD4 branch set 0x100 or 0x200, so amountValue is registered and read
    // only while the error text is recomputed.
    if ((l & 0x300) != 0L)
    {
      ObservableDouble localObservableDouble;
      if (localAutoTransferViewModel != null) {
        localObservableDouble = localAutoTransferViewModel.amountValue;
      } else {
        localObservableDouble = null;
      }
      updateRegistration(2, localObservableDouble);
      double d;
      if (localObservableDouble != null) {
        d = localObservableDouble.get();
      } else {
        d = 0.0D;
      }
      // A null view model or field formats 0.0 as the amount.
      str7 = (l & 0x200) != 0L ? this.errorView.getResources().getString(R.string.min_max, Double.valueOf(d)) : null;
      if ((l & 0x100) != 0L) {
        str8 = this.errorView.getResources().getString(R.string.max_min, Double.valueOf(d));
      } else {
        str8 = null;
      }
    }
    else
    {
      str7 = null;
      str8 = null;
    }
    long l2 = l & 0xD4;
    if (l2 != 0L)
    {
      // Final choice: min_max when showingMaxError is true, otherwise max_min.
      if (!bool3) {
        str7 = str8;
      }
    }
    else
    {
      // This null is never applied, because setError below is guarded by the same 0xD4 mask.
      str7 = null;
    }
    if ((0x80 & l) != 0L)
    {
      // Listeners are attached only on a full rebind (0x80), once per invalidateAll rather than on
      // each change.
      this.submitButton.setOnClickListener(this.clickListener);
      // The three nulls leave the before, on and after text callbacks unset; only the inverse
      // listener is notified.
      TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.transferAmountListener);
    }
    if ((l & 0xC8) != 0L) {
      // canSubmit gates the button; a null view model leaves it disabled.
      this.submitButton.setEnabled(bool2);
    }
    if ((0xA0 & l) != 0L)
    {
      this.spendRow.setValue(str2);
      this.transferAboveRow.setValue(str4);
      this.investRow.setValue(str1);
      this.minAutoTransferRow.setValue(str3);
      this.investSummaryRow.setValue(str1);
    }
    if (l2 != 0L) {
      // The error text and its visibility come from different observables (max and min), so they
      // refresh under different masks.
      this.errorView.setError(str7);
    }
    if ((l & 0xC1) != 0L) {
      this.errorView.setErrorVisible(bool1);
    }
    if ((l & 0xC0) != 0L) {
      this.pendingTransferRow.setValue(str6);
    }
    if ((l & 0xC2) != 0L) {
      // The adapter compares with the current text, so a value that came from
      // transferAmountListener is not set again.
      TextViewBindingAdapter.setText(this.amountInput, str5);
    }
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Maps each slot to its dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8 via
    // onButtonEnabledChanged, and 4 (showingMaxError) to 0x10 via onCanSubmitChanged. Only field
    // id 0, a change to the whole observable, marks a bit; returning true asks for a rebind.
    switch (paramInt1)
    {
    default: 
      return false;
    case 4: 
      paramObject = (ObservableField)paramObject;
      return onCanSubmitChanged(paramInt2);
    case 3: 
      paramObject = (ObservableBoolean)paramObject;
      return onButtonEnabledChanged(paramInt2);
    case 2: 
      paramObject = (ObservableDouble)paramObject;
      return onAmountChanged(paramInt2);
    case 1: 
      paramObject = (ObservableField)paramObject;
      return onTransferAmountChanged(paramInt2);
    case 0: 
      paramObject = (ObservableField)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.dirtyFlags |= 1L;
        return true;
      }
    }
  }
  
  @Override
  public final void setAccount(Account paramAccount)
  {
    // The account feeds only the 0xA0 block and select.
    this.account = paramAccount;
    synchronized (this)
    {
      this.dirtyFlags |= 32L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }
  
  @Override
  public final void setViewModel(AutoTransferViewModel paramAutoTransferViewModel)
  {
    // 0x40 is in every view-model mask (0xC0, 0xC1, 0xC2, 0xC8, 0xD4), so each observable is
    // re-registered on the next pass.
    this.viewModel = paramAutoTransferViewModel;
    synchronized (this)
    {
      this.dirtyFlags |= 64L;
    }
    notifyPropertyChanged(73);
    requestRebind();
  }
  
  /**
   * Bit 0x10 feeds the 0xD4 error-text block.
   */
  public final boolean onCanSubmitChanged(int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 16L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Bit 0x8 only touches submitButton.setEnabled.
   */
  public final boolean onButtonEnabledChanged(int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 8L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Bit 0x4 recomputes the error text through the 0xD4 mask.
   */
  public final boolean onAmountChanged(int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Bit 0x2 only rewrites the EditText.
   */
  public final boolean onTransferAmountChanged(int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // 0x80 alone is enough: every mask includes it except 0x300, which the 0xD4 branch fills in.
      this.dirtyFlags = 128L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The app declares no BR ids, so no variable is set by id.
    return false;
  }
}
