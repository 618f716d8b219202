/*
 * Binds a care-search form to a QuanoTixViewModel: a title and search-type label from the care
 * category, the selected address, a distance error state, a zip-based distance text and a two-way
 * amount field, plus a button that refreshes results. Five observable fields reached from the
 * model sit in slots 0 to 4; a change in slot n arrives in onFieldChange and sets dirty bit 2^n,
 * while setViewModel sets 32 and invalidateAll 64. executeBindings snapshots the bits and
 * recomputes only the sections whose masks they hit, and amountInputTextAttrChanged carries edits
 * back into the model.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.FormViewModel;
import app.common.NonEmptySelectionFlag;
import app.quanotix.viewmodel.QuanoTixViewModel;
import app.statement2.IndexClickListener;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.care.QuanoTixFragment;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public final class QuanoTixBinding2 extends ArrowedContainerBinding2 implements IndexClickListener.IndexCallback {

    /**
     * Three views with no expressions, slots 8 to 10.
     */
    public static final SparseIntArray idViewMap = new SparseIntArray();

    // Writes the edited text back into the view model's input field
    public final InverseBindingListener amountInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            ArrowedContainerBinding2 binding = QuanoTixBinding2.this;
            // Reads the field's current text; if the model, its distanceOptions or the input field
            // is null, the edit is dropped.
            String text = TextViewBindingAdapter.getTextString(binding.amountInput);
            QuanoTixViewModel quanoTixViewModel = binding.mViewModel;
            if (quanoTixViewModel != null) {
                FormViewModel formViewModel = quanoTixViewModel.distanceOptions;
                if (formViewModel != null) {
                    ObservableField inputText = formViewModel.inputText;
                    if (inputText != null) {
                        // Setting the field notifies slot 0, marking bit 1 so the next pass reads
                        // the value back for the view.
                        inputText.set(text);
                    }
                }
            }
        }
    };

    /**
     * Bits: 1 input text, 2 error flag, 4 care type, 8 zip, 16 selected address, 32 new model, 64
     * everything; 128 to 4096 record branches taken during a pass.
     */
    public long mDirtyFlagsfen = -1L;

    public final TextView mboundView1;

    public final HorizontalLabeledContainerView mboundView2;

    public final TextView mboundView3;

    public final HorizontalLabeledContainerView mboundView4;

    public final TextView mboundView6;

    public final Button mboundView7;

    /**
     * Routes clicks on mboundView7 to select with index 1.
     */
    public final IndexClickListener mCallback25;

    static {
        idViewMap.put(R.id.care_type, 8);
        idViewMap.put(R.id.provider_type, 9);
        idViewMap.put(R.id.distance, 10);
    }

    public QuanoTixBinding2(View view, DataBindingComponent bindingComponent) {
        // Eleven slots: the root, seven bound views and three mapped ones.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, idViewMap));
    }

    private QuanoTixBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 10 comes before slot 9.
        super(bindingComponent, view, (ArrowedContainerView) bindings[8], (ArrowedContainerView) bindings[10], (ArrowedContainerView) bindings[9], (EditText) bindings[5]);

        ((TitledLinearLayout) bindings[0]).setTag(null);

        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (HorizontalLabeledContainerView) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView4 = (HorizontalLabeledContainerView) bindings[4];
        this.mboundView4.setTag(null);

        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);

        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.amountInput.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // The callback must exist before the first pass, which attaches it under bit 64.
        this.mCallback25 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlagsfen;
            this.mDirtyFlagsfen = 0L;
        }
        QuanoTixViewModel quanoTixViewModel = this.mViewModel;
        int i = 1;
        String str6 = null;
        String str;
        boolean z;
        QuanoTixFragment.CareCategory careCategory;
        String str2;
        int i1;
        String str3;
        String str4;
        // 127 is every input bit; with none set nothing is recomputed and every write below is
        // skipped.
        if ((j & 127) != 0) {
            // 99 is 64, 32, 2 and 1: distanceOptions is needed when the whole binding, the model,
            // the error flag or the input text changed.
            if ((j & 99) != 0) {
                FormViewModel formViewModel;
                if (quanoTixViewModel != null) {
                    formViewModel = quanoTixViewModel.distanceOptions;
                } else {
                    formViewModel = null;
                }
                if ((j & 97) != 0) {
                    ObservableField inputText;
                    if (formViewModel != null) {
                        inputText = formViewModel.inputText;
                    } else {
                        inputText = null;
                    }
                    // Re-registering slot 0 moves the listener to the current field, so a replaced
                    // model or distanceOptions stops notifying through the old one; a null field
                    // leaves the slot empty.
                    updateRegistration(0, inputText);
                    if (inputText != null) {
                        str = (String) inputText.get();
                    } else {
                        str = null;
                    }
                } else {
                    str = null;
                }
                if ((j & 98) != 0) {
                    NonEmptySelectionFlag errorFlag;
                    if (formViewModel != null) {
                        errorFlag = formViewModel.errorFlag;
                    } else {
                        errorFlag = null;
                    }
                    // Same for slot 1 with the error flag; a missing flag counts as no error.
                    updateRegistration(1, errorFlag);
                    if (errorFlag != null) {
                        z = errorFlag.get();
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
            } else {
                str = null;
                z = false;
            }
            long j2 = j & 100;
            if (j2 != 0) {
                ObservableField<QuanoTixFragment.CareCategory> careType;
                if (quanoTixViewModel != null) {
                    careType = quanoTixViewModel.careType;
                } else {
                    careType = null;
                }
                updateRegistration(2, careType);
                if (careType != null) {
                    careCategory = careType.get();
                } else {
                    careCategory = null;
                }
                Context context = this.getRoot().getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                // Prefer the short title, fall back to the category id
                Integer titleRes;
                // Example: a category whose short title is null falls back to its id as the string
                // resource, and a null category leaves titleRes null, giving an empty title.
                if (careCategory == null || (titleRes = careCategory.getTitleShort()) == null) {
                    if (careCategory != null) {
                        titleRes = careCategory.getId();
                    } else {
                        titleRes = null;
                    }
                }
                if (titleRes != null) {
                    String title = context.getString(titleRes.intValue());
                    Intrinsics.checkNotNullExpressionValue(title, "context.getString(titleRes)");
                    // Line breaks in the title become spaces, keeping it on one line.
                    str2 = StringsKt.replace(title, "\n", " ", false);
                } else {
                    str2 = "";
                }
                if (careCategory == QuanoTixFragment.CareCategory.SPECIALIST) {
                    i1 = 1;
                } else {
                    i1 = 0;
                }
                if (j2 != 0) {
                    // 256 and 4096 mark the specialist branch, 128 and 2048 the other; bit 128
                    // gates the procedure check below.
                    j = i1 != 0 ? j | 256 | 4096 : j | 128 | 2048;
                }
                // Any non-specialist category, including null, gets the procedure label.
                str3 = this.mboundView2.getResources().getString(i1 != 0 ? R.string.find_care_search_type_specialist : R.string.find_care_search_type_procedure);
            } else {
                str3 = null;
                careCategory = null;
                str2 = null;
                i1 = 0;
            }
            if ((j & 104) != 0) {
                ObservableField<String> zipInput;
                if (quanoTixViewModel != null) {
                    zipInput = quanoTixViewModel.zipInput;
                } else {
                    zipInput = null;
                }
                updateRegistration(3, zipInput);
                String str5 = zipInput != null ? zipInput.get() : null;
                // The zip value, possibly null, fills the distance template.
                str4 = this.mboundView6.getResources().getString(R.string.distance_template, new Object[]{str5});
            } else {
                str4 = null;
            }
            if ((j & 112) != 0) {
                ObservableField<Pair<String, String>> selectedAddress;
                if (quanoTixViewModel != null) {
                    selectedAddress = quanoTixViewModel.selectedAddress;
                } else {
                    selectedAddress = null;
                }
                updateRegistration(4, selectedAddress);
                Pair keyValuePair;
                if (selectedAddress != null) {
                    keyValuePair = selectedAddress.get();
                } else {
                    keyValuePair = null;
                }
                if (keyValuePair != null) {
                    // Only the pair's second value is shown; a null field or pair leaves the text
                    // null.
                    str6 = (String) keyValuePair.getSecond();
                }
            }
        } else {
            str6 = null;
            str = null;
            str3 = null;
            str4 = null;
            careCategory = null;
            str2 = null;
            z = false;
            i1 = 0;
        }
        // Checked only when bit 128 is set, that is when the category is not a specialist.
        int i2 = (j & 128) != 0 && careCategory == QuanoTixFragment.CareCategory.PROCEDURE ? 1 : 0;
        long j3 = j & 100;
        int i4;
        // mboundView2 is visible only for specialist or procedure; any other category or null
        // hides it.
        if (j3 != 0) {
            // i starts at 1, so a specialist skips this line and stays visible; otherwise it takes
            // the procedure result.
            if (i1 == 0) {
                i = i2;
            }
            if (j3 != 0) {
                j |= i != 0 ? 1024L : 512L;
            }
            if (i == 0) {
                i4 = View.GONE;
            } else {
                i4 = View.VISIBLE;
            }
        } else {
            i4 = 0;
        }
        if ((j & 100) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, str2);
            this.mboundView2.setVisibility(i4);
            this.mboundView2.setLabel(str3);
        }
        if ((j & 112) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, str6);
        }
        if ((j & 98) != 0) {
            this.mboundView4.setErrorVisible(z);
        }
        if ((j & 104) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, str4);
        }
        // Bit 64 is set only by invalidateAll, so the click listener and text watcher are attached
        // once per full invalidation, not on each model change.
        if ((j & 64) != 0) {
            this.mboundView7.setOnClickListener(this.mCallback25);
            // The last argument is the inverse listener, which the watcher calls on each text
            // change so edits reach the model.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.amountInputTextAttrChanged);
        }
        if ((j & 97) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlagsfen != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 falls in every section mask, so the next pass recomputes and rewrites everything,
            // including the listeners.
            this.mDirtyFlagsfen = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        // Slot numbers match the updateRegistration calls; only field id 0, the whole-object
        // change these fields report, marks a bit. Example: an error flag change arrives as case
        // 1, sets bit 2, and the next pass reruns only the mask-98 sections that update error
        // visibility.
        switch (i) {
            case 0:
                if (i1 == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsfen |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                return onErrorFlagChanged(i1);
            case 2:
                return onCareTypeChanged(i1);
            case 3:
                return onZipInputChanged(i1);
            case 4:
                return onSelectedAddressChanged(i1);
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(QuanoTixViewModel quanoTixViewModel) {
        this.mViewModel = quanoTixViewModel;
        synchronized (this) {
            // Bit 32 lies in every section mask, so a new model reregisters all five fields and
            // rewrites every value view; the listeners under bit 64 are left as they are.
            this.mDirtyFlagsfen |= 32;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    /**
     * Each of these handlers maps one slot to its dirty bit and ignores field ids other than 0.
     */
    public final boolean onZipInputChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlagsfen |= 8;
                return true;
            }
        }
        return false;
    }

    public final boolean onCareTypeChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlagsfen |= 4;
                return true;
            }
        }
        return false;
    }

    public final boolean onSelectedAddressChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlagsfen |= 16;
                return true;
            }
        }
        return false;
    }

    public final boolean onErrorFlagChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlagsfen |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void select(int i) {
        // The index is not used; a null model makes the click do nothing.
        QuanoTixViewModel quanoTixViewModel = this.mViewModel;
        if (quanoTixViewModel != null) {
            quanoTixViewModel.refreshResults();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
