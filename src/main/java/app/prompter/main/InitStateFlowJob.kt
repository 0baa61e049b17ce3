/*
 * Collects the view model's events until the coroutine ends, saving each as the activity's UI
 * state, then showing an interstitial ad if one is ready or loading one.
 */
package app.prompter.main

import com.privaria.prompter.MainActivity
import kotlinx.coroutines.flow.collect

class InitStateFlowJob(private val activity: MainActivity) {
    suspend operator fun invoke() {
        activity.viewModel.value.events.collect { bean ->
            activity.uiState = bean
            // Show the ad when one is ready, otherwise load one
            if (activity.interstitialAd != null) {
                activity.interstitialAd?.show(activity, activity)
            } else {
                activity.loadInterstitial()
            }
        }
    }
}
