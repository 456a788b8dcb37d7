/*
 * Shows a Caldroid month calendar whose days with a positive schedule count get a bordered
 * background, and passes date taps and month swipes to MonthCalendarViewModel. Dagger injects the
 * view model in onAttach before anything else runs. onActivityCreated then subscribes to the view
 * model's monthDate, dateCounts and selectedDate LiveData. Each of these redraws the grid or moves
 * to another month. Swipes and taps travel the other way through the CaldroidListener installed in
 * onViewCreated.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.month

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.roomorama.caldroid.CaldroidFragment
import com.roomorama.caldroid.CaldroidListener
import dagger.android.support.AndroidSupportInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.ui.models.DateCount
import ru.raldeno.fallgamlet.fitness.utils.DrawableProcessor
import ru.raldeno.fallgamlet.fitness.utils.toLocalDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class MonthCalendarFragment : CaldroidFragment(), HasAndroidInjector {

    companion object {
        @JvmStatic
        fun newInstance(): MonthCalendarFragment {
            val args = Bundle().apply {
                val cal = Calendar.getInstance()
                // Calendar.MONTH counts from 0, so +1 gives the 1–12 range that isMonthChanged
                // compares against LocalDateTime.monthValue: January is 0 here and becomes 1.
                putInt("month", cal.get(Calendar.MONTH) + 1)
                putInt("year", cal.get(Calendar.YEAR))
                putBoolean("sixWeeksInCalendar", true)
                // onViewCreated reads this flag again to show or hide the title view.
                putBoolean(SHOW_TITLE, true)
                putBoolean("showNavigationArrows", true)
                putBoolean("enableClickOnDisabledDates", false)
                putBoolean("squareTextViewCell", true)
                putInt("startDayOfWeek", MONDAY)
                putInt("themeResource", R.style.CaldroidDefaultMine_Alt)
            }

            return MonthCalendarFragment().also {
                it.arguments = args
            }
        }

        const val SHOW_TITLE = "showTitle"
    }


    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModel is set before onActivityCreated reads
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDetach() {
        // Caldroid's onDetach clears Fragment.mChildFragmentManager (a support-library workaround),
        // which AndroidX still reads after onDetach: keep the manager.
        val field = androidx.fragment.app.Fragment::class.java.getDeclaredField("mChildFragmentManager")
        field.isAccessible = true
        // The manager is read before super.onDetach, because afterwards the field no longer holds
        // it.
        val childManager = field.get(this)
        super.onDetach()
        field.set(this, childManager)
    }


    @Inject
    lateinit var viewModel: MonthCalendarViewModel


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment is the lifecycle owner, so updates arrive only while it is started and stop
        // when it is destroyed.
        initViewStateObservers(viewModel.viewState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View?>(R.id.calendar_title_view)?.let {
            // If there are no arguments or no flag, the title stays visible.
            it.visibility = if (arguments?.getBoolean(SHOW_TITLE, true) ?: true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        val dpr = DrawableProcessor.with(requireContext())

        leftArrowButton.background = dpr.getDrawableWithTintRes(
            R.drawable.ic_keyboard_arrow_left_black_24dp,
            R.color.colorBgLight
        )

        rightArrowButton.background = dpr.getDrawableWithTintRes(
            R.drawable.ic_keyboard_arrow_right_black_24dp,
            R.color.colorBgLight
        )

        // The weekday header row gets a transparent background and no cell spacing.
        weekdayGridView.apply {
            setBackgroundResource(R.color.caldroid_transparent)
            setBackgroundColor(Color.TRANSPARENT)
            horizontalSpacing = 0
            verticalSpacing = 0
        }

        initSelfListener()
    }

    override fun refreshMonthTitleTextView() {
        super.refreshMonthTitleTextView()
        // Only the first letter of Caldroid's month title is capitalised, using the default
        // locale. A null text stays null.
        monthTitleTextView.text = monthTitleTextView.text?.toString()?.capitalize(
            Locale.getDefault()
        )
    }



    private fun initSelfListener() {
        caldroidListener = object : CaldroidListener() {

            override fun onSelectDate(date: Date, view: View) {
                viewModel.selectDate(date)
            }


            override fun onChangeMonth(month: Int, year: Int) {
                // Caldroid gives month first, but changeMonth takes year first, so the order is
                // swapped here.
                viewModel.changeMonth(year, month)
            }
        }
    }

    private fun onMonthChanged(date: Date?) {
        date ?: return
        if (isMonthChanged(date)) {
            // The calendar moves only when the shown year or month differs. A monthDate in the
            // month already shown does nothing.
            moveToDate(date)
        }
    }

    private fun onDateCountsChanged(dateCounts: List<DateCount>?) {
        // The map holds only dates whose count is above zero. Other dates are left out rather than
        // cleared.
        val map: Map<Date, Drawable?> = getMapDateDrawables(dateCounts)
        this.setBackgroundDrawableForDates(map)
        super.refreshView()
    }

    private fun onSelectedDateChanged(date: Date?) {
        date ?: return

        // This date's background is cleared, then count markers are applied again from the latest
        // dateCounts value, so a marked day gets its border back.
        super.clearBackgroundDrawableForDate(date)
        onDateCountsChanged(viewModel.viewState.dateCounts.value)

        // Clearing first means exactly one date stays selected.
        clearSelectedDates()
        setSelectedDate(date)

        super.refreshView()

        if (isMonthChanged(date)) {
            moveToDate(date)
        }
    }

    private fun getMapDateDrawables(dateCounts: List<DateCount>?): Map<Date, Drawable?> {
        val result = mutableMapOf<Date, Drawable?>()

        // When the fragment is not attached, there is no context to load the drawable, so the map
        // is empty.
        val context = context ?: return result

        if (dateCounts.isNullOrEmpty()) {
            return result
        }

        // One drawable instance is shared by every marked date.
        val drawableExist = ContextCompat.getDrawable(context, R.drawable.round_view_border)
        dateCounts.forEach {
            if (it.count > 0) {
                result[it.date] = drawableExist
            }
        }

        return result
    }

    private fun isMonthChanged(date: Date?): Boolean {
        date ?: return false
        // A null date or a failed conversion means "not changed". year and month are the fields
        // Caldroid shows. For example, with month 3 shown and a date whose monthValue is 4, the
        // result is true.
        val dateDto = date.toLocalDateTime() ?: return false
        return dateDto.year != year ||
                dateDto.monthValue != month
    }

    fun initViewStateObservers(viewState: MonthCalendarViewState) {
        // A null monthDate reaches onMonthChanged and is ignored there.
        viewState.monthDate.observe(this) {
            onMonthChanged(it)
        }
        viewState.dateCounts.observe(this, ::onDateCountsChanged)
        viewState.selectedDate.observe(this, ::onSelectedDateChanged)
    }
}
