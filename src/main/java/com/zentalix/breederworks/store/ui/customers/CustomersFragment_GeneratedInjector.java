/*
 * Declares one method through which a CustomersFragment has its dependencies injected.
 */
package com.zentalix.breederworks.store.ui.customers;

public interface CustomersFragment_GeneratedInjector {
  void injectCustomersFragment(CustomersFragment customersFragment);
}
