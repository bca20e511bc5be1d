/*
 * Declares an empty final marker class with no members or behavior.
 */
package com.zentalix.breederworks.store;

public final class BreederWorksStoreApplication_ComponentTreeDeps {
}
