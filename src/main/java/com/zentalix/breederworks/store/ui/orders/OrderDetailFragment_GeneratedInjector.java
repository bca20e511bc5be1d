/*
 * Declares one method through which an OrderDetailFragment has its dependencies injected.
 */
package com.zentalix.breederworks.store.ui.orders;

public interface OrderDetailFragment_GeneratedInjector {
  void injectOrderDetailFragment(OrderDetailFragment orderDetailFragment);
}
