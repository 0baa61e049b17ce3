/*
 * Guides the user to grant the draw-over-other-apps permission and closes the screen once
 * canShowFloatWindow reports it granted. The layout inflates one of two view stubs, and view-model
 * actions go to GrantOverlayObserver. The permission is checked on each resume, and after a result
 * with request code 101 the check repeats every 500 ms until it succeeds.
 */
package com.privaria.prompter.ui.grant

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.GrantOverlayBinding
import app.rom.RomUtils
import app.ui.grant.GrantCloseClickListener
import app.ui.grant.GrantOverlayObserver
import app.ui.grant.GrantViewModel
import shared.util.canShowFloatWindow
import com.privaria.prompter.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GrantOverlayPermissionActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }


    /**
     * 请求特殊权限回调处理
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 101, which every permission route in GrantOverlayObserver uses, starts the
        // repeating check.
        if (requestCode == 101) {
            checkAndShowFloatWindow(true )
        }
    }


    private lateinit var grantBinding: GrantOverlayBinding
    private val grantOverlayViewModel: GrantViewModel by lazy {
        ViewModelProvider(this).get(GrantViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        grantBinding = DataBindingUtil.setContentView<GrantOverlayBinding>(this, R.layout.activity_grant_draw_overlay)
        grantBinding.setViewModel(grantOverlayViewModel)
        grantBinding.lifecycleOwner = this
        // Oppo ROMs and Android 11 (API 30) or newer use the list stub; every other device uses
        // the plain overlay stub.
        var stub = if (RomUtils.isOppo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            grantBinding.listOverlayStub
        } else {
            grantBinding.overlayStub
        }
        stub.viewStub?.inflate()
        //观察
        grantOverlayViewModel.actions.observe(this, GrantOverlayObserver(this))

        grantBinding.imageView.setOnClickListener(GrantCloseClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onResume() {
        super.onResume()
        checkAndShowFloatWindow(false)
    }

    /**
     * With retry false, as from onResume, a missing permission just returns. With retry true, each
     * failed check schedules another one 500 ms later on lifecycleScope, and that scope is
     * cancelled when the activity is destroyed.
     */
    fun checkAndShowFloatWindow(retry:Boolean) {
        if (canShowFloatWindow(this, false)) {
            // finish() waits until the activity is resumed, so a check that succeeds from
            // onActivityResult closes the screen once it is in front again.
            lifecycleScope.launchWhenResumed {
                finish()
            }
        } else if(retry){
            // Checks again until the permission has been granted
            lifecycleScope.launch {
                delay(500)
                checkAndShowFloatWindow(retry)
            }
        }

    }

}
