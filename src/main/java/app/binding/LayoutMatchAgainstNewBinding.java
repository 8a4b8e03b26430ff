/*
 * Holds typed references to the layout_match_against_new layout's views: four text views, one of
 * them an AppCompatMarqueeTextView, and a plain View. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up five IDs in a fixed order, then either builds the
 * holder or throws naming the first ID absent.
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
import com.pririrex.ydl.view.AppCompatMarqueeTextView;

public final class LayoutMatchAgainstNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvGameTime;

  @NonNull
  public final AppCompatTextView tvLeague;

  @NonNull
  public final AppCompatMarqueeTextView tvLeagueName;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final View view;

  private LayoutMatchAgainstNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvGameTime, @NonNull AppCompatTextView tvLeague,
      @NonNull AppCompatMarqueeTextView tvLeagueName, @NonNull AppCompatTextView tvNumber,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvGameTime = tvGameTime;
    this.tvLeague = tvLeague;
    this.tvLeagueName = tvLeagueName;
    this.tvNumber = tvNumber;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchAgainstNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchAgainstNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; attaching happens below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_match_against_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchAgainstNewBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the constructor and leaves id on the ID just tried,
    // for the message after the block.
    missingId: {
      id = R.id.tvGameTime;
      AppCompatTextView tvGameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTime == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      AppCompatTextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      // The result is cast to AppCompatMarqueeTextView at assignment, so a view with this ID but
      // of another class throws ClassCastException instead of counting as missing.
      AppCompatMarqueeTextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.view;
      // Stored as a plain View, so a view of any class with this ID is accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, after all five lookups succeeded.
      return new LayoutMatchAgainstNewBinding((ConstraintLayout) rootView, tvGameTime, tvLeague,
          tvLeagueName, tvNumber, view);
    }
    // Lookups run in a fixed order, so when several IDs are missing only the first one reached
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
