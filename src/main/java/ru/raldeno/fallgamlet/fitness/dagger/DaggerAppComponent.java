/*
 * Builds the app's dependency graph with the Dagger library: a factory checks the App instance and
 * creates one AppComponentImpl, whose constructor wires every module binding into a provider.
 * Providers wrapped in DoubleCheck create their object once and then share it for the component's
 * lifetime, while the private helper methods build fresh repositories and interactors on every
 * call. Injecting App hands it a DispatchingAndroidInjector whose map ties 27 activity and
 * fragment classes to small factories. Each factory makes a per-screen subcomponent whose inject
 * method fills that screen's fields, usually with a new view model plus the shared router. Every
 * injected screen also receives its own dispatching injector, so nested fragments resolve through
 * the same map.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import android.content.Context;

import dagger.android.support.DaggerFragment_MembersInjector;

import java.util.Collections;
import java.util.Map;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import ru.lannera.mediator.api.MediatorApi;
import ru.raldeno.fallgamlet.fitness.app.App;
import ru.raldeno.fallgamlet.fitness.app.App_MembersInjector;
import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher;
import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiStorage;
import ru.raldeno.fallgamlet.fitness.data.repository.local.AppDatabase;
import ru.raldeno.fallgamlet.fitness.data.repository.local.prefs.AuthPrefs;
import ru.raldeno.fallgamlet.fitness.data.repository.local.prefs.ServerPrefs;
import ru.raldeno.fallgamlet.fitness.data.repository.local.prefs.UserSettingsPrefs;
import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.AppRateInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.AppointmentEditInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.AuthInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.ChooseServiceInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.ChooseTicketInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.CustomerDetailsInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.ReportInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.ScheduleInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.WorkTimeInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.impl.ChooseCancellationReasonInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.impl.ChooseRoomInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.AccountRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.AppRateRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.AuthRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.CancellationReasonRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerFavoriteRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.ErrorNotificationRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.NomenclatureRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.ReportRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.RoomRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.ScheduleItemEditRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.ScheduleRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.ServiceRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.TicketRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.UserSettingsRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.WorkTimeRepository;
import ru.raldeno.fallgamlet.fitness.ui.auth.AuthFragment;
import ru.raldeno.fallgamlet.fitness.ui.auth.AuthFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.auth.AuthViewModel;
import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseCancellationReasonFragment;
import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseCancellationReasonFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseDurationFragment;
import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseDurationFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseRoomFragment;
import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseRoomFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseServiceFragment;
import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseServiceFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseTimeFragment;
import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseTimeFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.choose.staffs.ChooseStaffFragment;
import ru.raldeno.fallgamlet.fitness.ui.choose.staffs.ChooseStaffFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.choose.staffs.ChooseStaffViewModel;
import ru.raldeno.fallgamlet.fitness.ui.customers.details.CustomerDetailsFragment;
import ru.raldeno.fallgamlet.fitness.ui.customers.details.CustomerDetailsFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.customers.details.CustomerDetailsViewModel;
import ru.raldeno.fallgamlet.fitness.ui.customers.list.CustomersFragment;
import ru.raldeno.fallgamlet.fitness.ui.customers.list.CustomersFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.customers.list.CustomersViewModel;
import ru.raldeno.fallgamlet.fitness.ui.customers.tickets.ChooseTicketFragment;
import ru.raldeno.fallgamlet.fitness.ui.customers.tickets.ChooseTicketFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.customers.tickets.ChooseTicketViewModel;
import ru.raldeno.fallgamlet.fitness.ui.dialogs.EditTextBottomSheetDialogFragment;
import ru.raldeno.fallgamlet.fitness.ui.dialogs.EditTextBottomSheetDialogFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.dialogs.QuestionDialogFragment;
import ru.raldeno.fallgamlet.fitness.ui.dialogs.QuestionDialogFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.dialogs.SingleChoiceDialogFragment;
import ru.raldeno.fallgamlet.fitness.ui.dialogs.SingleChoiceDialogFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.editappointment.AppointmentEditActivity;
import ru.raldeno.fallgamlet.fitness.ui.editappointment.AppointmentEditActivity_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.editappointment.ArrivedCountEditFragment;
import ru.raldeno.fallgamlet.fitness.ui.editappointment.ArrivedCountEditFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.editappointment.NumberPickerFragment;
import ru.raldeno.fallgamlet.fitness.ui.editappointment.NumberPickerFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.editappointment.details.AppointmentEditFragment;
import ru.raldeno.fallgamlet.fitness.ui.editappointment.details.AppointmentEditFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.editappointment.details.AppointmentEditViewModel;
import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseBottomSheetDialogFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.report.ReportFormFragment;
import ru.raldeno.fallgamlet.fitness.ui.report.ReportFormFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.report.ReportFormViewModel;
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;
import ru.raldeno.fallgamlet.fitness.ui.schedule.ScheduleFragment;
import ru.raldeno.fallgamlet.fitness.ui.schedule.ScheduleFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.schedule.ScheduleViewModel;
import ru.raldeno.fallgamlet.fitness.ui.schedule.actions.ScheduleActionFragment;
import ru.raldeno.fallgamlet.fitness.ui.schedule.actions.ScheduleActionFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.schedule.actions.ScheduleActionViewModel;
import ru.raldeno.fallgamlet.fitness.ui.schedule.day.ScheduleDayPagerFragment;
import ru.raldeno.fallgamlet.fitness.ui.schedule.day.ScheduleDayPagerFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.schedule.day.ScheduleDayViewModel;
import ru.raldeno.fallgamlet.fitness.ui.schedule.day.ScheduleListPagerFragment;
import ru.raldeno.fallgamlet.fitness.ui.schedule.day.ScheduleListPagerFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.schedule.filter.StaffsFilterFragment;
import ru.raldeno.fallgamlet.fitness.ui.schedule.filter.StaffsFilterFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.schedule.filter.StaffsFilterViewModel;
import ru.raldeno.fallgamlet.fitness.ui.schedule.month.MonthCalendarFragment;
import ru.raldeno.fallgamlet.fitness.ui.schedule.month.MonthCalendarFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.schedule.month.MonthCalendarViewModel;
import ru.raldeno.fallgamlet.fitness.ui.schedule.worktime.WorkTimeEditorFragment;
import ru.raldeno.fallgamlet.fitness.ui.schedule.worktime.WorkTimeEditorFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.schedule.worktime.WorkTimeEditorViewModel;
import ru.raldeno.fallgamlet.fitness.ui.start.MainActivity;
import ru.raldeno.fallgamlet.fitness.ui.start.MainActivity_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.start.MainViewModelImpl;
import ru.raldeno.fallgamlet.fitness.ui.start.SideMenuFragment;
import ru.raldeno.fallgamlet.fitness.ui.start.SideMenuFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.start.SideMenuViewModel;
import ru.raldeno.fallgamlet.fitness.ui.viewmodels.ChooseCancellationReasonViewModel;
import ru.raldeno.fallgamlet.fitness.ui.viewmodels.ChooseDurationViewModel;
import ru.raldeno.fallgamlet.fitness.ui.viewmodels.ChooseRoomViewModel;
import ru.raldeno.fallgamlet.fitness.ui.viewmodels.ChooseServiceViewModel;
import ru.raldeno.fallgamlet.fitness.ui.viewmodels.ChooseTimeViewModel;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Entry point of the graph; it holds no state of its own and only exposes the static factory()
 * method plus the nested implementation classes.
 */
public final class DaggerAppComponent {
  /**
   * Private so nothing can instantiate the holder; callers go through factory().
   */
  private DaggerAppComponent() {
  }

  /**
   * Returns a new stateless Factory on each call, so calling it twice is harmless. Each create
   * call on a factory, however, builds a separate graph with its own set of once-only objects.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Implements the component's factory contract; its constructor is private, so factory() is the
   * only way to obtain one.
   */
  public static final class Factory implements AppComponent.Factory {
    private Factory() {
    }

    @Override
    public AppComponent create(App app) {
      // Throws NullPointerException for a null app before any module is created, so a component
      // can never exist without its App.
      Preconditions.checkNotNull(app);
      // Every component gets brand-new module instances, so two components built this way share no
      // module state. The argument order must match AppComponentImpl's constructor parameter list
      // exactly.
      return new AppComponentImpl(new AppModule(), new NetModule(), new PrefsModule(), new RepositoryModule(), new InteractorModule(), app);
    }
  }

