/*
 * Click handler that stores a word as HomeFragment's selectedWord and then emits a (PageMode,
 * word) pair through tryEmit on the PrompterViewModel events stream. It differs from
 * FloatModeClickListener only in the mode it sends.
 */
package app.ui.home;

import android.view.View;

import com.privaria.prompter.ui.home.HomeFragment;

import app.prompter.main.PrompterViewModel;
import app.word.WordBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PageModeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final WordBean wordBean;

    public PageModeClickListener(HomeFragment homeFragment, WordBean wordBean) {
        this.fragment = homeFragment;
        this.wordBean = wordBean;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        WordBean wordBean = this.wordBean;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        homeFragment.selectedWord = wordBean;
        PrompterViewModel viewModel = homeFragment.getViewModel();
        // The pair carries both the display mode and the word, so a single events stream can carry
        // requests for different modes.
        kotlin.Pair<PrompterViewModel.Mode, WordBean> boardPair = new kotlin.Pair<>(PrompterViewModel.Mode.PageMode, wordBean);
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(boardPair, "boardPair");
        viewModel.events.tryEmit(boardPair);
    }
}
