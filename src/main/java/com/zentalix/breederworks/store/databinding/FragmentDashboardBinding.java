/*
 * Binds the fragment_dashboard layout, rooted at a NestedScrollView, to a progress bar and four
 * summary text views for contacts, customers, orders and revenue. inflate builds the tree and
 * hands it to bind, which looks up each child by id in a fixed order. bind returns the binding
 * only when every view is found and otherwise throws a NullPointerException naming the first
 * absent id.
 */
package com.zentalix.breederworks.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalix.breederworks.store.R;

/**
 * Exposes only the views; nothing here formats or fills the totals, which is left to whoever holds
 * the binding.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final ProgressBar progressBar;

  public final TextView totalContactsText;

  public final TextView totalCustomersText;

  public final TextView totalOrdersText;

  public final TextView totalRevenueText;

  /**
   * Private so that construction goes through bind and its null checks.
   */
  private FragmentDashboardBinding(NestedScrollView rootView,
      ProgressBar progressBar, TextView totalContactsText,
      TextView totalCustomersText, TextView totalOrdersText,
      TextView totalRevenueText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.totalContactsText = totalContactsText;
    this.totalCustomersText = totalCustomersText;
    this.totalOrdersText = totalOrdersText;
    this.totalRevenueText = totalRevenueText;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentDashboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDashboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only shapes the layout params; attaching is done by hand
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDashboardBinding bind(View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // The progress bar is checked first, so if it and a total text are both missing, the error
    // names progressBar.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.totalContactsText;
      TextView totalContactsText = ViewBindings.findChildViewById(rootView, id);
      if (totalContactsText == null) {
        break missingId;
      }

      id = R.id.totalCustomersText;
      TextView totalCustomersText = ViewBindings.findChildViewById(rootView, id);
      if (totalCustomersText == null) {
        break missingId;
      }

      id = R.id.totalOrdersText;
      TextView totalOrdersText = ViewBindings.findChildViewById(rootView, id);
      if (totalOrdersText == null) {
        break missingId;
      }

      id = R.id.totalRevenueText;
      TextView totalRevenueText = ViewBindings.findChildViewById(rootView, id);
      if (totalRevenueText == null) {
        break missingId;
      }

      // The NestedScrollView cast is the only check on the root's type and comes after all five
      // lookups.
      return new FragmentDashboardBinding((NestedScrollView) rootView, progressBar,
          totalContactsText, totalCustomersText, totalOrdersText, totalRevenueText);
    }
    // id still holds the lookup that failed; the resource name gives a readable entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