  /**
   * Root container of the graph. It keeps providers for the component-wide objects, one provider
   * per screen subcomponent factory, and the three modules that the helper methods still need
   * after construction.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * The 27 subcomponent factory providers below are plain lambdas, not memoized: each get
     * returns a new factory object that holds only a reference to this component. Each one is
     * keyed by its screen class in the injector map.
     */
    private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeAppointmentEditActivity.AppointmentEditActivitySubcomponent.Factory> appointmentEditActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_BindAuthFragment.AuthFragmentSubcomponent.Factory> authFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_BindSideMenuFragment.SideMenuFragmentSubcomponent.Factory> sideMenuFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_BindMonthCalendarFragment.MonthCalendarFragmentSubcomponent.Factory> monthCalendarFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_BindScheduleActionFragment.ScheduleActionFragmentSubcomponent.Factory> scheduleActionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_BindScheduleFragment.ScheduleFragmentSubcomponent.Factory> scheduleFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_BindScheduleDayPagerFragment.ScheduleDayPagerFragmentSubcomponent.Factory> scheduleDayPagerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_BindScheduleListPagerFragment.ScheduleListPagerFragmentSubcomponent.Factory> scheduleListPagerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_BindStaffsFilterFragment.StaffsFilterFragmentSubcomponent.Factory> staffsFilterFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_BindWorkTimeEditorFragment.WorkTimeEditorFragmentSubcomponent.Factory> workTimeEditorFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_BindChooseStaffFragment.ChooseStaffFragmentSubcomponent.Factory> chooseStaffFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_BindChooseCancellationReasonFragment.ChooseCancellationReasonFragmentSubcomponent.Factory> chooseCancellationReasonFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_BindChooseDurationFragment.ChooseDurationFragmentSubcomponent.Factory> chooseDurationFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_BindChooseHallFragment.ChooseRoomFragmentSubcomponent.Factory> chooseRoomFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_BindChooseServiceFragment.ChooseServiceFragmentSubcomponent.Factory> chooseServiceFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_BindChooseTimeFragment.ChooseTimeFragmentSubcomponent.Factory> chooseTimeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_BindChooseTicketFragment.ChooseTicketFragmentSubcomponent.Factory> chooseTicketFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_BindQuestionDialogFragment.QuestionDialogFragmentSubcomponent.Factory> questionDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_BindSingleChoiceDialogFragment.SingleChoiceDialogFragmentSubcomponent.Factory> singleChoiceDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_BindArrivedCountEditFragment.ArrivedCountEditFragmentSubcomponent.Factory> arrivedCountEditFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_BindNumberPickerFragment.NumberPickerFragmentSubcomponent.Factory> numberPickerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_BindCustomerDetailsFragment.CustomerDetailsFragmentSubcomponent.Factory> customerDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_BindCustomersFragment.CustomersFragmentSubcomponent.Factory> customersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_BindReportFormFragment.ReportFormFragmentSubcomponent.Factory> reportFormFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_BindEditTextBottomSheetDialogFragment.EditTextBottomSheetDialogFragmentSubcomponent.Factory> editTextBottomSheetDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_BindAppointmentEditFragment.AppointmentEditFragmentSubcomponent.Factory> appointmentEditFragmentSubcomponentFactoryProvider;

    /**
     * Wraps the App passed to create; its get returns that same object every time and feeds the
     * router and context bindings.
     */
    private Provider<App> arg0Provider;

    /**
     * Memoized context that the prefs, database, app-rate and report bindings all read, so they
     * all see one Context object.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Memoized router: every screen and view model injected by this component receives the same
     * RouterFacade instance.
     */
    private Provider<RouterFacade> provideRouterFacadeProvider;

    /**
     * Memoized auth prefs, shared by the account repository and the auth repository.
     */
    private Provider<AuthPrefs> provideAuthPrefsProvider;

    private Provider<UserSettingsPrefs> provideUserSettingsPrefsProvider;

    /**
     * Memoized server prefs; only the account repository consumes them.
     */
    private Provider<ServerPrefs> provideServerPrefsProvider;

    /**
     * Memoized MediatorApi built from the net module with no inputs; shared by the account and
     * auth repositories.
     */
    private Provider<MediatorApi> provideMediatorApiProvider;

    /**
     * Memoized database built from the shared context; in this component only the account
     * repository receives it.
     */
    private Provider<AppDatabase> provideDatabaseProvider;

    /**
     * Kept as a field because the repository helper methods call the module's provide methods long
     * after the constructor has returned.
     */
    private final RepositoryModule repositoryModule;

    /**
     * Memoized storage; every fetcher, whether from the unscoped provider or from
     * fitnessApiFetcher(), is built on this one storage object.
     */
    private Provider<FitnessApiStorage> provideFitnessApiStorageProvider;

    /**
     * Memoized account repository combining auth prefs, server prefs, MediatorApi, database and
     * storage; the account and schedule interactors share this single instance.
     */
    private Provider<AccountRepository> provideAccountRepositoryProvider;

    /**
     * Kept for the interactor helper methods, which build new interactors on demand.
     */
    private final InteractorModule interactorModule;

    /**
     * Memoized user settings repository, shared by the account and schedule interactors.
     */
    private Provider<UserSettingsRepository> provideUserSettingsRepositoryProvider;

    /**
     * Memoized account interactor; most view models built below receive this same instance.
     */
    private Provider<AccountInteractor> provideAccountInteractorProvider;

    /**
     * Memoized error notification repository; the schedule interactor, the main view model and
     * every work time interactor receive this same object.
     */
    private Provider<ErrorNotificationRepository> provideErrorNotificationRepositoryProvider;

    /**
     * Unscoped: each get on this provider asks the net module for a new fetcher over the shared
     * storage.
     */
    private Provider<FitnessApiFetcher> provideFitnessApiFetcherProvider;

    /**
     * Kept because fitnessApiFetcher() calls the net module directly after construction.
     */
    private final NetModule netModule;

    /**
     * Unscoped; each get builds a new schedule repository with its own new fetcher.
     */
    private Provider<ScheduleRepository> provideScheduleRepositoryProvider;

    /**
     * Unscoped; each get builds a new work time repository with its own new fetcher.
     */
    private Provider<WorkTimeRepository> provideWorkTimeRepositoryProvider;

    /**
     * Memoized; because the interactor is built once, its unscoped schedule and work time
     * repository providers are only asked once, on the first get.
     */
    private Provider<ScheduleInteractor> provideScheduleInteractorProvider;

