/*
 * Checks the masking that HashedPasswordTransformation shows for an email.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HashedPasswordTransformationTest {
    @Test
    public void unfocusedEmailFieldShowsTheAddressMaskedAtTheSameLength() {
        // The view argument is null here, so the transformation must work without one.
        CharSequence shown = HashedPasswordTransformation.INSTANCE.getTransformation("jane@mail.com", null);
        // The result is copied char by char, so the check does not depend on the CharSequence's
        // toString.
        StringBuilder chars = new StringBuilder();
        for (int i = 0; i < shown.length(); i++) {
            chars.append(shown.charAt(i));
        }
        // "jane" keeps its first letter and masks the other three, and the domain stays, so 13
        // chars stay 13.
        assertEquals("j***@mail.com", chars.toString());
    }
}
