/*
 * Click handler that records a word as HomeFragment's selectedWord and then, when the fragment's
 * i() returns a MainActivity, calls openWordPage with "edit" for that word. The fragment and word
 * are fixed at construction, so each listener serves exactly one word.
 */
package app.ui.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.privaria.prompter.MainActivity;
import com.privaria.prompter.ui.home.HomeFragment;

import app.word.WordBean;

import kotlin.jvm.internal.Intrinsics;

public final class EditWordClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final WordBean wordBean;

    public EditWordClickListener(HomeFragment homeFragment, WordBean wordBean) {
        this.fragment = homeFragment;
        this.wordBean = wordBean;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        WordBean wordBean = this.wordBean;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        homeFragment.selectedWord = wordBean;
        MainActivity mainActivity = null;
        FragmentActivity hostActivity = homeFragment.i();
        // When i() returns anything other than a MainActivity, including null, the click only
        // updates selectedWord and opens nothing.
        if (hostActivity instanceof MainActivity) {
            mainActivity = (MainActivity) hostActivity;
        }
        if (mainActivity != null) {
            mainActivity.openWordPage("edit", wordBean);
        }
    }
}
