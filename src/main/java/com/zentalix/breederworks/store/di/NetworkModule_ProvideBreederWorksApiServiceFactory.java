/*
 * Lets Dagger build the store's API service on demand. The constructor and create only store the
 * two providers, so nothing is built until get runs. get then reads the OkHttpClient and Context
 * from those providers and passes them to the static provideBreederWorksApiService, which calls
 * the NetworkModule object.
 */
package com.zentalix.breederworks.store.di;

import android.content.Context;

import com.zentalix.breederworks.store.data.api.BreederWorksApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the API service from NetworkModule, built on the provided OkHttpClient.
 */
public final class NetworkModule_ProvideBreederWorksApiServiceFactory implements Factory<BreederWorksApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideBreederWorksApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BreederWorksApiService get() {
    return provideBreederWorksApiService(okHttpClientProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideBreederWorksApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideBreederWorksApiServiceFactory(okHttpClientProvider, contextProvider);
  }

  public static BreederWorksApiService provideBreederWorksApiService(OkHttpClient okHttpClient,
      Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBreederWorksApiService(okHttpClient, context));
  }
}
