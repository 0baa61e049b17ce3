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
        // The default page (when listed) stays right after the newest word, and goes when one word
        // is left. Example: [A, D, B, C] minus A is [B, D, C]; [A, D, B] minus A or B is [B] or [A].
        if (viewModel.pageList.remove(viewModel.defaultPage) && viewModel.pageList.size > 1) viewModel.pageList.add(1, viewModel.defaultPage)
        viewModel.publish()
    }
}
