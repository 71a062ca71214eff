package app.veltafen.companionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.veltafen.companionapp.R;

/**
 * View binding for layout/item_notification.xml, one row of the notification history.
 * One field for each view with an id.
 */
public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNotificationDate;

  @NonNull
  public final TextView itemNotificationMessage;

  @NonNull
  public final TextView itemNotificationTitle;

  private ItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemNotificationDate,
      @NonNull TextView itemNotificationMessage,
      @NonNull TextView itemNotificationTitle) {
    this.rootView = rootView;
    this.itemNotificationDate = itemNotificationDate;
    this.itemNotificationMessage = itemNotificationMessage;
    this.itemNotificationTitle = itemNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Each view is looked up by its id; the first one missing ends the block and is named in the
    // exception.
    int id;
    missingId: {
      id = R.id.itemNotificationDate;
      TextView itemNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationDate == null) {
        break missingId;
      }

      id = R.id.itemNotificationMessage;
      TextView itemNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationMessage == null) {
        break missingId;
      }

      id = R.id.itemNotificationTitle;
      TextView itemNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationTitle == null) {
        break missingId;
      }

      return new ItemNotificationBinding((LinearLayout) rootView,
          itemNotificationDate,
          itemNotificationMessage,
          itemNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
