/*
 * Robolectric checks of the first screen after launch, run against a local StoreApiStub. One test
 * lets the stub serve data and checks the start destination, toolbar title, bottom bar and drawer
 * visibility, the four dashboard totals and the hidden progress bar. The other stops the stub
 * before launching and expects a toast starting with Network error, blank totals and no spinner.
 */
package com.zentalix.breederworks.store

import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import com.zentalix.breederworks.storeapi.StoreApiStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private lateinit var stub: StoreApiStub

    @After
    fun stopStub() = stub.stop()

    @Test
    fun startShowsTheDashboardTotalsInsideToolbarDrawerAndBottomBar() {
        stub = startStore()
        val activity = launch()

        assertTrue(RuntimeEnvironment.getApplication() is BreederWorksStoreApplication)
        assertEquals(R.id.navigation_dashboard, activity.navController.currentDestination?.id)
        assertEquals("Dashboard", activity.findViewById<MaterialToolbar>(R.id.toolbar).title)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.nav_view).visibility)
        // A closed drawer is INVISIBLE until it opens; hidden means GONE.
        assertNotEquals(View.GONE, activity.findViewById<View>(R.id.nav_drawer).visibility)

        // The stub computes these from store-data.json: archived records are left out.
        waitUntil("the totals") { activity.text(R.id.totalCustomersText).isNotEmpty() }
        // The three counts read 4 each, and revenue appears with a dollar sign, a grouping comma
        // and two decimals.
        assertEquals("4", activity.text(R.id.totalCustomersText))
        assertEquals("4", activity.text(R.id.totalOrdersText))
        assertEquals("4", activity.text(R.id.totalContactsText))
        assertEquals("$1,780.14", activity.text(R.id.totalRevenueText))
        assertEquals(View.GONE, activity.screen().findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun dashboardShowsTheErrorWhenTheServerIsDown() {
        stub = startStore()
        // Stopped before launch so the dashboard's request cannot reach it.
        stub.stop()
        val activity = launch()

        waitUntil("an error toast") { latestToast() != null }
        assertTrue(latestToast()!!.startsWith("Network error"))
        // A failed load leaves the totals blank rather than showing zeros.
        assertEquals("", activity.text(R.id.totalCustomersText))
        assertEquals(View.GONE, activity.screen().findViewById<View>(R.id.progressBar).visibility)
    }
}
