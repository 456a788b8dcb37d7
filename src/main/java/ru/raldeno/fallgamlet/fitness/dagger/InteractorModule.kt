/*
 * Binds every domain interactor interface, and three concrete chooser classes, to an instance
 * built from repositories that other modules of the Dagger graph must supply. No provider carries
 * a scope annotation, so Dagger calls the method again and creates a new interactor for each
 * injection point. Most providers just pass their repositories to a constructor. The
 * appointment-edit interactor also receives factory lambdas, so it can create its own editing,
 * checking, change-calculating and validating helpers. The app-rate interactor receives a fixed
 * current-version lambda.
 */
package ru.raldeno.fallgamlet.fitness.dagger

import dagger.Module
import dagger.Provides
import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor
import ru.raldeno.fallgamlet.fitness.domain.interactors.AppRateInteractor
import ru.raldeno.fallgamlet.fitness.domain.interactors.AppointmentEditInteractor
import ru.raldeno.fallgamlet.fitness.domain.interactors.AuthInteractor
import ru.raldeno.fallgamlet.fitness.domain.interactors.ChooseServiceInteractor
import ru.raldeno.fallgamlet.fitness.domain.interactors.ChooseTicketInteractor
import ru.raldeno.fallgamlet.fitness.domain.interactors.CustomerDetailsInteractor
import ru.raldeno.fallgamlet.fitness.domain.interactors.ReportInteractor
import ru.raldeno.fallgamlet.fitness.domain.interactors.ScheduleInteractor
import ru.raldeno.fallgamlet.fitness.domain.interactors.WorkTimeInteractor
import ru.raldeno.fallgamlet.fitness.domain.interactors.impl.AccountInteractorImpl
import ru.raldeno.fallgamlet.fitness.domain.interactors.impl.AppRateInteractorImpl
import ru.raldeno.fallgamlet.fitness.domain.interactors.impl.AppointmentEditInteractorImpl
import ru.raldeno.fallgamlet.fitness.domain.interactors.impl.AuthInteractorImpl
import ru.raldeno.fallgamlet.fitness.domain.interactors.impl.ChooseCancellationReasonInteractor
import ru.raldeno.fallgamlet.fitness.domain.interactors.impl.ChooseCustomerInteractor
import ru.raldeno.fallgamlet.fitness.domain.interactors.impl.ChooseRoomInteractor
import ru.raldeno.fallgamlet.fitness.domain.interactors.impl.ChooseServiceInteractorImpl
import ru.raldeno.fallgamlet.fitness.domain.interactors.impl.ChooseTicketInteractorImpl
import ru.raldeno.fallgamlet.fitness.domain.interactors.impl.CustomerDetailsInteractorImpl
import ru.raldeno.fallgamlet.fitness.domain.interactors.impl.ReportInteractorImpl
import ru.raldeno.fallgamlet.fitness.domain.interactors.impl.ScheduleInteractorImpl
import ru.raldeno.fallgamlet.fitness.domain.interactors.impl.WorkTimeInteractorImpl
import ru.raldeno.fallgamlet.fitness.domain.logic.impl.ScheduleItemActionCheckerFacade
import ru.raldeno.fallgamlet.fitness.domain.logic.impl.ScheduleItemChangeCalculatorImpl
import ru.raldeno.fallgamlet.fitness.domain.logic.impl.ScheduleItemEditorImpl
import ru.raldeno.fallgamlet.fitness.domain.logic.impl.ScheduleItemValidatorImpl
import ru.raldeno.fallgamlet.fitness.domain.repository.AccountRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.AppRateRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.AuthRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.CancellationReasonRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.ErrorNotificationRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.NomenclatureRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.ReportRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.RoomRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.ScheduleItemEditRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.ScheduleRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.ServiceRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.TicketRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.UserSettingsRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.WorkTimeRepository

/**
 * Holds no state, so Dagger can call its provider methods in any order and any number of times.
 */
@Module
class InteractorModule {

    @Provides
    fun provideAuthInteractor(authRepository: AuthRepository): AuthInteractor {
        return AuthInteractorImpl(authRepository)
    }

    @Provides
    fun provideAccountInteractor(
        accountRepository: AccountRepository,
        userSettingsRepository: UserSettingsRepository
    ): AccountInteractor {
        return AccountInteractorImpl(accountRepository, userSettingsRepository)
    }

