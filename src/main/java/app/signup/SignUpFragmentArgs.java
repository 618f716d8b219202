/*
 * Carries two optional navigation arguments, a user id and a password, which are built directly or
 * read from a Bundle, with value-based equality, hashing and text form.
 */
package app.signup;

import android.os.Bundle;


import app.beneficiaries.BundleArgs;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpFragmentArgs implements NavArgs {

    public final String userId;

    public final String password;

    /**
     * The no-argument form leaves both values null.
     */
    public SignUpFragmentArgs() {
        this(null, null);
    }

    public SignUpFragmentArgs(String str, String str2) {
        this.userId = str;

        this.password = str2;
    }

    public static final SignUpFragmentArgs fromBundle(Bundle bundle) {
        // A missing key leaves that field null rather than failing, for both arguments.
        String string = BundleArgs.hasArgument(bundle, "bundle", SignUpFragmentArgs.class, "userId") ? bundle.getString("userId") : null;
        String string2 = bundle.containsKey("password") ? bundle.getString("password") : null;

        return new SignUpFragmentArgs(string, string2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SignUpFragmentArgs)) {
            return false;
        }

        SignUpFragmentArgs signUpFragmentArgs = (SignUpFragmentArgs) obj;

        // Two null values compare equal, so two argument sets with nothing in them are equal.
        if (!Intrinsics.areEqual(this.userId, signUpFragmentArgs.userId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.password, signUpFragmentArgs.password)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.userId;

        // Combines the two hashes as userId hash * 31 + password hash, with null counting as 0, so
        // two null fields hash to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;

        String str2 = this.password;

        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SignUpFragmentArgs(userId=");
        sb.append(this.userId);

        sb.append(", password=");
        return sb.append(this.password).append(")").toString();
    }
}
