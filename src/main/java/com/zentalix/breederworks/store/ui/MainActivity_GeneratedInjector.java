/*
 * Declares one method through which a MainActivity has its dependencies injected.
 */
package com.zentalix.breederworks.store.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
