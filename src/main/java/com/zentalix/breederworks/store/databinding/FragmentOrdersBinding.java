/*
 * Wraps an inflated orders screen whose root is a CoordinatorLayout and exposes five of its child
 * views as final fields. Both inflate overloads build the tree from R.layout.fragment_orders and
 * hand its root to bind. bind looks up each required child by id in a fixed order, then either
 * builds the binding or throws with the name of the first id it could not find. A binding never
 * changes after it is built, so each inflated tree gets its own binding.
 */
package com.zentalix.breederworks.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalix.breederworks.store.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentOrdersBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is how the ViewBinding contract exposes
   * the tree.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final FloatingActionButton fabAddOrder;

  @NonNull
  public final RecyclerView ordersRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText searchEditText;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentOrdersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView emptyStateText, @NonNull FloatingActionButton fabAddOrder,
      @NonNull RecyclerView ordersRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull TextInputEditText searchEditText) {
    this.rootView = rootView;
    this.emptyStateText = emptyStateText;
    this.fabAddOrder = fabAddOrder;
    this.ordersRecyclerView = ordersRecyclerView;
    this.progressBar = progressBar;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are built for the root element's layout_ attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root rather than parent,
    // which is what bind needs. parent is still passed so the root gets LayoutParams that suit it.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in field order, so when several views are missing, only the first one is
    // reported.
    missingId: {
      id = R.id.emptyStateText;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.fabAddOrder;
      FloatingActionButton fabAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (fabAddOrder == null) {
        break missingId;
      }

      id = R.id.ordersRecyclerView;
      RecyclerView ordersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, or a subclass of it.
      return new FragmentOrdersBinding((CoordinatorLayout) rootView, emptyStateText, fabAddOrder,
          ordersRecyclerView, progressBar, searchEditText);
    }
    // Reached only through a break, so id holds the lookup that returned null. For example, if
    // fabAddOrder is absent, the message carries the resource name of R.id.fabAddOrder, even
    // though emptyStateText was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