    /**
     * Memoized auth repository; only authInteractor() reads it.
     */
    private Provider<AuthRepository> provideAuthRepositoryProvider;

    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * the lambdas below are created and whenever they later run.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Assignment order matters here: every create call receives the field's current value, so a
     * provider must be assigned before any line that passes it on. For example, assigning
     * provideAuthPrefsProvider above provideContextProvider would hand the prefs factory a null
     * context provider.
     */
    private AppComponentImpl(AppModule appModuleParam, NetModule netModuleParam, PrefsModule prefsModuleParam, RepositoryModule repositoryModuleParam, InteractorModule interactorModuleParam, App setApplicationParam) {
      // Only the interactor, repository and net modules are stored; the app and prefs modules are
      // used solely inside this constructor.
      this.interactorModule = interactorModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.netModule = netModuleParam;
      // Each get builds a new small factory for the main activity subcomponent; nothing is cached
      // between gets.
      this.mainActivitySubcomponentFactoryProvider = () -> new MainActivitySubcomponentFactory(appComponentImpl);
      this.appointmentEditActivitySubcomponentFactoryProvider = () -> new AppointmentEditActivitySubcomponentFactory(appComponentImpl);
      this.authFragmentSubcomponentFactoryProvider = () -> new AuthFragmentSubcomponentFactory(appComponentImpl);
      this.sideMenuFragmentSubcomponentFactoryProvider = () -> new SideMenuFragmentSubcomponentFactory(appComponentImpl);
      this.monthCalendarFragmentSubcomponentFactoryProvider = () -> new MonthCalendarFragmentSubcomponentFactory(appComponentImpl);
      this.scheduleActionFragmentSubcomponentFactoryProvider = () -> new ScheduleActionFragmentSubcomponentFactory(appComponentImpl);
      this.scheduleFragmentSubcomponentFactoryProvider = () -> new ScheduleFragmentSubcomponentFactory(appComponentImpl);
      this.scheduleDayPagerFragmentSubcomponentFactoryProvider = () -> new ScheduleDayPagerFragmentSubcomponentFactory(appComponentImpl);
      this.scheduleListPagerFragmentSubcomponentFactoryProvider = () -> new ScheduleListPagerFragmentSubcomponentFactory(appComponentImpl);
      this.staffsFilterFragmentSubcomponentFactoryProvider = () -> new StaffsFilterFragmentSubcomponentFactory(appComponentImpl);
      this.workTimeEditorFragmentSubcomponentFactoryProvider = () -> new WorkTimeEditorFragmentSubcomponentFactory(appComponentImpl);
      this.chooseStaffFragmentSubcomponentFactoryProvider = () -> new ChooseStaffFragmentSubcomponentFactory(appComponentImpl);
      this.chooseCancellationReasonFragmentSubcomponentFactoryProvider = () -> new ChooseCancellationReasonFragmentSubcomponentFactory(appComponentImpl);
      this.chooseDurationFragmentSubcomponentFactoryProvider = () -> new ChooseDurationFragmentSubcomponentFactory(appComponentImpl);
      this.chooseRoomFragmentSubcomponentFactoryProvider = () -> new ChooseRoomFragmentSubcomponentFactory(appComponentImpl);
      this.chooseServiceFragmentSubcomponentFactoryProvider = () -> new ChooseServiceFragmentSubcomponentFactory(appComponentImpl);
      this.chooseTimeFragmentSubcomponentFactoryProvider = () -> new ChooseTimeFragmentSubcomponentFactory(appComponentImpl);
      this.chooseTicketFragmentSubcomponentFactoryProvider = () -> new ChooseTicketFragmentSubcomponentFactory(appComponentImpl);
      this.questionDialogFragmentSubcomponentFactoryProvider = () -> new QuestionDialogFragmentSubcomponentFactory(appComponentImpl);
      this.singleChoiceDialogFragmentSubcomponentFactoryProvider = () -> new SingleChoiceDialogFragmentSubcomponentFactory(appComponentImpl);
      this.arrivedCountEditFragmentSubcomponentFactoryProvider = () -> new ArrivedCountEditFragmentSubcomponentFactory(appComponentImpl);
      this.numberPickerFragmentSubcomponentFactoryProvider = () -> new NumberPickerFragmentSubcomponentFactory(appComponentImpl);
      this.customerDetailsFragmentSubcomponentFactoryProvider = () -> new CustomerDetailsFragmentSubcomponentFactory(appComponentImpl);
      this.customersFragmentSubcomponentFactoryProvider = () -> new CustomersFragmentSubcomponentFactory(appComponentImpl);
      this.reportFormFragmentSubcomponentFactoryProvider = () -> new ReportFormFragmentSubcomponentFactory(appComponentImpl);
      this.editTextBottomSheetDialogFragmentSubcomponentFactoryProvider = () -> new EditTextBottomSheetDialogFragmentSubcomponentFactory(appComponentImpl);
      this.appointmentEditFragmentSubcomponentFactoryProvider = () -> new AppointmentEditFragmentSubcomponentFactory(appComponentImpl);
      // Must come first among the module bindings, because the router and context providers on the
      // next lines take arg0Provider as input.
      this.arg0Provider = InstanceFactory.create(setApplicationParam);
      // DoubleCheck wraps the module factory so that the first get calls the module's provide
      // method and every later get returns the cached router.
      this.provideRouterFacadeProvider = DoubleCheck.provider(AppModule_ProvideRouterFacadeFactory.create(appModuleParam, arg0Provider));
      // The context provider is assigned before the prefs and database lines that pass it, keeping
      // the order rule above.
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, arg0Provider));
      // Auth prefs need the memoized context, so they come after it; the result is cached the same
      // way.
      this.provideAuthPrefsProvider = DoubleCheck.provider(PrefsModule_ProvideAuthPrefsFactory.create(prefsModuleParam, provideContextProvider));
      this.provideServerPrefsProvider = DoubleCheck.provider(PrefsModule_ProvideServerPrefsFactory.create(prefsModuleParam, provideContextProvider));
      // The MediatorApi factory takes only the net module, so its position depends on nothing but
      // its consumers coming later.
      this.provideMediatorApiProvider = DoubleCheck.provider(NetModule_ProvideMediatorApiFactory.create(netModuleParam));
      // The database waits for the context provider and must be assigned before the account
      // repository line that passes it.
      this.provideDatabaseProvider = DoubleCheck.provider(RepositoryModule_ProvideDatabaseFactory.create(repositoryModuleParam, provideContextProvider));
      // The storage is assigned before both the account repository and the fetcher provider, its
      // two consumers in this constructor.
      this.provideFitnessApiStorageProvider = DoubleCheck.provider(NetModule_ProvideFitnessApiStorageFactory.create(netModuleParam));
      // All five inputs are already assigned above; the factory keeps the providers and resolves
      // them only when the repository is first built.
      this.provideAccountRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAccountRepositoryFactory.create(repositoryModuleParam, provideAuthPrefsProvider, provideServerPrefsProvider, provideMediatorApiProvider, provideDatabaseProvider, provideFitnessApiStorageProvider));
      // User settings prefs are assigned here because only the user settings repository on the
      // next line needs them.
      this.provideUserSettingsPrefsProvider = DoubleCheck.provider(PrefsModule_ProvideUserSettingsPrefsFactory.create(prefsModuleParam, provideContextProvider));
      this.provideUserSettingsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserSettingsRepositoryFactory.create(repositoryModuleParam, provideUserSettingsPrefsProvider));
      // The interactor factory receives the two repository providers rather than instances; both
      // are memoized, so the single interactor holds the component-wide repositories.
      this.provideAccountInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideAccountInteractorFactory.create(interactorModuleParam, provideAccountRepositoryProvider, provideUserSettingsRepositoryProvider));
      // The error notification repository takes no inputs besides the repository module.
      this.provideErrorNotificationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideErrorNotificationRepositoryFactory.create(repositoryModuleParam));
      // Unlike the neighbouring lines, the fetcher, schedule and work time providers are not
      // passed through DoubleCheck.provider. They are handed on to the schedule interactor as they are.
      this.provideFitnessApiFetcherProvider = NetModule_ProvideFitnessApiFetcherFactory.create(netModuleParam, provideFitnessApiStorageProvider);
      // Receives the unscoped fetcher provider, so each schedule repository built here gets its
      // own fetcher over the shared storage.
      this.provideScheduleRepositoryProvider = RepositoryModule_ProvideScheduleRepositoryFactory.create(repositoryModuleParam, provideFitnessApiFetcherProvider);
      // Uses the same fetcher provider as the schedule repository, yet each get yields a separate
      // fetcher, so the two repositories hold different fetcher objects over one storage.
      this.provideWorkTimeRepositoryProvider = RepositoryModule_ProvideWorkTimeRepositoryFactory.create(repositoryModuleParam, provideFitnessApiFetcherProvider);
      // Combines five providers assigned above; once memoized, the interactor keeps the
      // repositories resolved on its first creation for the life of the component.
      this.provideScheduleInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideScheduleInteractorFactory.create(interactorModuleParam, provideErrorNotificationRepositoryProvider, provideScheduleRepositoryProvider, provideUserSettingsRepositoryProvider, provideWorkTimeRepositoryProvider, provideAccountRepositoryProvider));
      // Assigned last because no other provider in this constructor takes it as input; it still
      // needs auth prefs and MediatorApi from above.
      this.provideAuthRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAuthRepositoryFactory.create(repositoryModuleParam, provideAuthPrefsProvider, provideMediatorApiProvider));
    }

    /**
     * Fills App's injection points; it must be called before App can dispatch injection to any
     * activity or fragment through its injector.
     */
    @Override
    public void inject(App app) {
      // Delegates to the private helper, which also returns the instance, a value unused here.
      injectApp(app);
    }

    /**
     * Sets only the dispatching injector on App; App's other fields are not touched by this
     * component.
     */
    private App injectApp(App instance) {
      // A fresh DispatchingAndroidInjector is built for App here; later screens receive their own,
      // built the same way.
      App_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Builds a new injector on each call from a newly built class-keyed map plus an empty map for
     * name-keyed bindings. Every inject method in this file calls it, so each injected object gets
     * its own injector, while the factory providers inside all point at the same component fields.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    // Maps each injectable activity/fragment class to the provider of its subcomponent factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The capacity argument 27 matches the 27 entries chained below. Adding or removing a screen
      // means updating this number and adding the matching factory provider field. The raw
      // (Provider) casts are needed because each field has a specific factory type, while the map
      // holds a wildcard type.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(27).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(AppointmentEditActivity.class, (Provider) appointmentEditActivitySubcomponentFactoryProvider).put(AuthFragment.class, (Provider) authFragmentSubcomponentFactoryProvider).put(SideMenuFragment.class, (Provider) sideMenuFragmentSubcomponentFactoryProvider).put(MonthCalendarFragment.class, (Provider) monthCalendarFragmentSubcomponentFactoryProvider).put(ScheduleActionFragment.class, (Provider) scheduleActionFragmentSubcomponentFactoryProvider).put(ScheduleFragment.class, (Provider) scheduleFragmentSubcomponentFactoryProvider).put(ScheduleDayPagerFragment.class, (Provider) scheduleDayPagerFragmentSubcomponentFactoryProvider).put(ScheduleListPagerFragment.class, (Provider) scheduleListPagerFragmentSubcomponentFactoryProvider).put(StaffsFilterFragment.class, (Provider) staffsFilterFragmentSubcomponentFactoryProvider).put(WorkTimeEditorFragment.class, (Provider) workTimeEditorFragmentSubcomponentFactoryProvider).put(ChooseStaffFragment.class, (Provider) chooseStaffFragmentSubcomponentFactoryProvider).put(ChooseCancellationReasonFragment.class, (Provider) chooseCancellationReasonFragmentSubcomponentFactoryProvider).put(ChooseDurationFragment.class, (Provider) chooseDurationFragmentSubcomponentFactoryProvider).put(ChooseRoomFragment.class, (Provider) chooseRoomFragmentSubcomponentFactoryProvider).put(ChooseServiceFragment.class, (Provider) chooseServiceFragmentSubcomponentFactoryProvider).put(ChooseTimeFragment.class, (Provider) chooseTimeFragmentSubcomponentFactoryProvider).put(ChooseTicketFragment.class, (Provider) chooseTicketFragmentSubcomponentFactoryProvider).put(QuestionDialogFragment.class, (Provider) questionDialogFragmentSubcomponentFactoryProvider).put(SingleChoiceDialogFragment.class, (Provider) singleChoiceDialogFragmentSubcomponentFactoryProvider).put(ArrivedCountEditFragment.class, (Provider) arrivedCountEditFragmentSubcomponentFactoryProvider).put(NumberPickerFragment.class, (Provider) numberPickerFragmentSubcomponentFactoryProvider).put(CustomerDetailsFragment.class, (Provider) customerDetailsFragmentSubcomponentFactoryProvider).put(CustomersFragment.class, (Provider) customersFragmentSubcomponentFactoryProvider).put(ReportFormFragment.class, (Provider) reportFormFragmentSubcomponentFactoryProvider).put(EditTextBottomSheetDialogFragment.class, (Provider) editTextBottomSheetDialogFragmentSubcomponentFactoryProvider).put(AppointmentEditFragment.class, (Provider) appointmentEditFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Not memoized: each call creates a new app-rate interactor over a new app-rate repository;
     * only the main view model requests one.
     */
    private AppRateInteractor appRateInteractor() {
      return InteractorModule_ProvideAppRateInteractorFactory.provideAppRateInteractor(interactorModule, appRateRepository());
    }

    /**
     * Builds a new app-rate repository each call from the shared memoized context.
     */
    private AppRateRepository appRateRepository() {
      return RepositoryModule_ProvideAppRateRepositoryFactory.provideAppRateRepository(repositoryModule, provideContextProvider.get());
    }

    /**
     * Each call builds three repositories, each through fitnessApiFetcher(), so one appointment
     * edit interactor holds three distinct fetchers over the shared storage.
     */
    private AppointmentEditInteractor appointmentEditInteractor() {
      return InteractorModule_ProvideAppointmentEditInteractorFactory.provideAppointmentEditInteractor(interactorModule, scheduleItemEditRepository(), customerRepository(), roomRepository());
    }

    /**
     * A new auth interactor per call, but always wrapping the single memoized auth repository.
     */
    private AuthInteractor authInteractor() {
      return InteractorModule_ProvideAuthInteractorFactory.provideAuthInteractor(interactorModule, provideAuthRepositoryProvider.get());
    }

    /**
     * New cancellation reason repository per call, built on a new fetcher.
     */
    private CancellationReasonRepository cancellationReasonRepository() {
      return RepositoryModule_ProvideCancellationReasonRepositoryFactory.provideCancellationReasonRepository(repositoryModule, fitnessApiFetcher());
    }

    /**
     * New interactor per call over a new cancellation reason repository; only the cancellation
     * reason screen uses it.
     */
    private ChooseCancellationReasonInteractor chooseCancellationReasonInteractor() {
      return InteractorModule_ChooseCancellationReasonInteractorFactory.chooseCancellationReasonInteractor(interactorModule, cancellationReasonRepository());
    }

    /**
     * Returns a ChooseRoomInteractor through the module's chooseHallInteractor method, built over
     * a new room repository each call.
     */
    private ChooseRoomInteractor chooseRoomInteractor() {
      return InteractorModule_ChooseHallInteractorFactory.chooseHallInteractor(interactorModule, roomRepository());
    }

    /**
     * New interactor per call over a new service repository.
     */
    private ChooseServiceInteractor chooseServiceInteractor() {
      return InteractorModule_ChooseServiceInteractorFactory.chooseServiceInteractor(interactorModule, serviceRepository());
    }

    /**
     * Builds a ticket repository and a nomenclature repository, each with its own fetcher, for
     * every new interactor.
     */
    private ChooseTicketInteractor chooseTicketInteractor() {
      return InteractorModule_ChooseTicketInteractorFactory.chooseTicketInteractor(interactorModule, ticketRepository(), nomenclatureRepository());
    }

    /**
     * Builds new customer and ticket repositories for every new customer details interactor.
     */
    private CustomerDetailsInteractor customerDetailsInteractor() {
      return InteractorModule_ClientDetailsInteractorFactory.clientDetailsInteractor(interactorModule, customerRepository(), ticketRepository());
    }

    /**
     * New favorite repository per call; only the customers view model receives it, alongside a
     * separate customer repository.
     */
    private CustomerFavoriteRepository customerFavoriteRepository() {
      return RepositoryModule_ProvideCustomerFavoriteRepositoryFactory.provideCustomerFavoriteRepository(repositoryModule, fitnessApiFetcher());
    }

    /**
     * New customer repository per call; used by the customer details and appointment edit
     * interactors and directly by the customers view model.
     */
    private CustomerRepository customerRepository() {
      return RepositoryModule_ProvideCustomerRepositoryFactory.provideCustomerRepository(repositoryModule, fitnessApiFetcher());
    }

    /**
     * Calls the net module's provide method directly rather than going through
     * provideFitnessApiFetcherProvider; either way a new fetcher is created, sharing the memoized
     * storage.
     */
    private FitnessApiFetcher fitnessApiFetcher() {
      return NetModule_ProvideFitnessApiFetcherFactory.provideFitnessApiFetcher(netModule, provideFitnessApiStorageProvider.get());
    }

    /**
     * New nomenclature repository per call over a new fetcher.
     */
    private NomenclatureRepository nomenclatureRepository() {
      return RepositoryModule_ProvideNomenclatureRepositoryFactory.provideNomenclatureRepository(repositoryModule, fitnessApiFetcher());
    }

    /**
     * New report interactor per call over a new report repository.
     */
    private ReportInteractor reportInteractor() {
      return InteractorModule_ReportInteractorFactory.reportInteractor(interactorModule, reportRepository());
    }

    /**
     * Needs both the shared context and a new fetcher; each call builds a new repository.
     */
    private ReportRepository reportRepository() {
      return RepositoryModule_ProvideReportRepositoryFactory.provideReportRepository(repositoryModule, provideContextProvider.get(), fitnessApiFetcher());
    }

    /**
     * New room repository per call; used by the room chooser and the appointment edit interactors.
     */
    private RoomRepository roomRepository() {
      return RepositoryModule_ProvideRoomRepositoryFactory.provideRoomRepository(repositoryModule, fitnessApiFetcher());
    }

    /**
     * New repository per call; only the appointment edit interactor consumes it.
     */
    private ScheduleItemEditRepository scheduleItemEditRepository() {
      return RepositoryModule_ProvideScheduleItemEditRepositoryFactory.provideScheduleItemEditRepository(repositoryModule, fitnessApiFetcher());
    }

    /**
     * New service repository per call over a new fetcher.
     */
    private ServiceRepository serviceRepository() {
      return RepositoryModule_ProvideServiceRepositoryFactory.provideServiceRepository(repositoryModule, fitnessApiFetcher());
    }

    /**
     * New ticket repository per call; used by the ticket chooser and customer details interactors.
     */
    private TicketRepository ticketRepository() {
      return RepositoryModule_ProvideTicketRepositoryFactory.provideTicketRepository(repositoryModule, fitnessApiFetcher());
    }

    /**
     * Each call builds a new interactor with the shared error notification repository and a new
     * work time repository, distinct from the one held inside the memoized schedule interactor.
     */
    private WorkTimeInteractor workTimeInteractor() {
      return InteractorModule_TrainerWorkTimeInteractorFactory.trainerWorkTimeInteractor(interactorModule, provideErrorNotificationRepositoryProvider.get(), workTimeRepository());
    }

    /**
     * Calls the module method directly instead of using provideWorkTimeRepositoryProvider, so each
     * call returns a new repository with its own new fetcher.
     */
    private WorkTimeRepository workTimeRepository() {
      return RepositoryModule_ProvideWorkTimeRepositoryFactory.provideWorkTimeRepository(repositoryModule, fitnessApiFetcher());
    }
  }

  /**
   * Holds only the root component; the injector map looks it up for MainActivity and asks it for a
   * subcomponent per activity instance.
   */
  public static final class MainActivitySubcomponentFactory implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent create(MainActivity instance) {
      // Throws NullPointerException for a null activity before a subcomponent is built.
      Preconditions.checkNotNull(instance);
      // A new subcomponent is created for every activity instance, so nothing is kept between two
      // activities.
      return new MainActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Looked up for AppointmentEditActivity; like the other factories it holds nothing but the root
   * component.
   */
  public static final class AppointmentEditActivitySubcomponentFactory implements ActivityModule_ContributeAppointmentEditActivity.AppointmentEditActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppointmentEditActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeAppointmentEditActivity.AppointmentEditActivitySubcomponent create(
        AppointmentEditActivity instance) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(instance);
      // One new subcomponent per activity instance.
      return new AppointmentEditActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Looked up for AuthFragment by the dispatching injector; builds one subcomponent per fragment
   * instance.
   */
  public static final class AuthFragmentSubcomponentFactory implements FragmentModule_BindAuthFragment.AuthFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AuthFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindAuthFragment.AuthFragmentSubcomponent create(AuthFragment instance) {
      // A null fragment fails here, before any view model is made.
      Preconditions.checkNotNull(instance);
      return new AuthFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Looked up for SideMenuFragment; holds only the root component.
   */
  public static final class SideMenuFragmentSubcomponentFactory implements FragmentModule_BindSideMenuFragment.SideMenuFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SideMenuFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindSideMenuFragment.SideMenuFragmentSubcomponent create(SideMenuFragment instance) {
      // Null check first, then a new subcomponent tied to the root component.
      Preconditions.checkNotNull(instance);
      return new SideMenuFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Looked up for MonthCalendarFragment; each create yields a new subcomponent.
   */
  public static final class MonthCalendarFragmentSubcomponentFactory implements FragmentModule_BindMonthCalendarFragment.MonthCalendarFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MonthCalendarFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindMonthCalendarFragment.MonthCalendarFragmentSubcomponent create(
        MonthCalendarFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MonthCalendarFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Looked up for ScheduleActionFragment; same shape as the other factories.
   */
  public static final class ScheduleActionFragmentSubcomponentFactory implements FragmentModule_BindScheduleActionFragment.ScheduleActionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ScheduleActionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindScheduleActionFragment.ScheduleActionFragmentSubcomponent create(
        ScheduleActionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ScheduleActionFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Looked up for ScheduleFragment; builds a new subcomponent per fragment.
   */
  public static final class ScheduleFragmentSubcomponentFactory implements FragmentModule_BindScheduleFragment.ScheduleFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ScheduleFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindScheduleFragment.ScheduleFragmentSubcomponent create(
        ScheduleFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ScheduleFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Looked up for ScheduleDayPagerFragment.
   */
  public static final class ScheduleDayPagerFragmentSubcomponentFactory implements FragmentModule_BindScheduleDayPagerFragment.ScheduleDayPagerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ScheduleDayPagerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindScheduleDayPagerFragment.ScheduleDayPagerFragmentSubcomponent create(
        ScheduleDayPagerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ScheduleDayPagerFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Looked up for ScheduleListPagerFragment; its subcomponent reuses the day view model type.
   */
  public static final class ScheduleListPagerFragmentSubcomponentFactory implements FragmentModule_BindScheduleListPagerFragment.ScheduleListPagerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ScheduleListPagerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindScheduleListPagerFragment.ScheduleListPagerFragmentSubcomponent create(
        ScheduleListPagerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ScheduleListPagerFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Looked up for StaffsFilterFragment.
   */
  public static final class StaffsFilterFragmentSubcomponentFactory implements FragmentModule_BindStaffsFilterFragment.StaffsFilterFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StaffsFilterFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindStaffsFilterFragment.StaffsFilterFragmentSubcomponent create(
        StaffsFilterFragment instance) {
      Preconditions.checkNotNull(instance);
      return new StaffsFilterFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Looked up for WorkTimeEditorFragment.
   */
  public static final class WorkTimeEditorFragmentSubcomponentFactory implements FragmentModule_BindWorkTimeEditorFragment.WorkTimeEditorFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WorkTimeEditorFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindWorkTimeEditorFragment.WorkTimeEditorFragmentSubcomponent create(
        WorkTimeEditorFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WorkTimeEditorFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Looked up for ChooseStaffFragment.
   */
  public static final class ChooseStaffFragmentSubcomponentFactory implements FragmentModule_BindChooseStaffFragment.ChooseStaffFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChooseStaffFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindChooseStaffFragment.ChooseStaffFragmentSubcomponent create(
        ChooseStaffFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChooseStaffFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Looked up for ChooseCancellationReasonFragment.
   */
  public static final class ChooseCancellationReasonFragmentSubcomponentFactory implements FragmentModule_BindChooseCancellationReasonFragment.ChooseCancellationReasonFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChooseCancellationReasonFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindChooseCancellationReasonFragment.ChooseCancellationReasonFragmentSubcomponent create(
        ChooseCancellationReasonFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChooseCancellationReasonFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Looked up for ChooseDurationFragment.
   */
  public static final class ChooseDurationFragmentSubcomponentFactory implements FragmentModule_BindChooseDurationFragment.ChooseDurationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChooseDurationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindChooseDurationFragment.ChooseDurationFragmentSubcomponent create(
        ChooseDurationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChooseDurationFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Looked up for ChooseRoomFragment, though its interface belongs to the module binding named for
   * halls.
   */
  public static final class ChooseRoomFragmentSubcomponentFactory implements FragmentModule_BindChooseHallFragment.ChooseRoomFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChooseRoomFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindChooseHallFragment.ChooseRoomFragmentSubcomponent create(
        ChooseRoomFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChooseRoomFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Looked up for ChooseServiceFragment.
   */
  public static final class ChooseServiceFragmentSubcomponentFactory implements FragmentModule_BindChooseServiceFragment.ChooseServiceFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChooseServiceFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindChooseServiceFragment.ChooseServiceFragmentSubcomponent create(
        ChooseServiceFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChooseServiceFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Looked up for ChooseTimeFragment.
   */
  public static final class ChooseTimeFragmentSubcomponentFactory implements FragmentModule_BindChooseTimeFragment.ChooseTimeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChooseTimeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindChooseTimeFragment.ChooseTimeFragmentSubcomponent create(
        ChooseTimeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChooseTimeFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Looked up for ChooseTicketFragment.
   */
  public static final class ChooseTicketFragmentSubcomponentFactory implements FragmentModule_BindChooseTicketFragment.ChooseTicketFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChooseTicketFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindChooseTicketFragment.ChooseTicketFragmentSubcomponent create(
        ChooseTicketFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChooseTicketFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Looked up for QuestionDialogFragment; its subcomponent injects only the injector and router.
   */
  public static final class QuestionDialogFragmentSubcomponentFactory implements FragmentModule_BindQuestionDialogFragment.QuestionDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private QuestionDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindQuestionDialogFragment.QuestionDialogFragmentSubcomponent create(
        QuestionDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new QuestionDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Looked up for SingleChoiceDialogFragment; its subcomponent injects only the injector and
   * router.
   */
  public static final class SingleChoiceDialogFragmentSubcomponentFactory implements FragmentModule_BindSingleChoiceDialogFragment.SingleChoiceDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SingleChoiceDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindSingleChoiceDialogFragment.SingleChoiceDialogFragmentSubcomponent create(
        SingleChoiceDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SingleChoiceDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Looked up for ArrivedCountEditFragment.
   */
  public static final class ArrivedCountEditFragmentSubcomponentFactory implements FragmentModule_BindArrivedCountEditFragment.ArrivedCountEditFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ArrivedCountEditFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindArrivedCountEditFragment.ArrivedCountEditFragmentSubcomponent create(
        ArrivedCountEditFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ArrivedCountEditFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Looked up for NumberPickerFragment.
   */
  public static final class NumberPickerFragmentSubcomponentFactory implements FragmentModule_BindNumberPickerFragment.NumberPickerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NumberPickerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindNumberPickerFragment.NumberPickerFragmentSubcomponent create(
        NumberPickerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NumberPickerFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Looked up for CustomerDetailsFragment.
   */
  public static final class CustomerDetailsFragmentSubcomponentFactory implements FragmentModule_BindCustomerDetailsFragment.CustomerDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CustomerDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindCustomerDetailsFragment.CustomerDetailsFragmentSubcomponent create(
        CustomerDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CustomerDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Looked up for CustomersFragment.
   */
  public static final class CustomersFragmentSubcomponentFactory implements FragmentModule_BindCustomersFragment.CustomersFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CustomersFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindCustomersFragment.CustomersFragmentSubcomponent create(
        CustomersFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CustomersFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Looked up for ReportFormFragment.
   */
  public static final class ReportFormFragmentSubcomponentFactory implements FragmentModule_BindReportFormFragment.ReportFormFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReportFormFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindReportFormFragment.ReportFormFragmentSubcomponent create(
        ReportFormFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ReportFormFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Looked up for EditTextBottomSheetDialogFragment.
   */
  public static final class EditTextBottomSheetDialogFragmentSubcomponentFactory implements FragmentModule_BindEditTextBottomSheetDialogFragment.EditTextBottomSheetDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditTextBottomSheetDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindEditTextBottomSheetDialogFragment.EditTextBottomSheetDialogFragmentSubcomponent create(
        EditTextBottomSheetDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EditTextBottomSheetDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Looked up for AppointmentEditFragment, the last of the 27 map entries.
   */
  public static final class AppointmentEditFragmentSubcomponentFactory implements FragmentModule_BindAppointmentEditFragment.AppointmentEditFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppointmentEditFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_BindAppointmentEditFragment.AppointmentEditFragmentSubcomponent create(
        AppointmentEditFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AppointmentEditFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Per-activity subcomponent for MainActivity; it keeps no activity state and reads every shared
   * object from the root component.
   */
  public static final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    /**
     * The activity parameter is accepted but not stored; inject receives the target again.
     */
    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MainActivity mainActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Builds a new view model on every call: a fresh app-rate interactor, plus the memoized
     * account interactor, schedule interactor, router and error notification repository.
     */
    private MainViewModelImpl getMainViewModelImpl() {
      return new MainViewModelImpl(appComponentImpl.appRateInteractor(), appComponentImpl.provideAccountInteractorProvider.get(), appComponentImpl.provideScheduleInteractorProvider.get(), appComponentImpl.provideRouterFacadeProvider.get(), appComponentImpl.provideErrorNotificationRepositoryProvider.get());
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The activity receives its own dispatching injector, which its fragments can use to reach
      // their subcomponents through the same class map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The router set here is the same instance the view model on the next line receives.
      MainActivity_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterFacadeProvider.get());
      MainActivity_MembersInjector.injectViewModel(instance, getMainViewModelImpl());
      return instance;
    }
  }

  /**
   * Per-activity subcomponent for AppointmentEditActivity; it injects no view model, only the
   * injector and the router.
   */
  public static final class AppointmentEditActivitySubcomponentImpl implements ActivityModule_ContributeAppointmentEditActivity.AppointmentEditActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AppointmentEditActivitySubcomponentImpl appointmentEditActivitySubcomponentImpl = this;

    private AppointmentEditActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AppointmentEditActivity appointmentEditActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AppointmentEditActivity activity) {
      injectAppointmentEditActivity(activity);
    }

    private AppointmentEditActivity injectAppointmentEditActivity(
        AppointmentEditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The activity's only app-specific dependency is the shared router.
      AppointmentEditActivity_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterFacadeProvider.get());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for AuthFragment; a new one is created each time the fragment is
   * injected.
   */
  public static final class AuthFragmentSubcomponentImpl implements FragmentModule_BindAuthFragment.AuthFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AuthFragmentSubcomponentImpl authFragmentSubcomponentImpl = this;

    private AuthFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AuthFragment authFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AuthFragment fragment) {
      injectAuthFragment(fragment);
    }

    /**
     * New view model per call, over a new auth interactor that wraps the memoized auth repository,
     * plus the shared router.
     */
    private AuthViewModel getAuthViewModel() {
      return new AuthViewModel(appComponentImpl.authInteractor(), appComponentImpl.provideRouterFacadeProvider.get());
    }

    private AuthFragment injectAuthFragment(AuthFragment instance) {
      // The setter comes from the DaggerFragment members injector, so AuthFragment must be a
      // DaggerFragment for this line to compile.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AuthFragment_MembersInjector.injectViewModel(instance, getAuthViewModel());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for SideMenuFragment.
   */
  public static final class SideMenuFragmentSubcomponentImpl implements FragmentModule_BindSideMenuFragment.SideMenuFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SideMenuFragmentSubcomponentImpl sideMenuFragmentSubcomponentImpl = this;

    private SideMenuFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SideMenuFragment sideMenuFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SideMenuFragment fragment) {
      injectSideMenuFragment(fragment);
    }

    /**
     * New view model built from the memoized account and schedule interactors; it gets no router.
     */
    private SideMenuViewModel getSideMenuViewModel() {
      return new SideMenuViewModel(appComponentImpl.provideAccountInteractorProvider.get(), appComponentImpl.provideScheduleInteractorProvider.get());
    }

    private SideMenuFragment injectSideMenuFragment(SideMenuFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SideMenuFragment_MembersInjector.injectViewModel(instance, getSideMenuViewModel());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for MonthCalendarFragment.
   */
  public static final class MonthCalendarFragmentSubcomponentImpl implements FragmentModule_BindMonthCalendarFragment.MonthCalendarFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MonthCalendarFragmentSubcomponentImpl monthCalendarFragmentSubcomponentImpl = this;

    private MonthCalendarFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MonthCalendarFragment monthCalendarFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MonthCalendarFragment fragment) {
      injectMonthCalendarFragment(fragment);
    }

    /**
     * New view model depending only on the memoized schedule interactor.
     */
    private MonthCalendarViewModel getMonthCalendarViewModel() {
      return new MonthCalendarViewModel(appComponentImpl.provideScheduleInteractorProvider.get());
    }

    private MonthCalendarFragment injectMonthCalendarFragment(MonthCalendarFragment instance) {
      // The injector is set through MonthCalendarFragment's own members injector, not a base-class
      // injector as the other screens use.
      MonthCalendarFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MonthCalendarFragment_MembersInjector.injectViewModel(instance, getMonthCalendarViewModel());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for ScheduleActionFragment.
   */
  public static final class ScheduleActionFragmentSubcomponentImpl implements FragmentModule_BindScheduleActionFragment.ScheduleActionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ScheduleActionFragmentSubcomponentImpl scheduleActionFragmentSubcomponentImpl = this;

    private ScheduleActionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ScheduleActionFragment scheduleActionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ScheduleActionFragment fragment) {
      injectScheduleActionFragment(fragment);
    }

    /**
     * New view model over the memoized account interactor and the shared router.
     */
    private ScheduleActionViewModel getScheduleActionViewModel() {
      return new ScheduleActionViewModel(appComponentImpl.provideAccountInteractorProvider.get(), appComponentImpl.provideRouterFacadeProvider.get());
    }

    private ScheduleActionFragment injectScheduleActionFragment(ScheduleActionFragment instance) {
      // Uses the DaggerDialogFragment setter, so the fragment's type must match that base class.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ScheduleActionFragment_MembersInjector.injectViewModel(instance, getScheduleActionViewModel());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for ScheduleFragment.
   */
  public static final class ScheduleFragmentSubcomponentImpl implements FragmentModule_BindScheduleFragment.ScheduleFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ScheduleFragmentSubcomponentImpl scheduleFragmentSubcomponentImpl = this;

    private ScheduleFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ScheduleFragment scheduleFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ScheduleFragment fragment) {
      injectScheduleFragment(fragment);
    }

    /**
     * New view model combining the memoized account and schedule interactors with the shared
     * router.
     */
    private ScheduleViewModel getScheduleViewModel() {
      return new ScheduleViewModel(appComponentImpl.provideAccountInteractorProvider.get(), appComponentImpl.provideScheduleInteractorProvider.get(), appComponentImpl.provideRouterFacadeProvider.get());
    }

    private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ScheduleFragment_MembersInjector.injectViewModel(instance, getScheduleViewModel());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for ScheduleDayPagerFragment.
   */
  public static final class ScheduleDayPagerFragmentSubcomponentImpl implements FragmentModule_BindScheduleDayPagerFragment.ScheduleDayPagerFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ScheduleDayPagerFragmentSubcomponentImpl scheduleDayPagerFragmentSubcomponentImpl = this;

    private ScheduleDayPagerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ScheduleDayPagerFragment scheduleDayPagerFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ScheduleDayPagerFragment fragment) {
      injectScheduleDayPagerFragment(fragment);
    }

    /**
     * New day view model per call over the memoized schedule interactor and the router.
     */
    private ScheduleDayViewModel getScheduleDayViewModel() {
      return new ScheduleDayViewModel(appComponentImpl.provideScheduleInteractorProvider.get(), appComponentImpl.provideRouterFacadeProvider.get());
    }

    private ScheduleDayPagerFragment injectScheduleDayPagerFragment(
        ScheduleDayPagerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ScheduleDayPagerFragment_MembersInjector.injectViewModel(instance, getScheduleDayViewModel());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for ScheduleListPagerFragment; it builds the same view model type as
   * the day pager.
   */
  public static final class ScheduleListPagerFragmentSubcomponentImpl implements FragmentModule_BindScheduleListPagerFragment.ScheduleListPagerFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ScheduleListPagerFragmentSubcomponentImpl scheduleListPagerFragmentSubcomponentImpl = this;

    private ScheduleListPagerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ScheduleListPagerFragment scheduleListPagerFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ScheduleListPagerFragment fragment) {
      injectScheduleListPagerFragment(fragment);
    }

    /**
     * Same construction as the day pager's getter: a new ScheduleDayViewModel over the shared
     * schedule interactor and router.
     */
    private ScheduleDayViewModel getScheduleDayViewModel() {
      return new ScheduleDayViewModel(appComponentImpl.provideScheduleInteractorProvider.get(), appComponentImpl.provideRouterFacadeProvider.get());
    }

    private ScheduleListPagerFragment injectScheduleListPagerFragment(
        ScheduleListPagerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ScheduleListPagerFragment_MembersInjector.injectViewModel(instance, getScheduleDayViewModel());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for StaffsFilterFragment.
   */
  public static final class StaffsFilterFragmentSubcomponentImpl implements FragmentModule_BindStaffsFilterFragment.StaffsFilterFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final StaffsFilterFragmentSubcomponentImpl staffsFilterFragmentSubcomponentImpl = this;

    private StaffsFilterFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        StaffsFilterFragment staffsFilterFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(StaffsFilterFragment fragment) {
      injectStaffsFilterFragment(fragment);
    }

    /**
     * New view model over the memoized account and schedule interactors, with no router.
     */
    private StaffsFilterViewModel getStaffsFilterViewModel() {
      return new StaffsFilterViewModel(appComponentImpl.provideAccountInteractorProvider.get(), appComponentImpl.provideScheduleInteractorProvider.get());
    }

    private StaffsFilterFragment injectStaffsFilterFragment(StaffsFilterFragment instance) {
      // Uses the bottom sheet base-class setter, which this fragment shares with the arrived
      // count, number picker and text editing sheets.
      DaggerBaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      StaffsFilterFragment_MembersInjector.injectViewModel(instance, getStaffsFilterViewModel());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for WorkTimeEditorFragment.
   */
  public static final class WorkTimeEditorFragmentSubcomponentImpl implements FragmentModule_BindWorkTimeEditorFragment.WorkTimeEditorFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final WorkTimeEditorFragmentSubcomponentImpl workTimeEditorFragmentSubcomponentImpl = this;

    private WorkTimeEditorFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WorkTimeEditorFragment workTimeEditorFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(WorkTimeEditorFragment fragment) {
      injectWorkTimeEditorFragment(fragment);
    }

    /**
     * Each call builds a new work time interactor, and so a new work time repository and fetcher,
     * alongside the memoized account interactor and router.
     */
    private WorkTimeEditorViewModel getWorkTimeEditorViewModel() {
      return new WorkTimeEditorViewModel(appComponentImpl.workTimeInteractor(), appComponentImpl.provideAccountInteractorProvider.get(), appComponentImpl.provideRouterFacadeProvider.get());
    }

    private WorkTimeEditorFragment injectWorkTimeEditorFragment(WorkTimeEditorFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      WorkTimeEditorFragment_MembersInjector.injectViewModel(instance, getWorkTimeEditorViewModel());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for ChooseStaffFragment.
   */
  public static final class ChooseStaffFragmentSubcomponentImpl implements FragmentModule_BindChooseStaffFragment.ChooseStaffFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ChooseStaffFragmentSubcomponentImpl chooseStaffFragmentSubcomponentImpl = this;

    private ChooseStaffFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChooseStaffFragment chooseStaffFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChooseStaffFragment fragment) {
      injectChooseStaffFragment(fragment);
    }

    /**
     * New view model over the memoized account interactor and the router.
     */
    private ChooseStaffViewModel getChooseStaffViewModel() {
      return new ChooseStaffViewModel(appComponentImpl.provideAccountInteractorProvider.get(), appComponentImpl.provideRouterFacadeProvider.get());
    }

    private ChooseStaffFragment injectChooseStaffFragment(ChooseStaffFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ChooseStaffFragment_MembersInjector.injectViewModel(instance, getChooseStaffViewModel());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for ChooseCancellationReasonFragment.
   */
  public static final class ChooseCancellationReasonFragmentSubcomponentImpl implements FragmentModule_BindChooseCancellationReasonFragment.ChooseCancellationReasonFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ChooseCancellationReasonFragmentSubcomponentImpl chooseCancellationReasonFragmentSubcomponentImpl = this;

    private ChooseCancellationReasonFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChooseCancellationReasonFragment chooseCancellationReasonFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChooseCancellationReasonFragment fragment) {
      injectChooseCancellationReasonFragment(fragment);
    }

    /**
     * Builds a new cancellation reason interactor, with a new repository and fetcher, for every
     * view model.
     */
    private ChooseCancellationReasonViewModel getChooseCancellationReasonViewModel() {
      return new ChooseCancellationReasonViewModel(appComponentImpl.chooseCancellationReasonInteractor(), appComponentImpl.provideRouterFacadeProvider.get());
    }

    private ChooseCancellationReasonFragment injectChooseCancellationReasonFragment(
        ChooseCancellationReasonFragment instance) {
      // Uses the DaggerDialogFragment setter, the same base-class injector as the other dialog
      // choosers.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ChooseCancellationReasonFragment_MembersInjector.injectViewModel(instance, getChooseCancellationReasonViewModel());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for ChooseDurationFragment.
   */
  public static final class ChooseDurationFragmentSubcomponentImpl implements FragmentModule_BindChooseDurationFragment.ChooseDurationFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ChooseDurationFragmentSubcomponentImpl chooseDurationFragmentSubcomponentImpl = this;

    private ChooseDurationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChooseDurationFragment chooseDurationFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChooseDurationFragment fragment) {
      injectChooseDurationFragment(fragment);
    }

    /**
     * The view model's only dependency is the shared router.
     */
    private ChooseDurationViewModel getChooseDurationViewModel() {
      return new ChooseDurationViewModel(appComponentImpl.provideRouterFacadeProvider.get());
    }

    private ChooseDurationFragment injectChooseDurationFragment(ChooseDurationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ChooseDurationFragment_MembersInjector.injectViewModel(instance, getChooseDurationViewModel());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for ChooseRoomFragment.
   */
  public static final class ChooseRoomFragmentSubcomponentImpl implements FragmentModule_BindChooseHallFragment.ChooseRoomFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ChooseRoomFragmentSubcomponentImpl chooseRoomFragmentSubcomponentImpl = this;

    private ChooseRoomFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChooseRoomFragment chooseRoomFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChooseRoomFragment fragment) {
      injectChooseRoomFragment(fragment);
    }

    /**
     * New view model with a new room interactor built over a new room repository.
     */
    private ChooseRoomViewModel getChooseRoomViewModel() {
      return new ChooseRoomViewModel(appComponentImpl.chooseRoomInteractor(), appComponentImpl.provideRouterFacadeProvider.get());
    }

    private ChooseRoomFragment injectChooseRoomFragment(ChooseRoomFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ChooseRoomFragment_MembersInjector.injectViewModel(instance, getChooseRoomViewModel());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for ChooseServiceFragment.
   */
  public static final class ChooseServiceFragmentSubcomponentImpl implements FragmentModule_BindChooseServiceFragment.ChooseServiceFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ChooseServiceFragmentSubcomponentImpl chooseServiceFragmentSubcomponentImpl = this;

    private ChooseServiceFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChooseServiceFragment chooseServiceFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChooseServiceFragment fragment) {
      injectChooseServiceFragment(fragment);
    }

    /**
     * New view model with a new service interactor built over a new service repository.
     */
    private ChooseServiceViewModel getChooseServiceViewModel() {
      return new ChooseServiceViewModel(appComponentImpl.chooseServiceInteractor(), appComponentImpl.provideRouterFacadeProvider.get());
    }

    private ChooseServiceFragment injectChooseServiceFragment(ChooseServiceFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ChooseServiceFragment_MembersInjector.injectViewModel(instance, getChooseServiceViewModel());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for ChooseTimeFragment.
   */
  public static final class ChooseTimeFragmentSubcomponentImpl implements FragmentModule_BindChooseTimeFragment.ChooseTimeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ChooseTimeFragmentSubcomponentImpl chooseTimeFragmentSubcomponentImpl = this;

    private ChooseTimeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChooseTimeFragment chooseTimeFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChooseTimeFragment fragment) {
      injectChooseTimeFragment(fragment);
    }

    /**
     * Like the work time editor, each call gets a new work time interactor, plus the memoized
     * account interactor and router.
     */
    private ChooseTimeViewModel getChooseTimeViewModel() {
      return new ChooseTimeViewModel(appComponentImpl.workTimeInteractor(), appComponentImpl.provideAccountInteractorProvider.get(), appComponentImpl.provideRouterFacadeProvider.get());
    }

    private ChooseTimeFragment injectChooseTimeFragment(ChooseTimeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ChooseTimeFragment_MembersInjector.injectViewModel(instance, getChooseTimeViewModel());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for ChooseTicketFragment.
   */
  public static final class ChooseTicketFragmentSubcomponentImpl implements FragmentModule_BindChooseTicketFragment.ChooseTicketFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ChooseTicketFragmentSubcomponentImpl chooseTicketFragmentSubcomponentImpl = this;

    private ChooseTicketFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChooseTicketFragment chooseTicketFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChooseTicketFragment fragment) {
      injectChooseTicketFragment(fragment);
    }

    /**
     * The new ticket interactor brings new ticket and nomenclature repositories; the account
     * interactor and router are shared.
     */
    private ChooseTicketViewModel getChooseTicketViewModel() {
      return new ChooseTicketViewModel(appComponentImpl.provideAccountInteractorProvider.get(), appComponentImpl.chooseTicketInteractor(), appComponentImpl.provideRouterFacadeProvider.get());
    }

    private ChooseTicketFragment injectChooseTicketFragment(ChooseTicketFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ChooseTicketFragment_MembersInjector.injectViewModel(instance, getChooseTicketViewModel());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for QuestionDialogFragment; no view model, only the injector and
   * router.
   */
  public static final class QuestionDialogFragmentSubcomponentImpl implements FragmentModule_BindQuestionDialogFragment.QuestionDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final QuestionDialogFragmentSubcomponentImpl questionDialogFragmentSubcomponentImpl = this;

    private QuestionDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        QuestionDialogFragment questionDialogFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(QuestionDialogFragment fragment) {
      injectQuestionDialogFragment(fragment);
    }

    private QuestionDialogFragment injectQuestionDialogFragment(
        QuestionDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The router is set straight on the dialog, since the dialog has no view model to hold it.
      QuestionDialogFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterFacadeProvider.get());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for SingleChoiceDialogFragment; no view model, only the injector and
   * router.
   */
  public static final class SingleChoiceDialogFragmentSubcomponentImpl implements FragmentModule_BindSingleChoiceDialogFragment.SingleChoiceDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SingleChoiceDialogFragmentSubcomponentImpl singleChoiceDialogFragmentSubcomponentImpl = this;

    private SingleChoiceDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SingleChoiceDialogFragment singleChoiceDialogFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SingleChoiceDialogFragment fragment) {
      injectSingleChoiceDialogFragment(fragment);
    }

    private SingleChoiceDialogFragment injectSingleChoiceDialogFragment(
        SingleChoiceDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The router is set straight on the dialog, the same way as for the question dialog.
      SingleChoiceDialogFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterFacadeProvider.get());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for ArrivedCountEditFragment; no view model is injected.
   */
  public static final class ArrivedCountEditFragmentSubcomponentImpl implements FragmentModule_BindArrivedCountEditFragment.ArrivedCountEditFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ArrivedCountEditFragmentSubcomponentImpl arrivedCountEditFragmentSubcomponentImpl = this;

    private ArrivedCountEditFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ArrivedCountEditFragment arrivedCountEditFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ArrivedCountEditFragment fragment) {
      injectArrivedCountEditFragment(fragment);
    }

    private ArrivedCountEditFragment injectArrivedCountEditFragment(
        ArrivedCountEditFragment instance) {
      DaggerBaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The shared router is the fragment's only app dependency.
      ArrivedCountEditFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterFacadeProvider.get());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for NumberPickerFragment; no view model is injected.
   */
  public static final class NumberPickerFragmentSubcomponentImpl implements FragmentModule_BindNumberPickerFragment.NumberPickerFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final NumberPickerFragmentSubcomponentImpl numberPickerFragmentSubcomponentImpl = this;

    private NumberPickerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NumberPickerFragment numberPickerFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NumberPickerFragment fragment) {
      injectNumberPickerFragment(fragment);
    }

    private NumberPickerFragment injectNumberPickerFragment(NumberPickerFragment instance) {
      DaggerBaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The fragment receives only the shared router besides its injector.
      NumberPickerFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterFacadeProvider.get());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for CustomerDetailsFragment.
   */
  public static final class CustomerDetailsFragmentSubcomponentImpl implements FragmentModule_BindCustomerDetailsFragment.CustomerDetailsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CustomerDetailsFragmentSubcomponentImpl customerDetailsFragmentSubcomponentImpl = this;

    private CustomerDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CustomerDetailsFragment customerDetailsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CustomerDetailsFragment fragment) {
      injectCustomerDetailsFragment(fragment);
    }

    /**
     * The new customer details interactor brings new customer and ticket repositories; the account
     * interactor and router are shared.
     */
    private CustomerDetailsViewModel getCustomerDetailsViewModel() {
      return new CustomerDetailsViewModel(appComponentImpl.provideAccountInteractorProvider.get(), appComponentImpl.customerDetailsInteractor(), appComponentImpl.provideRouterFacadeProvider.get());
    }

    private CustomerDetailsFragment injectCustomerDetailsFragment(
        CustomerDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CustomerDetailsFragment_MembersInjector.injectViewModel(instance, getCustomerDetailsViewModel());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for CustomersFragment.
   */
  public static final class CustomersFragmentSubcomponentImpl implements FragmentModule_BindCustomersFragment.CustomersFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CustomersFragmentSubcomponentImpl customersFragmentSubcomponentImpl = this;

    private CustomersFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CustomersFragment customersFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CustomersFragment fragment) {
      injectCustomersFragment(fragment);
    }

    /**
     * This view model receives repositories directly rather than an interactor: a new customer
     * repository and a new favorite repository, each with its own fetcher.
     */
    private CustomersViewModel getCustomersViewModel() {
      return new CustomersViewModel(appComponentImpl.provideAccountInteractorProvider.get(), appComponentImpl.customerRepository(), appComponentImpl.customerFavoriteRepository(), appComponentImpl.provideRouterFacadeProvider.get());
    }

    private CustomersFragment injectCustomersFragment(CustomersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CustomersFragment_MembersInjector.injectViewModel(instance, getCustomersViewModel());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for ReportFormFragment; it is injected with both a view model and
   * the router.
   */
  public static final class ReportFormFragmentSubcomponentImpl implements FragmentModule_BindReportFormFragment.ReportFormFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ReportFormFragmentSubcomponentImpl reportFormFragmentSubcomponentImpl = this;

    private ReportFormFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ReportFormFragment reportFormFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ReportFormFragment fragment) {
      injectReportFormFragment(fragment);
    }

    /**
     * Builds a new report interactor over a new report repository for every view model.
     */
    private ReportFormViewModel getReportFormViewModel() {
      return new ReportFormViewModel(appComponentImpl.provideAccountInteractorProvider.get(), appComponentImpl.reportInteractor(), appComponentImpl.provideRouterFacadeProvider.get());
    }

    private ReportFormFragment injectReportFormFragment(ReportFormFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ReportFormFragment_MembersInjector.injectViewModel(instance, getReportFormViewModel());
      // The router set on the fragment is the same memoized instance already given to its view
      // model.
      ReportFormFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterFacadeProvider.get());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for EditTextBottomSheetDialogFragment; no view model is injected.
   */
  public static final class EditTextBottomSheetDialogFragmentSubcomponentImpl implements FragmentModule_BindEditTextBottomSheetDialogFragment.EditTextBottomSheetDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final EditTextBottomSheetDialogFragmentSubcomponentImpl editTextBottomSheetDialogFragmentSubcomponentImpl = this;

    private EditTextBottomSheetDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        EditTextBottomSheetDialogFragment editTextBottomSheetDialogFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EditTextBottomSheetDialogFragment fragment) {
      injectEditTextBottomSheetDialogFragment(fragment);
    }

    private EditTextBottomSheetDialogFragment injectEditTextBottomSheetDialogFragment(
        EditTextBottomSheetDialogFragment instance) {
      DaggerBaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Only the shared router is set besides the bottom sheet injector.
      EditTextBottomSheetDialogFragment_MembersInjector.injectRouter(instance, appComponentImpl.provideRouterFacadeProvider.get());
      return instance;
    }
  }

  /**
   * Per-fragment subcomponent for AppointmentEditFragment.
   */
  public static final class AppointmentEditFragmentSubcomponentImpl implements FragmentModule_BindAppointmentEditFragment.AppointmentEditFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AppointmentEditFragmentSubcomponentImpl appointmentEditFragmentSubcomponentImpl = this;

    private AppointmentEditFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AppointmentEditFragment appointmentEditFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AppointmentEditFragment fragment) {
      injectAppointmentEditFragment(fragment);
    }

    /**
     * Each view model gets a new appointment edit interactor, with three new repositories,
     * alongside the memoized account and schedule interactors and the router.
     */
    private AppointmentEditViewModel getAppointmentEditViewModel() {
      return new AppointmentEditViewModel(appComponentImpl.provideAccountInteractorProvider.get(), appComponentImpl.appointmentEditInteractor(), appComponentImpl.provideScheduleInteractorProvider.get(), appComponentImpl.provideRouterFacadeProvider.get());
    }

    private AppointmentEditFragment injectAppointmentEditFragment(AppointmentEditFragment instance) {
      // Uses the DaggerFragment setter, like most full-screen fragments in this component.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AppointmentEditFragment_MembersInjector.injectViewModel(instance, getAppointmentEditViewModel());
      return instance;
    }
  }
}
