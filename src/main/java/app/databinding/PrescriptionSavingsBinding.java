/*
 * Binds a prescription savings model to a screen of pharmacy tables, drug tables, savings texts
 * and two sections. setViewModel or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits under the object lock, derives costs, savings
 * and visibilities from the model and its saving option, and writes them to the views. The
 * constructor finds the views once with mapBindings, and sViewsWithIds places three views that are
 * found by id alone into slots 15 to 17.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import org.threeten.bp.format.DateTimeFormatter;
import app.parallel.DateFormats;
import app.prescription.SavingsModel;
import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionDrug;
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy;
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSavingOption;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.prescriptionsavings.DrugTableView;
import com.zenrador.fismobile.view.prescriptionsavings.PharmacyTableView;

public final class PrescriptionSavingsBinding extends PharmacyBinding {
  /**
   * Maps view ids to slots in the array that mapBindings fills. The constructor passes slot 17 as
   * the button and slots 16 and 15 as text views to the base class.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bit 1 means a new model and bit 2 means a full rebind. Higher bits are set only inside
   * executeBindings, to steer which derived values it computes. The field starts with all bits
   * set, but the constructor's invalidateAll replaces that with 2.
   */
  public long dirtyFlags = -1;
  public final TextView brandHeaderText;
  public final TextView genericHeaderText;
  public final DrugTableView brandDrugTable;
  public final DrugTableView genericDrugTable;
  public final TextView brandSubtitleText;
  public final TextView genericSubtitleText;
  public final LinearLayout brandSection;
  public final TextView brandSavingsText;
  public final TextView brandPriceText;
  public final TextView genericSavingsText;
  public final LinearLayout genericSection;
  public final TextView genericPriceText;

  static {
    sViewsWithIds.put(R.id.savings_option_text, 15);
    sViewsWithIds.put(R.id.prescription_savings_hint, 16);
    sViewsWithIds.put(R.id.prescription_savings_goodbuyrx_button, 17);
  }

  public PrescriptionSavingsBinding(View view, DataBindingComponent dataBindingComponent) {
    // Eighteen slots cover indices 0 to 17, which the private constructor reads. No included
    // layouts are passed.
    this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, sViewsWithIds));
  }

  private PrescriptionSavingsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
    super(dataBindingComponent, view, (PharmacyTableView) objArr[13], (PharmacyTableView) objArr[14],
        (Button) objArr[17], (TextView) objArr[16], (TextView) objArr[15]);
    // Each mapped view's tag is cleared once its slot has been read.
    this.leftTable.setTag(null);
    ((TitledLinearLayout) objArr[0]).setTag(null);
    this.brandHeaderText = (TextView) objArr[1];
    this.brandHeaderText.setTag(null);
    this.genericHeaderText = (TextView) objArr[10];
    this.genericHeaderText.setTag(null);
    this.brandDrugTable = (DrugTableView) objArr[11];
    this.brandDrugTable.setTag(null);
    this.genericDrugTable = (DrugTableView) objArr[12];
    this.genericDrugTable.setTag(null);
    this.brandSubtitleText = (TextView) objArr[2];
    this.brandSubtitleText.setTag(null);
    this.genericSubtitleText = (TextView) objArr[3];
    this.genericSubtitleText.setTag(null);
    this.brandSection = (LinearLayout) objArr[4];
    this.brandSection.setTag(null);
    this.brandSavingsText = (TextView) objArr[5];
    this.brandSavingsText.setTag(null);
    this.brandPriceText = (TextView) objArr[6];
    this.brandPriceText.setTag(null);
    this.genericSavingsText = (TextView) objArr[7];
    this.genericSavingsText.setTag(null);
    this.genericSection = (LinearLayout) objArr[8];
    this.genericSection.setTag(null);
    this.genericPriceText = (TextView) objArr[9];
    this.genericPriceText.setTag(null);
    this.rightTable.setTag(null);
    // Storing this binding under the dataBinding id lets it be looked up from the root view.
    // invalidateAll then schedules the first full bind.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long j;
    synchronized (this) {
      // Copying and zeroing the flags under the lock means a change arriving during the bind sets
      // fresh bits and triggers another pass, so it is not lost.
      j = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SavingsModel savingsModel = this.viewModel;
    double currentDrugCost = 0.0d;
    boolean showCurrentDrug = true;
    // j2 is nonzero when the model was set (bit 1) or everything was invalidated (bit 2). Derived
    // values are recomputed only then.
    long j2 = j & 3;
    PrescriptionPharmacy currentPharmacy;
    PrescriptionPharmacy newPharmacy;
    PrescriptionDrug genericDrug;
    PrescriptionDrug currentDrug;
    String summary;
    boolean ADDITIONAL_OPTIONS;
    boolean noCurrentDrug;
    String newPriceText;
    String annualSavingsText;
    int newPharmacyVisibility;
    int sectionVisibility;
    String yearlyCostText;
    String projectedSavingsText;
    int currentPharmacyVisibility;
    if (j2 != 0) {
      PrescriptionSavingOption savingOption;
      double yearlyCost;
      double newPrice;
      double annualSavings;
      double projectedSavings;
      if (savingsModel != null) {
        savingOption = savingsModel.savingsOption;
        currentPharmacy = savingsModel.currentPharmacy;
        newPharmacy = savingsModel.newPharmacy;
        genericDrug = savingsModel.genericDrug;
        currentDrug = savingsModel.currentDrug;
        PrescriptionDrug drug;
        // The current drug wins, and the generic drug is used only when there is no current one.
        // With neither drug the yearly cost is 0. For example, 12 drugs per year at a new price of
        // 15.0 gives 180.0.
        if (currentDrug == null) {
          drug = genericDrug;
        } else {
          drug = currentDrug;
        }
        yearlyCost = drug != null ? drug.getDrugsPerYear() * savingsModel.newPrice : 0.0d;
        newPrice = savingsModel.newPrice;
        annualSavings = savingsModel.annualSavings();
        // Both values start at one year's savings. Each of the 19 passes compounds the running
        // total by 7% and adds another year. Yearly savings of 100 give 207 after one pass, 321.49
        // after two, and about 4099.55 at the end.
        double yearlySavings = projectedSavings = savingsModel.annualSavings();
        // savings accumulated over 20 years with 7% yearly growth
        for (int year = 1; year < 20; year++) {
          projectedSavings = projectedSavings * 1.07d + yearlySavings;
        }
        summary = savingsModel.summary();
      } else {
        // With no model every amount is 0 and every model reference is null, so the texts show
        // formatted zeros and the tables receive null.
        newPrice = 0.0d;
        yearlyCost = 0.0d;
        annualSavings = 0.0d;
        projectedSavings = 0.0d;
        summary = null;
        savingOption = null;
        currentPharmacy = null;
        currentDrug = null;
        newPharmacy = null;
        genericDrug = null;
      }
      ADDITIONAL_OPTIONS = app.prescription.SavingOptions.offersGenericDrug(savingOption);
      boolean GENERIC_OPTION = app.prescription.SavingOptions.offersPharmacies(savingOption);
      // A null option is not in this two-element list, so COMBINED_OPTIONS is false for it.
      boolean COMBINED_OPTIONS = kotlin.collections.CollectionsKt.listOf(new PrescriptionSavingOption[]{
          PrescriptionSavingOption.CARD_AND_PHARMACIES,
          PrescriptionSavingOption.CARD_AND_GENERIC_AND_PHARMACIES}).contains(savingOption);
      noCurrentDrug = currentDrug == null;
      DateTimeFormatter formatter = DateFormats.shortDateParser;
      yearlyCostText = DateFormats.formatCurrency(yearlyCost);
      newPriceText = DateFormats.formatCurrency(newPrice);
      annualSavingsText = DateFormats.formatCurrency(annualSavings);
      projectedSavingsText = DateFormats.formatCurrency(projectedSavings);
      // mark which dependent values have to be evaluated below
      if (j2 != 0) {
        // Bits 32 and 524288 record that offersGenericDrug was true, and later lines test them
        // before the drug tables can show. Bits 16, 16384 and 262144 record the opposite branch.
        if (ADDITIONAL_OPTIONS) {
          j = j | 32 | 32768 | 524288;
        } else {
          j = j | 16 | 16384 | 262144;
        }
      }
      if ((j & 3) != 0) {
        j |= GENERIC_OPTION ? 8192L : 4096L;
      }
      if ((j & 3) != 0) {
        j |= COMBINED_OPTIONS ? 128L : 64L;
      }
      if ((j & 3) != 0) {
        // Bits 8 and 131072 let the generic drug supply cost and price when there is no current
        // drug. Bits 4 and 65536 let the current drug supply them.
        if (noCurrentDrug) {
          j = j | 8 | 131072;
        } else {
          j = j | 4 | 65536;
        }
      }
      // One value drives both the brand and the generic section, so both are hidden together when
      // offersGenericDrug is true.
      if (ADDITIONAL_OPTIONS) {
        sectionVisibility = View.GONE;
      } else {
        sectionVisibility = View.VISIBLE;
      }
      newPharmacyVisibility = GENERIC_OPTION ? View.VISIBLE : View.GONE;
      // The left pharmacy table shows only for the two options that appear in the list above.
      if (!COMBINED_OPTIONS) {
        currentPharmacyVisibility = View.GONE;
      } else {
        currentPharmacyVisibility = View.VISIBLE;
      }
    } else {
      // Without bit 1 or 2 nothing is derived, and the final block writes no views, so a pass with
      // neither bit changes nothing on screen.
      summary = null;
      newPriceText = null;
      annualSavingsText = null;
      currentPharmacy = null;
      currentDrug = null;
      newPharmacy = null;
      genericDrug = null;
      yearlyCostText = null;
      projectedSavingsText = null;
      ADDITIONAL_OPTIONS = false;
      newPharmacyVisibility = 0;
      sectionVisibility = 0;
      noCurrentDrug = false;
      currentPharmacyVisibility = 0;
    }
    // Each lookup runs only when its branch bit was set above. So the generic drug's cost and
    // price are read only when there is no current drug, and the generic table can show only when
    // a generic drug exists.
    double drugCost = (j & 8) != 0 ? app.prescription.DrugCosts.costPerYear(genericDrug) : 0.0d;
    boolean showGenericDrug = (j & 524288) != 0 && genericDrug != null;
    double price = (j & 131072) != 0 && genericDrug != null ? genericDrug.getPrice() : 0.0d;
    double price2 = (j & 65536) != 0 && currentDrug != null ? currentDrug.getPrice() : 0.0d;
    if ((j & 4) != 0) {
      currentDrugCost = app.prescription.DrugCosts.costPerYear(currentDrug);
    }
    // The current drug's table can show only when offersGenericDrug was true and a current drug
    // exists.
    if ((j & 32) == 0 || currentDrug == null) {
      showCurrentDrug = false;
    }
    long j3 = j & 3;
    int currentDrugVisibility;
    String priceText;
    int genericDrugVisibility;
    String drugCostText;
    if (j3 != 0) {
      // The current drug's cost and price replace the generic ones whenever a current drug exists.
      // When offersGenericDrug was false, both drug tables are forced hidden.
      if (!noCurrentDrug) {
        drugCost = currentDrugCost;
      }
      if (!ADDITIONAL_OPTIONS) {
        showCurrentDrug = false;
      }
      if (!noCurrentDrug) {
        price = price2;
      }
      if (!ADDITIONAL_OPTIONS) {
        showGenericDrug = false;
      }
      if (j3 != 0) {
        j |= showCurrentDrug ? 2048L : 1024L;
      }
      if ((j & 3) != 0) {
        j |= showGenericDrug ? 512L : 256L;
      }
      DateTimeFormatter formatter = DateFormats.shortDateParser;
      drugCostText = DateFormats.formatCurrency(drugCost);
      currentDrugVisibility = showCurrentDrug ? View.VISIBLE : View.GONE;
      priceText = DateFormats.formatCurrency(price);
      genericDrugVisibility = showGenericDrug ? View.VISIBLE : View.GONE;
    } else {
      priceText = null;
      drugCostText = null;
      currentDrugVisibility = 0;
      genericDrugVisibility = 0;
    }
    // Texts are paired with views by position in this block, not by name. Annual savings fill both
    // the brand header and the brand subtitle. Yearly cost fills the generic header and projected
    // savings the generic subtitle. The summary and price fill the brand savings and price texts.
    // The new price and drug cost fill the generic savings and price texts.
    if ((j & 3) != 0) {
      this.leftTable.setVisibility(currentPharmacyVisibility);
      this.leftTable.setPharmacy(currentPharmacy);
      TextViewBindingAdapter.setText(this.brandHeaderText, annualSavingsText);
      TextViewBindingAdapter.setText(this.genericHeaderText, yearlyCostText);
      this.brandDrugTable.setVisibility(currentDrugVisibility);
      this.brandDrugTable.setDrug(currentDrug);
      this.genericDrugTable.setVisibility(genericDrugVisibility);
      this.genericDrugTable.setDrug(genericDrug);
      TextViewBindingAdapter.setText(this.brandSubtitleText, annualSavingsText);
      TextViewBindingAdapter.setText(this.genericSubtitleText, projectedSavingsText);
      this.brandSection.setVisibility(sectionVisibility);
      TextViewBindingAdapter.setText(this.brandSavingsText, summary);
      TextViewBindingAdapter.setText(this.brandPriceText, priceText);
      TextViewBindingAdapter.setText(this.genericSavingsText, newPriceText);
      this.genericSection.setVisibility(sectionVisibility);
      TextViewBindingAdapter.setText(this.genericPriceText, drugCostText);
      this.rightTable.setVisibility(newPharmacyVisibility);
      this.rightTable.setPharmacy(newPharmacy);
    }
  }

  @Override
  public final void setViewModel(SavingsModel savingsModel) {
    // Bit 1 marks the new model, so the next executeBindings recomputes everything. The property
    // id passed to notifyPropertyChanged lets listeners on this binding react.
    this.viewModel = savingsModel;
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    notifyPropertyChanged(48);
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces any earlier flags with the full-rebind bit, which executeBindings() treats like a model change.
      this.dirtyFlags = 2;
    }
    // requestRebind schedules executeBindings rather than running it immediately.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int i, Object obj, int i2) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The app declares no BR ids, so no variable is set by id.
    return false;
  }
}
