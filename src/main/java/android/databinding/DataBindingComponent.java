package android.databinding;

/**
 * The component the data binding runtime hands to every binding. The app's layouts use only the
 * library's static binding adapters, so it carries no adapter instances.
 */
public interface DataBindingComponent {
}
