/*
 * Handles a choice from a word's popup menu. The delete item logs home_word_delete and passes the
 * word to deleteWord with the PrompterViewModel. The edit item calls openWordPage with "edit" when
 * the fragment's i() returns a MainActivity. The fragment and word come from the constructor.
 */
package app.ui.home;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;

import com.privaria.prompter.MainActivity;
import com.privaria.prompter.R;
import com.privaria.prompter.ui.home.HomeFragment;

import app.prompter.main.MainViewModelKt;
import app.prompter.main.PrompterViewModel;
import app.analytics.EventLogger;
import app.word.WordBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class WordMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final HomeFragment fragment;
    public final WordBean wordBean;

    public WordMenuItemClickListener(HomeFragment homeFragment, WordBean wordBean) {
        this.fragment = homeFragment;
        this.wordBean = wordBean;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        HomeFragment homeFragment = this.fragment;
        WordBean wordBean = this.wordBean;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullParameter(wordBean, "$wordBean");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.delete) {
            // The event is logged before deleteWord runs, so it is recorded even if the deletion
            // throws.
            EventLogger.logEvent("home_word_delete");
            PrompterViewModel viewModel = homeFragment.getViewModel();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(wordBean, "wordBean");
            MainViewModelKt.deleteWord(viewModel, wordBean);
        } else if (itemId == R.id.edit) {
            // This is the same edit path as EditWordClickListener, except that selectedWord is not
            // updated here.
            MainActivity mainActivity = null;
            FragmentActivity hostActivity = homeFragment.i();
            if (hostActivity instanceof MainActivity) {
                mainActivity = (MainActivity) hostActivity;
            }
            if (mainActivity != null) {
                mainActivity.openWordPage("edit", wordBean);
            }
        }
        // true is returned for every item, including ids with no branch, so the click is reported
        // as handled either way.
        return true;
    }
}
