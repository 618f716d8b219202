/*
 * Backs the screen that edits an existing dependent's phone, home address and shipping address.
 * The constructor copies the stored DependentDetails into a DependentDetailsState, turning nulls
 * into empty strings, and works out whether the shipping address differs. It then fires the
 * bindable notifications so the view shows the loaded values. Only after that does it attach a
 * callback that takes the state-empty errors out of errorSet once a state is picked, so errorSet
 * is shared between that callback and the code that fills it. onSaved, onAddressFilled and the two
 * user-aware requests are left for other code to set and drive.
 */
package app.profile;

import android.app.Application;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableArrayList;

import com.zenrador.fismobile.repository.model.profile.Dependent;
import com.zenrador.fismobile.repository.model.profile.DependentDetails;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.common.CommonRules;
import app.common.FormViewModel;
import app.common.SingleLiveEvent;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.provider.DependentsProvider;
import app.provider.search.BaseKoinViewModel;
import app.provider.search.UserAwareLoadableRequest;
import kotlin.text.StringsKt;

/**
 * This class is responsible for editing existing dependent details.
 * */
public final class DependentDetailsViewModel extends BaseKoinViewModel {

    public final DependentsProvider dependentsProvider;
    /**
     * Read once in the constructor; nothing here writes the form back into it.
     */
    public final DependentDetails dependent;
    public final ProfileUser profileUser;
    public final DependentDetailsState editState;
    public final SingleLiveEvent<List<DependentValidationError>> errors;
    public final UserAwareLoadableRequest<Object> headerText;
    public final UserAwareLoadableRequest<Pair<ProfileUser, List<Dependent>>> userAndDependents;
    /**
     * Observable, so bound views refresh when the callback removes entries. It may hold the same
     * error more than once, which the removal loops allow for.
     */
    public final ObservableArrayList<DependentValidationError> errorSet;
    /**
     * Null until a caller sets it; nothing in this class invokes it.
     */
    public Function0<Unit> onSaved;
    /** Called after the profile's home address is copied into the form (ProfileAddressBinding). */
    public Function0<Unit> onAddressFilled;

    public DependentDetailsViewModel(Application app, DependentsProvider dependentsProvider, DependentDetails dependent,
            ProfileUser profileUser) {
        super(app);
        this.dependentsProvider = dependentsProvider;
        this.dependent = dependent;
        this.profileUser = profileUser;
        this.editState = new DependentDetailsState();
        this.errors = new SingleLiveEvent<>();
        // Both requests are created on the service from BaseKoinViewModel, but neither is loaded
        // here.
        this.headerText = new UserAwareLoadableRequest<>(getService());
        this.userAndDependents = new UserAwareLoadableRequest<>(getService());
        this.errorSet = new ObservableArrayList<>();
        // Registered only after the fields are loaded, so the initial notifications below do not
        // touch the error set.
        Observable.OnPropertyChangedCallback stateCallback = new Observable.OnPropertyChangedCallback() {
            // Clears the "empty" state errors once a state is chosen (64 shipping state, 67 state).
            @Override
            public final void onPropertyChanged(Observable sender, int propertyId) {
                // The callback is only added to editState, so this check only turns away any other
                // sender.
                if (!(sender instanceof DependentDetailsState)) {
                    return;
                }
                // Only removal happens here: clearing a state back to an empty string does not put
                // the error back.
                if (propertyId == 64) {
                    if (editState.shippingState.length() > 0) {
                        // ObservableArrayList.remove takes out the first match only, so the loop
                        // repeats until every copy is gone. Each removal notifies the list's
                        // listeners.
                        while (errorSet.contains(DependentValidationError.SHIPPING_STATE_EMPTY)) {
                            errorSet.remove(DependentValidationError.SHIPPING_STATE_EMPTY);
                        }
                    }
                } else if (propertyId == 67) {
                    if (editState.state.length() > 0) {
                        while (errorSet.contains(DependentValidationError.STATE_EMPTY)) {
                            errorSet.remove(DependentValidationError.STATE_EMPTY);
                        }
                    }
                }
            }
        };

        ObservableField<String> phoneField = editState.phone.value;
        String phone = dependent.getPhone();
        // Null values from the stored dependent become "" so the form fields and the state length
        // checks never see null.
        phoneField.set(phone == null ? "" : phone);

        // No shipping address is stored when every shipping field is missing or blank
        boolean noShippingAddress = isMissing(dependent.getShippingAddressLine1())
                && isMissing(dependent.getShippingAddressLine2())
                && isMissing(dependent.getShippingAddressCity())
                && isMissing(dependent.getShippingAddressZip())
                && isMissing(dependent.getShippingAddressState());
        // Shipping differs only when some shipping value exists and at least one of the five
        // fields differs from the main address. Example: a blank line 2 on both sides with
        // matching other fields gives false.
        editState.shippingDiffers = !(noShippingAddress
                || Objects.equals(dependent.getAddressLine1(), dependent.getShippingAddressLine1())
                && Objects.equals(dependent.getAddressLine2(), dependent.getShippingAddressLine2())
                && Objects.equals(dependent.getCity(), dependent.getShippingAddressCity())
                && Objects.equals(dependent.getZip(), dependent.getShippingAddressZip())
                && Objects.equals(dependent.getState(), dependent.getShippingAddressState()));
        // The bindable ids 63, 67 and 64 must match the generated ids for shippingDiffers, state
        // and shippingState, or the view will not refresh.
        editState.notifyPropertyChanged(63);

        String addressLine1 = dependent.getAddressLine1();
        editState.addressLine1.value.set(addressLine1 == null ? "" : addressLine1);
        String addressLine2 = dependent.getAddressLine2();
        editState.addressLine2.value.set(addressLine2 == null ? "" : addressLine2);
        String city = dependent.getCity();
        editState.city.value.set(city == null ? "" : city);
        String zip = dependent.getZip();
        editState.zip.value.set(zip == null ? "" : zip);
        String state = dependent.getState();
        // state is a plain field written directly rather than through setState, so the
        // notification on the next line has to be fired by hand.
        editState.state = state == null ? "" : state;
        editState.notifyPropertyChanged(67);

        String shippingAddressLine1 = dependent.getShippingAddressLine1();
        editState.shippingAddressLine1.value.set(shippingAddressLine1 == null ? "" : shippingAddressLine1);
        String shippingAddressLine2 = dependent.getShippingAddressLine2();
        editState.shippingAddressLine2.value.set(shippingAddressLine2 == null ? "" : shippingAddressLine2);
        String shippingAddressCity = dependent.getShippingAddressCity();
        editState.shippingCity.value.set(shippingAddressCity == null ? "" : shippingAddressCity);
        String shippingAddressZip = dependent.getShippingAddressZip();
        editState.shippingZip.value.set(shippingAddressZip == null ? "" : shippingAddressZip);
        String shippingAddressState = dependent.getShippingAddressState();
        // shippingState has no setter, so the same manual notification, with its own id, follows.
        editState.shippingState = shippingAddressState != null ? shippingAddressState : "";
        editState.notifyPropertyChanged(64);

        // Removing first keeps the callback from being registered twice, which would run each
        // clearing pass twice.
        editState.removeOnPropertyChangedCallback(stateCallback);
        // From here on, every later change of state or shippingState that is notified reaches the
        // callback.
        editState.addOnPropertyChangedCallback(stateCallback);
    }

