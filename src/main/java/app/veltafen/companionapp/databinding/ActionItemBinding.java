package app.veltafen.companionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.veltafen.companionapp.R;

/**
 * View binding for layout/action_item.xml, one row of the action list.
 * One field for each view with an id.
 */
public final class ActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionInfo;

  @NonNull
  public final TextView actionType;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView status;

  private ActionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionInfo,
      @NonNull TextView actionType,
      @NonNull ProgressBar progressBar,
      @NonNull ImageView status) {
    this.rootView = rootView;
    this.actionInfo = actionInfo;
    this.actionType = actionType;
    this.progressBar = progressBar;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemBinding bind(@NonNull View rootView) {
    // Each view is looked up by its id; the first one missing ends the block and is named in the
    // exception.
    int id;
    missingId: {
      id = R.id.actionInfo;
      TextView actionInfo = ViewBindings.findChildViewById(rootView, id);
      if (actionInfo == null) {
        break missingId;
      }

      id = R.id.actionType;
      TextView actionType = ViewBindings.findChildViewById(rootView, id);
      if (actionType == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ActionItemBinding((LinearLayout) rootView,
          actionInfo,
          actionType,
          progressBar,
          status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
