package app.veltafen.companionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.veltafen.companionapp.R;

/**
 * View binding for layout/activity_install_apk.xml, the APK installation screen.
 * One field for each view with an id.
 */
public final class ActivityInstallApkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelInstall;

  @NonNull
  public final Button close;

  @NonNull
  public final TextView installStatus;

  @NonNull
  public final Button retry;

  private ActivityInstallApkBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelInstall,
      @NonNull Button close,
      @NonNull TextView installStatus,
      @NonNull Button retry) {
    this.rootView = rootView;
    this.cancelInstall = cancelInstall;
    this.close = close;
    this.installStatus = installStatus;
    this.retry = retry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_install_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallApkBinding bind(@NonNull View rootView) {
    // Each view is looked up by its id; the first one missing ends the block and is named in the
    // exception.
    int id;
    missingId: {
      id = R.id.cancelInstall;
      Button cancelInstall = ViewBindings.findChildViewById(rootView, id);
      if (cancelInstall == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.installStatus;
      TextView installStatus = ViewBindings.findChildViewById(rootView, id);
      if (installStatus == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      return new ActivityInstallApkBinding((LinearLayout) rootView,
          cancelInstall,
          close,
          installStatus,
          retry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
