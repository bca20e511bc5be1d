/*
 * Exposes CustomerDetailViewModel_HiltModules.KeyModule.provide() as a Dagger Factory<String>. The
 * factory has no state, so create() returns one shared instance that is held in a nested holder
 * class.
 */
package com.zentalix.breederworks.store.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomerDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if provide() returns null; provide() returns a constant string, so the check
    // always passes.
    return Preconditions.checkNotNullFromProvides(CustomerDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * This is built on the first access to InstanceHolder, and class-initialisation rules make
     * that thread-safe without locks.
     */
    private static final CustomerDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
