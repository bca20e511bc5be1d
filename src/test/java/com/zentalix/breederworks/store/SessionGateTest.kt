/*
 * Robolectric tests of what the main activity does at launch, depending on whether a token is
 * saved. Each test starts the stub API through startStore, signed in or not, launches the activity
 * and then checks three things: the two navigation views, any activity it started and whether it
 * is finishing. Each test sets the stub field before anything can throw, and stopStub stops that
 * server after every test.
 */
package com.zentalix.breederworks.store

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import com.zentalix.breederworks.storeapi.StoreApiStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionGateTest {
    private lateinit var stub: StoreApiStub

    @After
    fun stopStub() = stub.stop()

    @Test
    fun signedInShowsBothNavigationViews() {
        stub = startStore()
        val activity = launch()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.nav_view).visibility)
        // A closed drawer is INVISIBLE until it opens; hidden means GONE.
        assertNotEquals(View.GONE, activity.findViewById<View>(R.id.nav_drawer).visibility)
        // Nothing was started, so a signed-in user stays in this activity.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun signedOutWithTheLauncherInstalledStartsItAndFinishes() {
        stub = startStore(signedIn = false)
        val launcher = "com.zentalix.breederworks.launcher"
        val launcherIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(launcher)
        // Makes the launcher intent resolvable in Robolectric's package manager. Without this
        // entry the signed-out launch takes the path checked in the last test instead.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
            launcherIntent,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = launcher; name = "$launcher.SignIn" } }
        )

        val activity = launch()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(launcher, started.component?.packageName)
        // A bit mask is used because other flags may be set alongside NEW_TASK.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun signedOutWithoutTheLauncherHidesBothNavigationViews() {
        stub = startStore(signedIn = false)
        val activity = launch()

        // With no token and nothing to hand off to, the activity stays open but hides both views.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nav_view).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nav_drawer).visibility)
        assertFalse(activity.isFinishing)
    }
}
