/*
 * Where a code is sent: SMS, e-mail, both, or nowhere.
 */
package signup.viewmodel;

public enum DeliveryMethod2 {
    SMS,
    EMAIL,
    BOTH,
    NONE
}
