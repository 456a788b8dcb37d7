/*
 * Builds the Cicerone screens the app navigates between, and the factory methods that hand them
 * out. Each nested class extends BaseScreen, which supplies only the screen key. It then overrides
 * either getFragment, usually calling the target fragment's newInstance with the arguments it
 * holds, or getActivityIntent to build an Intent. The fragment or intent is created inside those
 * overrides, never in a constructor, so a screen object holds just its key and arguments until the
 * navigator asks for it. ScreenFactory's instance methods only construct these classes and return
 * them typed as Screen.
 */
package ru.raldeno.fallgamlet.fitness.ui.router

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import java.util.Calendar

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import ru.terrakok.cicerone.android.support.SupportAppScreen

import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.ui.about.AboutFragment
import ru.raldeno.fallgamlet.fitness.ui.auth.AuthFragment
import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseCancellationReasonFragment
import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseDurationFragment
import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseRoomFragment
import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseServiceFragment
import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseTimeFragment
import ru.raldeno.fallgamlet.fitness.ui.choose.staffs.ChooseStaffFragment
import ru.raldeno.fallgamlet.fitness.ui.customers.details.CustomerDetailsFragment
import ru.raldeno.fallgamlet.fitness.ui.customers.list.CustomersFragment
import ru.raldeno.fallgamlet.fitness.ui.customers.tickets.ChooseTicketFragment
import ru.raldeno.fallgamlet.fitness.ui.dialogs.EditTextBottomSheetDialogFragment
import ru.raldeno.fallgamlet.fitness.ui.dialogs.QuestionDialogFragment
import ru.raldeno.fallgamlet.fitness.ui.dialogs.SingleChoiceDialogFragment
import ru.raldeno.fallgamlet.fitness.ui.editappointment.AppointmentEditActivity
import ru.raldeno.fallgamlet.fitness.ui.editappointment.ArrivedCountEditFragment
import ru.raldeno.fallgamlet.fitness.ui.editappointment.details.AppointmentEditFragment
import ru.raldeno.fallgamlet.fitness.ui.models.args.ChooseBaseArgs
import ru.raldeno.fallgamlet.fitness.ui.models.args.ChooseDurationArgs
import ru.raldeno.fallgamlet.fitness.ui.models.args.ChooseServiceArgs
import ru.raldeno.fallgamlet.fitness.ui.models.args.ChooseStaffArgs
import ru.raldeno.fallgamlet.fitness.ui.models.args.ChooseTicketArgs
import ru.raldeno.fallgamlet.fitness.ui.models.args.ChooseTimeArgs
import ru.raldeno.fallgamlet.fitness.ui.models.args.CustomerDetailsArgs
import ru.raldeno.fallgamlet.fitness.ui.models.args.CustomersArgs
import ru.raldeno.fallgamlet.fitness.ui.models.args.EditTextArgs
import ru.raldeno.fallgamlet.fitness.ui.models.args.FeedbackArgs
import ru.raldeno.fallgamlet.fitness.ui.models.args.ScheduleActionArgs
import ru.raldeno.fallgamlet.fitness.ui.models.args.SingleChoiceArgs
import ru.raldeno.fallgamlet.fitness.ui.models.args.WebViewArgs
import ru.raldeno.fallgamlet.fitness.ui.models.args.WorkTimeEditArgs
import ru.raldeno.fallgamlet.fitness.ui.report.DocsViewerFragment
import ru.raldeno.fallgamlet.fitness.ui.report.ReportFormFragment
import ru.raldeno.fallgamlet.fitness.ui.schedule.AppointmentEditPrepareHelper
import ru.raldeno.fallgamlet.fitness.ui.schedule.ScheduleFragment
import ru.raldeno.fallgamlet.fitness.ui.schedule.actions.ScheduleActionFragment
import ru.raldeno.fallgamlet.fitness.ui.schedule.worktime.WorkTimeEditorFragment
import ru.raldeno.fallgamlet.fitness.ui.start.MainActivity
import ru.raldeno.fallgamlet.fitness.utils.takeIfNotBlank
import ru.terrakok.cicerone.Screen

class ScreenFactory {

