/*
 * Shows a full-screen splash layout and logs an event right away; once the activity has been
 * resumed it waits two seconds, then opens MainActivity and closes itself.
 */
package com.privaria.prompter.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.analytics.EventLogger
import com.privaria.prompter.MainActivity
import com.privaria.prompter.R
import kotlinx.coroutines.delay

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        // The block runs through whenStateAtLeast with RESUMED as the minimum state, so the delay
        // starts only after onResume; finish() keeps the splash out of the back stack.
        lifecycleScope.launchWhenResumed {
            delay(2000L)
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }

        EventLogger.logEvent("home_word_splash")
    }
}
