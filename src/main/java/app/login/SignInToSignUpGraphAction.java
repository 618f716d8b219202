/*
 * Navigation action from sign-in to the sign-up graph, carrying a user id, a password and an
 * analysis status as arguments. getArguments builds the argument bundle, storing the status as
 * Parcelable or Serializable according to its class. equals, hashCode and toString all work from
 * the same three values.
 */
package app.login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus;

import java.io.Serializable;
import java.util.Objects;

public final class SignInToSignUpGraphAction implements NavDirections {
    /**
     * Always the sign_in_fragment_to_sign_up_graph action id, set in the constructor.
     */
    public final int actionId;
    /**
     * Status passed to the sign-up graph; hashCode requires it to be non-null.
     */
    public final AnalyzeRequestStatus analyzeStatus;
    public final String password;
    public final String userId;

    public SignInToSignUpGraphAction(String userId, String password, AnalyzeRequestStatus analyzeStatus) {
        this.userId = userId;
        this.password = password;
        this.analyzeStatus = analyzeStatus;
        this.actionId = R.id.action_sign_in_fragment_to_sign_up_graph;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        // A new bundle is built on each call, keyed "userId", "password" and "analyzeStatus"; null
        // strings are stored as null.
        Bundle bundle = new Bundle();
        bundle.putString("userId", this.userId);
        bundle.putString("password", this.password);
        // The check runs on the declared class, so it picks the same branch every time; Parcelable
        // is tested first.
        boolean isAssignableFrom = Parcelable.class.isAssignableFrom(AnalyzeRequestStatus.class);
        AnalyzeRequestStatus analyzeRequestStatus = this.analyzeStatus;
        if (isAssignableFrom) {
            bundle.putParcelable("analyzeStatus", (Parcelable) (Object) analyzeRequestStatus);
        } else if (Serializable.class.isAssignableFrom(AnalyzeRequestStatus.class)) {
            bundle.putSerializable("analyzeStatus", (Serializable) analyzeRequestStatus);
        } else {
            // Reached only if the status class is neither Parcelable nor Serializable, and then no
            // bundle is returned.
            throw new UnsupportedOperationException(AnalyzeRequestStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInToSignUpGraphAction)) {
            return false;
        }
        SignInToSignUpGraphAction signInToSignUpGraphAction = (SignInToSignUpGraphAction) obj;
        // The strings are compared by value and allow null on either side, while the status is
        // compared by reference identity.
        if (!Objects.equals(this.userId, signInToSignUpGraphAction.userId) || !Objects.equals(this.password, signInToSignUpGraphAction.password) || this.analyzeStatus != signInToSignUpGraphAction.analyzeStatus) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String userId = this.userId;
        int passwordHash = 0;
        // A null userId or password adds 0 to the hash.
        int hashCode = (userId == null ? 0 : userId.hashCode()) * 31;
        String password = this.password;
        if (password != null) {
            passwordHash = password.hashCode();
        }
        // With a userId hash of 2 and a password hash of 3 the result is (62 + 3) * 31 = 2015 plus
        // the status hash; a null status throws NullPointerException.
        return this.analyzeStatus.hashCode() + ((hashCode + passwordHash) * 31);
    }

    public String toString() {
        // The output includes the password in plain text along with the user id and status.
        StringBuilder builder = new StringBuilder("ActionSignInFragmentToSignUpGraph(userId=");
        builder.append((Object) this.userId);
        builder.append(", password=");
        builder.append((Object) this.password);
        builder.append(", analyzeStatus=");
        builder.append(this.analyzeStatus);
        builder.append(')');
        return builder.toString();
    }
}
