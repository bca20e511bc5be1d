package com.zentalix.breederworks.store

import android.content.Context
import android.os.Looper
import com.zentalix.breederworks.sharedauth.TokenManager
import com.zentalix.breederworks.store.di.NetworkModule
import com.zentalix.breederworks.storeapi.StoreApiStub
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

const val TOKEN = "signed-in-token"

/** Starts the stub API, points the app's base-URL setting at it and, unless told not to, signs in. */
fun startStore(signedIn: Boolean = true): StoreApiStub {
    val stub = StoreApiStub(TOKEN).start()
    val app: Context = RuntimeEnvironment.getApplication()
    app.getSharedPreferences(NetworkModule.SETTINGS, Context.MODE_PRIVATE).edit()
        .putString(NetworkModule.KEY_API_BASE_URL, stub.baseUrl).commit()
    if (signedIn) TokenManager(app).saveToken(TOKEN)
    return stub
}

/** Runs the main looper until the condition holds, while the HTTP calls finish on their threads. */
fun waitUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}