    /**
     * True for null or whitespace only. For example "  " counts as missing, while "Apt 2" does
     * not.
     */
    private static boolean isMissing(String value) {
        return value == null || StringsKt.isBlank(value);
    }

    /**
     * Editable contact and address state of an existing dependent; the rules mirror the address
     * rules of the new-dependent form.
     */
    public static final class DependentDetailsState extends BaseObservable {
        /**
         * A plain field with no setter: whoever changes it must call notifyPropertyChanged(63), as
         * the constructor does.
         */
        public boolean shippingDiffers;
        public final FormViewModel<String> phone;
        public final FormViewModel<String> addressLine1;
        public final FormViewModel<String> addressLine2;
        public final FormViewModel<String> city;
        /**
         * Write it through setState so that the view and the error callback hear of it; a direct
         * assignment notifies no one.
         */
        public String state;
        public final FormViewModel<String> zip;
        public final FormViewModel<String> shippingAddressLine1;
        public final FormViewModel<String> shippingAddressLine2;
        public final FormViewModel<String> shippingCity;
        public String shippingState;
        public final FormViewModel<String> shippingZip;

        public DependentDetailsState() {
            super();
            // A fresh list is made for each field that takes a list, so the FormViewModels never
            // share validators.
            ArrayList validators = new ArrayList<>();
            validators.add(CommonRules.phoneRules());
            // Phone gets only the phone rules, without the notBlankRule that the zip fields put
            // first.
            this.phone = new FormViewModel<>(validators, null);
            this.addressLine1 = CommonRules.notBlankAndSymbolsRules();
            this.addressLine2 = CommonRules.symbolsRules();
            this.city = CommonRules.notBlankAndSymbolsRules();
            this.state = "";
            validators = new ArrayList<>();
            validators.add(CommonRules.notBlankRule());
            validators.add(CommonRules.zipRules());
            this.zip = new FormViewModel<>(validators, null);
            this.shippingAddressLine1 = CommonRules.notBlankAndSymbolsRules();
            this.shippingAddressLine2 = CommonRules.symbolsRules();
            this.shippingCity = CommonRules.notBlankAndSymbolsRules();
            this.shippingState = "";
            validators = new ArrayList<>();
            validators.add(CommonRules.notBlankRule());
            validators.add(CommonRules.zipRules());
            this.shippingZip = new FormViewModel<>(validators, null);
        }

        /** The chosen state; 67 is the generated bindable id of state (see the view model's callback). */
        public final void setState(String value) {
            // Firing 67 here is what lets the view model's callback clear STATE_EMPTY once a
            // non-empty state is chosen.
            this.state = value;
            notifyPropertyChanged(67);
        }
    }
}
