/*
 * Declares one Dagger Android injector per fragment or dialog fragment. Each abstract method
 * yields a subcomponent whose factory goes into a map keyed by the fragment class. The parent
 * injector looks in that map when a fragment asks to be injected. Every entry carries
 * FragmentScope, so scoped objects are shared within one fragment instance's subcomponent and
 * created anew for the next instance. The module is installed in MainActivity's subcomponent, so
 * these fragments see MainActivity-level and application bindings.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import ru.raldeno.fallgamlet.fitness.ui.auth.AuthFragment;
import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseCancellationReasonFragment;
import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseDurationFragment;
import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseRoomFragment;
import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseServiceFragment;
import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseTimeFragment;
import ru.raldeno.fallgamlet.fitness.ui.choose.staffs.ChooseStaffFragment;
import ru.raldeno.fallgamlet.fitness.ui.customers.details.CustomerDetailsFragment;
import ru.raldeno.fallgamlet.fitness.ui.customers.list.CustomersFragment;
import ru.raldeno.fallgamlet.fitness.ui.customers.tickets.ChooseTicketFragment;
import ru.raldeno.fallgamlet.fitness.ui.dialogs.EditTextBottomSheetDialogFragment;
import ru.raldeno.fallgamlet.fitness.ui.dialogs.QuestionDialogFragment;
import ru.raldeno.fallgamlet.fitness.ui.dialogs.SingleChoiceDialogFragment;
import ru.raldeno.fallgamlet.fitness.ui.editappointment.ArrivedCountEditFragment;
import ru.raldeno.fallgamlet.fitness.ui.editappointment.NumberPickerFragment;
import ru.raldeno.fallgamlet.fitness.ui.editappointment.details.AppointmentEditFragment;
import ru.raldeno.fallgamlet.fitness.ui.report.ReportFormFragment;
import ru.raldeno.fallgamlet.fitness.ui.schedule.ScheduleFragment;
import ru.raldeno.fallgamlet.fitness.ui.schedule.actions.ScheduleActionFragment;
import ru.raldeno.fallgamlet.fitness.ui.schedule.day.ScheduleDayPagerFragment;
import ru.raldeno.fallgamlet.fitness.ui.schedule.day.ScheduleListPagerFragment;
import ru.raldeno.fallgamlet.fitness.ui.schedule.filter.StaffsFilterFragment;
import ru.raldeno.fallgamlet.fitness.ui.schedule.month.MonthCalendarFragment;
import ru.raldeno.fallgamlet.fitness.ui.schedule.worktime.WorkTimeEditorFragment;
import ru.raldeno.fallgamlet.fitness.ui.start.SideMenuFragment;

/**
 * No contributing method lists modules, so each fragment subcomponent sees only bindings inherited
 * from its parents.
 */
@Module
public interface FragmentModule {

    /**
     * A new fragment needs its own method here. Without one, dagger-android finds no factory for
     * its class and throws an IllegalArgumentException at injection time.
     */
    @FragmentScope
    @ContributesAndroidInjector
    AuthFragment bindAuthFragment();

    @FragmentScope
    @ContributesAndroidInjector
    SideMenuFragment bindSideMenuFragment();

    /**
     * Dialog fragments are injected the same way as ordinary fragments, through their class key.
     */
    @FragmentScope
    @ContributesAndroidInjector
    EditTextBottomSheetDialogFragment bindEditTextBottomSheetDialogFragment();

    @FragmentScope
    @ContributesAndroidInjector
    SingleChoiceDialogFragment bindSingleChoiceDialogFragment();

    @FragmentScope
    @ContributesAndroidInjector
    QuestionDialogFragment bindQuestionDialogFragment();

    @FragmentScope
    @ContributesAndroidInjector
    ScheduleFragment bindScheduleFragment();

    @FragmentScope
    @ContributesAndroidInjector
    ScheduleListPagerFragment bindScheduleListPagerFragment();

    @FragmentScope
    @ContributesAndroidInjector
    ScheduleDayPagerFragment bindScheduleDayPagerFragment();

    /**
     * The map key comes from the return type ChooseRoomFragment, not from the method name.
     */
    @FragmentScope
    @ContributesAndroidInjector
    ChooseRoomFragment bindChooseHallFragment();

    /**
     * This binding lives under MainActivity's subcomponent, not under AppointmentEditActivity's,
     * which installs no FragmentModule.
     */
    @FragmentScope
    @ContributesAndroidInjector
    AppointmentEditFragment bindAppointmentEditFragment();

    @FragmentScope
    @ContributesAndroidInjector
    ChooseServiceFragment bindChooseServiceFragment();

    @FragmentScope
    @ContributesAndroidInjector
    ArrivedCountEditFragment bindArrivedCountEditFragment();

    @FragmentScope
    @ContributesAndroidInjector
    StaffsFilterFragment bindStaffsFilterFragment();

    @FragmentScope
    @ContributesAndroidInjector
    ReportFormFragment bindReportFormFragment();

    @FragmentScope
    @ContributesAndroidInjector
    MonthCalendarFragment bindMonthCalendarFragment();

    @FragmentScope
    @ContributesAndroidInjector
    WorkTimeEditorFragment bindWorkTimeEditorFragment();

    @FragmentScope
    @ContributesAndroidInjector
    NumberPickerFragment bindNumberPickerFragment();

    @FragmentScope
    @ContributesAndroidInjector
    ChooseTimeFragment bindChooseTimeFragment();

    @FragmentScope
    @ContributesAndroidInjector
    ChooseDurationFragment bindChooseDurationFragment();

    @FragmentScope
    @ContributesAndroidInjector
    ChooseStaffFragment bindChooseStaffFragment();

    @FragmentScope
    @ContributesAndroidInjector
    ScheduleActionFragment bindScheduleActionFragment();

    /**
     * The customer list and details fragments each get a separate subcomponent, so FragmentScope
     * objects are not shared between them.
     */
    @FragmentScope
    @ContributesAndroidInjector
    CustomersFragment bindCustomersFragment();

    @FragmentScope
    @ContributesAndroidInjector
    CustomerDetailsFragment bindCustomerDetailsFragment();

    @FragmentScope
    @ContributesAndroidInjector
    ChooseCancellationReasonFragment bindChooseCancellationReasonFragment();

    /**
     * Two methods returning the same fragment type would produce duplicate class keys and fail the
     * Dagger build.
     */
    @FragmentScope
    @ContributesAndroidInjector
    ChooseTicketFragment bindChooseTicketFragment();
}
