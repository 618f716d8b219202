/*
 * Checks CardNumberPredicate on sixteen-digit strings.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardNumberPredicateTest {
    @Test
    public void acceptsSixteenDigitMastercardNumbersThatPassTheLuhnCheck() {
        assertEquals(Boolean.TRUE, CardNumberPredicate.INSTANCE.invoke("5555555555554444"));
        // The Luhn sum is 9 + 2·2 + 2 + 2·2 + 1 = 20, a multiple of ten, so this number passes
        // with a leading 2.
        assertEquals(Boolean.TRUE, CardNumberPredicate.INSTANCE.invoke("2221000000000009"));
        // The last digit is one more than in a passing number, so the Luhn sum is off by one and
        // the check fails.
        assertEquals(Boolean.FALSE, CardNumberPredicate.INSTANCE.invoke("5555555555554445"));
        // This number passes the Luhn check, so the leading 4 alone makes it fail.
        assertEquals(Boolean.FALSE, CardNumberPredicate.INSTANCE.invoke("4111111111111111"));
    }
}
