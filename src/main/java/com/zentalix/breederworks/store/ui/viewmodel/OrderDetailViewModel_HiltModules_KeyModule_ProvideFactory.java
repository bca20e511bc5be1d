/*
 * Exposes OrderDetailViewModel_HiltModules.KeyModule.provide() as a Dagger Factory<String>. The
 * factory has no state, so create() returns one shared instance held in a nested holder class.
 */
package com.zentalix.breederworks.store.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if provide() returns null; the constant string means the check always passes.
    return Preconditions.checkNotNullFromProvides(OrderDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * This is created on the first access to InstanceHolder, and class initialisation makes that
     * thread-safe.
     */
    private static final OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
