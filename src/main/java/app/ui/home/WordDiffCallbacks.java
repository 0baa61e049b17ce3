/*
 * Supplies a DiffUtil item callback for WordBean lists. Rows are matched by id, and a matched row
 * counts as changed only when the old and new beans are not equal.
 */
package app.ui.home;

import androidx.recyclerview.widget.DiffUtil;

import app.word.WordBean;

import kotlin.jvm.internal.Intrinsics;

public final class WordDiffCallbacks {
    /**
     * areContentsTheSame compares whole beans, while areItemsTheSame compares only ids. Keep them
     * consistent so that equal beans always share an id.
     */
    public static final DiffUtil.ItemCallback<WordBean> diffCallback = new DiffUtil.ItemCallback<WordBean>() {
        @Override
        public boolean areContentsTheSame(WordBean wordBean, WordBean wordBean2) {
            WordBean wordBean3 = wordBean;
            WordBean wordBean4 = wordBean2;
            Intrinsics.checkNotNullParameter(wordBean3, "oldItem");
            Intrinsics.checkNotNullParameter(wordBean4, "newItem");
            // A null-safe equals over whole beans, so the result follows WordBean.equals.
            return Intrinsics.areEqual(wordBean3, wordBean4);
        }

        @Override
        public boolean areItemsTheSame(WordBean wordBean, WordBean wordBean2) {
            WordBean wordBean3 = wordBean;
            WordBean wordBean4 = wordBean2;
            Intrinsics.checkNotNullParameter(wordBean3, "oldItem");
            Intrinsics.checkNotNullParameter(wordBean4, "newItem");
            // ids are compared with areEqual, so two null ids count as the same item.
            return Intrinsics.areEqual(wordBean3.id, wordBean4.id);
        }
    };
}
