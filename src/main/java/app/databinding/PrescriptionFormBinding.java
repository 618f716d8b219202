/*
 * Two-way binds the prescription add/edit form to the summary of a PrescriptionViewModel.
 * executeBindings reads five observables of item.summary and registers them in slots 0–4:
 * isGenericDrug, prescriptionPrice, prescriptionDrug, prescriptionDays and isSubmitEnabled. It
 * then writes the checkbox, the amount, the drug text, the days text, the submit button and the
 * title, each write gated by a mask that joins that slot's bit with 0x20 (setItem) and 0x40
 * (invalidateAll). Three InverseBindingListeners carry user edits back into the same observables.
 * Those writes come back through onFieldChange as dirty bits and a new rebind, so the views and
 * the model stay in step.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.zenrador.fismobile.databinding.CurrencyBindingAdapters;
import app.zenvilio.EditMode;
import app.zenvilio.ZenviLioPrescription;
import app.zenvilio.PrescriptionViewModel;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.drugs.Drug;
import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class PrescriptionFormBinding extends TitledFormBinding {
    // The add button (the base class's actionButton).
    private final Button saveButton;
    /**
     * Only cancel_button (slot 6) is keyed by id; slots 0–5 are read from the same array by
     * position.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each listener is attached only on a full rebind; each walks item, then summary, then the
     * target observable, and drops the edit without error if any link is null.
     */
    public final InverseBindingListener checkedListener;
    public final InverseBindingListener amountListener;
    public final InverseBindingListener nameListener;
    /**
     * Starts as all bits set so the first evaluation treats every field as changed; invalidateAll() then
     * narrows it to the full-rebind bit 0x40.
     */
    public long mDirtyFlags = -1L;
    public final TextView drugNameView;
    public final CurrencyEditTextView amountView;
    public final EditText nameInput;

    static {
        sViewsWithIds.put(R.id.cancel_button, 6);
    }

    public PrescriptionFormBinding(View root, DataBindingComponent component) {
        // The count 7 covers slots 0–6.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private PrescriptionFormBinding(DataBindingComponent component, View root, Object[] mapBindings) {
        // The base class receives the cancel button (slot 6), the checkbox (slot 4), the button in
        // slot 5 and the titled layout (slot 0).
        super(component, root, (Button) mapBindings[6], (CheckBox) mapBindings[4], (Button) mapBindings[5],
                (TitledLinearLayout) mapBindings[0]);
        saveButton = actionButton;
        this.checkedListener = new InverseBindingListener() {

            @Override
            public final void onChange() {
                // The checkbox state is read first and stored into isGenericDrug only when item,
                // summary and that field are all non-null; each (b ? 1 : 0) & 0xFF test is just a
                // null check.
                final boolean checked = PrescriptionFormBinding.this.checkBox.isChecked();
                final PrescriptionViewModel item = PrescriptionFormBinding.this.item;
                boolean b = (item != null);
                if (((b ? 1 : 0) & 0xFFL) != 0x0L) {
                    ZenviLioPrescription summary;
                    if (item != null) {
                        summary = item.summary;
                    } else {
                        summary = null;
                    }
                    b = (summary != null);
                    if (((b ? 1 : 0) & 0xFFL) != 0x0L) {
                        final ObservableBoolean isGenericDrug = summary.isGenericDrug;
                        b = (isGenericDrug != null);
                        if (((b ? 1 : 0) & 0xFFL) != 0x0L) {
                            isGenericDrug.set(checked);
                        }
                    }
                }
            }
        };
        this.amountListener = new InverseBindingListener() {

            @Override
            public final void onChange() {
                // The amount is read as a double from the currency view and stored into
                // summary.prescriptionPrice under the same chain of null checks.
                final double value = PrescriptionFormBinding.this.amountView.getValue();
                final PrescriptionViewModel item = PrescriptionFormBinding.this.item;
                boolean b = (item != null);
                if (((b ? 1 : 0) & 0xFFL) != 0x0L) {
                    ZenviLioPrescription summary;
                    if (item != null) {
                        summary = item.summary;
                    } else {
                        summary = null;
                    }
                    b = (summary != null);
                    if (((b ? 1 : 0) & 0xFFL) != 0x0L) {
                        final ObservableDouble prescriptionPrice = summary.prescriptionPrice;
                        b = (prescriptionPrice != null);
                        if (((b ? 1 : 0) & 0xFFL) != 0x0L) {
                            prescriptionPrice.set(value);
                        }
                    }
                }
            }
        };
        this.nameListener = new InverseBindingListener() {

            @Override
            public final void onChange() {
                // The text of nameInput is what goes into summary.prescriptionDays.
                final String text = TextViewBindingAdapter.getTextString(PrescriptionFormBinding.this.nameInput);
                final PrescriptionViewModel item = PrescriptionFormBinding.this.item;
                boolean b = (item != null);
                if (((b ? 1 : 0) & 0xFFL) != 0x0L) {
                    ZenviLioPrescription summary;
                    if (item != null) {
                        summary = item.summary;
                    } else {
                        summary = null;
                    }
                    b = (summary != null);
                    if (((b ? 1 : 0) & 0xFFL) != 0x0L) {
                        final ObservableField<String> prescriptionDays = summary.prescriptionDays;
                        b = (prescriptionDays != null);
                        if (((b ? 1 : 0) & 0xFFL) != 0x0L) {
                            prescriptionDays.set(text);
                        }
                    }
                }
            }
        };
        // Each view has the binding tag that mapBindings used to find it cleared once it is held
        // in a field.
        this.checkBox.setTag(null);
        this.drugNameView = (TextView) mapBindings[1];
        this.drugNameView.setTag(null);
        this.amountView = (CurrencyEditTextView) mapBindings[2];
        this.amountView.setTag(null);
        this.nameInput = (EditText) mapBindings[3];
        this.nameInput.setTag(null);
        this.saveButton.setTag(null);
        this.titledLayout.setTag(null);
        // Registers this binding on the root view so it can be found from the view later; must run
        // before invalidateAll() schedules the first evaluation.
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 0x40, so the first pass writes every view and attaches the three
        // listeners.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags together means an edit that arrives during this pass
            // is kept for the next pass.
            this.mDirtyFlags = 0L;
        }
        final PrescriptionViewModel item = this.item;
        boolean checked = false;
        double price = 0.0;
        String title;
        String formattedDrug;
        String days;
        boolean enabled;
        // 0x7F covers the five observable bits (0x1–0x10), setItem (0x20) and a full rebind
        // (0x40).
        if ((dirtyFlags & 0x7FL) != 0x0L) {
            ZenviLioPrescription summary;
            if (item != null) {
                summary = item.summary;
            } else {
                summary = null;
            }
            // 0x61 joins isGenericDrug (0x1) with setItem and a full rebind.
            if ((dirtyFlags & 0x61L) != 0x0L) {
                ObservableBoolean isGenericDrug;
                if (summary != null) {
                    isGenericDrug = summary.isGenericDrug;
                } else {
                    isGenericDrug = null;
                }
                // updateRegistration() re-registers the observable in slot 0 so later changes to it reach u() with
                // localFieldId 0; a null observable is passed too when the summary is missing.
                this.updateRegistration(0, isGenericDrug);
                if (isGenericDrug != null) {
                    checked = isGenericDrug.get();
                } else {
                    // The checkbox is written unchecked when the item, its summary or the field is
                    // missing.
                    checked = false;
                }
            } else {
                checked = false;
            }
            // 0x62 joins prescriptionPrice (0x2) with setItem and a full rebind; price keeps 0.0
            // when that field is missing.
            if ((dirtyFlags & 0x62L) != 0x0L) {
                ObservableDouble prescriptionPrice;
                if (summary != null) {
                    prescriptionPrice = summary.prescriptionPrice;
                } else {
                    prescriptionPrice = null;
                }
                this.updateRegistration(1, prescriptionPrice);
                if (prescriptionPrice != null) {
                    price = prescriptionPrice.get();
                }
            }
            // 0x60 holds no observable bit because actionMode is read as a plain value, so
            // changing it later does not retitle the form until setItem() or invalidateAll() runs.
            final long titleFlags = dirtyFlags & 0x60L;
            if (titleFlags != 0x0L) {
                // A null summary or an actionMode other than ADD gives isAdd false, so the edit
                // title is shown; only ADD selects the add title.
                final boolean isAdd = (summary != null ? summary.actionMode : null) == EditMode.ADD;
                if (titleFlags != 0x0L) {
                    dirtyFlags |= isAdd ? 0x100L : 0x80L;
                }
                Resources resources;
                int titleRes;
                if (isAdd) {
                    resources = this.titledLayout.getResources();
                    titleRes = R.string.medicine_cabinet_add_prescription_title;
                } else {
                    resources = this.titledLayout.getResources();
                    titleRes = R.string.medicine_cabinet_edit_prescription_title;
                }
                title = resources.getString(titleRes);
            } else {
                title = null;
            }
            // 0x64 joins prescriptionDrug (0x4) with setItem and a full rebind.
            if ((dirtyFlags & 0x64L) != 0x0L) {
                ObservableField<Drug> prescriptionDrug;
                if (summary != null) {
                    prescriptionDrug = summary.prescriptionDrug;
                } else {
                    prescriptionDrug = null;
                }
                this.updateRegistration(2, prescriptionDrug);
                Drug drug;
                if (prescriptionDrug != null) {
                    drug = prescriptionDrug.get();
                } else {
                    drug = null;
                }
                String strength;
                String drugName;
                Double packageSize;
                if (drug != null) {
                    strength = drug.getStrength();
                    drugName = drug.getDrugName();
                    packageSize = drug.getPackageSize();
                } else {
                    packageSize = null;
                    strength = null;
                    drugName = null;
                }
                // With no drug, the name, strength and package size are all null and the format
                // string is still applied to them.
                formattedDrug = this.drugNameView.getResources()
                        .getString(R.string.drug_search_drug_type_drug_name_format, drugName, strength, packageSize);
            } else {
                formattedDrug = null;
            }
            // 0x68 joins prescriptionDays (0x8) with setItem and a full rebind; the result is what
            // nameInput displays.
            if ((dirtyFlags & 0x68L) != 0x0L) {
                ObservableField<String> prescriptionDays;
                if (summary != null) {
                    prescriptionDays = summary.prescriptionDays;
                } else {
                    prescriptionDays = null;
                }
                this.updateRegistration(3, prescriptionDays);
                if (prescriptionDays != null) {
                    days = prescriptionDays.get();
                } else {
                    days = null;
                }
            } else {
                days = null;
            }
            // 0x70 joins isSubmitEnabled (0x10) with setItem and a full rebind; the button is
            // disabled when the field or the summary is missing.
            if ((dirtyFlags & 0x70L) != 0x0L) {
                ObservableBoolean isSubmitEnabled;
                if (summary != null) {
                    isSubmitEnabled = summary.isSubmitEnabled;
                } else {
                    isSubmitEnabled = null;
                }
                this.updateRegistration(4, isSubmitEnabled);
                if (isSubmitEnabled != null) {
                    enabled = isSubmitEnabled.get();
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
        } else {
            // These defaults are never written, because every write below needs at least one bit
            // that lies inside 0x7F.
            enabled = false;
            formattedDrug = null;
            days = null;
            title = null;
        }
        if ((dirtyFlags & 0x61L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        // Bit 0x40 is only set by invalidateAll(), so the two-way listeners are attached on a full rebind.
        if ((dirtyFlags & 0x40L) != 0x0L) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedListener);
            CurrencyBindingAdapters.setValueAttrChanged(this.amountView, this.amountListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameListener);
        }
        if ((dirtyFlags & 0x64L) != 0x0L) {
            TextViewBindingAdapter.setText(this.drugNameView, formattedDrug);
        }
        if ((dirtyFlags & 0x62L) != 0x0L) {
            CurrencyBindingAdapters.setValue(this.amountView, price);
        }
        // Example: typing in nameInput fires nameListener, which sets prescriptionDays;
        // onFieldChange(3, …, 0) then sets 0x8, and the next pass rewrites only this field, since
        // 0x8 lies only in mask 0x68.
        if ((dirtyFlags & 0x68L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameInput, days);
        }
        if ((dirtyFlags & 0x70L) != 0x0L) {
            this.saveButton.setEnabled(enabled);
        }
        // The title is rewritten only on setItem() or a full rebind, never for a change to an
        // observable.
        if ((dirtyFlags & 0x60L) != 0x0L) {
            this.titledLayout.setTitle(title);
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        return this.onChangeSubmitEnabled(fieldId);
                    }
                    return this.onChangePrescriptionDays(fieldId);
                }
                return this.onChangePrescriptionDrug(fieldId);
            }
            return this.onChangePrescriptionPrice(fieldId);
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setItem(final PrescriptionViewModel item) {
        // 0x20 is in every group mask, so the next pass re-registers all five slots against the
        // new summary, replacing the listeners on the old one; property id 73 is announced to this
        // binding's listeners.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(73);
        this.requestRebind();
    }

    /**
     * Each helper sets its slot's bit only for fieldId 0 and otherwise returns false, so no rebind
     * is requested for other ids.
     */
    public final boolean onChangeSubmitEnabled(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePrescriptionDays(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePrescriptionDrug(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePrescriptionPrice(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is still waiting for executeBindings().
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, which every group mask includes and which alone attaches the two-way
            // listeners.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
