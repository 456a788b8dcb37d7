/*
 * Supplies FitnessApiStorageImpl objects to Dagger from five providers: two strings, a boolean
 * flag, a throwable-mapping function and a string-consuming handler. create() only stores the
 * providers, so nothing is resolved until get(). get() resolves all five in declaration order on
 * every call and passes them to newInstance, which calls the constructor.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.api;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import dagger.internal.Factory;

public final class FitnessApiStorageImpl_Factory implements Factory<FitnessApiStorageImpl> {
  private final Provider<String> buildVersionProvider;

  private final Provider<String> buildCodeProvider;

  private final Provider<Boolean> debugProvider;

  /**
   * Kotlin Function1 that takes a Throwable and returns a Throwable; the wildcards let lambdas
   * with a wider input type or a narrower result type fit.
   */
  private final Provider<Function1<? super Throwable, ? extends Throwable>> exceptionMapperProvider;

  private final Provider<Function1<? super String, Unit>> loggingHandlerProvider;

  public FitnessApiStorageImpl_Factory(Provider<String> buildVersionProvider,
      Provider<String> buildCodeProvider, Provider<Boolean> debugProvider,
      Provider<Function1<? super Throwable, ? extends Throwable>> exceptionMapperProvider,
      Provider<Function1<? super String, Unit>> loggingHandlerProvider) {
    this.buildVersionProvider = buildVersionProvider;
    this.buildCodeProvider = buildCodeProvider;
    this.debugProvider = debugProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.loggingHandlerProvider = loggingHandlerProvider;
  }

  @Override
  public FitnessApiStorageImpl get() {
    // The Boolean from debugProvider is unboxed into newInstance's boolean parameter, so a
    // provider returning null throws NullPointerException here.
    return newInstance(buildVersionProvider.get(), buildCodeProvider.get(), debugProvider.get(), exceptionMapperProvider.get(), loggingHandlerProvider.get());
  }

  public static FitnessApiStorageImpl_Factory create(Provider<String> buildVersionProvider, Provider<String> buildCodeProvider, Provider<Boolean> debugProvider, Provider<Function1<? super Throwable, ? extends Throwable>> exceptionMapperProvider, Provider<Function1<? super String, Unit>> loggingHandlerProvider) {
    return new FitnessApiStorageImpl_Factory(buildVersionProvider, buildCodeProvider, debugProvider, exceptionMapperProvider, loggingHandlerProvider);
  }

  public static FitnessApiStorageImpl newInstance(String buildVersion, String buildCode,
      boolean debug, Function1<? super Throwable, ? extends Throwable> exceptionMapper,
      Function1<? super String, Unit> loggingHandler) {
    return new FitnessApiStorageImpl(buildVersion, buildCode, debug, exceptionMapper, loggingHandler);
  }
}
