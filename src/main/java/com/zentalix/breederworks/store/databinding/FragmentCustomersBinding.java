/*
 * Binds the fragment_customers layout, rooted at a CoordinatorLayout, to the customer list, the
 * empty-state text, the add button, the progress bar and the search field. The inflate overloads
 * create the tree and pass it to bind, which resolves each child by id in turn. bind returns a
 * binding only when all five are present; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.zentalix.breederworks.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalix.breederworks.store.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentCustomersBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final RecyclerView customersRecyclerView;

  public final TextView emptyStateText;

  public final FloatingActionButton fabAddCustomer;

  public final ProgressBar progressBar;

  public final TextInputEditText searchEditText;

  /**
   * Private; bind is the only caller, so every field is non-null once an instance exists.
   */
  private FragmentCustomersBinding(CoordinatorLayout rootView,
      RecyclerView customersRecyclerView, TextView emptyStateText,
      FloatingActionButton fabAddCustomer, ProgressBar progressBar,
      TextInputEditText searchEditText) {
    this.rootView = rootView;
    this.customersRecyclerView = customersRecyclerView;
    this.emptyStateText = emptyStateText;
    this.fabAddCustomer = fabAddCustomer;
    this.progressBar = progressBar;
    this.searchEditText = searchEditText;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentCustomersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCustomersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the parent only supplies layout params, and
    // attachment happens in the lines after.
    View root = inflater.inflate(R.layout.fragment_customers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCustomersBinding bind(View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view just
    // sought; for example, if the recycler view and empty-state text are found but the add button
    // is not, id is R.id.fabAddCustomer.
    missingId: {
      id = R.id.customersRecyclerView;
      RecyclerView customersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customersRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyStateText;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.fabAddCustomer;
      FloatingActionButton fabAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (fabAddCustomer == null) {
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

      // The root is cast without a check, so a layout whose root is not a CoordinatorLayout fails
      // here with a ClassCastException, not with the missing-view error.
      return new FragmentCustomersBinding((CoordinatorLayout) rootView, customersRecyclerView,
          emptyStateText, fabAddCustomer, progressBar, searchEditText);
    }
    // Reached only through a break; the resource name makes the message identify which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
