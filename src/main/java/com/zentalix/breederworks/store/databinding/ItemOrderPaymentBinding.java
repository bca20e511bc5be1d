/*
 * Wraps one inflated payment card, rooted at a MaterialCardView, with TextViews for amount, date,
 * method, reference and status. The inflate overloads build it from R.layout.item_order_payment
 * and pass the root to bind. bind resolves the five children by id in order and throws with the
 * resource name of the first one it cannot find.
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

public final class ItemOrderPaymentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView methodText;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final TextView statusText;

  /**
   * Reached only from bind after all five lookups succeeded, so the fields are never null.
   */
  private ItemOrderPaymentBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView amountText, @NonNull TextView dateText, @NonNull TextView methodText,
      @NonNull TextView referenceText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.dateText = dateText;
    this.methodText = methodText;
    this.referenceText = referenceText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so no container-based LayoutParams reach the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the card rather than parent. The optional
    // addView afterwards attaches it, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_order_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order: amount, date, method, reference, status. A missing date stops the search before
    // method is looked up.
    missingId: {
      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.methodText;
      TextView methodText = ViewBindings.findChildViewById(rootView, id);
      if (methodText == null) {
        break missingId;
      }

      // Every one of the five views is required. If reference is absent, bind fails even when the
      // others are present.
      id = R.id.referenceText;
      TextView referenceText = ViewBindings.findChildViewById(rootView, id);
      if (referenceText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The layout root must be a MaterialCardView for this cast to succeed.
      return new ItemOrderPaymentBinding((MaterialCardView) rootView, amountText, dateText,
          methodText, referenceText, statusText);
    }
    // id is the value set before the lookup that broke out. For example, a missing methodText
    // gives a message naming R.id.methodText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
