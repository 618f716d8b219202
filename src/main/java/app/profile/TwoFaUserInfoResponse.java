/*
 * Immutable value pairing registration user info with an optional transition id, with equality and
 * hashing defined over both fields.
 */
package app.profile;

import com.zenrador.fismobile.repository.model.signup.RegUserInfo;

import java.util.Objects;

/**
 * Registration user info together with an optional out transition.
 */
public final class TwoFaUserInfoResponse {

    @Override
    public final String toString() {
        return "TwoFaUserinfoResponseInfo(userinfo=" + this.userInfo + ", outTransition=" + this.outTransition + ")";
    }

    @Override
    public final int hashCode() {
        // userInfo is hashed directly, so a null userInfo throws here; a null outTransition adds
        // 0.
        int result = this.userInfo.hashCode() * 31;
        return result + (this.outTransition == null ? 0 : this.outTransition.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise both fields are compared with null-aware
        // equality.
        if (this != other) {
            if (!(other instanceof TwoFaUserInfoResponse)) {
                return false;
            }

            TwoFaUserInfoResponse response = (TwoFaUserInfoResponse) other;
            if (!Objects.equals(this.userInfo, response.userInfo)) {
                return false;
            }

            if (!Objects.equals(this.outTransition, response.outTransition)) {
                return false;
            }
        }

        return true;
    }

    public TwoFaUserInfoResponse(RegUserInfo userInfo, Integer outTransition) {
        super();
        this.userInfo = userInfo;
        this.outTransition = outTransition;
    }

    public final RegUserInfo userInfo;
    public final Integer outTransition;
}
