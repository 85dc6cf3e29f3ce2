package androidx.databinding;

/**
 * Generated per app by the data-binding compiler (one getter per class that holds instance
 * binding adapters); the runtime AAR only refers to it. Empty here: the app has no such adapters.
 */
public interface DataBindingComponent {
}
