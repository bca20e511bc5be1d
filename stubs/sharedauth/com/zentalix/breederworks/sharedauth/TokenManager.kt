// Stand-in for the maker's shared sign-in library (com.zentalix.breederworks.sharedauth), which
// can't be had here; sign-in itself is not rebuilt. The launcher app signs in and leaves the token
// in the shared preferences below; this keeps and reads it.
package com.zentalix.breederworks.sharedauth

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class TokenManager @Inject constructor(@ApplicationContext private val context: Context) {

    /** The signed-in token, or null when nobody is signed in. */
    fun getToken(): String? = preferences(context).getString(KEY_TOKEN, null)

    /** What the launcher app does once its sign-in succeeds. */
    fun saveToken(token: String) {
        preferences(context).edit().putString(KEY_TOKEN, token).apply()
    }

    companion object {
        const val PREFERENCES = "breederworks_shared_auth"
        const val KEY_TOKEN = "auth_token"
        const val KEY_THEME = "theme"

        internal fun preferences(context: Context): SharedPreferences =
            context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    }
}
