/*
 * Binds a prescription onboarding screen to a PrescriptionViewModel: four observable fields of the
 * view model drive the next button's text, a pharmacy panel, a radius label, a checkbox and the
 * skip button's enabled state. Each observable change, setPresenter and invalidateAll set a bit in
 * dirtyFlags and request a rebind. executeBindings then takes and clears the flags under the lock,
 * re-reads only the fields whose bits are set, re-registers those observables and writes the
 * matching views. The checkbox also writes back, since checkedListener copies its state into
 * hasPrescriptionsFlag.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant;
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import app.zenvilio.PrescriptionViewModel;

public final class ZenviLioBinding extends OnboardingBinding4 {
  /**
   * Maps view ids to slots 8 to 17 of the 18-slot array that mapBindings fills; the constructor
   * casts each slot to the view type it expects, so a slot change here must match those casts.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Inverse binding for the checkbox: on a toggle it stores isChecked into
   * viewModel.hasPrescriptionsFlag, and it does nothing while the view model or that field is
   * null, so a toggle before setPresenter changes only the view.
   */
  public final InverseBindingListener checkedListener;

  /**
   * Bit 1 is emptyPrescriptionsHint, 2 hasPrescriptionsFlag, 4 selectedParticipant, 8 radiusText,
   * 16 the view model itself and 32 a full rebind; higher bits are set only inside executeBindings
   * to record which branch was taken. Every read and write happens under synchronized(this),
   * because onFieldChange, setPresenter, invalidateAll and executeBindings all touch it.
   */
  public long dirtyFlags;

  public final TextView nameText;

  public final TextView radiusText;

  public final TextView addressText;

  public final CheckBox onboardingCheck;

  public final LinearLayout pharmacyInfoLayout;

  public ZenviLioBinding(View view, DataBindingComponent component) {
    // Views are mapped once and handed to the private constructor.
    this(view, component, ViewDataBinding.mapBindings(component, view, 18, null, sViewsWithIds));
  }

  private ZenviLioBinding(View view, DataBindingComponent component, Object[] bindings) {
    // Slot order in this super call must match the parent constructor's parameter order; a layout
    // change that moves a view into a slot of another type makes these casts throw
    // ClassCastException.
    super(component, view, (Button) bindings[10], (Button) bindings[1], (TitledLinearLayout) bindings[8], (Button) bindings[7], (TextView) bindings[9], (LinearLayout) bindings[14], (RecyclerView) bindings[11], (ArrowedContainerView) bindings[13], (HorizontalLabeledContainerView) bindings[12], (Button) bindings[16], (TextView) bindings[15], (OnboardingSkipButtonView) bindings[17]);
    this.checkedListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
        boolean isChecked = ZenviLioBinding.this.onboardingCheck.isChecked();
        PrescriptionViewModel prescriptionViewModel = ZenviLioBinding.this.viewModel;
        boolean hasFlag = true;
        boolean hasViewModel = false;
        if (prescriptionViewModel != null) {
          hasViewModel = true;
        }
        if (hasViewModel) {
          ObservableBoolean prescriptionsFlag = prescriptionViewModel.hasPrescriptionsFlag;
          if (prescriptionsFlag == null) {
            hasFlag = false;
          }
          if (hasFlag) {
            prescriptionsFlag.set(isChecked);
          }
        }
      }
    };
    // Starts with every bit set; invalidateAll below replaces the value with 32, which every mask
    // in executeBindings includes.
    this.dirtyFlags = -1L;
    this.nextButton.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    LinearLayout pharmacyInfoLayout = (LinearLayout) bindings[2];
    this.pharmacyInfoLayout = pharmacyInfoLayout;
    pharmacyInfoLayout.setTag(null);
    TextView nameText = (TextView) bindings[3];
    this.nameText = nameText;
    nameText.setTag(null);
    TextView addressText = (TextView) bindings[4];
    this.addressText = addressText;
    addressText.setTag(null);
    TextView radiusText = (TextView) bindings[5];
    this.radiusText = radiusText;
    radiusText.setTag(null);
    CheckBox onboardingCheck = (CheckBox) bindings[6];
    this.onboardingCheck = onboardingCheck;
    onboardingCheck.setTag(null);
    this.skipButton.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirty;
    boolean skipEnabled;
    boolean checked;
    String address;
    String pharmacyName;
    String buttonText;
    int pharmacyVisibility;
    String radius;
    boolean hasRadius;
    synchronized (this) {
      // The flags are copied and cleared in one locked step, so a change arriving during the rest
      // of this method sets fresh bits and triggers another pass instead of being lost.
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    PrescriptionViewModel prescriptionViewModel = this.viewModel;
    // 63 covers bits 1 to 32; each sub-block checks its own field bit plus 16 and 32, e.g. 49 = 32
    // + 16 + 1 for the empty hint, so a new view model or a full rebind refreshes everything.
    if ((63 & dirty) != 0) {
      if ((dirty & 49) != 0) {
        ObservableBoolean emptyHint;
        if (prescriptionViewModel != null) {
          emptyHint = prescriptionViewModel.emptyPrescriptionsHint;
        } else {
          emptyHint = null;
        }
        // updateRegistration points local field 0 at the current observable, or at none when it is
        // null, so changes to the old view model's field stop reaching onFieldChange.
        updateRegistration(0, emptyHint);
        if (emptyHint != null) {
          skipEnabled = emptyHint.get();
        } else {
          skipEnabled = false;
        }
      } else {
        skipEnabled = false;
      }
      if ((dirty & 50) != 0) {
        ObservableBoolean prescriptionsFlag;
        if (prescriptionViewModel != null) {
          prescriptionsFlag = prescriptionViewModel.hasPrescriptionsFlag;
        } else {
          prescriptionsFlag = null;
        }
        updateRegistration(1, prescriptionsFlag);
        if (prescriptionsFlag != null) {
          checked = prescriptionsFlag.get();
        } else {
          checked = false;
        }
      } else {
        checked = false;
      }
      // Mask 52 = 32 + 16 + 4; the participant's pharmacy feeds four views at once: the next
      // button text, the panel's visibility, the name and the address.
      long participantDirty = dirty & 52;
      if (participantDirty != 0) {
        ObservableField<DrugParticipant> participantField;
        if (prescriptionViewModel != null) {
          participantField = prescriptionViewModel.selectedParticipant;
        } else {
          participantField = null;
        }
        updateRegistration(2, participantField);
        DrugParticipant drugParticipant;
        if (participantField != null) {
          drugParticipant = participantField.get();
        } else {
          drugParticipant = null;
        }
        Pharmacy pharmacy;
        if (drugParticipant != null) {
          pharmacy = drugParticipant.getPharmacy();
        } else {
          pharmacy = null;
        }
        Context context = this.getRoot().getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // A null participant, a null pharmacy or a null result from formatAddress all give an
        // empty address, while pharmacyName stays null when there is no pharmacy.
        if (drugParticipant != null) {
          Pharmacy participantPharmacy = drugParticipant.getPharmacy();
          if (participantPharmacy != null) {
            Resources resources = context.getResources();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            // Builds the pharmacy address text from its parts.
            address = app.profile.ProfileFormats.formatAddress(resources, participantPharmacy.getAddress1(), participantPharmacy.getAddress2(), participantPharmacy.getCity(), participantPharmacy.getState(), participantPharmacy.getZipCode());
            if (address == null) {
              address = "";
            }
          } else {
            address = "";
          }
        } else {
          address = "";
        }
        pharmacyName = pharmacy != null ? pharmacy.getName() : null;
        boolean hasPharmacy;
        if (pharmacy != null) {
          hasPharmacy = true;
        } else {
          hasPharmacy = false;
        }
        // Records the chosen branch in dirty: bits 128 and 2048 with a pharmacy, 64 and 1024
        // without.
        if (participantDirty != 0) {
          long extraFlags;
          if (hasPharmacy) {
            dirty |= 128;
            extraFlags = 2048;
          } else {
            dirty |= 64;
            extraFlags = 1024;
          }
          dirty |= extraFlags;
        }
        int buttonTextId;
        if (hasPharmacy) {
          buttonTextId = R.string.medicine_cabinet_edit;
        } else {
          buttonTextId = R.string.medicine_cabinet_add;
        }
        buttonText = this.nextButton.getResources().getString(buttonTextId);
        if (hasPharmacy) {
          // The pharmacy panel is shown only when a
          // pharmacy is present.
          pharmacyVisibility = View.VISIBLE;
        } else {
          pharmacyVisibility = View.GONE;
        }
      } else {
        // These defaults never reach a view, since the write block below checks the same mask 52.
        pharmacyVisibility = 0;
        pharmacyName = null;
        address = null;
        buttonText = null;
      }
      long radiusDirty = dirty & 56;
      if (radiusDirty != 0) {
        ObservableField radiusField;
        if (prescriptionViewModel != null) {
          radiusField = prescriptionViewModel.radiusText;
        } else {
          radiusField = null;
        }
        updateRegistration(3, radiusField);
        if (radiusField != null) {
          radius = (String) radiusField.get();
        } else {
          radius = null;
        }
        // hasRadius is false only for an empty string: radius "5" gives true and sets bit 512,
        // while radius "" gives false and sets bit 256.
        hasRadius = !(radius != null ? radius.isEmpty() : false);
        if (radiusDirty != 0) {
          if (hasRadius) {
            dirty |= 512;
          } else {
            dirty |= 256;
          }
        }
      } else {
        hasRadius = false;
        radius = null;
      }
    } else {
      pharmacyVisibility = 0;
      skipEnabled = false;
      checked = false;
      buttonText = null;
      hasRadius = false;
      radius = null;
      pharmacyName = null;
      address = null;
    }
    String radiusLabel;
    // Bit 512 from the radius branch selects formatting medicine_cabinet_radius_template with the
    // radius, e.g. with "5" as its argument.
    if ((dirty & 512) != 0) {
      radiusLabel = this.radiusText.getResources().getString(R.string.medicine_cabinet_radius_template, radius);
    } else {
      radiusLabel = null;
    }
    // The radius label is written only when mask 56 (32 + 16 + 8) changed, and an empty radius
    // clears the text view by writing null.
    long radiusBindingDirty = dirty & 56;
    if (radiusBindingDirty == 0) {
      radiusLabel = null;
    } else if (!hasRadius) {
      radiusLabel = null;
    }
    if ((52 & dirty) != 0) {
      TextViewBindingAdapter.setText(this.nextButton, buttonText);
      this.pharmacyInfoLayout.setVisibility(pharmacyVisibility);
      TextViewBindingAdapter.setText(this.nameText, pharmacyName);
      TextViewBindingAdapter.setText(this.addressText, address);
    }
    if (radiusBindingDirty != 0) {
      TextViewBindingAdapter.setText(this.radiusText, radiusLabel);
    }
    if ((50 & dirty) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.onboardingCheck, checked);
    }
    // The listener is attached only on a full rebind (bit 32), which the constructor's
    // invalidateAll supplies; a view model change alone does not reattach it.
    if ((32 & dirty) != 0) {
      CompoundButtonBindingAdapter.setListeners(this.onboardingCheck, null, this.checkedListener);
    }
    // The skip button is enabled exactly when emptyPrescriptionsHint is true; with no view model
    // or no hint it is disabled.
    if ((dirty & 49) != 0) {
      this.skipButton.setEnabled(skipEnabled);
    }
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
      // Replaces the flags with 32 rather than ORing them in; because every mask includes 32, the
      // next pass recomputes all views and reattaches the checkbox listener.
      this.dirtyFlags = 32;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes each local field id to its bit: id 0 gives 1, 1 gives 2, 2 gives 4 and 3 gives 8, and
    // ids above 3 are ignored. Only fieldId 0 marks the binding dirty; any other field id returns
    // false with no rebind.
    if (localFieldId != 0) {
      if (localFieldId == 1) {
        ObservableBoolean prescriptionsFlag = (ObservableBoolean) object;
        return onHasPrescriptionsFlagChange(fieldId);
      } else if (localFieldId == 2) {
        ObservableField participantField = (ObservableField) object;
        return onSelectedParticipantChange(fieldId);
      } else if (localFieldId != 3) {
        return false;
      } else {
        ObservableField radiusField = (ObservableField) object;
        return onRadiusTextChange(fieldId);
      }
    } else {
      ObservableBoolean emptyHint = (ObservableBoolean) object;
      if (fieldId != 0) {
        return false;
      }
      synchronized (this) {
        this.dirtyFlags |= 1;
      }
      return true;
    }
  }

  @Override
  public final void setPresenter(PrescriptionViewModel prescriptionViewModel) {
    // The view model goes into the inherited viewModel field before bit 16 is set, so the next
    // executeBindings reads the new instance and re-registers all four observables from it;
    // property id 73 is then announced to listeners.
    this.viewModel = prescriptionViewModel;
    synchronized (this) {
      this.dirtyFlags |= 16;
    }
    notifyPropertyChanged(73);
    requestRebind();
  }

  public final boolean onHasPrescriptionsFlagChange(int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 2;
    }
    return true;
  }

  public final boolean onSelectedParticipantChange(int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 4;
    }
    return true;
  }

  public final boolean onRadiusTextChange(int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 8;
    }
    return true;
  }

  static {
    sViewsWithIds.put(R.id.medicine_cabinet_title, 8);
    sViewsWithIds.put(R.id.onboadring_instruction, 9);
    sViewsWithIds.put(R.id.add_prescription, 10);
    sViewsWithIds.put(R.id.prescription_list, 11);
    sViewsWithIds.put(R.id.radius_container, 12);
    sViewsWithIds.put(R.id.radius, 13);
    sViewsWithIds.put(R.id.onboarding_check, 14);
    sViewsWithIds.put(R.id.rxcard_info, 15);
    sViewsWithIds.put(R.id.rxcard_button, 16);
    sViewsWithIds.put(R.id.skip_button, 17);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The app declares no BR ids, so no variable is set by id.
    return false;
  }
}
