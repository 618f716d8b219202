/*
 * Boolean that is true unless the validator name excluded appears among the form's failed names,
 * which lets a view react to one specific rule.
 */
package app.common;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class NotContainsValueFlag extends androidx.databinding.ObservableBoolean {
    public final String excluded;
    public final FormViewModel<Object> source;

    public NotContainsValueFlag(FormViewModel<Object> formViewModel, String str, androidx.databinding.Observable[] observables) {
        super(observables);
        this.source = formViewModel;
        this.excluded = str;
    }

    @Override
    public final boolean get() {
        Iterable iterable = (Iterable) ((List) this.source.failedNames.get());
        // An empty collection skips the scan and yields true. Example: with failed names
        // ["NUMBER"] and excluded "NUMBER" the result is false.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (kotlin.jvm.internal.Intrinsics.areEqual((String) it.next(), this.excluded)) {
                    return false;
                }
            }
        }
        return true;
    }
}