    /**
     * The screen classes are nested in the companion, and the factory methods below refer to them
     * by simple name.
     */
    companion object {

        /**
         * A bare BaseScreen overrides neither getFragment nor getActivityIntent, so it carries
         * only its key; customScreen relies on this.
         */
        open class BaseScreen(
            private val screenName: String
        ): SupportAppScreen() {
            /**
             * The key identifies the screen to the navigator. Every instance of a subclass shares
             * one fixed key unless, as in EditTextScreen and SingleChoiceScreen, it is taken from
             * the arguments.
             */
            override fun getScreenKey(): String = screenName
        }

        class StartScreen: BaseScreen("start") {
            /**
             * Opens MainActivity as a new activity rather than a fragment; the context is passed
             * to the Intent exactly as received.
             */
            override fun getActivityIntent(context: Context?): Intent? {
                return Intent(context, MainActivity::class.java)
            }
        }

        class AuthScreen: BaseScreen("auth") {
            override fun getFragment(): AuthFragment {
                return AuthFragment()
            }
        }

        /**
         * The key comes from the args' screenName when takeIfNotBlank yields a value and falls
         * back to "edit" when it yields null. For example, screenName "notes" gives key "notes",
         * so two editors can be told apart by key.
         */
        class EditTextScreen(
            private val data: EditTextArgs
        ): BaseScreen(data.screenName.takeIfNotBlank() ?: "edit") {

            override fun getFragment(): EditTextBottomSheetDialogFragment {
                return EditTextBottomSheetDialogFragment.newInstance(data)
            }
        }

        /**
         * Same key rule as EditTextScreen, with "choose_single_item" as the fallback key.
         */
        class SingleChoiceScreen(
            private val data: SingleChoiceArgs
        ): BaseScreen(data.screenName.takeIfNotBlank() ?: "choose_single_item") {
            override fun getFragment(): SingleChoiceDialogFragment {
                return SingleChoiceDialogFragment.newInstance(data)
            }
        }

        /**
         * Only the url and title of the args reach the viewer; the key is the fixed "web_view".
         */
        class DocsViewerScreen(private val data: WebViewArgs): BaseScreen("web_view") {
            override fun getFragment(): DocsViewerFragment {
                return DocsViewerFragment.newInstance(data.url, data.title)
            }
        }

        class AboutScreen: BaseScreen("about") {
            override fun getFragment(): AboutFragment {
                return AboutFragment()
            }
        }

        class FeedbackScreen(private val data: FeedbackArgs): BaseScreen("feedback") {
            /**
             * ACTION_SENDTO with a bare "mailto:" URI limits the handlers to mail apps. The
             * recipient is wrapped in arrayOf because EXTRA_EMAIL takes a String array, and the
             * context parameter is not used.
             */
            override fun getActivityIntent(context: Context?): Intent {
                return Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_SUBJECT, data.title)
                    .putExtra(Intent.EXTRA_TEXT, data.text)
                    .putExtra(Intent.EXTRA_EMAIL, arrayOf(data.toEmail))
            }
        }

        class ScheduleScreen: BaseScreen("schedule") {
            override fun getFragment(): ScheduleFragment {
                return ScheduleFragment()
            }
        }

        class ScheduleActionScreen(
            private val data: ScheduleActionArgs
        ): BaseScreen("schedule_action") {
            override fun getFragment(): ScheduleActionFragment {
                return ScheduleActionFragment.newInstance(data)
            }
        }

        class ReportFormScreen: BaseScreen("report_form") {
            override fun getFragment(): ReportFormFragment {
                return ReportFormFragment()
            }
        }

        /**
         * Takes the schedule item DTO itself rather than an args wrapper and hands it straight to
         * the edit fragment.
         */
        class AppointmentDetailsScreen(
            private val data: ScheduleItemDto
        ): BaseScreen("appointment_details") {
            override fun getFragment(): AppointmentEditFragment {
                return AppointmentEditFragment.newInstance(data)
            }
        }

        class ClientDetailsScreen(
            private val data: CustomerDetailsArgs
        ): BaseScreen("client_details") {
            override fun getFragment(): CustomerDetailsFragment {
                return CustomerDetailsFragment.newInstance(data)
            }
        }

