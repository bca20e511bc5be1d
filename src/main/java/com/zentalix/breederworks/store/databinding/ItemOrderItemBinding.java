/*
 * Wraps one inflated order line card, rooted at a MaterialCardView, with TextViews for price,
 * product name, quantity, status and total. inflate builds the tree from R.layout.item_order_item
 * and hands it to bind. bind checks the five children by id in order and either returns the
 * binding or throws naming the first missing id.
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

public final class ItemOrderItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView totalText;

  /**
   * Private so that instances exist only after bind has found all five views.
   */
  private ItemOrderItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView priceText,
      @NonNull TextView productNameText, @NonNull TextView quantityText,
      @NonNull TextView statusText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.priceText = priceText;
    this.productNameText = productNameText;
    this.quantityText = quantityText;
    this.statusText = statusText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the card's root layout_ attributes are not turned into LayoutParams, and the
    // card stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself. When attachToParent is true,
    // addView attaches it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The check order is price, product name, quantity, status, total. With quantity and total
    // both missing, only the quantity id is reported.
    missingId: {
      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.productNameText;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.quantityText;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      // The id is found only beneath this card's root, so other layouts that use the same id are
      // not affected.
      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a MaterialCardView.
      return new ItemOrderItemBinding((MaterialCardView) rootView, priceText, productNameText,
          quantityText, statusText, totalText);
    }
    // Builds the message from the resource name of the id in the failed lookup. The exception type
    // is NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
