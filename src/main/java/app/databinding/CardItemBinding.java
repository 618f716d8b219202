/*
 * Binds one card row. setItem stores a CardItem, sets bit 0x1 in dirtyFlags and requests a rebind.
 * executeBindings then reads the card and its details to fill the name, masked numbers, status
 * colours, dates and dependent row. Besides the views passed up to ActionCardBinding, the class
 * keeps eight fields of its own, taken from slots 1 to 9 of an 18-slot bindings array, skipping
 * slot 4. Within this class dirtyFlags is only touched inside synchronized blocks, so copying and
 * resetting it happens as one step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cards.CardItem;
import app.parallel.DateUtils;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.cards.Card;
import com.zenrador.fismobile.repository.model.cards.CardDetails;
import com.zenrador.fismobile.repository.model.cards.CardStatus;
import com.zenrador.fismobile.view.cards.CardDetailsRowView;

public final class CardItemBinding extends ActionCardBinding {
  
  /**
   * -1L sets every bit, so the binding counts as pending until executeBindings first runs.
   */
  public long dirtyFlags = -1L;
  
  public final TextView nameText;
  
  public final TextView maskedNumberText;
  
  public final TextView statusText;
  
  public final TextView nameLabelText;
  
  public final TextView shortMaskedNumberText;
  
  public final CardDetailsRowView effectiveDateRow;
  
  public final CardDetailsRowView expirationRow;
  
  public final CardDetailsRowView dependentRow;
  
  
  public CardItemBinding(View view, DataBindingComponent component) {
    // the views are looked up once and handed on to the private constructor
    this(view, component, ViewDataBinding.mapBindings(component, view, 18, null, viewIdIndex));
  }
  
  private CardItemBinding(View view, DataBindingComponent component, Object[] bindings) {
    // Slots 10 to 17 come from viewIdIndex, slot 4 is a TextView handed to the superclass, and
    // slot 0 is the CardView root.
    super(component, view, ((ImageView) bindings[11]), ((Button) bindings[14]), ((LinearLayout) bindings[10]), ((LinearLayout) bindings[12]), ((LinearLayout) bindings[13]), ((Button) bindings[17]), ((Button) bindings[16]), ((TextView) bindings[4]), ((Button) bindings[15]), ((CardView) bindings[0]));
  
    this.titleView.setTag(null);
    this.card.setTag(null);
  
    // Slots 1 to 9 are not in viewIdIndex, so these views are the ones located by tag, and each
    // tag is cleared once the view is found.
    nameText = ((TextView) bindings[1]);
    nameText.setTag(null);
    maskedNumberText = ((TextView) bindings[2]);
    maskedNumberText.setTag(null);
    statusText = ((TextView) bindings[3]);
    statusText.setTag(null);
    nameLabelText = ((TextView) bindings[5]);
    nameLabelText.setTag(null);
    shortMaskedNumberText = ((TextView) bindings[6]);
    shortMaskedNumberText.setTag(null);
    effectiveDateRow = ((CardDetailsRowView) bindings[7]);
    effectiveDateRow.setTag(null);
    expirationRow = ((CardDetailsRowView) bindings[8]);
    expirationRow.setTag(null);
    dependentRow = ((CardDetailsRowView) bindings[9]);
    dependentRow.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  /**
   * Id-to-slot map for the views that receive no bound values: the cover, arrow, details blocks
   * and the four action buttons.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  static {
    viewIdIndex.put(R.id.card_item_cover, 10);
    viewIdIndex.put(R.id.card_arrow, 11);
    viewIdIndex.put(R.id.card_item_details, 12);
    viewIdIndex.put(R.id.card_item_details_title, 13);
    viewIdIndex.put(R.id.card_item_activate, 14);
    viewIdIndex.put(R.id.card_item_view_pin, 15);
    viewIdIndex.put(R.id.card_item_lost_stolen, 16);
    viewIdIndex.put(R.id.card_item_issue_new, 17);
  }
  
  @Override
  public final void executeBindings() {
    // Flags are copied and reset under the lock, so a setItem that arrives mid-pass sets a fresh
    // bit and triggers another pass instead of being lost.
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // item is read once into a local, so the whole pass works on one CardItem even if setItem
    // replaces it meanwhile.
    CardItem cardItem = item;
    CardStatus cardStatus = null;
    java.lang.String last4Digits = null;
    java.lang.String formattedExpDate;
    java.lang.String formattedEffDate;
    java.lang.String cardName;
    java.lang.String maskedNumber;
    java.lang.String longMaskedNumber;
    java.lang.String dependent;
  
    // Mask 0x3 covers bit 0x1 from setItem and bit 0x2 from invalidateAll, so either one
    // recomputes every value; after invalidateAll, dirtyFlags is 2 and 2 & 3 = 2.
    if ((dirtyFlags & 0x3L) != 0) {
      Card card;
      CardDetails cardDetails;
      // With a null item every text and date stays null and isDependent ends up false.
      if (cardItem != null) {
        // read DateUtils.formatLongDate(item.cardDetails.expirationDate)
        CardDetails expDetails = cardItem.cardDetails;
        // A missing cardDetails passes null to DateUtils.formatLongDate instead of dereferencing
        // it.
        formattedExpDate = DateUtils.formatLongDate(expDetails != null ? expDetails.getExpirationDate() : null);
        // read DateUtils.formatLongDate(item.cardDetails.effectiveDate)
        CardDetails effDetails = cardItem.cardDetails;
        formattedEffDate = DateUtils.formatLongDate(effDetails != null ? effDetails.getEffectiveDate() : null);
        // read item.card
        card = cardItem.card;
        // read item.cardDetails
        cardDetails = cardItem.cardDetails;
      } else {
        cardDetails = null;
        formattedExpDate = null;
        formattedEffDate = null;
        card = null;
      }
  
      // When card is null, last4Digits keeps its initial null, and that null is the argument later
      // given to both masked-number format strings.
      if (card != null) {
        // read item.card.name
        cardName = card.getName();
        // read item.card.last4Digits
        last4Digits = card.getLast4Digits();
        // read item.card.status
        cardStatus = card.getStatus();
      } else {
        cardName = null;
        cardStatus = null;
      }
      boolean isDependent;
      // Without cardDetails the card is treated as not dependent, which selects the "no" string
      // below.
      if (cardDetails != null) {
        // read item.cardDetails.dependent
        isDependent = cardDetails.getDependent();
      } else {
        isDependent = false;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (isDependent) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
      // read @string/card_masked_number_short
      maskedNumber = this.shortMaskedNumberText.getResources()
          .getString(R.string.card_masked_number_short, last4Digits);
  
      // read @string/card_masked_number
      longMaskedNumber = this.maskedNumberText.getResources()
          .getString(R.string.card_masked_number, last4Digits);
      // Like the two masked-number strings fetched through their views' Resources just above, the
      // dependent row always gets a yes or no resource string, never null, whenever the item mask
      // is dirty.
      if (isDependent) {
        // read @string/card_item_dependent_yes
        dependent = this.dependentRow.getResources().getString(R.string.card_item_dependent_yes);
      }
      else {
        // read @string/card_item_dependent_no
        dependent = this.dependentRow.getResources().getString(R.string.card_item_dependent_no);
      }
    } else {
      // When neither bit is set nothing is read, and the guard below leaves every view untouched.
      longMaskedNumber = null;
      maskedNumber = null;
      dependent = null;
      formattedExpDate = null;
      formattedEffDate = null;
      cardName = null;
    }
    // The same mask guards the writes, so a pass with dirtyFlags 0 reads and writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      // titleView and statusText both take their colour from the same status, which is null when
      // either the item or its card is null.
      app.common.UiExtensionsKt.setCardStatusColor(this.titleView, cardStatus);
      TextViewBindingAdapter.setText(this.nameText, cardName);
      TextViewBindingAdapter.setText(this.maskedNumberText, longMaskedNumber);
      app.common.UiExtensionsKt.setCardStatusColor(this.statusText, cardStatus);
      // cardName feeds two views, nameText and nameLabelText.
      TextViewBindingAdapter.setText(this.nameLabelText, cardName);
      TextViewBindingAdapter.setText(this.shortMaskedNumberText, maskedNumber);
      this.effectiveDateRow.setValue(formattedEffDate);
      this.expirationRow.setValue(formattedExpDate);
      this.dependentRow.setValue(dependent);
    }
  }
  
  @Override
  public final void setItem(CardItem Item) {
    // The item is stored before the dirty bit is set, so the rebind it schedules reads the new
    // value.
    this.item = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Setting 2 replaces any pending bits; since 2 falls within the 0x3 mask, the next pass
        // rebinds every view.
        dirtyFlags = 2;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The app declares no BR ids, so no variable is set by id.
    return false;
  }
}
