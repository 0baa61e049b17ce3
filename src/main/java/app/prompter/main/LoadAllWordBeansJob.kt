/*
 * Reads every word on the IO dispatcher, replaces the shared pageList with them, and publishes it.
 */
package app.prompter.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAllWordBeansJob(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        val list = withContext(Dispatchers.IO) {
            viewModel.database.value.wordDao().getAllWords()
        }
        // Clearing first drops earlier entries, including any default page. Example: [A, B] loads
        // as [A, D, B], and zero or one word gets no default page.
        viewModel.pageList.clear()
        viewModel.pageList.addAll(list)
        // The default page goes right after the newest word
        if (viewModel.pageList.size > 1) viewModel.pageList.add(1, viewModel.defaultPage)
        viewModel.publish()
    }
}
