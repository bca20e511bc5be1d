/*
 * Robolectric tests of the data models. roundTrip writes a Parcelable and reads it back, and the
 * first test requires each Customer, Order, OrderPayment and OrderItem to equal its copy, using
 * one richly filled and one mostly defaulted instance per type. The other tests pin the fallback
 * order of the display helpers: contact name, email and phone for Customer, customerName for
 * Order, and display name and type label for OrderItem.
 */
package com.zentalix.breederworks.store

import android.os.Parcel
import android.os.Parcelable
import com.zentalix.breederworks.store.data.model.Customer
import com.zentalix.breederworks.store.data.model.Order
import com.zentalix.breederworks.store.data.model.OrderItem
import com.zentalix.breederworks.store.data.model.OrderPayment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelsTest {
    /**
     * reified lets the body use T's class loader; writeParcelable records the class so
     * readParcelable can rebuild the same type.
     */
    private inline fun <reified T : Parcelable> roundTrip(value: T): T {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(value, 0)
            // Rewinds to the start; otherwise the read would begin after the written data.
            parcel.setDataPosition(0)
            // !! turns a null result into a test failure.
            return parcel.readParcelable(T::class.java.classLoader)!!
        } finally {
            // Recycled in finally so the pooled Parcel is returned even when reading throws.
            parcel.recycle()
        }
    }

    @Test
    fun eachModelCrossesAParcelIntact() {
        // The first value sets many fields and the second leaves most at their defaults, so both
        // filled and empty fields must survive the parcel.
        val customers = listOf(
            Customer(customerId = 1, customerBreederId = 7, customerDescription = "d", customerArchive = 1,
                primaryContactFirstName = "Ann", contactPhone = "555", contactName = "Ann B"),
            Customer(customerBreederId = 7)
        )
        val orders = listOf(
            Order(orderId = 5, orderBreederId = 7, orderCustomerId = 2, orderDate = "2024-05-01", orderSubtotal = 10.5,
                orderTotal = 12.0, orderStatus = "Pending", orderArchive = 1, orderCustomerPhone = "555"),
            Order(orderBreederId = 7, orderCustomerId = 2, orderDate = "2024-05-01", orderTax = 1.25, orderShipping = 0.0)
        )
        val payments = listOf(
            OrderPayment(orderPaymentId = 9, orderPaymentBreederId = 7, orderPaymentOrderId = 5, orderPaymentDate = "2024-05-02",
                orderPaymentAmount = 12.0, orderPaymentMethod = "Card", orderPaymentArchive = 1, orderPaymentUpdated = "u"),
            OrderPayment(orderPaymentBreederId = 7, orderPaymentOrderId = 5, orderPaymentDate = "2024-05-02", orderPaymentAmount = 0.5)
        )
        val item = OrderItem(orderItemId = 3, orderItemBreederId = 7, orderItemOrderId = 5, orderItemProductId = 11,
            orderItemProductType = "office_product", orderItemQuantity = 2, orderItemPrice = 6.0, orderItemTotal = 12.0,
            orderItemNotes = "n")

        (customers + orders + payments + item).forEach { assertEquals(it, roundTrip(it)) }
    }

    @Test
    fun customerContactFallbacks() {
        val base = Customer(customerBreederId = 7)
        assertEquals("Kennel", base.copy(contactName = "Kennel", primaryContactFirstName = "Ann").getDisplayContactName())
        assertEquals("Ann Lee", base.copy(primaryContactFirstName = "Ann", primaryContactLastName = "Lee", contactFirstName = "Bo").getDisplayContactName())
        assertEquals("Ann", base.copy(primaryContactFirstName = "Ann").getDisplayContactName())
        assertEquals("Bo Ray", base.copy(contactFirstName = "Bo", contactLastName = "Ray", orderCustomerName = "X").getDisplayContactName())
        assertEquals("X", base.copy(orderCustomerName = "X").getDisplayContactName())
        assertEquals(null, base.getDisplayContactName())
        // Email prefers the primary contact's address and falls back to contactEmail when the
        // primary one is absent.
        assertEquals("p@x", base.copy(primaryContactEmail = "p@x", contactEmail = "c@x").getDisplayContactEmail())
        assertEquals("c@x", base.copy(contactEmail = "c@x").getDisplayContactEmail())
        assertEquals("2", base.copy(contactPhone = "2").getDisplayContactPhone())
    }

    @Test
    fun orderCustomerNameFallbacks() {
        // Order name precedence: orderCustomerName first, then the name parts (a last name alone
        // gives Smith), and with neither, Customer # plus orderCustomerId, here 42.
        val base = Order(orderBreederId = 7, orderCustomerId = 42, orderDate = "2024-05-01")
        assertEquals("Ben Carter", base.copy(orderCustomerName = "Ben Carter", orderCustomerFirstName = "B").customerName)
        assertEquals("Smith", base.copy(orderCustomerLastName = "Smith").customerName)
        assertEquals("Customer #42", base.customerName)
    }

    @Test
    fun orderItemNamesAndTypeLabels() {
        // office_service maps to the label Service and, without a product name, to Service # plus
        // the product id 13.
        val base = OrderItem(orderItemBreederId = 7, orderItemOrderId = 5, orderItemProductId = 13, orderItemProductType = "office_service",
            orderItemQuantity = 1, orderItemPrice = 1.0, orderItemTotal = 1.0)
        assertEquals("Service #13", base.getDisplayName())
        assertEquals("Service", base.getTypeLabel())
        assertEquals("Brush", base.copy(orderItemProductName = "Brush").getDisplayName())
        // stud_fee yields two spellings: Stud fee in the display name and Stud Fee in the type
        // label.
        assertEquals("Stud fee #13", base.copy(orderItemProductType = "stud_fee").getDisplayName())
        assertEquals("Stud Fee", base.copy(orderItemProductType = "stud_fee").getTypeLabel())
    }
}
