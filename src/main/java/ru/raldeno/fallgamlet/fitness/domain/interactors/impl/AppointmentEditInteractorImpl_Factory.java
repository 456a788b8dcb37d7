/*
 * Dagger factory for AppointmentEditInteractorImpl, holding seven providers: three repositories
 * and four Kotlin function values. The editor arrives as a no-argument function. The action
 * checker, change calculator and validator each arrive as a two-argument function that takes two
 * ScheduleItemDto suppliers and returns the helper. Because it receives functions instead of
 * finished helpers, the interactor must supply those item suppliers itself when it builds each
 * helper. get resolves all seven providers and forwards them, in constructor order, to
 * newInstance.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors.impl;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.domain.logic.ScheduleItemActionChecker;
import ru.raldeno.fallgamlet.fitness.domain.logic.ScheduleItemChangeCalculator;
import ru.raldeno.fallgamlet.fitness.domain.logic.ScheduleItemEditor;
import ru.raldeno.fallgamlet.fitness.domain.logic.ScheduleItemValidator;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto;
import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.RoomRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.ScheduleItemEditRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppointmentEditInteractorImpl_Factory implements Factory<AppointmentEditInteractorImpl> {
  private final Provider<ScheduleItemEditRepository> editRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * A no-argument function yielding a ScheduleItemEditor, so the interactor can obtain an editor
   * when it needs one instead of receiving a single built instance.
   */
  private final Provider<Function0<? extends ScheduleItemEditor>> editorProvider;

  /**
   * Takes two suppliers of ScheduleItemDto and returns an action checker. Because the arguments
   * are suppliers rather than items, the checker can read the items' current values each time it
   * consults them. The super and extends wildcards accept any function with wider inputs or a
   * narrower result.
   */
  private final Provider<Function2<
      ? super Function0<ScheduleItemDto>, ? super Function0<ScheduleItemDto>, ? extends ScheduleItemActionChecker>> actionCheckerProvider;

  /**
   * Has the same two-supplier shape as the action checker provider but yields a
   * ScheduleItemChangeCalculator.
   */
  private final Provider<Function2<
      ? super Function0<ScheduleItemDto>, ? super Function0<ScheduleItemDto>, ? extends ScheduleItemChangeCalculator>> changeCalculatorProvider;

  /**
   * Same shape again, yielding a ScheduleItemValidator; the three function providers differ only
   * in result type.
   */
  private final Provider<Function2<
      ? super Function0<ScheduleItemDto>, ? super Function0<ScheduleItemDto>, ? extends ScheduleItemValidator>> validatorProvider;

  public AppointmentEditInteractorImpl_Factory(
      Provider<ScheduleItemEditRepository> editRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<Function0<? extends ScheduleItemEditor>> editorProvider,
      Provider<Function2<
          ? super Function0<ScheduleItemDto>, ? super Function0<ScheduleItemDto>, ? extends ScheduleItemActionChecker>> actionCheckerProvider,
      Provider<Function2<
          ? super Function0<ScheduleItemDto>, ? super Function0<ScheduleItemDto>, ? extends ScheduleItemChangeCalculator>> changeCalculatorProvider,
      Provider<Function2<
          ? super Function0<ScheduleItemDto>, ? super Function0<ScheduleItemDto>, ? extends ScheduleItemValidator>> validatorProvider) {
    this.editRepositoryProvider = editRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.editorProvider = editorProvider;
    this.actionCheckerProvider = actionCheckerProvider;
    this.changeCalculatorProvider = changeCalculatorProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public AppointmentEditInteractorImpl get() {
    // Calls every provider again on each get, so each new interactor receives whatever function
    // values the providers hand out at that moment.
    return newInstance(editRepositoryProvider.get(), customerRepositoryProvider.get(), roomRepositoryProvider.get(), editorProvider.get(), actionCheckerProvider.get(), changeCalculatorProvider.get(), validatorProvider.get());
  }

  public static AppointmentEditInteractorImpl_Factory create(
      Provider<ScheduleItemEditRepository> editRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<Function0<? extends ScheduleItemEditor>> editorProvider,
      Provider<Function2<
      ? super Function0<ScheduleItemDto>, ? super Function0<ScheduleItemDto>, ? extends ScheduleItemActionChecker>> actionCheckerProvider,
      Provider<Function2<
      ? super Function0<ScheduleItemDto>, ? super Function0<ScheduleItemDto>, ? extends ScheduleItemChangeCalculator>> changeCalculatorProvider,
      Provider<Function2<
      ? super Function0<ScheduleItemDto>, ? super Function0<ScheduleItemDto>, ? extends ScheduleItemValidator>> validatorProvider) {
    // create only stores the providers; nothing is resolved until get is called.
    return new AppointmentEditInteractorImpl_Factory(editRepositoryProvider, customerRepositoryProvider, roomRepositoryProvider, editorProvider, actionCheckerProvider, changeCalculatorProvider, validatorProvider);
  }

  /**
   * Parameter order must match the AppointmentEditInteractorImpl constructor, since three of them
   * have the same Function2 shape and could be swapped without a type error.
   */
  public static AppointmentEditInteractorImpl newInstance(
      ScheduleItemEditRepository editRepository, CustomerRepository customerRepository,
      RoomRepository roomRepository, Function0<? extends ScheduleItemEditor> editor,
      Function2<? super Function0<ScheduleItemDto>, ? super Function0<ScheduleItemDto>, ? extends ScheduleItemActionChecker> actionChecker,
      Function2<? super Function0<ScheduleItemDto>, ? super Function0<ScheduleItemDto>, ? extends ScheduleItemChangeCalculator> changeCalculator,
      Function2<? super Function0<ScheduleItemDto>, ? super Function0<ScheduleItemDto>, ? extends ScheduleItemValidator> validator) {
    return new AppointmentEditInteractorImpl(editRepository, customerRepository, roomRepository, editor, actionChecker, changeCalculator, validator);
  }
}
