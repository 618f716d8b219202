/*
 * Computed ObservableField listing the names of the form validators whose ObservableBoolean is
 * false. The list is rebuilt on every get. The observables passed to the constructor decide when
 * bound views re-read it.
 */
package app.common;

import java.util.ArrayList;
import java.util.Map;

public final class FailedValidationMessages extends androidx.databinding.ObservableField {
    public final FormViewModel<Object> source;

    public FailedValidationMessages(FormViewModel<Object> formViewModel, Object[] observables) {
        super((androidx.databinding.Observable[]) observables);
        this.source = formViewModel;
    }

    @Override
    public final Object get() {
        // Example: validations {NUMBER→false, other→true} yield ["NUMBER"], and an empty map
        // yields an empty list.
        Iterable entrySet = source.validations.entrySet();
        ArrayList failed = new ArrayList<>();

        for (Object item : entrySet) {
            boolean selected = ((androidx.databinding.ObservableBoolean) ((Map.Entry) item).getValue()).get();

            if ((!selected)) {
                failed.add(item);
            }
        }

        ArrayList names = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(failed, 10));

        for (Object it : failed) {
            names.add(((InputValidator) ((Map.Entry) it).getKey()).getName());
        }
        return names;
    }
}
