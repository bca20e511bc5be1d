/*
 * Declares one method through which a CustomerDetailFragment has its dependencies injected.
 */
package com.zentalix.breederworks.store.ui.customers;

public interface CustomerDetailFragment_GeneratedInjector {
  void injectCustomerDetailFragment(CustomerDetailFragment customerDetailFragment);
}
