package app.prompter.main

import app.word.WordBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReplaceWordJob(private val viewModel: MainViewModel, private val word: WordBean) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            viewModel.database.value.wordDao().updateWords(word)
        }
        // The entry with the same id in pageList is replaced too, so the list shows the new text.
        val index = viewModel.pageList.indexOfFirst { it.id == word.id }
        if (index >= 0) viewModel.pageList[index] = word
        viewModel.publish()
    }
}
