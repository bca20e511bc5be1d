/*
 * Wraps one inflated customer card, rooted at a MaterialCardView, and exposes its three TextViews.
 * inflate builds the tree from R.layout.item_customer and passes the root to bind. bind checks the
 * children in a fixed order and throws with the resource name of the first missing id.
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

public final class ItemCustomerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView customerDescriptionText;

  @NonNull
  public final TextView customerNameText;

  @NonNull
  public final TextView customerStatusText;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field of a built binding is
   * null.
   */
  private ItemCustomerBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView customerDescriptionText, @NonNull TextView customerNameText,
      @NonNull TextView customerStatusText) {
    this.rootView = rootView;
    this.customerDescriptionText = customerDescriptionText;
    this.customerNameText = customerNameText;
    this.customerStatusText = customerStatusText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached card with no parent LayoutParams. Use the three-argument form when the card
    // will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back as the card itself because attachToRoot is false; the manual addView
    // covers attaching. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order is description, name, status. If name and status are both absent, only the name id
    // is reported.
    missingId: {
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

      id = R.id.customerStatusText;
      TextView customerStatusText = ViewBindings.findChildViewById(rootView, id);
      if (customerStatusText == null) {
        break missingId;
      }

      // This cast holds only when the layout root is a MaterialCardView.
      return new ItemCustomerBinding((MaterialCardView) rootView, customerDescriptionText,
          customerNameText, customerStatusText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
