/*
 * Wraps one inflated order card, rooted at a MaterialCardView, with six TextViews covering
 * customer, date, id, payment status, order status and total. Both inflate overloads build the
 * tree from R.layout.item_order and pass its root to bind. bind resolves the six children in a
 * fixed order by id. It returns a binding only when all six are present, and otherwise throws with
 * the resource name of the first absent one.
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

/**
 * Instances are immutable and hold the views of exactly one inflated card.
 */
public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView orderCustomerText;

  @NonNull
  public final TextView orderDateText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView orderPaymentStatusText;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView orderTotalText;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private ItemOrderBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView orderCustomerText, @NonNull TextView orderDateText,
      @NonNull TextView orderIdText, @NonNull TextView orderPaymentStatusText,
      @NonNull TextView orderStatusText, @NonNull TextView orderTotalText) {
    this.rootView = rootView;
    this.orderCustomerText = orderCustomerText;
    this.orderDateText = orderDateText;
    this.orderIdText = orderIdText;
    this.orderPaymentStatusText = orderPaymentStatusText;
    this.orderStatusText = orderStatusText;
    this.orderTotalText = orderTotalText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The card gets no LayoutParams derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card, which bind needs, rather than parent.
    // parent still supplies LayoutParams. The attach case adds the card manually and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Six lookups run in order: customer, date, id, payment status, status, total. The first null
    // ends the block.
    missingId: {
      id = R.id.orderCustomerText;
      TextView orderCustomerText = ViewBindings.findChildViewById(rootView, id);
      if (orderCustomerText == null) {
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

      // Distinct from orderStatusText below. Both must be present for the card to bind.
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

      id = R.id.orderTotalText;
      TextView orderTotalText = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalText == null) {
        break missingId;
      }

      // Requires the layout root to be a MaterialCardView; another root type makes this cast
      // throw.
      return new ItemOrderBinding((MaterialCardView) rootView, orderCustomerText, orderDateText,
          orderIdText, orderPaymentStatusText, orderStatusText, orderTotalText);
    }
    // For example, if only orderTotalText is missing, five lookups succeed and the message names
    // R.id.orderTotalText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
