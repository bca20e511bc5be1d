package com.zentalix.breederworks.store.di

import android.content.Context
import com.zentalix.breederworks.sharedauth.TokenInitializer
import com.zentalix.breederworks.sharedauth.TokenManager
import com.zentalix.breederworks.store.data.api.BreederWorksApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * This module provides the HTTP client and the store's API service.
 */
@Module
object NetworkModule {
    /** Settings file and key of the API's base URL; runs point it at the server they use. */
    const val SETTINGS = "breederworks_store_settings"
    const val KEY_API_BASE_URL = "api_base_url"
    private const val DEFAULT_API_BASE_URL = "http://localhost:8080/api/"

    /**
     * Every request carries the shared sign-in token, read when the request is sent.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(tokenManager: TokenManager, @ApplicationContext context: Context): OkHttpClient {
        TokenInitializer.initialize(context)
        return OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = tokenManager.getToken()
                val request = chain.request().newBuilder()
                if (!token.isNullOrEmpty()) {
                    request.header("Authorization", "Bearer $token")
                }
                chain.proceed(request.build())
            }
            .build()
    }

    @Provides
    @Singleton
    fun provideBreederWorksApiService(okHttpClient: OkHttpClient, @ApplicationContext context: Context): BreederWorksApiService {
        val baseUrl = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
            .getString(KEY_API_BASE_URL, null) ?: DEFAULT_API_BASE_URL
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(BreederWorksApiService::class.java)
    }
}
