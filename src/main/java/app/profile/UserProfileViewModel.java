package app.profile;

import com.zenrador.fismobile.repository.model.profile.ProfileUser;

import app.withdrawal.WithdrawalForm;

/**
 * Holds the withdrawal form built for the given user.
 */
public final class UserProfileViewModel extends androidx.lifecycle.ViewModel {

    /**
     * Built once from the user given at construction; later changes to that user are not
     * reflected.
     */
    public final WithdrawalForm withdrawalForm;

    public UserProfileViewModel(ProfileUser user) {
        super();
        this.withdrawalForm = WithdrawalForm.Companion.create(user);
    }

    /** The withdrawal form, as the profile's withdrawal account screen names it. */
    public final WithdrawalForm getProfileModel() {
        return withdrawalForm;
    }
}
