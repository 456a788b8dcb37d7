/*
 * Opens the trainer's work-time editor from the schedule actions and checks its slot grid. A
 * slot's state is read from its background resource (add or remove while a range is pending), or
 * otherwise from its text colour (on or off). Two taps mark a range, apply sends it and waits for
 * the block view to go, and the result is checked after reopening, in the schedule's work-time
 * bands, and after switching club. A second test has the server refuse the change. scan scrolls
 * the grid and forces layout so that slots off screen get bound.
 */
package ru.raldeno.fallgamlet.fitness.worktime

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.raldeno.fallgamlet.fitness.AppTestBase
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.ui.schedule.actions.ScheduleActionFragment
import ru.raldeno.fallgamlet.fitness.ui.schedule.worktime.WorkTimeEditorFragment
import java.util.Calendar
import java.text.SimpleDateFormat
import java.util.Locale
import ru.raldeno.fallgamlet.fitness.ui.schedule.day.ScheduleListPagerFragment

/** The trainer's work-time editor opened from the schedule actions. */
@RunWith(RobolectricTestRunner::class)
class WorkTimeEditorTest : AppTestBase() {

    @Test
    fun twoTapsAddOrRemoveWorkTimeThatComesBackOnReload() {
        val activity = signIn().get()
        openEditor(activity)
        // club-2 (08:00-22:00), where the trainer works 14:00-20:00 today
        assertEquals("Студия «Северная»", text(activity, R.id.workTimeEditToolbarSubtitleView))
        // Slots are 15 minutes apart and the end is excluded. Work from 14:00 to 20:00 shows 14:00
        // to 19:45 as on, and 20:00 as off.
        assertEquals(listOf("off", "on", "on", "off"), listOf("13:45", "14:00", "19:45", "20:00").map { state(activity, it) })
        // Opening hours of 08:00 to 22:00 give slots from 08:00 to 21:45. The closing time has no
        // slot.
        assertEquals(listOf("08:00", "21:45"), slots(activity).let { listOf(it.first(), it.last()) })
        // days before today are shown disabled, today (selected) and later enabled
        val days = activity.findViewById<RecyclerView>(R.id.workTimeEditDayListView)
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
        // Enabled is required as well as the number, so a disabled earlier day with the same
        // number is not taken.
        val todayView = (0 until days.childCount).map { days.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.dayNumberView).text == today && it.isEnabled }
        assertTrue(todayView.findViewById<CheckedTextView>(R.id.dayNumberView).isChecked)
        // Every day view before today must be disabled.
        assertTrue((0 until days.indexOfChild(todayView)).none { days.getChildAt(it).isEnabled })

        // the first slot is off: the range is added
        tap(activity, "12:00"); tap(activity, "13:45")
        // 12:00 was off, so the taps mark 12:00 to 13:45 as add, both ends included. 11:45 and
        // 14:00 keep their state.
        assertEquals(listOf("off", "add", "add", "on"), listOf("11:45", "12:00", "13:45", "14:00").map { state(activity, it) })
        apply(activity)
        assertEquals(listOf("off", "on", "on"), listOf("11:45", "12:00", "13:45").map { state(activity, it) })
        // the first slot is on: the range is removed, off slots in it included
        tap(activity, "19:00"); tap(activity, "20:30")
        // 19:00 is on, so the range becomes remove. 20:30, which was off, is marked remove too.
        assertEquals(listOf("remove", "remove"), listOf("19:00", "20:30").map { state(activity, it) })
        apply(activity)
        // Work now ends at 19:00: 18:45 stays on and everything from 19:00 is off.
        assertEquals(listOf("on", "off", "off", "off"), listOf("18:45", "19:00", "19:45", "20:30").map { state(activity, it) })

