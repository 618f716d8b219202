/*
 * Bridges a data-binding observable into LiveData. Any property change on the wrapped object posts
 * that same object again, so LiveData observers are notified even though the reference never
 * changes.
 */
package app.common;

public final class ObservableLiveData<T extends androidx.databinding.BaseObservable> extends androidx.lifecycle.MutableLiveData<T> {

    public ObservableLiveData(T value) {
        super(value);
        value.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                ObservableLiveData liveData = ObservableLiveData.this;
                liveData.postValue(liveData.getValue());
            }
        });
    }
}
