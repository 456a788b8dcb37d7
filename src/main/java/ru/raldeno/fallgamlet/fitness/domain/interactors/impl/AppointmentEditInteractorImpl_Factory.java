package ru.raldeno.fallgamlet.fitness.domain.interactors.impl;

import ja.a_2;

import l9.c_2;

import ru.raldeno.fallgamlet.fitness.domain.logic.ScheduleItemActionChecker;
import ru.raldeno.fallgamlet.fitness.domain.logic.ScheduleItemChangeCalculator;
import ru.raldeno.fallgamlet.fitness.domain.logic.ScheduleItemEditor;
import ru.raldeno.fallgamlet.fitness.domain.logic.ScheduleItemValidator;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto;
import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.RoomRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.ScheduleItemEditRepository;

import wa.p_2;

/**
 * Builds AppointmentEditInteractorImpl from three repositories, an editor source and three
 * factories for the checker, change calculator and validator.
 */
public final class AppointmentEditInteractorImpl_Factory implements c_2<AppointmentEditInteractorImpl> {
  private final a_2<ScheduleItemEditRepository> editRepositoryProvider;

  private final a_2<CustomerRepository> customerRepositoryProvider;

  private final a_2<RoomRepository> roomRepositoryProvider;

  /**
   * Provides a source of the editor, not the editor itself, so the interactor decides when to get
   * it.
   */
  private final a_2<wa.a_2<? extends ScheduleItemEditor>> editorProvider;

  /**
   * Each of these factories takes two item sources, used as origin and edited item, so the
   * checker, calculator and validator are built against the interactor's own items.
   */
  private final a_2<p_2<
      ? super wa.a_2<ScheduleItemDto>, ? super wa.a_2<ScheduleItemDto>, ? extends ScheduleItemActionChecker>> actionCheckerProvider;

  private final a_2<p_2<
      ? super wa.a_2<ScheduleItemDto>, ? super wa.a_2<ScheduleItemDto>, ? extends ScheduleItemChangeCalculator>> changeCalculatorProvider;

  private final a_2<p_2<
      ? super wa.a_2<ScheduleItemDto>, ? super wa.a_2<ScheduleItemDto>, ? extends ScheduleItemValidator>> validatorProvider;

  public AppointmentEditInteractorImpl_Factory(
      a_2<ScheduleItemEditRepository> editRepositoryProvider,
      a_2<CustomerRepository> customerRepositoryProvider,
      a_2<RoomRepository> roomRepositoryProvider,
      a_2<wa.a_2<? extends ScheduleItemEditor>> editorProvider,
      a_2<p_2<
          ? super wa.a_2<ScheduleItemDto>, ? super wa.a_2<ScheduleItemDto>, ? extends ScheduleItemActionChecker>> actionCheckerProvider,
      a_2<p_2<
          ? super wa.a_2<ScheduleItemDto>, ? super wa.a_2<ScheduleItemDto>, ? extends ScheduleItemChangeCalculator>> changeCalculatorProvider,
      a_2<p_2<
          ? super wa.a_2<ScheduleItemDto>, ? super wa.a_2<ScheduleItemDto>, ? extends ScheduleItemValidator>> validatorProvider) {
    this.editRepositoryProvider = editRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.editorProvider = editorProvider;
    this.actionCheckerProvider = actionCheckerProvider;
    this.changeCalculatorProvider = changeCalculatorProvider;
    this.validatorProvider = validatorProvider;
  }

  /**
   * All seven providers are read on every call, so no part is shared between two interactors built
   * here.
   */
  @Override
  public AppointmentEditInteractorImpl get() {
    return newInstance(editRepositoryProvider.get(), customerRepositoryProvider.get(), roomRepositoryProvider.get(), editorProvider.get(), actionCheckerProvider.get(), changeCalculatorProvider.get(), validatorProvider.get());
  }

  public static AppointmentEditInteractorImpl_Factory create(
      a_2<ScheduleItemEditRepository> editRepositoryProvider,
      a_2<CustomerRepository> customerRepositoryProvider,
      a_2<RoomRepository> roomRepositoryProvider,
      a_2<wa.a_2<? extends ScheduleItemEditor>> editorProvider,
      a_2<p_2<
      ? super wa.a_2<ScheduleItemDto>, ? super wa.a_2<ScheduleItemDto>, ? extends ScheduleItemActionChecker>> actionCheckerProvider,
      a_2<p_2<
      ? super wa.a_2<ScheduleItemDto>, ? super wa.a_2<ScheduleItemDto>, ? extends ScheduleItemChangeCalculator>> changeCalculatorProvider,
      a_2<p_2<
      ? super wa.a_2<ScheduleItemDto>, ? super wa.a_2<ScheduleItemDto>, ? extends ScheduleItemValidator>> validatorProvider) {
    return new AppointmentEditInteractorImpl_Factory(editRepositoryProvider, customerRepositoryProvider, roomRepositoryProvider, editorProvider, actionCheckerProvider, changeCalculatorProvider, validatorProvider);
  }

  /**
   * Parameter order must match the AppointmentEditInteractorImpl constructor, since three of them
   * have the same p_2 shape and could be swapped without a type error.
   */
  public static AppointmentEditInteractorImpl newInstance(
      ScheduleItemEditRepository editRepository, CustomerRepository customerRepository,
      RoomRepository roomRepository, wa.a_2<? extends ScheduleItemEditor> editor,
      p_2<? super wa.a_2<ScheduleItemDto>, ? super wa.a_2<ScheduleItemDto>, ? extends ScheduleItemActionChecker> actionChecker,
      p_2<? super wa.a_2<ScheduleItemDto>, ? super wa.a_2<ScheduleItemDto>, ? extends ScheduleItemChangeCalculator> changeCalculator,
      p_2<? super wa.a_2<ScheduleItemDto>, ? super wa.a_2<ScheduleItemDto>, ? extends ScheduleItemValidator> validator) {
    return new AppointmentEditInteractorImpl(editRepository, customerRepository, roomRepository, editor, actionChecker, changeCalculator, validator);
  }
}
