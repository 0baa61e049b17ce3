// Stand-in for AndroidX DiffUtil (recyclerview, an AAR not on the class path): only its ItemCallback,
// which DiffTask compares lists with.
package androidx.recyclerview.widget;

public class DiffUtil {
    // areContentsTheSame is asked only of items that are the same.
    public static abstract class ItemCallback<T> {
        public abstract boolean areContentsTheSame(T oldItem, T newItem);

        /**
         * AndroidX's ItemCallback also has getChangePayload, which this stub lacks.
         */
        public abstract boolean areItemsTheSame(T oldItem, T newItem);
    }
}
