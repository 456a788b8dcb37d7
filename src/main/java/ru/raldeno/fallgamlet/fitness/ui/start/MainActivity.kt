/*
 * Hosts the main screen: it inflates the view binding, wires the splash error and no-units panels,
 * and forwards every side-menu, toolbar, back and retry action to the view model. The view model's
 * view state drives the screen back through LiveData observers for errors, loading, drawer state,
 * splash error visibility and the rate-app prompt. NFC dispatch and the router's navigator are
 * attached only between onResume and onPause. Both the launch intent and intents delivered later
 * through onNewIntent are checked for a notification action.
 */
package ru.raldeno.fallgamlet.fitness.ui.start

import android.Manifest
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.databinding.ActivityMainBinding
import ru.raldeno.fallgamlet.fitness.exceptions.CustomException
import ru.raldeno.fallgamlet.fitness.exceptions.ErrorUtils
import ru.raldeno.fallgamlet.fitness.ui.base.BaseActivity
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade
import ru.raldeno.fallgamlet.fitness.ui.router.RouterNavigator
import ru.raldeno.fallgamlet.fitness.utils.IntentUtils.openRateApp
import ru.raldeno.fallgamlet.fitness.utils.NfcWrapper

class MainActivity : BaseActivity(), SideMenuFragment.OnFragmentListener, OnToolbarInteractionListener {

    /**
     * Must be assigned before onCreate reaches initViewState, which reads it immediately; reading
     * an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MainViewModelImpl

    /**
     * Must be assigned before the first onResume, where it is first used.
     */
    lateinit var router: RouterFacade

    private lateinit var drawerLayoutHelper: DrawerLayoutHelper

    private lateinit var nfcWrapper: NfcWrapper

    private lateinit var binding: ActivityMainBinding

