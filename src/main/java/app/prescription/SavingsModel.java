/*
 * Immutable value for one prescription saving: the saving option, the current and new pharmacy,
 * the current and generic drug, and a new price. annualSavings and summary both use the current
 * drug, falling back to the generic drug when it is null. From that drug they compute a yearly
 * saving and a short description. equals, hashCode and toString cover all six fields.
 */
package app.prescription;

import com.zenrador.fismobile.repository.model.opportunity.PrescriptionDrug;
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy;
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSavingOption;

import java.util.Arrays;
import java.util.regex.Pattern;

public final class SavingsModel {

    public final PrescriptionPharmacy currentPharmacy;

    public final PrescriptionDrug currentDrug;

    public final PrescriptionDrug genericDrug;

    /**
     * annualSavings subtracts this from the chosen drug's price.
     */
    public final double newPrice;

    public final PrescriptionPharmacy newPharmacy;

    public final PrescriptionSavingOption savingsOption;

    /**
     * Only savingsOption is checked for null. Both pharmacies and both drugs may be null.
     */
    public SavingsModel(PrescriptionSavingOption savingsOption, PrescriptionPharmacy prescriptionPharmacy, PrescriptionPharmacy prescriptionPharmacy2, PrescriptionDrug prescriptionDrug, PrescriptionDrug prescriptionDrug2,
                          double newPrice) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savingsOption, "savingsOption");
        this.savingsOption = savingsOption;
        this.currentPharmacy = prescriptionPharmacy;
        this.newPharmacy = prescriptionPharmacy2;
        this.currentDrug = prescriptionDrug;
        this.genericDrug = prescriptionDrug2;
        this.newPrice = newPrice;
    }

    /** The saving option ({@link #savingsOption}). */
    public final PrescriptionSavingOption getSavingOption() {
        return this.savingsOption;
    }

    /**
     * Computes (drug price − newPrice) × drugsPerYear. For example, price 30.0, newPrice 12.0 and
     * 12 per year give 216.0. A new price above the drug price gives a negative value, and with
     * neither drug present the result is 0.0.
     */
    public final double annualSavings() {
        PrescriptionDrug prescriptionDrug = this.currentDrug;
        if (prescriptionDrug == null) {
            prescriptionDrug = this.genericDrug;
        }
        if (prescriptionDrug != null) {
            double drugsPerYear = prescriptionDrug.getDrugsPerYear();
            return (prescriptionDrug.getPrice() - this.newPrice) * drugsPerYear;
        }
        return 0.0d;
    }

    /**
     * Joins the name, strength and quantity with ", ", skipping any missing part, then collapses
     * whitespace runs and trims. Returns "" when both drugs are null.
     */
    public final String summary() {
        PrescriptionDrug prescriptionDrug = this.currentDrug;
        if (prescriptionDrug == null) {
            prescriptionDrug = this.genericDrug;
            if (prescriptionDrug == null) {
                return "";
            }
        }
        String[] elements = new String[3];
        elements[0] = prescriptionDrug.getName();
        String strength = prescriptionDrug.getStrength();
        String quantity = null;
        // A null or blank strength becomes null, so filterNotNull drops it instead of leaving an
        // empty element between commas.
        elements[1] = strength == null || kotlin.text.StringsKt.isBlank(kotlin.text.StringsKt.trim(strength).toString()) ? null : strength;
        Number packageSize = prescriptionDrug.getPackageSize();
        if (packageSize != null) {
            double size = packageSize.doubleValue();
            String sizeText;
            // Zero is handled first and prints as "0". 30.0 prints as "qty 30", and 2.5 prints as
            // "qty 2.50" using the default locale's decimal separator.
            if (size == 0.0d) {
                sizeText = "0";
            } else if (size % 1 == 0.0d) {
                // whole quantities are shown without decimals
                sizeText = String.valueOf(kotlin.math.MathKt.roundToInt(size));
            } else {
                sizeText = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(size)}, 1));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sizeText, "format(format, *args)");
            }
            quantity = "qty " + sizeText;
        }
        elements[2] = quantity;
        // A limit of -1 means no truncation. Name "DrugA", strength "20 mg" and size 30 give
        // "DrugA, 20 mg, qty 30". A null name is dropped as well.
        String joined = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(elements), ", ", "", "", -1, "...", null);
        Pattern pattern = Pattern.compile("\\s+");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        // Collapsing also removes runs of spaces inside the name or strength. The final trim
        // removes leading and trailing space.
        String collapsed = pattern.matcher(joined).replaceAll(" ");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(collapsed, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        return kotlin.text.StringsKt.trim(collapsed).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavingsModel)) {
            return false;
        }
        SavingsModel savingsModel = (SavingsModel) obj;
        // Comparing newPrice with Double.compare makes NaN equal NaN and 0.0 differ from -0.0,
        // which matches the doubleToLongBits use in hashCode.
        return this.savingsOption == savingsModel.savingsOption && kotlin.jvm.internal.Intrinsics.areEqual(this.currentPharmacy, savingsModel.currentPharmacy) && kotlin.jvm.internal.Intrinsics.areEqual(this.newPharmacy, savingsModel.newPharmacy) && kotlin.jvm.internal.Intrinsics.areEqual(this.currentDrug, savingsModel.currentDrug) && kotlin.jvm.internal.Intrinsics.areEqual(this.genericDrug, savingsModel.genericDrug) && Double.compare(this.newPrice, savingsModel.newPrice) == 0;
    }

    @Override
    public final int hashCode() {
        // No null check is needed because the constructor rejects a null savingsOption.
        int iHashCode = this.savingsOption.hashCode() * 31;
        PrescriptionPharmacy prescriptionPharmacy = this.currentPharmacy;
        int iHashCode2 = (iHashCode + (prescriptionPharmacy == null ? 0 : prescriptionPharmacy.hashCode())) * 31;
        PrescriptionPharmacy prescriptionPharmacy2 = this.newPharmacy;
        int iHashCode3 = (iHashCode2 + (prescriptionPharmacy2 == null ? 0 : prescriptionPharmacy2.hashCode())) * 31;
        PrescriptionDrug prescriptionDrug = this.currentDrug;
        int iHashCode4 = (iHashCode3 + (prescriptionDrug == null ? 0 : prescriptionDrug.hashCode())) * 31;
        PrescriptionDrug prescriptionDrug2 = this.genericDrug;
        int iHashCode5 = (iHashCode4 + (prescriptionDrug2 != null ? prescriptionDrug2.hashCode() : 0)) * 31;
        long priceBits = Double.doubleToLongBits(this.newPrice);
        // Folds the price's 64 bits into an int the same way Double.hashCode does.
        return iHashCode5 + (int) (priceBits ^ priceBits >>> 32);
    }

    @Override
    public final String toString() {
        return "SavingsModel(savingsOption=" + this.savingsOption + ", currentPharmacy=" + this.currentPharmacy + ", newPharmacy=" + this.newPharmacy + ", currentDrug=" + this.currentDrug + ", genericDrug=" + this.genericDrug + ", newPrice=" + this.newPrice + ")";
    }
}
