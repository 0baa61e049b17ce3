// Stands in for the Room and lifecycle halves of a merged static helper class: Room.databaseBuilder
// (Room runtime), CursorUtil.getColumnIndexOrThrow (Room runtime) and ViewModel.viewModelScope
// (lifecycle-viewmodel-ktx), none of them on the class path.
package d.i.b;

import android.content.Context;
import android.database.Cursor;

import kotlinx.coroutines.CoroutineScope;

public final class f_2 {

    private f_2() {
    }

    /** Room.databaseBuilder */
    public static <T extends d.t.n> Builder<T> s(Context context, Class<T> klass, String name) {
        return new Builder<>(context, klass, name);
    }

    /** getColumnIndexOrThrow */
    public static int v(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }

    /** viewModelScope */
    public static CoroutineScope D(androidx.lifecycle.ViewModel viewModel) {
        return viewModel.getViewModelScope();
    }

    public static final class Builder<T extends d.t.n> {

        private final Context context;

        private final Class<T> klass;

        private final String name;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        /** build: makes the generated <klass>_Impl beside klass and opens the named database. */
        public T b() {
            T database;
            try {
                database = klass.cast(Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException exception) {
                throw new RuntimeException("cannot find implementation for " + klass.getName(), exception);
            }
            database.init(context, name);
            return database;
        }
    }
}
