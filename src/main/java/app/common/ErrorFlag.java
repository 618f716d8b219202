/*
 * Base for a form field's observable error flag that is tied to other observables.
 */
package app.common;

/**
 * A form field's error flag as the bindings register and read it: true while the field shows an
 * error (see NonEmptySelectionFlag, the flag FormViewModel hands out).
 */
public abstract class ErrorFlag extends androidx.databinding.ObservableBoolean {
    /**
     * A change in any dependency notifies this flag's observers too, so bindings read the flag
     * again.
     */
    protected ErrorFlag(androidx.databinding.Observable... dependencies) {
        super(dependencies);
    }
}
