/*
 * Binds the layout_scheme_title layout: three text views under a ConstraintLayout root, exposed as
 * final fields. inflate builds the tree detached, adds it to the parent only on request, and
 * passes it to bind. bind finds each id in order or throws with the name of the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hnzhiqianli.ydl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Created only by bind, so all three text fields refer to views found under the root.
 */
public final class SchemeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLinchang;

  @NonNull
  public final AppCompatTextView tvSchemeTitle;

  @NonNull
  public final AppCompatTextView tvVariegation;

  private SchemeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLinchang, @NonNull AppCompatTextView tvSchemeTitle,
      @NonNull AppCompatTextView tvVariegation) {
    this.rootView = rootView;
    this.tvLinchang = tvLinchang;
    this.tvSchemeTitle = tvSchemeTitle;
    this.tvVariegation = tvVariegation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchemeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout params are not fitted to a container, and attaching
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchemeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. A true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.layout_scheme_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchemeTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // Lookups go tv_linchang, tv_scheme_title, tv_variegation. If, for example, tv_scheme_title
      // is absent, id holds that value when the break runs.
      id = R.id.tv_linchang;
      AppCompatTextView tvLinchang = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLinchang == null) {
        break missingId;
      }

      id = R.id.tv_scheme_title;
      AppCompatTextView tvSchemeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeTitle == null) {
        break missingId;
      }

      id = R.id.tv_variegation;
      AppCompatTextView tvVariegation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVariegation == null) {
        break missingId;
      }

      // The root is cast only after all three text views are found.
      return new SchemeTitleBinding((ConstraintLayout) rootView, tvLinchang, tvSchemeTitle,
          tvVariegation);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