        class CustomersScreen(
            private val args: CustomersArgs
        ): BaseScreen("customers") {
            override fun getFragment(): CustomersFragment {
                return CustomersFragment.newInstance(args)
            }
        }

        class AppointmentEditScreen(
            private val data: ScheduleItemDto?
        ): BaseScreen("appointment_edit") {
            /**
             * The null-or-item DTO is turned into the activity's extras by
             * AppointmentEditPrepareHelper. A null DTO is passed to the helper unchanged, so what
             * an empty editor receives is decided there.
             */
            override fun getActivityIntent(context: Context): Intent {
                val bundle = AppointmentEditPrepareHelper.from(data).bundle
                return Intent(context, AppointmentEditActivity::class.java).putExtras(bundle)
            }
        }

        class AppointmentEditAbortQuestionScreen: BaseScreen("question_edit_abort") {
            /**
             * Passes the abort-changes string resource and the fixed string "QUESTION_ABORT" to
             * the question dialog's factory.
             */
            override fun getFragment(): Fragment {
                return QuestionDialogFragment.newInstance(R.string.question_abort_changes, "QUESTION_ABORT")
            }
        }

        class DurationChooserScreen(
            private val args: ChooseDurationArgs
        ): BaseScreen("choose_duration") {
            override fun getFragment(): ChooseDurationFragment {
                return ChooseDurationFragment.newInstance(args)
            }
        }

        class TicketChooseScreen(
            private val data: ChooseTicketArgs
        ): BaseScreen("choose_ticket") {
            override fun getFragment(): ChooseTicketFragment {
                return ChooseTicketFragment.newInstance(data)
            }
        }

        class ServiceChooserScreen(
            private val args: ChooseServiceArgs
        ): BaseScreen("choose_service") {
            override fun getFragment(): ChooseServiceFragment {
                return ChooseServiceFragment.newInstance(args)
            }
        }

        class StaffChooserScreen(
            private val args: ChooseStaffArgs
        ): BaseScreen("choose_staff") {
            override fun getFragment(): ChooseStaffFragment {
                return ChooseStaffFragment.newInstance(args)
            }
        }

        /**
         * Key is "choose_hall" although the class is named for rooms, and it takes the same
         * ChooseBaseArgs type as the cancellation-reason chooser; the two differ only in key and
         * fragment.
         */
        class RoomChooserScreen(
            private val args: ChooseBaseArgs
        ): BaseScreen("choose_hall") {
            override fun getFragment(): ChooseRoomFragment {
                return ChooseRoomFragment.newInstance(args)
            }
        }

        class CancellationReasonChooserScreen(
            private val args: ChooseBaseArgs
        ): BaseScreen("choose_cancellation_reason") {
            override fun getFragment(): ChooseCancellationReasonFragment {
                return ChooseCancellationReasonFragment.newInstance(args)
            }
        }

        class TimeChooserScreen(
            private val data: ChooseTimeArgs
        ): BaseScreen("choose_time") {
            override fun getFragment(): ChooseTimeFragment {
                return ChooseTimeFragment.newInstance(data)
            }
        }

        class DateChooserScreen(
            private val data: NavigateArgs.DateChooser
        ): BaseScreen("choose_date") {
            /**
             * Shows a date picker seeded from data.date and reports the chosen day back through
             * data.listener.
             */
            override fun getFragment(): Fragment {
                // Calendar.getInstance uses the default time zone and locale. The picker's initial
                // year, month and day are therefore read in that zone.
                val calendar = Calendar.getInstance()
                calendar.time = data.date
                // The month is passed to the picker and read back on selection without any shift
                val dialog = DatePickerDialog.newInstance(
                    { view, year, monthOfYear, dayOfMonth ->
                        calendar[Calendar.YEAR] = year
                        // The picker month is zero-based like the calendar month, so it is used as
                        // is.
                        calendar[Calendar.MONTH] = monthOfYear
                        // Only year, month and day are overwritten, so the time of day from
                        // data.date survives. For example, 3 March 14:30 with 10 May picked yields
                        // 10 May 14:30. The calendar is captured by the callback, so a later
                        // selection starts from the previous result.
                        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                        // With no listener set, the selection is dropped and no error is raised.
                        data.listener?.onItemChosen(calendar.time)
                    }, calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                )
                dialog.setCancelable(true)
                dialog.setOnCancelListener {
                    // Dismissing with state loss allowed avoids the exception a plain dismiss
                    // throws once the host's state has already been saved.
                    dialog.dismissAllowingStateLoss()
                }
                // DatePickerDialog is a DialogFragment, so it can be returned where a Fragment is
                // expected.
                return dialog
            }
        }

