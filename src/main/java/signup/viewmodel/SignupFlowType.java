/*
 * Two sign-up flow variants; SignupViewModel starts both of its flow fields at PRIMARY.
 */
package signup.viewmodel;

public enum SignupFlowType {
    PRIMARY,
    MODIFIED
}
