/*
 * Kotlin shorthands over PrompterViewModel: its ad entry used as the default page, publishing, and
 * deleting a word on the view model's own scope.
 */
package app.prompter.main

import app.word.WordBean
import kotlinx.coroutines.launch

// The jobs' names for PrompterViewModel and its members.
typealias MainViewModel = PrompterViewModel

val PrompterViewModel.defaultPage: WordBean get() = adItem

fun PrompterViewModel.publish() = PrompterViewModel.publish(this)

/**
 * Returns the launched Job, which is cancelled with viewModelScope when the view model is cleared.
 */
fun PrompterViewModel.deleteWord(word: WordBean) = viewModelScope.launch { DeleteWordJob(this@deleteWord, word)() }
