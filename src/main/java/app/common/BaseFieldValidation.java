/*
 * Stores a validator's label so getName returns it; subclasses supply the matching and binding
 * rules.
 */
package app.common;

public abstract class BaseFieldValidation implements InputValidator {
    public final String label;

    public BaseFieldValidation(String str) {

        this.label = str;
    }

    @Override
    public final String getName() {
        return this.label;
    }
}
