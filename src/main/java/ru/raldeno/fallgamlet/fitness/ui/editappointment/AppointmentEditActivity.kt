/*
 * Hosts the appointment-editing screen. On first creation it asks the router to show the
 * appointment built from the launch intent extras. It also passes NFC tag IDs to the visible top
 * fragment. The navigator and NFC dispatch are attached in onResumeFragments and released in
 * onPause, so navigation and tag intents are handled only while the activity is in the foreground.
 * An NFC intent enters through onNewIntent, is filtered by action, and has its tag ID turned into
 * a hex string before reaching a fragment that implements CustomerCodeHandler.
 */
package ru.raldeno.fallgamlet.fitness.ui.editappointment

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import dagger.android.support.DaggerAppCompatActivity
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.nfc.NfcReaderTask
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade
import ru.raldeno.fallgamlet.fitness.ui.router.RouterNavigator
import ru.raldeno.fallgamlet.fitness.ui.schedule.AppointmentEditPrepareHelper
import ru.raldeno.fallgamlet.fitness.utils.NfcWrapper
import ru.terrakok.cicerone.Navigator
import javax.inject.Inject

/**
 * Activity редактирования визита клиента на тренировку
 */
class AppointmentEditActivity : DaggerAppCompatActivity() {

    companion object {
        private const val FIRST_FRAGMENT_TAG = "tag_first_fragment"
    }

    @Inject
    lateinit var router: RouterFacade

    /**
     * Created once in onCreate and handed to the router again on every resume; it places screens
     * into the replaceableFrame container.
     */
    private var navigator: Navigator? = null
    private var nfcWrapper: NfcWrapper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_appointment_edit)

        this.navigator = RouterNavigator(this, R.id.replaceableFrame)
        this.nfcWrapper = NfcWrapper()

        initFragments()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (isNfcAction(intent)) {
            handleNfcIntent(intent)
        }
    }

    override fun onPause() {
        // Undoes the setNavigation call made in onResumeFragments, so the two calls must stay
        // paired.
        router.removeNavigator()

        nfcWrapper?.stopDispatch()
        super.onPause()
    }

    /**
     * Attaching here rather than in onResume means the navigator is set only once the fragment
     * manager has resumed its fragments.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        router.setNavigation(navigator)

        nfcWrapper?.startDispatch(this)

    }

    private fun getIntentNfcTag(intent: Intent): Tag? {
        // The typed getParcelableExtra overload exists only from API 33, so older versions use the
        // untyped one. In both branches a missing or non-Tag extra yields null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val tag: Parcelable? = intent.getParcelableExtra(
                NfcAdapter.EXTRA_TAG,
                Tag::class.java
            )
            return tag as? Tag
        } else {
            @Suppress("DEPRECATION") //Это сработает для Android SDK <33
            val tag: Parcelable? = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)
            return tag as? Tag
        }
    }

    private fun getIdAsHex(tag: Tag): String? {
        return tag.id
            ?.let(NfcReaderTask::bytesToHexString)
    }

    private fun handleNfcIntent(intent: Intent) {
        // Posting defers the lookup until after onNewIntent has returned. Each early return below
        // drops the intent without any feedback.
        Handler(Looper.getMainLooper()).post {
            val nfcTag = getIntentNfcTag(intent)
                ?: return@post

            val codeValue = getIdAsHex(nfcTag)
                ?: return@post

            // only the topmost fragment receives the code, and only while it is visible
            val lastVisible = supportFragmentManager.fragments
                .lastOrNull()
                ?.takeIf { it.isVisible }
                ?: return@post

            (lastVisible as? CustomerCodeHandler)
                ?.handleCustomerCodeEvent(codeValue)

        }
    }

    override fun onBackPressed() {
        router.back()
    }

    private fun isNfcAction(intent: Intent): Boolean {
        // An intent with no action, or with any action other than NDEF or TECH discovered, is not
        // treated as NFC.
        val action = intent.action ?: return false
        return action in arrayOf(
            NfcAdapter.ACTION_NDEF_DISCOVERED,
            NfcAdapter.ACTION_TECH_DISCOVERED
        )
    }

    private fun initFragments() {
        val firstFragment = supportFragmentManager
            .findFragmentByTag(FIRST_FRAGMENT_TAG)

        // If a fragment with FIRST_FRAGMENT_TAG is already present, navigation is skipped so the
        // details screen is not pushed a second time.
        if (firstFragment == null) {
            val item = AppointmentEditPrepareHelper.from(intent.extras).getItem()
            router.navigateToAppointmentDetails(item)
        }
    }
}