        // closing and opening again reloads the same from the server
        val toolbar = activity.findViewById<ViewGroup>(R.id.workTimeEditToolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.performClick()
        assertTrue(settle { activity.supportFragmentManager.fragments.none { it is WorkTimeEditorFragment } })
        // the schedule's trainer work-time bands follow the change on reload
        val day = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ScheduleListPagerFragment>().single().viewModel
        day.reloadData()
        val hhmm = SimpleDateFormat("HH:mm", Locale.US)
        // The added 12:00 to 14:00 and the remaining 14:00 to 19:00 form one band, 12:00 to 19:00.
        assertTrue(settle { day.trainerWorkTimes.map { hhmm.format(it.start) + "-" + hhmm.format(it.end) } == listOf("12:00-19:00") })
        openEditor(activity)
        assertEquals(listOf("off", "on", "on", "off"), listOf("11:45", "12:00", "18:45", "19:00").map { state(activity, it) })

        // the title switches club: club-1 is open 07:00-23:00, the trainer works 09:00-13:00 and 15:00-21:00 there
        activity.findViewById<View>(R.id.workTimeEditToolbarTitleLayout).performClick()
        // Gives the club dialog time to show before it is read.
        settle(300)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val clubs = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }
        // The club is found by its position in the adapter, so the order of the dialog's list does
        // not matter.
        dialog.listView.performItemClick(null, clubs.indexOf("Фитнес-клуб «Центр»"), 0L)
        assertTrue(settle { text(activity, R.id.workTimeEditToolbarSubtitleView) == "Фитнес-клуб «Центр»" && "07:00" in slots(activity) })
        // Club-1 has two work ranges, so two on/off boundaries follow the opening slot.
        assertEquals(listOf("off", "on", "off", "on", "off"), listOf("07:00", "09:00", "13:00", "15:00", "21:00").map { state(activity, it) })
    }

    @Test
    fun aChangeTheServerRefusesShowsItsErrorAndChangesNothing() {
        // The server is restarted with changeOfWorkScheduleIsAvailable set to false for tr-1 in
        // club-2.
        restartServer { it.club("club-2").item("trainers", "tr-1").addProperty("changeOfWorkScheduleIsAvailable", false) }
        val activity = signIn().get()
        openEditor(activity)
        tap(activity, "12:00"); tap(activity, "13:45")
        apply(activity)
        val refused = activity.getString(R.string.err_msg_violation_of_access_rights)
        assertTrue(settle(3000) { refused in visibleTexts(activity.window.decorView) })
        // The refused range stays off.
        assertEquals(listOf("off", "off"), listOf("12:00", "13:45").map { state(activity, it) })
    }

    private fun openEditor(activity: FragmentActivity) {
        activity.findViewById<View>(R.id.scheduleActionButton).performClick()
        // Waits for the action fragment's view before looking up its button. requireView would
        // throw earlier.
        assertTrue(settle { activity.supportFragmentManager.fragments.any { it is ScheduleActionFragment && it.view != null } })
        activity.supportFragmentManager.fragments.filterIsInstance<ScheduleActionFragment>().single()
            .requireView().findViewById<View>(R.id.workTimeButton).performClick()
        assertTrue(settle { activity.supportFragmentManager.fragments.any { it is WorkTimeEditorFragment } && slots(activity).isNotEmpty() })
        // Extra time after the first slots appear, so the grid's state has settled before it is
        // read.
        settle(500)
    }

    private fun text(activity: FragmentActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Scrolls the slot grid from the top and gives the first slot view [found] accepts, noting every label in [seen]. */
    private fun scan(activity: FragmentActivity, seen: MutableSet<String>? = null, found: (View) -> Boolean = { false }): View? {
        // Returns null without the list, so slot's !! throws.
        val list = activity.findViewById<RecyclerView>(R.id.workTimeEditListView) ?: return null
        // Moves six positions per step, for example 0, 6, 12 and so on. Views seen in more than
        // one window are simply visited again, and slots' set removes the duplicates.
        for (position in 0 until (list.adapter?.itemCount ?: 0) step 6) {
            list.scrollToPosition(position)
            // Measuring and laying out at the list's own size applies the scroll at once, so
            // getChildAt returns the views bound for the new position.
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.bottom)
            // Children without a background are skipped. Only slot views are read.
            for (view in (0 until list.childCount).map { list.getChildAt(it) }.filter { it.background != null }) {
                seen?.add(label(view))
                if (found(view)) return view
            }
        }
        return null
    }

    private fun label(view: View) = view.findViewById<TextView>(R.id.textView).text.toString()

    /**
     * The labels are zero-padded HH:mm, so string order is time order and first and last are the
     * earliest and latest slots.
     */
    private fun slots(activity: FragmentActivity) = sortedSetOf<String>().also { scan(activity, it) }.toList()

    /**
     * Throws if no slot carries that label.
     */
    private fun slot(activity: FragmentActivity, time: String) = scan(activity) { label(it) == time }!!

    /** What the slot shows: its edit background ("add"/"remove"), else on/off by its text colour. */
    private fun state(activity: FragmentActivity, time: String): String {
        val view = slot(activity, time)
        // Maps the background drawable back to its resource entry name.
        val background = activity.resources.getResourceEntryName(shadowOf(view.background).createdFromResId)
        return when {
            background == "time_choose_item_bg_add" -> "add"
            background == "time_choose_item_bg_remove" -> "remove"
            view.findViewById<TextView>(R.id.textView).currentTextColor ==
                ContextCompat.getColor(activity, R.color.colorTextPrimary) -> "on"
            else -> "off"
        }
    }

    private fun tap(activity: FragmentActivity, time: String) {
        slot(activity, time).performClick()
        // Lets the tap's new state be drawn before the next read.
        settle(300)
    }

    private fun apply(activity: FragmentActivity) {
        val button = activity.findViewById<View>(R.id.workTimeEditApplyButton)
        // The apply button must be visible, so calling apply with nothing pending fails here.
        assertTrue(button.isShown)
        button.performClick()
        // Up to 15 s for both the button and the block view to hide, which marks the end of the
        // request.
        assertTrue(settle(15000) { !button.isShown && !activity.findViewById<View>(R.id.workTimeEditBlockView).isShown })
        settle(500)
    }
}
