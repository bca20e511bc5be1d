/*
 * Wraps one inflated card for an order shown under a customer, rooted at a MaterialCardView, with
 * four TextViews for date, id, status and total. inflate builds it from
 * R.layout.item_customer_order and delegates to bind. bind resolves each child by id and either
 * returns a complete binding or throws naming the first id it could not find.
 */
package com.zentalix.breederworks.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalix.breederworks.store.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemCustomerOrderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView orderDateText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView orderTotalText;

  /**
   * Private; every argument has already passed a null check in bind.
   */
  private ItemCustomerOrderBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView orderDateText, @NonNull TextView orderIdText,
      @NonNull TextView orderStatusText, @NonNull TextView orderTotalText) {
    this.rootView = rootView;
    this.orderDateText = orderDateText;
    this.orderIdText = orderIdText;
    this.orderStatusText = orderStatusText;
    this.orderTotalText = orderTotalText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no parent-derived LayoutParams are applied to the
    // card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the card rather than parent. Attaching happens
    // afterwards with addView, and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_customer_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each found view stays in a local until the end of the block, and the binding is built only
    // after all four lookups succeed.
    missingId: {
      id = R.id.orderDateText;
      // Lookups search below this rootView only, so the same id used in other layouts does not
      // interfere.
      TextView orderDateText = ViewBindings.findChildViewById(rootView, id);
      if (orderDateText == null) {
        break missingId;
      }

      id = R.id.orderIdText;
      TextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.orderStatusText;
      TextView orderStatusText = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusText == null) {
        break missingId;
      }

      id = R.id.orderTotalText;
      TextView orderTotalText = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a MaterialCardView.
      return new ItemCustomerOrderBinding((MaterialCardView) rootView, orderDateText, orderIdText,
          orderStatusText, orderTotalText);
    }
    // id still holds the value set just before the failing lookup. For example, a missing
    // orderStatusText reports R.id.orderStatusText, not orderIdText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
