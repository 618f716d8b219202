/*
 * Checks EmailPredicate on a bare address and on the same address with text after it.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmailPredicateTest {
    @Test
    public void acceptsOnlyAWholeEmailAddress() {
        assertEquals(Boolean.TRUE, EmailPredicate.INSTANCE.invoke("jane.doe@example.com"));
        // The address is present but followed by more text, so the match must cover the whole
        // input.
        assertEquals(Boolean.FALSE, EmailPredicate.INSTANCE.invoke("jane.doe@example.com and more"));
    }
}
