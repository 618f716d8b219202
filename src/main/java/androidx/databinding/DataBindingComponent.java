package androidx.databinding;

/** The app's data binding component: generated per app by the data binding compiler, empty here. */
public interface DataBindingComponent {
}
