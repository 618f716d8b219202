/*
 * Binds a SavingsModel to the prescription savings screen. setViewModel sets bit 1 of dirtyFlags
 * and invalidateAll sets bit 2, and each then requests a rebind. executeBindings takes and clears
 * the flags under the lock, derives every text and visibility from the model, and writes them to
 * the views only when bit 1 or 2 was set. The higher bits it adds during that pass record which
 * branch each choice took, so later steps compute only the prices and yearly costs that branch
 * needs. With no view model, the amounts are 0.0 and the drugs and pharmacies are null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.parallel.DateFormats;
import app.prescription.SavingsModel;
import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionDrug;
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy;
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSavingOption;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.prescriptionsavings.DrugTableView;
import com.zenrador.fismobile.view.prescriptionsavings.PharmacyTableView;

public final class PrescriptionSavingsBinding2 extends PharmacyBinding {
	public static final SparseIntArray VIEW_IDS;
	/**
	 * Bit 1 is set when the view model is replaced, and bit 2 is set by invalidateAll(). Every view update is
	 * gated on either of these bits.
	 */
	public long dirtyFlags;
	public final LinearLayout drugSection;
	public final TextView drugCostText;
	public final TextView drugNameText;
	public final TextView drugSavingsText;
	public final DrugTableView drugTable;
	public final DrugTableView otherDrugTable;
	public final TextView pharmacyAddressText;
	public final TextView pharmacyHintText;
	public final TextView pharmacyNameText;
	public final LinearLayout pharmacySection;
	public final TextView pharmacySavingsText;
	public final TextView titleText2;
	
	public PrescriptionSavingsBinding2(View view, androidx.databinding.DataBindingComponent dataBindingComponent)
	{
		// mapBindings fills 17 slots; the hint and the button are found by id through VIEW_IDS and
		// go in slots 15 and 16.
		this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, null, VIEW_IDS));
	}
	
	private PrescriptionSavingsBinding2(View view, androidx.databinding.DataBindingComponent dataBindingComponent, Object[] bindings)
	{
		super(dataBindingComponent, view, (PharmacyTableView) bindings[13], (PharmacyTableView) bindings[14], (Button) bindings[16], (TextView) bindings[15], null);
		// All bits are set so that nothing counts as clean before the first invalidateAll() call.
		dirtyFlags = -1L;
		drugNameText = (TextView) bindings[3];
		drugNameText.setTag(null);
		titleText2 = (TextView) bindings[1];
		titleText2.setTag(null);
		pharmacyHintText = (TextView) bindings[10];
		pharmacyHintText.setTag(null);
		drugTable = (DrugTableView) bindings[11];
		drugTable.setTag(null);
		otherDrugTable = (DrugTableView) bindings[12];
		otherDrugTable.setTag(null);
		drugCostText = (TextView) bindings[4];
		drugCostText.setTag(null);
		drugSection = (LinearLayout) bindings[2];
		drugSection.setTag(null);
		drugSavingsText = (TextView) bindings[5];
		drugSavingsText.setTag(null);
		leftTable.setTag(null);
		pharmacyNameText = (TextView) bindings[7];
		pharmacyNameText.setTag(null);
		pharmacyAddressText = (TextView) bindings[8];
		pharmacyAddressText.setTag(null);
		pharmacySavingsText = (TextView) bindings[9];
		pharmacySavingsText.setTag(null);
		pharmacySection = (LinearLayout) bindings[6];
		pharmacySection.setTag(null);
		((TitledLinearLayout) bindings[0]).setTag(null);
		rightTable.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public void executeBindings()
	{
		long flags;
		synchronized (this) {
			// Copying and zeroing the flags under the lock means a setViewModel call made during
			// this pass sets a fresh bit and causes another rebind instead of being lost.
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}
		SavingsModel viewModel = this.viewModel;
		double currentDrugValue = 0.0D;
		int goneVisibility = View.GONE;
		int showCurrentDrugTable = 1;
		// This is nonzero when the model was replaced or everything was invalidated; otherwise no
		// view is touched in this pass.
		long computeFlags = flags & 3L;
		PrescriptionPharmacy currentPharmacy;
		PrescriptionPharmacy newPharmacy;
		PrescriptionDrug genericDrug;
		PrescriptionDrug currentDrug;
		String summaryText;
		boolean hideDrugSections;
		int noCurrentDrug;
		String newPriceText;
		String annualSavingsText;
		int pharmacySectionVisibility;
		int drugSectionVisibility;
		String yearlyCostText;
		String compoundedSavingsText;
		int leftTableVisibility;
		if (computeFlags != 0L)
		{
			PrescriptionSavingOption savingsOption;
			double yearlyDrugCost;
			double newPrice;
			double annualSavings;
			double compoundedSavings;
			if (viewModel != null)
			{
				savingsOption = viewModel.savingsOption;
				currentPharmacy = viewModel.currentPharmacy;
				newPharmacy = viewModel.newPharmacy;
				genericDrug = viewModel.genericDrug;
				currentDrug = viewModel.currentDrug;
				PrescriptionDrug drug;
				// The generic drug stands in when there is no current drug, so the yearly cost is
				// drugsPerYear times newPrice for whichever drug is present, or 0.0 when both are
				// null.
				if (currentDrug == null)
					drug = genericDrug;
				else
					drug = currentDrug;
				yearlyDrugCost = drug != null ? drug.getDrugsPerYear() * viewModel.newPrice : 0.0D;
				newPrice = viewModel.newPrice;
				annualSavings = viewModel.annualSavings();
				// The loop starts from one year's savings and, after each 7% step, adds that
				// amount again. For 100 a year this gives 207 after two years, 321.49 after three,
				// and about 4,099.55 after twenty.
				double yearlySavings = compoundedSavings = viewModel.annualSavings();
				// savings growing by 7% a year over 20 years
				for (int year = 1; year < 20; ++year)
					compoundedSavings = compoundedSavings * 1.07D + yearlySavings;
				summaryText = viewModel.summary();
			} else
			{
				newPrice = 0.0D;
				yearlyDrugCost = 0.0D;
				annualSavings = 0.0D;
				compoundedSavings = 0.0D;
				summaryText = null;
				savingsOption = null;
				currentPharmacy = null;
				currentDrug = null;
				newPharmacy = null;
				genericDrug = null;
			}
			// hideDrugSections is true when the option offers a generic drug. It hides the drug
			// section, and it is the only case in which either drug table can show.
			hideDrugSections = app.prescription.SavingOptions.offersGenericDrug(savingsOption);
			boolean isPharmacyOption = app.prescription.SavingOptions.offersPharmacies(savingsOption);
			// Only the two card options listed here make the left pharmacy table visible.
			boolean isCardSavingsOption = kotlin.collections.CollectionsKt.listOf(new PrescriptionSavingOption[] {
					PrescriptionSavingOption.CARD_AND_PHARMACIES,
					PrescriptionSavingOption.CARD_AND_GENERIC_AND_PHARMACIES }).contains(savingsOption);
			if (currentDrug == null)
				noCurrentDrug = 1;
			else
				noCurrentDrug = 0;
			org.threeten.bp.format.DateTimeFormatter formatter = DateFormats.shortDateParser;
			yearlyCostText = DateFormats.formatCurrency(yearlyDrugCost);
			newPriceText = DateFormats.formatCurrency(newPrice);
			annualSavingsText = DateFormats.formatCurrency(annualSavings);
			compoundedSavingsText = DateFormats.formatCurrency(compoundedSavings);
			if (computeFlags != 0L)
			{
				// These bits mark the branch taken: 0x20, 0x8000 and 0x80000 when a generic drug
				// is offered, and 0x10, 0x4000 and 0x40000 otherwise. Later, 0x20 and 0x80000
				// allow the current and the generic drug table to show.
				if (hideDrugSections)
					flags = flags | 0x20L | 0x8000L | 0x80000L;
				else
					flags = flags | 0x10L | 0x4000L | 0x40000L;
			}
			if ((flags & 3L) != 0L)
			{
				flags |= isPharmacyOption ? 8192L : 4096L;
			}
			if ((flags & 3L) != 0L)
			{
				flags |= isCardSavingsOption ? 128L : 64L;
			}
			if ((flags & 3L) != 0L)
			{
				// With no current drug, bits 8 and 131072 select the generic drug's yearly cost
				// and price; with one, bits 4 and 65536 select the current drug's.
				if (noCurrentDrug != 0)
					flags = flags | 8L | 131072L;
				else
					flags = flags | 4L | 65536L;
			}
			if (hideDrugSections)
				drugSectionVisibility = View.GONE;
			else
				drugSectionVisibility = View.VISIBLE;
			pharmacySectionVisibility = isPharmacyOption ? View.VISIBLE : View.GONE;
			if (!isCardSavingsOption)
				leftTableVisibility = View.GONE;
			else
				leftTableVisibility = View.VISIBLE;
		} else
		{
			// With neither bit 1 nor bit 2 set, the locals get placeholders only to satisfy
			// definite assignment, and no view is updated.
			summaryText = null;
			newPriceText = null;
			annualSavingsText = null;
			currentPharmacy = null;
			currentDrug = null;
			newPharmacy = null;
			genericDrug = null;
			yearlyCostText = null;
			compoundedSavingsText = null;
			hideDrugSections = false;
			pharmacySectionVisibility = 0;
			drugSectionVisibility = 0;
			noCurrentDrug = 0;
			leftTableVisibility = 0;
		}
		// Example: with no current drug, bit 8 is set, so the value is the generic drug's yearly
		// cost, and the current-drug step below is skipped.
		double drugValue = (flags & 8L) != 0L ? app.prescription.DrugCosts.costPerYear(genericDrug) : 0.0D;
		int showGenericDrugTable;
		if ((flags & 524288L) != 0L && genericDrug != null)
			showGenericDrugTable = 1;
		else
			showGenericDrugTable = 0;
		double drugPrice = (flags & 131072L) != 0L && genericDrug != null ? genericDrug.getPrice() : 0.0D;
		double currentDrugPrice = (flags & 65536L) != 0L && currentDrug != null ? currentDrug.getPrice() : 0.0D;
		if ((flags & 4L) != 0L)
			currentDrugValue = app.prescription.DrugCosts.costPerYear(currentDrug);
		// The current drug table starts shown and is turned off unless a generic drug is offered
		// (bit 32) and a current drug exists.
		if ((32L & flags) == 0L || currentDrug == null)
			showCurrentDrugTable = 0;
		long bindFlags = flags & 3L;
		int currentDrugTableVisibility;
		String drugPriceText;
		int genericDrugTableVisibility;
		String drugValueText;
		if (bindFlags != 0L)
		{
			// A current drug, when present, overrides the generic drug's value and price chosen
			// above.
			if (noCurrentDrug == 0)
				drugValue = currentDrugValue;
			if (!hideDrugSections)
				showCurrentDrugTable = 0;
			if (noCurrentDrug == 0)
				drugPrice = currentDrugPrice;
			if (!hideDrugSections)
				showGenericDrugTable = 0;
			if (bindFlags != 0L)
			{
				// 2048 or 1024 records whether the current drug table shows, and 512 or 256 does
				// the same for the generic drug table.
				flags |= showCurrentDrugTable != 0 ? 2048L : 1024L;
			}
			if ((flags & 3L) != 0L)
			{
				flags |= showGenericDrugTable != 0 ? 512L : 256L;
			}
			org.threeten.bp.format.DateTimeFormatter formatter = DateFormats.shortDateParser;
			drugValueText = DateFormats.formatCurrency(drugValue);
			currentDrugTableVisibility = showCurrentDrugTable != 0 ? View.VISIBLE : View.GONE;
			drugPriceText = DateFormats.formatCurrency(drugPrice);
			genericDrugTableVisibility = showGenericDrugTable != 0 ? View.VISIBLE : goneVisibility;
		} else
		{
			drugPriceText = null;
			drugValueText = null;
			currentDrugTableVisibility = 0;
			genericDrugTableVisibility = 0;
		}
		if ((flags & 3L) != 0L)
		{
			// Every view is written whenever bit 1 or 2 was set; TextViewBindingAdapter.setText
			// leaves a view alone when its text is already equal.
			leftTable.setVisibility(leftTableVisibility);
			PharmacyTableView leftView = leftTable;
			// checkNotNullParameter fails fast if the table view is null, before the pharmacy,
			// which may be null, is passed on.
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(leftView, "view");
			leftView.setPharmacy(currentPharmacy);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText2, annualSavingsText);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(pharmacyHintText, compoundedSavingsText);
			drugTable.setVisibility(currentDrugTableVisibility);
			DrugTableView drugView = drugTable;
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drugView, "view");
			drugView.setDrug(currentDrug);
			otherDrugTable.setVisibility(genericDrugTableVisibility);
			DrugTableView otherDrugView = otherDrugTable;
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otherDrugView, "view");
			otherDrugView.setDrug(genericDrug);
			drugSection.setVisibility(drugSectionVisibility);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(drugNameText, summaryText);
			// drugCostText shows the chosen drug price: the current drug's when present, otherwise
			// the generic drug's, or 0.0 when neither applies.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(drugCostText, drugPriceText);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(drugSavingsText, newPriceText);
			pharmacySection.setVisibility(drugSectionVisibility);
			// pharmacyNameText receives the chosen drug's yearly cost from DrugCosts.costPerYear,
			// and pharmacyAddressText receives the drugsPerYear-times-newPrice figure.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(pharmacyNameText, drugValueText);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(pharmacyAddressText, yearlyCostText);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(pharmacySavingsText, annualSavingsText);
			// The right table's visibility follows offersPharmacies, and the table shows the
			// model's new pharmacy.
			rightTable.setVisibility(pharmacySectionVisibility);
			PharmacyTableView rightView = rightTable;
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rightView, "view");
			rightView.setPharmacy(newPharmacy);
		}
	}
	
	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this) {
			// True while any bit is set, including the 2 left by the constructor's invalidateAll,
			// until the first executeBindings.
			if (dirtyFlags != 0L)
				return true;
			return false;
		}
	}
	
	@Override
	public void invalidateAll()
	{
		synchronized (this) {
			// Bit 2 forces a full recompute on the next executeBindings(), even when no view model is set.
			dirtyFlags = 2L;
		}
		requestRebind();
	}
	
	@Override
	public void setViewModel(SavingsModel model)
	{
		viewModel = model;
		synchronized (this) {
			// OR-ing keeps any bit that is already pending, such as bit 2 from invalidateAll.
			dirtyFlags = dirtyFlags | 1;
		}
		notifyPropertyChanged(48);
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object rawModelObject, int binding)
	{
		return false;
	}
	
	static
	{
		VIEW_IDS = new SparseIntArray();
		// These two views are found by id; every other slot is filled from the layout's binding
		// tags.
		VIEW_IDS.put(R.id.prescription_savings_hint, 15);
		VIEW_IDS.put(R.id.prescription_savings_goodbuyrx_button, 16);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The app declares no BR ids, so no variable is set by id.
		return false;
	}
}
