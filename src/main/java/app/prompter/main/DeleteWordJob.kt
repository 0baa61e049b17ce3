package app.prompter.main

import app.word.WordBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteWordJob(private val viewModel: MainViewModel, private val word: WordBean) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            viewModel.database.value.wordDao().deleteWord(word.id)
        }
        // Removal is by equality; an absent word leaves the list unchanged.
        viewModel.pageList.remove(word)
        // Example: [A, D, B] minus B is [A, D], which becomes [A].
        if (viewModel.pageList.size == 2 && viewModel.pageList[1] == viewModel.defaultPage) viewModel.pageList.removeAt(1)
        viewModel.publish()
    }
}
