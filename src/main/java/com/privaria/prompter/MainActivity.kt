/*
 * The main screen hosts the word list, loads the stored words, and handles two ads and the rating
 * prompt. uiState holds a pending mode and word. openMode consumes it whenever loadInterstitial
 * runs, which happens at start and after a rewarded interstitial is used. Words returned from the
 * editor are stored by ReplaceWordJob or AddMoreWordJob, chosen by request code. While the
 * preference asks for it, Back is held by the rating dialog.
 */
package com.privaria.prompter

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.BackStackRecord
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.AppBarMainBinding
import app.databinding.RatingDialogBinding
import app.floatwindow.FloatWordManager
import app.prefs.AppPrefs
import app.prompter.main.AdLoadCallback
import app.prompter.main.AddClickListener
import app.prompter.main.AddMoreWordJob
import app.prompter.main.InitStateFlowJob
import app.prompter.main.InterstitialLoadCallback
import app.prompter.main.LoadAllWordBeansJob
import app.prompter.main.PrompterViewModel
import app.prompter.main.ReplaceWordJob
import app.ui.dialog.DismissDialogListener
import app.ui.dialog.RatingDialogListener
import app.word.WordBean
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.privaria.prompter.ui.WordDisplayActivity
import com.privaria.prompter.ui.home.HomeFragment
import com.privaria.prompter.ui.setting.SettingActivity
import com.privaria.prompter.ui.word.NewWordActivity
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity(), OnUserEarnedRewardListener {

    companion object {
        /**
         * Request codes for the editor; onActivityResult uses EDIT_REQUEST to tell a replace from
         * an add.
         */
        const val ADD_REQUEST = 1
        const val EDIT_REQUEST = 2
        /**
         * Ad unit ids passed to AppOpenAd.load and RewardedInterstitialAd.load below.
         */
        const val FULL_SCREEN_AD_ID = "full-screen"
        const val INTERSTITIAL_AD_ID = "interstitial"
    }

    @JvmField val tag = "MainActivity"
    /**
     * Held until onResume shows it; null means no ad is waiting.
     */
    @JvmField var fullScreenAd: AppOpenAd? = null
    /**
     * Cleared in onUserEarnedReward once the ad has been used, before the next one is requested.
     */
    @JvmField var interstitialAd: RewardedInterstitialAd? = null

    // Shared with HomeFragment, whose clicks emit the mode events collected here.
    val viewModel = lazy { ViewModelProvider(this).get(PrompterViewModel::class.java) }
    /**
     * Null means nothing is waiting. openMode clears it before acting, so each pending mode opens
     * at most once.
     */
    var uiState: Pair<PrompterViewModel.Mode, WordBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The returned binding is not kept; the views below are found by id.
        DataBindingUtil.setContentView<AppBarMainBinding>(this, R.layout.activity_main)
        findViewById<View>(R.id.btAdd).setOnClickListener(AddClickListener(this))
        findViewById<View>(R.id.ivSetting).setOnClickListener { startActivity(Intent(this, SettingActivity::class.java)) }
        // On recreation the fragment manager restores HomeFragment itself, so adding it again
        // would leave two copies.
        if (savedInstanceState == null) {
            BackStackRecord(supportFragmentManager).doAddOp(R.id.flContainer, HomeFragment(), "home", 2).commitInternal(true)
        }
        // Both jobs run in lifecycleScope and are cancelled when the activity is destroyed.
        lifecycleScope.launch { InitStateFlowJob(this@MainActivity)() }
        lifecycleScope.launch { LoadAllWordBeansJob(viewModel.value)() }
        AppOpenAd.load(this, FULL_SCREEN_AD_ID, AdLoadCallback(this))
        // At this point uiState is still null, so the openMode inside returns at once and only the
        // ad load happens.
        loadInterstitial()
    }

    override fun onResume() {
        super.onResume()
        // A loaded full-screen ad is shown once.
        fullScreenAd?.let {
            // The field is cleared before show, so the resume that follows the ad closing finds
            // nothing to show again.
            fullScreenAd = null
            it.show(this)
        }
    }

    /**
     * Loads the next interstitial. A mode waiting in uiState opens at once, as no ad is there to
     * show first.
     */
    fun loadInterstitial() {
        // openMode runs before the load is requested, so a waiting mode never waits for the next
        // ad.
        openMode()
        RewardedInterstitialAd.load(this, INTERSTITIAL_AD_ID, InterstitialLoadCallback(this))
    }

    // The interstitial has been shown and is used up: the waiting mode opens and the next ad loads.
    override fun onUserEarnedReward(reward: RewardItem) {
        interstitialAd = null
        loadInterstitial()
    }

    private fun openMode() {
        // Destructures the pair; a null uiState ends the call.
        val (mode, word) = uiState ?: return
        uiState = null
        when (mode) {
            PrompterViewModel.Mode.FloatMode -> FloatWordManager.show(this, word)
            PrompterViewModel.Mode.PageMode -> startActivity(Intent(this, WordDisplayActivity::class.java).putExtra("word_key", word))
            // IdleMode opens nothing, but the pending state has already been cleared.
            PrompterViewModel.Mode.IdleMode -> {}
        }
    }

    /**
     * "add" opens an empty editor and "edit" one filled with the word; the saved word comes back in
     * onActivityResult.
     */
    fun openWordPage(action: String, word: WordBean?) {
        val intent = Intent(this, NewWordActivity::class.java)
        // For "add" the word argument is ignored and may be null.
        if (action == "edit") {
            intent.putExtra("word_key", word)
        }
        // Any action other than "edit", for example "add", is sent with ADD_REQUEST.
        startActivityForResult(intent, if (action == "edit") EDIT_REQUEST else ADD_REQUEST)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // data is null when the editor is left without a result, and then word is null too.
        val word = data?.getParcelableExtra<WordBean>("word_key")
        // Both a RESULT_OK and a parceled word are required before anything is stored.
        if (resultCode != RESULT_OK || word == null) {
            return
        }
        lifecycleScope.launch {
            // Every request code except EDIT_REQUEST adds the word as new.
            if (requestCode == EDIT_REQUEST) {
                ReplaceWordJob(viewModel.value, word)()
            } else {
                AddMoreWordJob(viewModel.value, word)()
            }
        }
    }

    // On a first start Back asks for a rating before leaving, until the user has rated.
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The key is read again on each press, and a missing key counts as true, so a fresh
        // install always sees the dialog.
        if (AppPrefs.getAppPrefs().getBoolean("will_show_rating_dialog", true)) {
            showRatingDialog()
        } else {
            super.onBackPressed()
        }
    }

    private fun showRatingDialog() {
        val dialog = AppCompatDialog(this)
        // Inflated with no parent and attach set to false; its root then becomes the dialog's
        // content.
        val ratingBinding = DataBindingUtil.inflate<RatingDialogBinding>(layoutInflater, R.layout.rating_dialog, null, false)
        dialog.setContentView(ratingBinding.root)
        // Both listeners receive the dialog and this activity, and both are passed true.
        ratingBinding.btRating.setOnClickListener(RatingDialogListener(dialog, this, true))
        ratingBinding.ivCloseDialog.setOnClickListener(DismissDialogListener(dialog, true, this))
        dialog.show()
    }
}
