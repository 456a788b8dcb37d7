package ru.raldeno.fallgamlet.fitness.dagger;

import ja.a_2;

import l9.c_2;
import l9.f_2;

import ru.raldeno.fallgamlet.fitness.domain.interactors.impl.ChooseCustomerInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerRepository;

/**
 * Builds a ChooseCustomerInteractor through the module's chooseClientInteractor method; the class
 * name follows the module method, not the returned type.
 */
public final class InteractorModule_ChooseClientInteractorFactory implements c_2<ChooseCustomerInteractor> {
  private final InteractorModule module;

  private final a_2<CustomerRepository> customerRepositoryProvider;

  public InteractorModule_ChooseClientInteractorFactory(InteractorModule module,
      a_2<CustomerRepository> customerRepositoryProvider) {
    this.module = module;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public ChooseCustomerInteractor get() {
    // The customer repository is looked up again on every call.
    return chooseClientInteractor(module, customerRepositoryProvider.get());
  }

  public static ChooseCustomerInteractor chooseClientInteractor(InteractorModule instance,
      CustomerRepository customerRepository) {
    // Result of the module method is always routed through f_2.d.
    return f_2.d(instance.chooseClientInteractor(customerRepository));
  }

  public static InteractorModule_ChooseClientInteractorFactory create(InteractorModule module,
      a_2<CustomerRepository> customerRepositoryProvider) {
    return new InteractorModule_ChooseClientInteractorFactory(module, customerRepositoryProvider);
  }
}
