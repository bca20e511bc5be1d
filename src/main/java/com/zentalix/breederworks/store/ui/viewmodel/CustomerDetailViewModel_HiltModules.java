/*
 * Registers CustomerDetailViewModel with Hilt through two Dagger modules. BindsModule puts the
 * instance into the @HiltViewModelMap map under the class's fully qualified name. KeyModule adds
 * that same name to the @HiltViewModelMap.KeySet string set.
 */
package com.zentalix.breederworks.store.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomerDetailViewModel_HiltModules {
  private CustomerDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.zentalix.breederworks.store.ui.viewmodel.CustomerDetailViewModel")
    public abstract ViewModel binds(CustomerDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the @StringKey in BindsModule character for character, because both
      // strings name the same ViewModel entry.
      return "com.zentalix.breederworks.store.ui.viewmodel.CustomerDetailViewModel";
    }
  }
}
