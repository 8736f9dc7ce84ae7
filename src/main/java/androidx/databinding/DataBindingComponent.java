package androidx.databinding;

/**
 * The app's binding component. It is empty because every binding adapter of the app is a static
 * function, so no adapter instance has to be supplied.
 */
public interface DataBindingComponent {
}
