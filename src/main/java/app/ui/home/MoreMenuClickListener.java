/*
 * Click handler that builds a PopupMenu anchored on the clicked view, inflates more_menu into it,
 * routes item clicks to a WordMenuItemClickListener bound to the holder's fragment and this word,
 * and then shows the menu. A new menu is built on every click; the holder and word come from the
 * constructor.
 */
package app.ui.home;

import android.view.View;
import android.widget.PopupMenu;

import com.privaria.prompter.R;
import com.privaria.prompter.ui.home.HomeFragment;

import app.word.WordBean;

import kotlin.jvm.internal.Intrinsics;

public final class MoreMenuClickListener implements View.OnClickListener {
    public final HomeFragment.BindingViewHolder holder;
    public final WordBean wordBean;

    public MoreMenuClickListener(HomeFragment.BindingViewHolder bindingViewHolder, WordBean wordBean) {
        this.holder = bindingViewHolder;
        this.wordBean = wordBean;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment.BindingViewHolder bindingViewHolder = this.holder;
        WordBean wordBean = this.wordBean;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "this$0");
        // A null holder or word throws here, before any menu is built or shown.
        Intrinsics.checkNotNullParameter(wordBean, "$bean");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        PopupMenu popupMenu = new PopupMenu(bindingViewHolder.fragment.requireContext(), view);
        HomeFragment homeFragment = bindingViewHolder.fragment;
        popupMenu.getMenuInflater().inflate(R.menu.more_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new WordMenuItemClickListener(homeFragment, wordBean));
        popupMenu.show();
    }
}
