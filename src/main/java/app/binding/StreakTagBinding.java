/*
 * Binds layout_streak_tag, a LinearLayoutCompat holding three AppCompatTextView children and a
 * CardView. bind looks them up in the order tv_aim_1, tv_aim_2, tv_evenRedLayout, tv_value. It
 * returns a binding only when all four are found, and otherwise throws a NullPointerException
 * naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

public final class StreakTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAim1;

  @NonNull
  public final AppCompatTextView tvAim2;

  /**
   * Typed as CardView, so the layout's tv_evenRedLayout view must be a CardView; any other class
   * fails the lookup with a ClassCastException.
   */
  @NonNull
  public final CardView tvEvenRedLayout;

  @NonNull
  public final AppCompatTextView tvValue;

  private StreakTagBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvAim1,
      @NonNull AppCompatTextView tvAim2, @NonNull CardView tvEvenRedLayout,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.tvAim1 = tvAim1;
    this.tvAim2 = tvAim2;
    this.tvEvenRedLayout = tvEvenRedLayout;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StreakTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view itself. With attachToParent true, addView adds the root, so
   * the parent must not be null.
   */
  @NonNull
  public static StreakTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_streak_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreakTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // For example, if only tv_value is missing, the first three lookups succeed, the fourth breaks
    // out with id set to R.id.tv_value, and the message names tv_value.
    missingId: {
      id = R.id.tv_aim_1;
      AppCompatTextView tvAim1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAim1 == null) {
        break missingId;
      }

      id = R.id.tv_aim_2;
      AppCompatTextView tvAim2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAim2 == null) {
        break missingId;
      }

      id = R.id.tv_evenRedLayout;
      CardView tvEvenRedLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvEvenRedLayout == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so bind must be given the root of this layout and
      // not one of its children.
      return new StreakTagBinding((LinearLayoutCompat) rootView, tvAim1, tvAim2, tvEvenRedLayout,
          tvValue);
    }
    // getResourceName turns the failed id into its "package:id/name" form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
