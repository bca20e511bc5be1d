package com.zentalix.breederworks.store.util

import com.zentalix.breederworks.sharedauth.TokenManager
import javax.inject.Inject

/**
 * The session is the shared sign-in token the launcher app leaves behind.
 */
class SessionManager @Inject constructor(
    private val tokenManager: TokenManager
) {
    fun isLoggedIn(): Boolean = !tokenManager.getToken().isNullOrEmpty()
}
