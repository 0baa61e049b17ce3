package app.ui.home;

import d.s.b.q;

import app.word.WordBean;

import kotlin.jvm.internal.Intrinsics;

public final class WordDiffCallbacks {
    /**
     * a compares whole beans, while b compares only ids. Keep them consistent so that equal beans
     * always share an id.
     */
    public static final q.d_2<WordBean> diffCallback = new q.d_2<WordBean>() {
        @Override
        public boolean a(WordBean wordBean, WordBean wordBean2) {
            WordBean wordBean3 = wordBean;
            WordBean wordBean4 = wordBean2;
            Intrinsics.checkNotNullParameter(wordBean3, "oldItem");
            Intrinsics.checkNotNullParameter(wordBean4, "newItem");
            return Intrinsics.areEqual(wordBean3, wordBean4);
        }

        @Override
        public boolean b(WordBean wordBean, WordBean wordBean2) {
            WordBean wordBean3 = wordBean;
            WordBean wordBean4 = wordBean2;
            Intrinsics.checkNotNullParameter(wordBean3, "oldItem");
            Intrinsics.checkNotNullParameter(wordBean4, "newItem");
            return Intrinsics.areEqual(wordBean3.id, wordBean4.id);
        }
    };
}
