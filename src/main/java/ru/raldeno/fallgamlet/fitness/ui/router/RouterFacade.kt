/*
 * Puts the router and navigator holder behind one object that screens call by destination, such as
 * schedule or staff choice. Each method asks screenFactory for a screen object and hands it to one
 * router operation. navigateTo pushes the screen, and newRootScreen clears the stack and makes the
 * screen the root. The other methods use popupTo, backTo or exit. The facade also owns the
 * ResultHolder through which chosen values travel back to the calling screen.
 */
package ru.raldeno.fallgamlet.fitness.ui.router

import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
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
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder

class RouterFacade(
    router: () -> MyCiceroneRouter,
    navigatorHolder: () -> NavigatorHolder,
) {
    /**
     * Both are stored as providers and invoked on every call, so each command reaches whatever
     * router and holder the lambdas return at that moment.
     */
    private val router: () -> MyCiceroneRouter = router
    private val navigatorHolder: () -> NavigatorHolder = navigatorHolder

    /**
     * There is one instance per facade, so screens that share this facade exchange results through
     * the same keys.
     */
    val resultHolder = ResultHolder()

    private val screenFactory = ScreenFactory()

    /**
     * Null detaches the current navigator and any other value replaces it, so only the last
     * navigator set receives commands.
     */
    fun setNavigation(navigator: Navigator?) {
        if (navigator == null) {
            navigatorHolder().removeNavigator()
        } else {
            navigatorHolder().setNavigator(navigator)
        }
    }

    fun removeNavigator() {
        setNavigation(null)
    }

    fun back() {
        router().exit()
    }

    /**
     * Cicerone treats a null target as the root screen, so this pops everything above the first
     * screen.
     */
    fun backToRoot() {
        router().backTo(null)
    }

    /**
     * The key is wrapped by screenFactory so the router can match it against back stack entries.
     * In Cicerone's navigator, a key that matches nothing falls back to the root.
     */
    fun backTo(screenKey: String) {
        val screen = screenFactory.customScreen(screenKey)
        router().backTo(screen)
    }

    fun finishChain() {
        router().finishChain()
    }

    fun navigateToStart() {
        router().navigateTo(screenFactory.start())
    }

    /**
     * Replaces the whole stack, so going back from the schedule does not return to the screen that
     * called this.
     */
    fun navigateToSchedule() {
        router().newRootScreen(screenFactory.schedule())
    }

    /**
     * A null dto is passed to screenFactory as is.
     */
    fun navigateToAppointmentEdit(dto: ScheduleItemDto?=null) {
        router().navigateTo(screenFactory.appointmentEdit(dto))
    }

    fun navigateToAppointmentEditAbort() {
        router().popupTo(screenFactory.appointmentEditAbort())
    }

    /**
     * Opening details resets the stack, so details become the root rather than sitting above the
     * schedule.
     */
    fun navigateToAppointmentDetails(data: ScheduleItemDto) {
        router().newRootScreen(screenFactory.appointmentDetails(data))
    }

    fun navigateToAppointmentTotalArrivedEdit(attendance:Int=0) {
        router().popupTo(screenFactory.appointmentTotalArrivedEdit(attendance))
    }

    fun navigateToReportForm() {
        router().navigateTo(screenFactory.reportForm())
    }

    fun navigateToScheduleWorkTimeEdit(args: WorkTimeEditArgs? = null) {
        router().navigateTo(screenFactory.scheduleWorkTimeEdit(args))
    }

    fun navigateToAuth() {
        router().newRootScreen(screenFactory.auth())
    }

    fun navigateToAbout() {
        router().navigateTo(screenFactory.about())
    }

    fun navigateToChooseCancellationReason(args: ChooseBaseArgs) {
        router().navigateTo(screenFactory.chooseCancellationReason(args))
    }

    fun navigateToChooseDuration(args: ChooseDurationArgs) {
        router().navigateTo(screenFactory.chooseDuration(args))
    }

    fun navigateToChooseRoom(args: ChooseBaseArgs) {
        router().navigateTo(screenFactory.chooseRoom(args))
    }

    fun navigateToChooseService(args: ChooseServiceArgs) {
        router().navigateTo(screenFactory.chooseService(args))
    }

    fun navigateToChooseStaff(args: ChooseStaffArgs) {
        router().navigateTo(screenFactory.chooseStaff(args))
    }

    fun navigateToChooseTicket(data: ChooseTicketArgs) {
        router().navigateTo(screenFactory.chooseTicket(data))
    }

    fun navigateToChooseTime(data: ChooseTimeArgs) {
        router().navigateTo(screenFactory.chooseTime(data))
    }

    fun navigateToClientDetails(data: CustomerDetailsArgs) {
        router().navigateTo(screenFactory.clientDetails(data))
    }

    fun navigateToCustomers(args: CustomersArgs) {
        router().navigateTo(screenFactory.customers(args))
    }

    fun navigateToDocViewer(data: WebViewArgs) {
        router().navigateTo(screenFactory.docViewer(data))
    }

    fun navigateToEditText(data: EditTextArgs) {
        router().popupTo(screenFactory.editText(data))
    }

    fun navigateToFeedback(data: FeedbackArgs) {
        router().navigateTo(screenFactory.feedback(data))
    }

    fun navigateToScheduleAction(data: ScheduleActionArgs) {
        router().popupTo(screenFactory.scheduleAction(data))
    }

    /**
     * The date picker goes through popupTo instead of navigateTo, like the edit-text, schedule
     * action and single-choice screens.
     */
    fun navigateToChooseDate(data: NavigateArgs.DateChooser) {
        router().popupTo(screenFactory.chooseDate(data))
    }

    fun navigateToSingleChoice(data: SingleChoiceArgs) {
        router().popupTo(screenFactory.singleChoiceScreen(data))
    }
}
