/*
 * Binds the fragment_order_detail layout, rooted at a CoordinatorLayout, to typed handles for the
 * order's header texts, customer contact texts, amount texts, the item and payment lists with
 * their headers and empty-state texts, the edit button and the progress bar. inflate creates the
 * tree from the layout resource and always routes it through bind. bind resolves all twenty-one
 * child views by id in a fixed order and throws a NullPointerException naming the first one
 * absent. A returned binding therefore has every field set, and callers can use any field without
 * a null check. The binding holds references only and does no further lookups after bind returns.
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
 * Two separate RecyclerViews live here, one for items and one for payments, each paired with its
 * own header and empty-state text.
 */
public final class FragmentOrderDetailBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final TextView customerEmailText;

  public final TextView customerNameText;

  public final TextView customerPhoneText;

  public final TextView descriptionText;

  public final TextView emptyItemsText;

  public final TextView emptyPaymentsText;

  public final FloatingActionButton fabEditOrder;

  public final TextView itemsHeader;

  public final RecyclerView itemsRecyclerView;

  public final TextView notesText;

  public final TextView orderDateText;

  public final TextView orderIdText;

  public final TextView orderPaymentStatusText;

  public final TextView orderStatusText;

  public final TextView paymentsHeader;

  public final RecyclerView paymentsRecyclerView;

  public final ProgressBar progressBar;

  public final TextView shippingText;

  public final TextView subtotalText;

  public final TextView taxText;

  public final TextView totalText;

  /**
   * Private so that bind, with its per-view null checks, is the only way to build an instance.
   */
  private FragmentOrderDetailBinding(CoordinatorLayout rootView,
      TextView customerEmailText, TextView customerNameText,
      TextView customerPhoneText, TextView descriptionText,
      TextView emptyItemsText, TextView emptyPaymentsText,
      FloatingActionButton fabEditOrder, TextView itemsHeader,
      RecyclerView itemsRecyclerView, TextView notesText,
      TextView orderDateText, TextView orderIdText,
      TextView orderPaymentStatusText, TextView orderStatusText,
      TextView paymentsHeader, RecyclerView paymentsRecyclerView,
      ProgressBar progressBar, TextView shippingText,
      TextView subtotalText, TextView taxText, TextView totalText) {
    this.rootView = rootView;
    this.customerEmailText = customerEmailText;
    this.customerNameText = customerNameText;
    this.customerPhoneText = customerPhoneText;
    this.descriptionText = descriptionText;
    this.emptyItemsText = emptyItemsText;
    this.emptyPaymentsText = emptyPaymentsText;
    this.fabEditOrder = fabEditOrder;
    this.itemsHeader = itemsHeader;
    this.itemsRecyclerView = itemsRecyclerView;
    this.notesText = notesText;
    this.orderDateText = orderDateText;
    this.orderIdText = orderIdText;
    this.orderPaymentStatusText = orderPaymentStatusText;
    this.orderStatusText = orderStatusText;
    this.paymentsHeader = paymentsHeader;
    this.paymentsRecyclerView = paymentsRecyclerView;
    this.progressBar = progressBar;
    this.shippingText = shippingText;
    this.subtotalText = subtotalText;
    this.taxText = taxText;
    this.totalText = totalText;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: no layout params are derived from a container, and the root is not
   * attached.
   */
  public static FragmentOrderDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOrderDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that this method controls attachment itself; the
    // parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOrderDetailBinding bind(View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Lookups run in this order and stop at the first null; for example, if customerEmailText is
    // found but customerNameText is not, later views such as totalText are never looked up and the
    // error names customerNameText.
    missingId: {
      id = R.id.customerEmailText;
      TextView customerEmailText = ViewBindings.findChildViewById(rootView, id);
      if (customerEmailText == null) {
        break missingId;
      }

      id = R.id.customerNameText;
      TextView customerNameText = ViewBindings.findChildViewById(rootView, id);
      if (customerNameText == null) {
        break missingId;
      }

      id = R.id.customerPhoneText;
      TextView customerPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (customerPhoneText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.emptyItemsText;
      TextView emptyItemsText = ViewBindings.findChildViewById(rootView, id);
      if (emptyItemsText == null) {
        break missingId;
      }

      id = R.id.emptyPaymentsText;
      TextView emptyPaymentsText = ViewBindings.findChildViewById(rootView, id);
      if (emptyPaymentsText == null) {
        break missingId;
      }

      id = R.id.fabEditOrder;
      FloatingActionButton fabEditOrder = ViewBindings.findChildViewById(rootView, id);
      if (fabEditOrder == null) {
        break missingId;
      }

      id = R.id.itemsHeader;
      TextView itemsHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemsHeader == null) {
        break missingId;
      }

      id = R.id.itemsRecyclerView;
      RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.notesText;
      TextView notesText = ViewBindings.findChildViewById(rootView, id);
      if (notesText == null) {
        break missingId;
      }

      id = R.id.orderDateText;
      TextView orderDateText = ViewBindings.findChildViewById(rootView, id);
      if (orderDateText == null) {
        break missingId;
      }

      id = R.id.orderIdText;
      TextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.orderPaymentStatusText;
      TextView orderPaymentStatusText = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentStatusText == null) {
        break missingId;
      }

      id = R.id.orderStatusText;
      TextView orderStatusText = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusText == null) {
        break missingId;
      }

      id = R.id.paymentsHeader;
      TextView paymentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentsHeader == null) {
        break missingId;
      }

      id = R.id.paymentsRecyclerView;
      RecyclerView paymentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentsRecyclerView == null) {
        break missingId;
      }

      // R.id.progressBar is also used by other layouts; the search is limited to children under
      // this root, so a progress bar in another inflated screen is not matched.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shippingText;
      TextView shippingText = ViewBindings.findChildViewById(rootView, id);
      if (shippingText == null) {
        break missingId;
      }

      id = R.id.subtotalText;
      TextView subtotalText = ViewBindings.findChildViewById(rootView, id);
      if (subtotalText == null) {
        break missingId;
      }

      id = R.id.taxText;
      TextView taxText = ViewBindings.findChildViewById(rootView, id);
      if (taxText == null) {
        break missingId;
      }

      // totalText is the last lookup, so reaching the constructor below means all twenty-one views
      // were found.
      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The root's type is checked only by this cast; a root that is not a CoordinatorLayout
      // throws a ClassCastException here rather than the missing-view error.
      return new FragmentOrderDetailBinding((CoordinatorLayout) rootView, customerEmailText,
          customerNameText, customerPhoneText, descriptionText, emptyItemsText, emptyPaymentsText,
          fabEditOrder, itemsHeader, itemsRecyclerView, notesText, orderDateText, orderIdText,
          orderPaymentStatusText, orderStatusText, paymentsHeader, paymentsRecyclerView, progressBar,
          shippingText, subtotalText, taxText, totalText);
    }
    // Reached only through a break with id set to the failed lookup; getResourceName turns that
    // integer into the layout entry's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
