/*
 * Robolectric tests of the order list and order detail screens against StoreApiStub, with setup
 * opening Orders through the drawer menu. The tests cover a search that narrows the list to one
 * order and the detail fields that order shows, the items and payments lists, and links to
 * customer 2 from both the detail screen and a list row. They also cover the empty state with the
 * add button's toast, and how the detail screen handles an absent orderId.
 */
package com.zentalix.breederworks.store

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputEditText
import com.zentalix.breederworks.store.ui.MainActivity
import com.zentalix.breederworks.storeapi.StoreApiStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    private lateinit var stub: StoreApiStub
    private lateinit var activity: MainActivity

    @Before
    fun openOrders() {
        stub = startStore()
        activity = launch()
        // Orders is reached from the drawer here, while CustomersTest uses the bottom bar, so both
        // routes are exercised.
        activity.findViewById<NavigationView>(R.id.nav_drawer).menu.performIdentifierAction(R.id.navigation_orders, 0)
        activity.waitForScreen(R.id.navigation_orders)
    }

    @After
    fun stopStub() = stub.stop()

    @Test
    fun searchFiltersTheListAndARowOpensTheOrderWithItemsPaymentsAndCustomerLink() {
        // All five orders load before typing, so the single row that follows comes from the
        // retriever search.
        activity.list(R.id.ordersRecyclerView).waitForRows(5)
        activity.screen().findViewById<TextInputEditText>(R.id.searchEditText).setText("retriever")
        val orders = activity.list(R.id.ordersRecyclerView)
        orders.waitForRows(1)
        orders.row(0).performClick()

        activity.waitForScreen(R.id.navigation_order_detail)
        waitUntil("the order") { activity.text(R.id.orderIdText).isNotEmpty() }
        assertEquals("Order #103", activity.text(R.id.orderIdText))
        // Unpaid appears together with an empty payments list further down.
        assertEquals("Pending", activity.text(R.id.orderStatusText))
        assertEquals("Unpaid", activity.text(R.id.orderPaymentStatusText))
        // The date is written out in words, and the total below reads $1500.00, with no grouping
        // comma unlike the dashboard's $1,780.14.
        assertEquals("May 10, 2024", activity.text(R.id.orderDateText))
        assertEquals("Ben Carter", activity.text(R.id.customerNameText))
        assertEquals(View.GONE, activity.screen().findViewById<View>(R.id.customerPhoneText).visibility)
        assertEquals("$1500.00", activity.text(R.id.totalText))
        assertEquals("No notes", activity.text(R.id.notesText))
        val items = activity.list(R.id.itemsRecyclerView)
        items.waitForRows(1)
        // Item rows put the type label in brackets; with no product name, the name falls back to
        // Animal plus the product id 31.
        assertEquals("[Animal] Animal #31", items.row(0).findViewById<android.widget.TextView>(R.id.productNameText).text)
        waitUntil("the empty payments text") { activity.screen().findViewById<View>(R.id.emptyPaymentsText).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.screen().findViewById<View>(R.id.paymentsHeader).visibility)

        // The customer name in the detail works as a link to that customer, id 2.
        activity.screen().findViewById<View>(R.id.customerNameText).performClick()
        activity.waitForScreen(R.id.navigation_customer_detail)
        assertEquals(2, activity.navController.currentBackStackEntry?.arguments?.getInt("customerId"))
    }

    @Test
    fun orderDetailLeavesOutDeletedItemsAndPayments() {
        // Opening order 102 directly: both lists settle at one row each with the deleted records
        // left out, and the payments header shows because a payment exists.
        activity.navController.navigate(R.id.action_orders_to_order_detail, Bundle().apply { putInt("orderId", 102) })
        activity.waitForScreen(R.id.navigation_order_detail)

        activity.list(R.id.itemsRecyclerView).waitForRows(1)
        activity.list(R.id.paymentsRecyclerView).waitForRows(1)
        assertEquals(View.VISIBLE, activity.screen().findViewById<View>(R.id.paymentsHeader).visibility)
    }

    @Test
    fun theCustomerNameInTheListOpensTheCustomer() {
        val orders: RecyclerView = activity.list(R.id.ordersRecyclerView)
        orders.waitForRows(5)
        // Row index 2 is the third order; tapping its customer text opens the customer instead of
        // the order detail.
        orders.row(2).findViewById<View>(R.id.orderCustomerText).performClick()

        activity.waitForScreen(R.id.navigation_customer_detail)
        assertEquals(2, activity.navController.currentBackStackEntry?.arguments?.getInt("customerId"))
    }

    @Test
    fun aSearchWithNoMatchShowsTheEmptyStateAndTheAddButtonAnswers() {
        activity.list(R.id.ordersRecyclerView).waitForRows(5)
        activity.screen().findViewById<TextInputEditText>(R.id.searchEditText).setText("no such order")

        activity.list(R.id.ordersRecyclerView).waitForRows(0)
        waitUntil("the empty state") { activity.screen().findViewById<View>(R.id.emptyStateText).visibility == View.VISIBLE }
        // The add button only shows a toast.
        activity.screen().findViewById<View>(R.id.fabAddOrder).performClick()
        assertEquals("Add order functionality coming soon", latestToast())
    }

    @Test
    fun orderDetailWithoutAnIdShowsAMessageAndGoesBack() {
        // With no orderId argument, the detail screen shows a toast and returns to the list.
        activity.navController.navigate(R.id.action_orders_to_order_detail)

        activity.waitForScreen(R.id.navigation_orders)
        assertEquals("Order ID not provided", latestToast())
    }
}
