// Stand-in for the maker's shared sign-in library (com.zentalix.breederworks.sharedauth), which
// can't be had here. The real one fetches the launcher's token; here the token is already in this
// app's shared preferences, so initializing only opens that store for TokenManager.
package com.zentalix.breederworks.sharedauth

import android.content.Context

object TokenInitializer {
    fun initialize(context: Context) {
        TokenManager.preferences(context)
    }
}
