package com.zentalix.breederworks.store

import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt_BreederWorksStoreApplication builds the singleton component when the app starts.
 */
@HiltAndroidApp
class BreederWorksStoreApplication : Hilt_BreederWorksStoreApplication()
