/*
 * Declares one method through which an OrdersFragment has its dependencies injected.
 */
package com.zentalix.breederworks.store.ui.orders;

public interface OrdersFragment_GeneratedInjector {
  void injectOrdersFragment(OrdersFragment ordersFragment);
}
