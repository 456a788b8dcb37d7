package ru.raldeno.fallgamlet.fitness.schedule

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import org.robolectric.Shadows.shadowOf
import ru.raldeno.fallgamlet.fitness.AppTestBase
import ru.raldeno.fallgamlet.fitness.R
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Screen helpers shared by the schedule tests: finding views, gestures, the stand-in's data and API. */
abstract class ScheduleTestBase : AppTestBase() {

    /**
     * Depth-first list of v and everything under it, v first.
     */
    protected fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps a club in the side menu and waits for its schedule. */
    protected fun selectClub(a: Activity, title: String) {
        (views(a.findViewById(R.id.sideMenuUnitListView)!!).first { (it as? TextView)?.text == title }.parent as View).performClick()
        settle(3000)
    }

    /** The page a pager shows once its scroll has run to the end, as the next frames would do. */
    protected fun currentPage(pager: ViewPager): View {
        // Advancing the clock lets the scroll's time pass; computeScroll then applies its final
        // offset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        pager.computeScroll()
        // The page whose left edge equals the scroll offset is the one in view.
        return (0 until pager.childCount).map(pager::getChildAt).first { it.left == pager.scrollX }
    }

    protected fun listPager(a: Activity): ViewPager =
        views(a.findViewById(R.id.scheduleDayContent)!!).filterIsInstance<ViewPager>().first()

    /** Start times ("09:00") of the rows or cards under [v]. */
    protected fun times(v: View): List<String> =
        views(v).filter { it.id == R.id.timeText && it.isShown }.map { (it as TextView).text.toString().substringBefore(" ") }

    protected fun listTimes(a: Activity) = times(currentPage(listPager(a)))

    private fun touch(v: View, action: Int, x: Float, y: Float, down: Long, at: Long) {
        val e = MotionEvent.obtain(down, at, action, x, y, 0)
        v.dispatchTouchEvent(e)
        e.recycle()
    }

    /** A finger drag across [v] from one point to another. */
    protected fun drag(v: View, x0: Float, y0: Float, x1: Float, y1: Float) {
        val t = SystemClock.uptimeMillis()
        touch(v, MotionEvent.ACTION_DOWN, x0, y0, t, t)
        // Ten moves 20 ms apart, then the lift at 220 ms; from x 280 to x 30 each step moves 25
        // px.
        for (i in 1..10) touch(v, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, t, t + i * 20L)
        touch(v, MotionEvent.ACTION_UP, x1, y1, t, t + 220)
    }

    /** A tap, or a long press held past the long-press time. */
    protected fun press(v: View, x: Float, y: Float, long: Boolean = false) {
        val t = SystemClock.uptimeMillis()
        touch(v, MotionEvent.ACTION_DOWN, x, y, t, t)
        // Holding the clock for 700 ms passes the long-press time before the finger lifts.
        if (long) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        // The lift is stamped with the advanced clock, so the gesture's length matches the hold.
        touch(v, MotionEvent.ACTION_UP, x, y, t, SystemClock.uptimeMillis())
        settle(500)
    }

    /** One call to a club's API as trainer tr-1, the way the app makes it. */
    protected fun clubCall(club: String, method: String, parameters: String): String {
        val c = URL(server.clubUrl(club)).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("apikey", "ak-$club")
        c.setRequestProperty("usertoken", "ut-$club-tr-1")
        // The parameters are written in as raw JSON, not escaped as a string.
        c.outputStream.use { it.write("""{"Method":"$method","Parameters":$parameters}""".toByteArray()) }
        // A non-2xx answer makes inputStream throw instead of returning the body.
        return c.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    companion object {
        const val CLUB_1 = "Фитнес-клуб «Центр»"
        const val ALL_CLUBS = "Все клубы"
    }
}
