/*
 * Holds the editable form state of one prescription as observable fields for data binding, and
 * converts that state into a repository Prescription.
 */
package app.zenvilio

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import com.zenrador.fismobile.repository.model.drugs.Drug
import com.zenrador.fismobile.repository.model.drugs.Prescription

data class ZenviLioPrescription @JvmOverloads constructor(
    @JvmField
    var actionMode: EditMode = EditMode.ADD,
    var prescriptionId: String? = null,
    @JvmField
    val prescriptionDrug: ObservableField<Drug> = ObservableField(),
    @JvmField
    val prescriptionPrice: ObservableDouble = ObservableDouble(),
    @JvmField
    val prescriptionDays: ObservableField<String?> = ObservableField(),
    @JvmField
    val isGenericDrug: ObservableBoolean = ObservableBoolean(),
    @JvmField
    val isSubmitEnabled: ObservableBoolean =
        CanSubmitBinding(prescriptionPrice, prescriptionDays, arrayOf<androidx.databinding.Observable>(prescriptionPrice, prescriptionDays))
) {
    /** The chosen drug ([prescriptionDrug]) and the days the prescription lasts ([prescriptionDays]), as the add click reads them. */
    val drug: ObservableField<Drug> get() = prescriptionDrug
    val frequency: ObservableField<String?> get() = prescriptionDays

    /**
     * Returns null until a drug is chosen. Days are parsed as an integer, so "30" gives 30 and a
     * blank or non-numeric value gives 0. The drug is copied with type "Generic" or "Brand"
     * depending on isGenericDrug.
     */
    fun toPrescription() =
        prescriptionDrug.get()?.let {
            Prescription(
                prescriptionPrice.get(),
                prescriptionDays.get()?.toIntOrNull() ?: 0,
                it.copy(type = if (isGenericDrug.get()) "Generic" else "Brand"),
                id = prescriptionId
            )
        }
}