        /**
         * The work-time args may be null, and the null is passed to the editor fragment unchanged.
         */
        class WorkTimeEditScreen(private val data: WorkTimeEditArgs?): BaseScreen("schedule_work_time_edit") {
            override fun getFragment(): WorkTimeEditorFragment {
                return WorkTimeEditorFragment.newInstance(data)
            }
        }

        /**
         * The initial count defaults to 0 when no value is given.
         */
        class AppointmentTotalArrivedEditScreen(private val defValue: Int = 0): BaseScreen("appointment_total_arrived_edit") {
            override fun getFragment(): ArrivedCountEditFragment {
                return ArrivedCountEditFragment.newInstance(defValue)
            }
        }

    }


    /**
     * Each factory method builds a new screen object on every call; none is cached or shared.
     */
    fun start(): Screen = StartScreen()

    /**
     * Gives a key-only screen with neither fragment nor intent, for router calls that only need a
     * key to match.
     */
    fun customScreen(key: String): Screen = BaseScreen(key)


    fun auth(): Screen = AuthScreen()

    fun editText(data: EditTextArgs): Screen = EditTextScreen(data)

    fun singleChoiceScreen(data: SingleChoiceArgs): Screen = SingleChoiceScreen(data)

    fun docViewer(data: WebViewArgs): Screen = DocsViewerScreen(data)
    fun about(): Screen = AboutScreen()
    fun feedback(data: FeedbackArgs): Screen = FeedbackScreen(data)

    fun schedule(): Screen = ScheduleScreen()

    fun scheduleAction(data: ScheduleActionArgs): Screen = ScheduleActionScreen(data)

    fun reportForm(): Screen = ReportFormScreen()

    fun appointmentDetails(data: ScheduleItemDto): Screen = AppointmentDetailsScreen(data)

    fun clientDetails(data: CustomerDetailsArgs): Screen = ClientDetailsScreen(data)

    fun customers(args: CustomersArgs): Screen = CustomersScreen(args)

    /**
     * A null DTO is accepted and reaches AppointmentEditPrepareHelper unchanged.
     */
    fun appointmentEdit(dto: ScheduleItemDto?): Screen = AppointmentEditScreen(dto)

    fun appointmentEditAbort(): Screen = AppointmentEditAbortQuestionScreen()

    fun chooseDuration(args: ChooseDurationArgs): Screen = DurationChooserScreen(args)

    fun chooseTicket(data: ChooseTicketArgs): Screen = TicketChooseScreen(data)

    fun chooseService(args: ChooseServiceArgs): Screen = ServiceChooserScreen(args)
    fun chooseStaff(args: ChooseStaffArgs): Screen = StaffChooserScreen(args)
    fun chooseRoom(args: ChooseBaseArgs): Screen = RoomChooserScreen(args)
    fun chooseCancellationReason(args: ChooseBaseArgs): Screen = CancellationReasonChooserScreen(args)

    fun chooseTime(data: ChooseTimeArgs): Screen = TimeChooserScreen(data)

    /**
     * The listener inside the DateChooser args is the only channel through which the picked date
     * comes back.
     */
    fun chooseDate(data: NavigateArgs.DateChooser): Screen = DateChooserScreen(data)
    fun scheduleWorkTimeEdit(args: WorkTimeEditArgs?): Screen = WorkTimeEditScreen(args)
    /**
     * The default of 0 matches the screen's own default, so calling it without an argument seeds
     * the editor with 0.
     */
    fun appointmentTotalArrivedEdit(defValue: Int = 0): Screen = AppointmentTotalArrivedEditScreen(defValue)
}
