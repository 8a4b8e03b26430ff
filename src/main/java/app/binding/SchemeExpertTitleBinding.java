/*
 * Binds the layout_scheme_expert_title layout, a ConstraintLayout root with one AppCompatTextView,
 * so callers get that text view as tvSchemeTitle and the root through getRoot. inflate builds the
 * tree and hands it to bind, which throws NullPointerException naming tv_scheme_title if that
 * child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

public final class SchemeExpertTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvSchemeTitle;

  private SchemeExpertTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvSchemeTitle) {
    this.rootView = rootView;
    this.tvSchemeTitle = tvSchemeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchemeExpertTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchemeExpertTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned. When attachToParent is true,
    // parent must be non-null, since it is attached below.
    View root = inflater.inflate(R.layout.layout_scheme_expert_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchemeExpertTitleBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.tv_scheme_title;
      // findChildViewById searches only below rootView, so the root carrying this id itself would
      // not satisfy the lookup.
      AppCompatTextView tvSchemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new SchemeExpertTitleBinding((ConstraintLayout) rootView, tvSchemeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
