/*
 * Gives typed field access to the two views of the layout_scheme_game_play layout, a RecyclerView
 * and a title text view. inflate builds the tree and passes its root to bind, which looks up both
 * by id and then builds the binding or throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

public final class LayoutSchemeGamePlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGamePlay;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutSchemeGamePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGamePlay, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvGamePlay = rvGamePlay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSchemeGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchemeGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_scheme_game_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSchemeGamePlayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // rv_game_play is looked up before tv_title, so if both are absent only rv_game_play is named.
    missingId: {
      id = R.id.rv_game_play;
      RecyclerView rvGamePlay = ViewBindings.findChildViewById(rootView, id);
      if (rvGamePlay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type throws
      // ClassCastException.
      return new LayoutSchemeGamePlayBinding((ConstraintLayout) rootView, rvGamePlay, tvTitle);
    }
    // With rv_game_play present and tv_title absent, id ends as R.id.tv_title and the message ends
    // in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
