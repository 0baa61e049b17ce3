/*
 * Saves a new word on the IO dispatcher, then puts it first in the shared pageList and publishes
 * the list, keeping the default page right after the newest word.
 */
package app.prompter.main

import app.word.WordBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddMoreWordJob(private val viewModel: MainViewModel, private val word: WordBean) {
    suspend operator fun invoke() {
        //添加在原来最新数据的上面
        withContext(Dispatchers.IO) {
            viewModel.database.value.wordDao().insertWords(word)
        }
        // Example: [A, D, B] plus N becomes [A, B], then [N, A, B], then [N, D, A, B].
        if (viewModel.pageList.size > 1 && viewModel.pageList[1] == viewModel.defaultPage) viewModel.pageList.removeAt(1)
        viewModel.pageList.add(0, word)
        if (viewModel.pageList.size > 1 && viewModel.pageList[1] != viewModel.defaultPage) viewModel.pageList.add(1, viewModel.defaultPage)
        viewModel.publish()
    }
}
