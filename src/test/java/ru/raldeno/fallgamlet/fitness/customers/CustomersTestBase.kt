/*
 * Shared helpers that drive the customers and schedule screens through their views, as a user
 * would. They find views by text or id, climb the view tree to a list row or to the nearest view
 * with a click listener, and wait by advancing the main looper's clock. The usual path is
 * selectClub1, which reopens the schedule for club-1, then openCustomersScreen, which waits for
 * the customers list to have rows. rows, titles, row, selectTab and searchView all read the root
 * view that openCustomersScreen returns.
 */
package ru.raldeno.fallgamlet.fitness.customers

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.raldeno.fallgamlet.fitness.AppTestBase
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.ui.customers.list.CustomersFragment
import ru.raldeno.fallgamlet.fitness.ui.editappointment.AppointmentEditActivity
import ru.raldeno.fallgamlet.fitness.ui.schedule.ScheduleFragment
import ru.raldeno.fallgamlet.fitness.ui.start.MainActivity
import java.time.Duration

/** Helpers the customer tests share: they drive the screens as a user does. */
abstract class CustomersTestBase : AppTestBase() {

    /** Like settle, but also moves the looper clock on, so debounced input and animations run. */
    protected fun wait(timeoutMs: Long = 10000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // idleFor moves the looper clock 50 ms per round, so delayed messages such as debounce
            // timers and animations fire. Plain idle in settle runs only what is already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            // The real sleep lets background threads post their results between rounds.
            Thread.sleep(20)
        }
        // After the timeout there is one last check, with no final idle, unlike settle.
        return done()
    }

    protected fun findText(root: View, text: String, shownOnly: Boolean = true): View? = when {
        // With shownOnly false a hidden view matches too, such as a name in the closed side menu.
        root is TextView && root.text?.toString() == text && (root.isShown || !shownOnly) -> root
        // Depth-first search, where the first match in child order wins.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text, shownOnly) }
        else -> null
    }

    /** The list row (direct RecyclerView child) holding [view]. */
    protected fun rowOf(view: View): View {
        var v = view
        // Climbs to the RecyclerView's direct child. For a view outside any RecyclerView the cast
        // fails at the root, whose parent is not a View.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    protected fun clickable(view: View): View {
        var v = view
        // The same climb, stopping at the first view that has a click listener.
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }

    protected fun MainActivity.screen(): Fragment? = supportFragmentManager.findFragmentById(R.id.splashContentFragment)

    /** Club "Фитнес-клуб «Центр»" (club-1) chosen in the side menu; the schedule opens anew for it. */
    protected fun selectClub1(activity: MainActivity) {
        val before = activity.screen()
        // The name is matched even when not shown, and the click goes to the whole row.
        rowOf(findText(activity.findViewById(R.id.splashNavigationFragment), CLUB_1, false)!!).performClick()
        // A new ScheduleFragment instance, not the earlier one, shows that the schedule reopened.
        assertTrue(wait { activity.screen().let { it is ScheduleFragment && it !== before } })
    }

    /** Club-1 from the side menu, then "Customers". */
    protected fun openCustomers(activity: MainActivity): View {
        selectClub1(activity)
        return openCustomersScreen(activity)
    }

    /** "Customers" from the side menu. */
    protected fun openCustomersScreen(activity: MainActivity): View {
        assertTrue(activity.findViewById<View>(R.id.sideMenuCustomersButton).visibility == View.VISIBLE)
        activity.findViewById<View>(R.id.sideMenuCustomersButton).performClick()
        assertTrue("customers: " + activity.screen() + " " + activity.screen()?.view?.let { visibleTexts(it) },
            wait(20000) { activity.screen() is CustomersFragment && rows(activity.screen()!!.requireView()).isNotEmpty() })
        return activity.screen()!!.requireView()
    }

    /**
     * Only attached children are returned, so rows scrolled out of view are missed.
     */
    protected fun rows(screen: View): List<View> = screen.findViewById<RecyclerView>(R.id.listView).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    protected fun titles(screen: View): List<String> =
        rows(screen).map { it.findViewById<TextView>(R.id.titleView).text.toString() }

    /**
     * single fails if no row or several rows carry the title.
     */
    protected fun row(screen: View, title: String): View = rows(screen).single {
        it.findViewById<TextView>(R.id.titleView).text.toString() == title
    }

    protected fun selectTab(screen: View, position: Int) {
        screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(position)!!.select()
    }

    protected fun searchView(screen: View): SearchView {
        val item = screen.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        // The action view is expanded before it is returned, so queries set on it reach the shown
        // SearchView.
        item.expandActionView()
        return item.actionView as SearchView
    }

    /** A finger drag from the right edge of [row] to the left, as a user swipes a list row. */
    protected fun swipeLeft(activity: MainActivity, row: View) {
        // Trace: the drag starts 20 px inside the right edge at mid-height and moves 30 px per
        // step, ten steps 16 ms apart. It lifts 300 px left at 200 ms.
        val loc = IntArray(2).also { row.getLocationInWindow(it) }
        val y = loc[1] + row.height / 2f
        val x = loc[0] + row.width - 20f
        val t = SystemClock.uptimeMillis()
        // Dispatching through the decor view sends the touches along the normal path to the list's
        // swipe handling.
        val decor = activity.window.decorView
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) decor.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x - i * 30, y, 0))
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x - 300, y, 0))
        // Gives the swipe animation time to finish.
        wait(300)
    }

    /** Taps the schedule row showing [text]; the editor activity it starts is run (the main one pauses, as on a device). */
    protected fun openAppointment(main: ActivityController<MainActivity>, text: String): AppointmentEditActivity {
        val activity = main.get()
        assertTrue(wait { findText(activity.screen()!!.requireView(), text) != null })
        clickable(findText(activity.screen()!!.requireView(), text)!!).performClick()
        wait(500)
        // Robolectric only records the start, so the editor is built below from this intent.
        val intent = shadowOf(activity).nextStartedActivity
        // The main activity is paused first, matching the order on a device.
        main.pause()
        val editor = Robolectric.buildActivity(AppointmentEditActivity::class.java, intent).setup().get()
        assertTrue(wait { findText(editor.window.decorView, text) != null })
        return editor
    }

    companion object {
        const val CLUB_1 = "Фитнес-клуб «Центр»"
        const val CLUB_2 = "Студия «Северная»"
        const val ANNA = "Иванова Анна Сергеевна"
        const val OLGA = "Васильева Ольга Игоревна"
        const val PAVEL = "Смирнов Павел Олегович"
    }
}
