/*
 * Declares one method through which a DashboardFragment has its dependencies injected.
 */
package com.zentalix.breederworks.store.ui.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
