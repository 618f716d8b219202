package app.common;

/**
 * LiveData that re-emits its value whenever any bindable property of that value changes.
 */
public final class ObservableLiveData<T extends androidx.databinding.a_2> extends androidx.lifecycle.z_2<T> {

    public ObservableLiveData(T value) {
        super(value);
        value.addOnPropertyChangedCallback(new androidx.databinding.l_2.a_2() {
            @Override
            public final void d(int propertyId, androidx.databinding.l_2 sender) {
                ObservableLiveData liveData = ObservableLiveData.this;
                // Re-setting the same object notifies observers even though the reference is
                // unchanged.
                liveData.j(liveData.d());
            }
        });
    }
}
