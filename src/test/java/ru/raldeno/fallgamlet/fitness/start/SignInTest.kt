/*
 * Walks sign-in from the launched activity. An unknown phone shows an error and stays on the phone
 * step. The trainer's phone reaches the code step with a sent-SMS message, and the resend wait is
 * shortened by shifting the app's clock. Resend must produce one more SMS in the server output. A
 * wrong code shows an error, and the right one opens club2's schedule.
 */
package ru.raldeno.fallgamlet.fitness.start

import android.widget.TextView
import org.joda.time.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.raldeno.fallgamlet.fitness.R

/** Sign-in: phone step, code step, the schedule; unknown phone, wrong code, resend after the wait. */
@RunWith(RobolectricTestRunner::class)
class SignInTest : StartTestBase() {

    @Test
    fun phoneThenCodeOpensTheScheduleWithMessagesForUnknownPhoneAndWrongCode() {
        val activity = launch().get()
        assertTrue(settle { activity.onSignIn() })
        val phoneField = activity.findViewById<TextView>(R.id.phoneField)

        phoneField.text = "79990000000"
        activity.click(R.id.acceptPhone)
        assertTrue("unknown phone", activity.sees(getString(R.string.err_msg_not_found_auth_user)))
        assertTrue(activity.onSignIn())
        assertFalse(activity.shown(R.id.codeField))

        // The resend wait is 60 s from the answer; the app's clock is set 54 s back while it takes it.
        DateTimeUtils.setCurrentMillisOffset(-54_000)
        // The clock is 54 s behind while the answer arrives, so of the 60 s wait about 6 s remain
        // in real time. finally restores the system clock even if the wait fails.
        try {
            phoneField.text = TRAINER_PHONE
            activity.click(R.id.acceptPhone)
            assertTrue(settle { activity.shown(R.id.codeField) && server.lastSmsCode(TRAINER_PHONE) != null })
        } finally {
            DateTimeUtils.setCurrentMillisSystem()
        }
        assertTrue(getString(R.string.msg_sms_sent_template, TRAINER_PHONE) in activity.texts())
        tick()
        assertTrue("waiting", activity.shown(R.id.waitingIndicatorView) && !activity.shown(R.id.resendView))
        // 6.5 s passes the remaining 6 s with half a second to spare.
        Thread.sleep(6500)
        tick()
        assertTrue("resend after the wait", activity.shown(R.id.resendView) && !activity.shown(R.id.waitingIndicatorView))
        // Counted before the click, so exactly one new SMS line is expected.
        val sent = server.output().count { it.startsWith("SMS to") }
        activity.click(R.id.resendView)
        assertTrue("resend asks a new code", settle { server.output().count { it.startsWith("SMS to") } == sent + 1 })

        val code = server.lastSmsCode(TRAINER_PHONE)!!
        val codeField = activity.findViewById<TextView>(R.id.codeField)
        // Always a different four-digit code, e.g. "0420" becomes "0421" and "9999" wraps to
        // "0000".
        codeField.text = "%04d".format((code.toInt() + 1) % 10000)
        assertTrue("wrong code", activity.sees(getString(R.string.err_msg_verification_code_not_correct)))
        assertTrue(activity.shown(R.id.codeField))

        codeField.text = code
        assertTrue("the schedule of the selected club", settle { activity.onSchedule() && "15:00" in activity.texts().joinToString() })
        assertEquals(club2, activity.clubs().filterValues { it }.keys.single())
    }
}
