/*
 * Declares the injection method that the singleton component implements for the application.
 */
package com.zentalix.breederworks.store;

public interface BreederWorksStoreApplication_GeneratedInjector {
  void injectBreederWorksStoreApplication(BreederWorksStoreApplication breederWorksStoreApplication);
}