    @Provides
    fun provideScheduleInteractor(
        errorNotificationRepository: ErrorNotificationRepository,
        scheduleRepository: ScheduleRepository,
        userSettingsRepository: UserSettingsRepository,
        workTimeRepository: WorkTimeRepository,
        accountRepository: AccountRepository,
    ): ScheduleInteractor {
        // Arguments are passed by position in the constructor's parameter order, with the
        // error-notification repository first and the account repository last.
        return ScheduleInteractorImpl(
            errorNotificationRepository,
            scheduleRepository,
            userSettingsRepository,
            workTimeRepository,
            accountRepository
        )

    }

    @Provides
    fun provideAppointmentEditInteractor(
        editRepository: ScheduleItemEditRepository,
        customerRepository: CustomerRepository,
        roomRepository: RoomRepository,
    ): AppointmentEditInteractor {
        // Each provider lambda is a factory, so the interactor gets a fresh helper every time it
        // invokes one. editorProvider takes no arguments and returns a new ScheduleItemEditorImpl.
        // actionCheckerProvider passes its two arguments on as originItemProvider and
        // editedItemProvider, so the checker facade sees both the original and the edited item
        // sources. The change-calculator and validator providers accept the same two arguments but
        // ignore them.
        return AppointmentEditInteractorImpl(
            editRepository = editRepository,
            customerRepository = customerRepository,
            roomRepository = roomRepository,
            editorProvider = { ScheduleItemEditorImpl() },
            actionCheckerProvider = { origin, edited ->
                ScheduleItemActionCheckerFacade(
                    originItemProvider = origin,
                    editedItemProvider = edited
                )
            },
            changeCalculatorProvider = { _, _ ->
                ScheduleItemChangeCalculatorImpl()
            },
            validatorProvider = { _, _ ->
                ScheduleItemValidatorImpl()
            },
        )
    }

    /**
     * Dagger keys each binding by its return type, so method names such as this one, or
     * chooseHallInteractor below, have no effect on injection.
     */
    @Provides
    fun chooseServiceInteractor(serviceRepository: ServiceRepository): ChooseServiceInteractor {
        return ChooseServiceInteractorImpl(
            serviceRepository = serviceRepository
        )
    }

    /**
     * Returns the concrete ChooseRoomInteractor class rather than an interface, so consumers must
     * inject that class type. ChooseCancellationReasonInteractor and ChooseCustomerInteractor
     * below follow the same pattern.
     */
    @Provides
    fun chooseHallInteractor(roomRepository: RoomRepository): ChooseRoomInteractor {
        return ChooseRoomInteractor(roomRepository)
    }

    @Provides
    fun chooseTicketInteractor(
        ticketRepository: TicketRepository,
        nomenclatureRepository: NomenclatureRepository,
    ): ChooseTicketInteractor {
        return ChooseTicketInteractorImpl(ticketRepository, nomenclatureRepository)
    }

    /**
     * The error-notification repository comes first, matching the positional order of
     * WorkTimeInteractorImpl's constructor.
     */
    @Provides
    fun trainerWorkTimeInteractor(
        errorNotificationRepository: ErrorNotificationRepository,
        workTimeRepository: WorkTimeRepository,
    ): WorkTimeInteractor {
        return WorkTimeInteractorImpl(errorNotificationRepository, workTimeRepository)
    }

    @Provides
    fun chooseCancellationReasonInteractor(
        cancellationReasonRepository: CancellationReasonRepository
    ): ChooseCancellationReasonInteractor {
        return ChooseCancellationReasonInteractor(cancellationReasonRepository)
    }

    @Provides
    fun chooseClientInteractor(
        customerRepository: CustomerRepository
    ): ChooseCustomerInteractor {
        return ChooseCustomerInteractor(customerRepository)
    }

    /**
     * Customer details draw on both the customer and ticket repositories. TicketRepository is also
     * injected into the ticket chooser above.
     */
    @Provides
    fun clientDetailsInteractor(
        customerRepository: CustomerRepository,
        ticketRepository: TicketRepository,
    ): CustomerDetailsInteractor {
        return CustomerDetailsInteractorImpl(customerRepository, ticketRepository)
    }

    @Provides
    fun reportInteractor(
        reportRepository: ReportRepository
    ): ReportInteractor {
        return ReportInteractorImpl(reportRepository)
    }

    @Provides
    fun provideAppRateInteractor(
        appRateRepository: AppRateRepository
    ): AppRateInteractor {
        // currentVersionProvider always returns the constant 181. This is the same value that
        // NetModule passes as buildCode to both of its API clients, so a build-code change has to
        // touch both modules.
        return AppRateInteractorImpl(
            currentVersionProvider = { 181 },
            appRateRepository = appRateRepository
        )
    }
}
