/*
 * Holds typed references to the activity_edit_introduce layout's views: an included app bar, an
 * edit field and a save text. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each required child by ID in order, then either returns a holder or throws naming
 * the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

public final class ActivityEditIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonAppbarBinding appBarLayout;

  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final TextView tvSave;

  private ActivityEditIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull CommonAppbarBinding appBarLayout, @NonNull EditText etIntroduce,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.etIntroduce = etIntroduce;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID just tried,
    // and the code after the block uses it for the error message.
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The included app bar's view is wrapped in its own binding class rather than stored as a
      // plain view.
      CommonAppbarBinding binding_appBarLayout = CommonAppbarBinding.bind(appBarLayout);

      id = R.id.etIntroduce;
      EditText etIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityEditIntroduceBinding((LinearLayout) rootView, binding_appBarLayout,
          etIntroduce, tvSave);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message says which
    // view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
