package app.word.dao;

import app.word.WordBean;

import g.i;
import g.k.d_2;

import java.util.List;

/**
 * Asynchronous access to stored words. Each call takes a continuation instead of returning its
 * result directly.
 */
public interface WordDao {

    Object getAllWords(d_2<? super List<WordBean>> continuation);

    Object deleteWord(String id, d_2<? super i> continuation);

    Object insertWords(WordBean[] words, d_2<? super i> continuation);

    Object updateWords(WordBean[] words, d_2<? super i> continuation);
}
