/*
 * Error flag that reads true only while the form's validation display is enabled and at least one
 * validator name has failed. The given observables trigger re-reads.
 */
package app.common;

import java.util.Collection;

public final class NonEmptySelectionFlag extends ErrorFlag {
    public final FormViewModel<Object> source;

    public NonEmptySelectionFlag(FormViewModel<Object> formViewModel, androidx.databinding.Observable[] observables) {
        super(observables);
        this.source = formViewModel;
    }

    @Override
    public final boolean get() {
        FormViewModel<Object> formViewModel = this.source;
        if (formViewModel.validationEnabled.get() && (!((Collection) formViewModel.failedNames.get()).isEmpty())) {
            return true;
        }
        return false;
    }
}