    /**
     * Below API 33 (TIRAMISU), posting notifications needs no runtime permission, so the method
     * returns without asking.
     */
    private fun checkNotificationsPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return
        }

        val checkPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
            val permissionList = arrayOf<String>(
                Manifest.permission.POST_NOTIFICATIONS
            )

            ActivityCompat.requestPermissions(this, permissionList, 0)
        }
    }

    /**
     * Returns the view model's result when the intent carries a "notificationAction" string extra;
     * a null intent, missing extras or a missing key all give false.
     */
    private fun handleIntentForFms(intent: Intent?): Boolean {
        val action = intent?.extras?.getString("notificationAction")
        if (action != null) {
            return viewModel.notificationAction(action)
        }
        return false
    }

    //region init
    private fun initViewState() {
        // Observers are tied to this activity's lifecycle, so callbacks run only while it is
        // started and are dropped when it is destroyed.
        viewModel.viewState.error.observe(this) { onError(it) }
        viewModel.viewState.visibleSplashError.observe(this) { onVisibleSplashErrorChanged(it) }
        viewModel.viewState.loading.observe(this) { onLoading(it) }
        viewModel.viewState.navigationMenuOpen.observe(this) { onNavigationMenuOpenChanged(it) }
        viewModel.viewState.needRateApp.observe(this) { onNeedRateAppChanged(it) }
    }

    private fun initViews() {
        // Must be created here, because onSetToolbar calls applyToolbar on it.
        drawerLayoutHelper = DrawerLayoutHelper(this, splashDrawerLayout)

        // The empty listener makes the overlay clickable, so it consumes taps instead of passing
        // them to views underneath.
        splashErrorLayout.root.setOnClickListener {  }
        splashErrorRetryButton.setOnClickListener{
            viewModel.loadDataTryAgain()
        }

        splashNoUnitsLayout.root.setOnClickListener {  }
        splashNoUnitsRepeatButton.setOnClickListener {
            splashNoUnitsLayout.root.visibility = View.GONE
            viewModel.loadDataTryAgain()
        }
        splashNoUnitsAuthButton.setOnClickListener {
            splashNoUnitsLayout.root.visibility = View.GONE
            viewModel.onAuthSelected()
        }
    }
    //endregion

    //region utils
    private fun isHasNotUnitsError(e: Throwable?): Boolean {
        // For example, a CustomException with code -10201 gives true; any other code or exception
        // type gives false.
        return e is CustomException && e.code == -10201
    }
    //endregion

    //region handlers
    fun onError(e: Throwable?) {
        if (e == null) {
            return
        }
        // Clearing the value consumes the error, so a later observer does not show it again; the
        // null this sends back to the observer stops at the check above.
        viewModel.viewState.error.value = null

        // The text only fills the splash panel. Whether that panel is visible is controlled
        // separately by visibleSplashError.
        val message = ErrorUtils.getMessage(this, e)
        splashErrorMessageView.text = message
        ErrorUtils.show(splashDrawerLayout, e)


        if (isHasNotUnitsError(e)) {
            viewModel.onAuthSelected()
        }
    }

    fun onLoading(loading: Boolean?) {
        // Null is treated as not loading.
        progressBar.visibility = if (loading == true) View.VISIBLE else View.GONE
    }

    fun onNavigationMenuOpenChanged(open: Boolean?) {
        // Null or false closes the drawer.
        if (open == true) {
            splashDrawerLayout.openDrawer(Gravity.START)
        }
        else {
            splashDrawerLayout.closeDrawer(Gravity.START)
        }
    }

    fun onNeedRateAppChanged(needRate: Boolean?) {
        // Only an explicit true shows the dialog. Both buttons mark the app as rated, but
        // cancelling with back or an outside tap does not.
        if (needRate != true) return
        AlertDialog.Builder(this)
            .setMessage(R.string.question_rate_app_simple)
            .setPositiveButton(R.string.YES) { dialog, _ ->
                dialog.dismiss()
                viewModel.makeAppRated()
                // If opening the rating page fails, the error callback only prints the stack
                // trace.
                this@MainActivity.openRateApp { it.printStackTrace() }
            }
            .setNegativeButton(R.string.NO) { dialog, _ ->
                dialog.dismiss()
                viewModel.makeAppRated()
            }
            .setCancelable(true)
            .create()
            .show()
    }

    fun onVisibleSplashErrorChanged(visible: Boolean?) {
        splashErrorLayout.root.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    //endregion

    //region Overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()

        // Created here so it exists before onResume calls startDispatch.
        nfcWrapper = NfcWrapper()

        initViewState()

        // Only the launch intent is handled here; intents delivered to an already running instance
        // arrive through onNewIntent.
        handleIntentForFms(intent)
        checkNotificationsPermission()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        handleIntentForFms(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up button follows the same path as system back, which this class
                // sends to the view model.
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }

    }

    override fun onPause() {
        // Teardown runs before super.onPause, the reverse of the order in onResume.
        nfcWrapper.stopDispatch()
        router.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        nfcWrapper.startDispatch(this)
        // Each resume builds a fresh navigator targeting the splashContentFragment container.
        // onPause removes it, so the router holds no navigator while this activity is in the
        // background.
        router.setNavigation(RouterNavigator(this, R.id.splashContentFragment))
    }
    //endregion

    //region Interfaces implementations
    override fun onAboutSelected() {
        viewModel.onAboutSelected()
    }

    override fun onAuthSelected() {
        viewModel.onAuthSelected()
    }

    override fun onBackPressed() {
        // super is not called, so the view model alone decides what back does, including whether
        // the activity finishes.
        viewModel.onBackPressed()
    }

    override fun onCustomersSelected() {
        viewModel.onCustomersSelected()
    }

    override fun onFeedbackSelected() {
        viewModel.onFeedbackSelected()
    }

    override fun onReportSelected() {
        viewModel.onReportSelected()
    }

    override fun onSetToolbar(toolbar: Toolbar) {
        // Enabling home-as-up on this action bar is what makes android.R.id.home reach
        // onOptionsItemSelected.
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        drawerLayoutHelper.applyToolbar(toolbar)
    }

    override fun onSetToolbarTitleVisible(visible: Boolean) {
        supportActionBar?.setDisplayShowTitleEnabled(visible)
    }

    override fun onUnitSelected(unit: String?) {
        viewModel.onUnitSelected(unit)
    }

    override fun onViewTypeSelected(viewType: String) {
        viewModel.onViewTypeSelected(viewType)
    }
    //endregion


    //region Views
    private val progressBar
        get() = binding.splashProgressBar
    /**
     * These getters read binding on every access, so using any of them before onCreate assigns
     * binding throws.
     */
    private val splashDrawerLayout
        get() = binding.splashDrawerLayout
    private val splashErrorLayout
        get() = binding.splashErrorLayout
    private val splashErrorMessageView
        get() = binding.splashErrorLayout.splashErrorMessageView
    private val splashErrorRetryButton
        get() = binding.splashErrorLayout.splashErrorRetryButton

    private val splashNoUnitsLayout
        get() = binding.splashNoUnitsLayout
    private val splashNoUnitsRepeatButton
        get() = binding.splashNoUnitsLayout.splashNoUnitsRepeatButton
    private val splashNoUnitsAuthButton
        get() = binding.splashNoUnitsLayout.splashNoUnitsAuthButton
    //endregion
}
