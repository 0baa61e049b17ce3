package app.prompter.main

import app.word.WordBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReplaceWordJob(private val viewModel: MainViewModel, private val word: WordBean) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // Only the stored row is updated; pageList is left as it is.
            viewModel.database.value.wordDao().updateWords(word)
        }
        viewModel.publish()
    }
}
