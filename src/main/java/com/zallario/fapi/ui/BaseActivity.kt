/*
 * Base activity that receives injected fields, builds its view models from the injected factory in
 * onCreate and copies remote config values into static Config fields as they arrive. Those fields
 * are dereferenced with !! in onCreate, so injection must happen before it. The helper cycle runs
 * only while the config allows it and the activity is in the foreground: the updateHelperTime
 * observer, onResume and onPause all end in checkHelpStatus. On API 33 and above, MainActivity
 * alone runs the notification permission flow. That flow stores the outcome in appConfig and
 * creates push channels once permission is granted.
 */
package com.zallario.fapi.ui

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zallario.fapi.AppConfig
import com.zallario.fapi.Config
import com.zallario.fapi.push.PushChannel
import com.zallario.fapi.ui.dialogs.NotificationsDialog
import com.zallario.fapi.util.Screen
import com.zallario.fapi.util.Util
import com.zallario.fapi.viewmodels.ConfigViewModel
import com.zallario.fapi.viewmodels.FCMViewModel
import com.zallario.fapi.viewmodels.HelperViewModel
import com.zallario.fapi.viewmodels.MainViewModel
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @JvmField
    @Inject
    var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>? = null

    /**
     * Throws if asked for fragment injection before the field has been injected.
     */
    override fun supportFragmentInjector() = dispatchingAndroidInjector!!

    @set:Inject
    var appConfig: AppConfig? = null

    @JvmField
    @Inject
    var viewModelFactory: ViewModelProvider.Factory? = null

    /**
     * Starts true so that a config value arriving before onResume can't start the helper cycle.
     */
    private var isPaused = true
    /**
     * Set only by the updateHelperTime observer, so it stays false until that config value is
     * delivered.
     */
    private var allowHelp = false

    var configViewModel: ConfigViewModel? = null
    protected var mainViewModel: MainViewModel? = null

    protected var fcmViewModel: FCMViewModel? = null
    protected var helperViewModel: HelperViewModel? = null
    @JvmField
    @Inject
    var screen: Screen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created first because isSplitView, two lines below, dereferences mainViewModel.
        mainViewModel = ViewModelProvider(this, viewModelFactory!!).get(MainViewModel::class.java)

        if (isSplitView()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        screen!!.calculate(this, true)
        allowHelp = false

        configViewModel = ViewModelProvider(this, viewModelFactory!!).get(ConfigViewModel::class.java)

        // Each observer is bound to this activity's lifecycle, and each new value overwrites a
        // static Config field shared by every screen.
        configViewModel!!.getIntConfig("updateTime").observe(this, Observer {
            Config.updateTime = Config.getValueFromConfig(it, Config.updateTime) as Int
        })

        configViewModel!!.getBooleanConfig("noLogos").observe(this, Observer {
            Config.noLogos = Config.getValueFromConfig(it, Config.noLogos) as Boolean
        })

        configViewModel!!.getStringConfig("images_url").observe(this, Observer {
            Config.images_url = Config.getValueFromConfig(it, Config.images_url)
        })
        
        // helperViewModel must exist before the updateHelperTime observer is registered, because
        // checkHelpStatus dereferences it with !!.
        fcmViewModel = ViewModelProvider(this, viewModelFactory!!).get(FCMViewModel::class.java)
        helperViewModel = ViewModelProvider(this, viewModelFactory!!).get(HelperViewModel::class.java)
        
        // The helper cycle is only allowed when the configured interval exceeds UPDATE_INTERVAL
        configViewModel!!.getIntConfig("updateHelperTime").observe(this, Observer {
            // Worked example with UPDATE_INTERVAL taken as 60: a value of 120 sets allowHelp and
            // stores 120, while a value of 30 clears allowHelp and leaves Config.updateHelperTime
            // unchanged.
            val updateTime = Config.getValueFromConfig(it, 0)
            allowHelp = (updateTime > Util.UPDATE_INTERVAL)
            if (allowHelp) {
                Config.updateHelperTime = updateTime!!
            }
            // Re-evaluating here lets a config change pause or resume the cycle without waiting
            // for the next lifecycle callback.
            checkHelpStatus()
        })

        // The class is compared exactly, so subclasses of MainActivity skip the prompt.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && this.javaClass == MainActivity::class.java) {
            checkNotificationPermission()
        }
    }

    private fun checkNotificationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            appConfig?.isNotificationPermissionGranted = true
            appConfig?.userDeniedPushDialog = false
            PushChannel.createChannels(this)
        } else {
            // The rationale case shows the app's own dialog first, unless the user has already
            // dismissed it.
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                appConfig?.isNotificationPermissionGranted = false
                appConfig?.let {
                    if (!it.userDeniedPushDialog) {
                        NotificationsDialog.showDialog(
                            this,
                            {
                                requestNotificationPermission()
                            },
                            {
                                // Remembering the refusal suppresses this dialog later; a grant
                                // clears the flag again.
                                it.userDeniedPushDialog = true
                            }
                        )
                    }
                }
            } else {
                // In this branch the system prompt is launched directly, with no dialog first.
                appConfig?.isNotificationPermissionGranted = false
                requestNotificationPermission()
            }
        }
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires. A denial changes nothing here, because the flag was already
     * set to false before launch.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isGranted) {
            appConfig?.isNotificationPermissionGranted = true
            appConfig?.userDeniedPushDialog = false
            PushChannel.createChannels(this)
        }
    }

    /**
     * The result is delivered to the requestPermissionLauncher callback.
     */
    fun requestNotificationPermission() {
        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    fun isSplitView(): Boolean {
        return mainViewModel!!.isTablet
    }

    /**
     * The cycle runs only when both conditions hold; in every other case it is paused.
     */
    private fun checkHelpStatus() {
        if (allowHelp && !isPaused) {
            helperViewModel!!.resumeCycle()
        } else {
            helperViewModel!!.pauseCycle()
        }
    }

    public override fun onResume() {
        super.onResume()
        isPaused = false
        checkHelpStatus()
        // The token is saved again on every resume.
        fcmViewModel!!.saveToken()
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        checkHelpStatus()
    }

    /**
     * A null eventName throws here.
     */
    fun logEvent(eventName: String?, params: Bundle?) {
        mainViewModel!!.logEvent(eventName!!, params)
    }

    /**
     * Subclasses may override this; by default it delegates to fcmViewModel.
     */
    protected open fun onRefreshCall() {
        fcmViewModel!!.onRefreshCall()
    }

    /**
     * Does nothing when the activity has no action bar.
     */
    fun setAppTitle(newTitle: String?) {
        supportActionBar?.title = newTitle
    }
}
