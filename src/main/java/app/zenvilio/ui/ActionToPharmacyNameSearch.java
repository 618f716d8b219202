/*
 * Describes one navigation step to the pharmacy name search screen and carries the creation mode
 * under the "mode" key. PharmacyNameSearchArgs reads the mode back under that same key. The action
 * id is fixed in the constructor, so only the mode varies between instances.
 */
package app.zenvilio.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.zenvilio.CreationMode;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class ActionToPharmacyNameSearch implements NavDirections {
    public final int actionId;
    public final CreationMode mode;

    public ActionToPharmacyNameSearch(CreationMode creationMode) {
        this.mode = creationMode;
        this.actionId = R.id.action_medicine_cabinet_fragment_to_pharmacy_name_search_fragment;
    }

    @Override
    public final Bundle getArguments() {
        CreationMode creationMode = this.mode;
        Bundle bundle = new Bundle();
        // The check looks at the declared class, not the value, so every instance takes the same
        // branch. A type that is neither Parcelable nor Serializable fails here on every call.
        if (Parcelable.class.isAssignableFrom(CreationMode.class)) {
            bundle.putParcelable("mode", (Parcelable) (Object) creationMode);
        } else if (Serializable.class.isAssignableFrom(CreationMode.class)) {
            bundle.putSerializable("mode", creationMode);
        } else {
            throw new UnsupportedOperationException(CreationMode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Modes are compared by reference, and hashCode needs a non-null mode.
        return (obj instanceof ActionToPharmacyNameSearch) && this.mode == ((ActionToPharmacyNameSearch) obj).mode;
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionZenviLioFragmentToPharmacyNameSearchFragment(mode=" + this.mode + ")";
    }
}
