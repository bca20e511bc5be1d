/*
 * Robolectric tests of sign-in token handling, with a stub that starts signed out. The OkHttp
 * client from NetworkModule is refused with 401 until a token is saved and accepted with 200
 * after. A launched app shows the server's refusal as Server error 401 and leaves the totals
 * blank.
 */
package com.zentalix.breederworks.store

import com.zentalix.breederworks.sharedauth.TokenManager
import com.zentalix.breederworks.store.di.NetworkModule
import com.zentalix.breederworks.storeapi.StoreApiStub
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private lateinit var stub: StoreApiStub

    @After
    fun stopStub() = stub.stop()

    @Test
    fun theClientSendsTheSignInTokenOnEveryRequest() {
        stub = startStore(signedIn = false)
        val app = RuntimeEnvironment.getApplication()
        // The client gets its own TokenManager; the token is saved later through a different
        // instance.
        val client = NetworkModule.provideOkHttpClient(TokenManager(app), app)
        // use closes each response after its status code is read.
        fun status() = client.newCall(Request.Builder().url(stub.baseUrl + "customers").build()).execute().use { it.code }

        assertEquals(401, status())
        // The launcher signs in after the client exists: the next request carries the token.
        TokenManager(app).saveToken(TOKEN)
        assertEquals(200, status())
    }

    @Test
    fun withoutATokenTheScreensShowTheServersRefusal() {
        stub = startStore(signedIn = false)
        val activity = launch()

        waitUntil("an error toast") { latestToast() != null }
        assertEquals("Server error 401", latestToast())
        assertEquals("", activity.text(R.id.totalOrdersText))
    }
}
