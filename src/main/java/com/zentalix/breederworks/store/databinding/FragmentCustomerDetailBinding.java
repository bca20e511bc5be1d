/*
 * Binds the fragment_customer_detail layout, rooted at a CoordinatorLayout, to typed handles for
 * the customer texts, the orders list with its header and empty-state text, the edit button and
 * the progress bar. inflate creates the tree from the layout resource and hands it straight to
 * bind. bind resolves every view by id in a fixed order and either returns a binding with all
 * fields set or throws, so callers never receive a binding with a null field.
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

/**
 * Holds only the view references taken at bind time; it keeps no other state and does no lookups
 * after construction.
 */
public final class FragmentCustomerDetailBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final TextView contactInfoText;

  public final TextView customerDescriptionText;

  public final TextView customerNameText;

  public final TextView customerNotesText;

  public final TextView customerStatusText;

  public final TextView emptyOrdersText;

  public final FloatingActionButton fabEditCustomer;

  public final TextView ordersHeader;

  public final RecyclerView ordersRecyclerView;

  public final ProgressBar progressBar;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentCustomerDetailBinding(CoordinatorLayout rootView,
      TextView contactInfoText, TextView customerDescriptionText,
      TextView customerNameText, TextView customerNotesText,
      TextView customerStatusText, TextView emptyOrdersText,
      FloatingActionButton fabEditCustomer, TextView ordersHeader,
      RecyclerView ordersRecyclerView, ProgressBar progressBar) {
    this.rootView = rootView;
    this.contactInfoText = contactInfoText;
    this.customerDescriptionText = customerDescriptionText;
    this.customerNameText = customerNameText;
    this.customerNotesText = customerNotesText;
    this.customerStatusText = customerStatusText;
    this.emptyOrdersText = emptyOrdersText;
    this.fabEditCustomer = fabEditCustomer;
    this.ordersHeader = ordersHeader;
    this.ordersRecyclerView = ordersRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the inflated root gets no parent-derived layout params and is not
   * attached anywhere.
   */
  public static FragmentCustomerDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCustomerDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, so true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCustomerDetailBinding bind(View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Lookups run in the listed order and break out at the first null, skipping every later check,
    // so this order decides which id the error reports when several views are missing.
    missingId: {
      id = R.id.contactInfoText;
      TextView contactInfoText = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoText == null) {
        break missingId;
      }

      id = R.id.customerDescriptionText;
      TextView customerDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (customerDescriptionText == null) {
        break missingId;
      }

      id = R.id.customerNameText;
      TextView customerNameText = ViewBindings.findChildViewById(rootView, id);
      if (customerNameText == null) {
        break missingId;
      }

      id = R.id.customerNotesText;
      TextView customerNotesText = ViewBindings.findChildViewById(rootView, id);
      if (customerNotesText == null) {
        break missingId;
      }

      id = R.id.customerStatusText;
      TextView customerStatusText = ViewBindings.findChildViewById(rootView, id);
      if (customerStatusText == null) {
        break missingId;
      }

      id = R.id.emptyOrdersText;
      TextView emptyOrdersText = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrdersText == null) {
        break missingId;
      }

      id = R.id.fabEditCustomer;
      FloatingActionButton fabEditCustomer = ViewBindings.findChildViewById(rootView, id);
      if (fabEditCustomer == null) {
        break missingId;
      }

      id = R.id.ordersHeader;
      TextView ordersHeader = ViewBindings.findChildViewById(rootView, id);
      if (ordersHeader == null) {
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

      // The root's type is not checked until this cast; a root that is not a CoordinatorLayout
      // throws a ClassCastException only after all ten child lookups have succeeded.
      return new FragmentCustomerDetailBinding((CoordinatorLayout) rootView, contactInfoText,
          customerDescriptionText, customerNameText, customerNotesText, customerStatusText,
          emptyOrdersText, fabEditCustomer, ordersHeader, ordersRecyclerView, progressBar);
    }
    // Turns the numeric id into its resource name for the message, so a missing progress bar is
    // reported by the progressBar entry rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
