/*
 * Ties the views of the activity_about_us layout to typed fields, so callers reach them without
 * doing their own lookups. A caller either calls inflate, which builds the layout and hands its
 * root to bind, or calls bind on a root it already has. bind finds the eleven required children in
 * a fixed order and wraps the app bar in a nested CommonAppbarBinding. It builds the object only
 * when every child is found; the first missing child ends the search with a NullPointerException
 * that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;

public final class AboutUsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a plain view, so the app bar's own children are reached
   * through this object.
   */
  @NonNull
  public final CommonAppbarBinding appBarLayout;

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final TextView tvProductIntroduce;

  @NonNull
  public final TextView tvProductIntroduceDetail;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSiteAddress;

  @NonNull
  public final TextView tvSiteAddressTittle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private AboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonAppbarBinding appBarLayout, @NonNull CardView cvIcon,
      @NonNull ImageView ivArrows, @NonNull TextView tvProductIntroduce,
      @NonNull TextView tvProductIntroduceDetail, @NonNull TextView tvProductName,
      @NonNull TextView tvSiteAddress, @NonNull TextView tvSiteAddressTittle,
      @NonNull TextView tvVersion, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cvIcon = cvIcon;
    this.ivArrows = ivArrows;
    this.tvProductIntroduce = tvProductIntroduce;
    this.tvProductIntroduceDetail = tvProductIntroduceDetail;
    this.tvProductName = tvProductName;
    this.tvSiteAddress = tvSiteAddress;
    this.tvSiteAddressTittle = tvSiteAddressTittle;
    this.tvVersion = tvVersion;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * parameters; attaching is done separately by addView. When attachToParent is true the parent
   * must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the view it was looking for.
    // For example, a layout without cvIcon stops at the second check, the views after it are never
    // looked up, and the exception names cvIcon.
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as the app bar is found, before any of the remaining
      // children are checked.
      CommonAppbarBinding binding_appBarLayout = CommonAppbarBinding.bind(appBarLayout);

      id = R.id.cvIcon;
      // findChildViewById searches the views below the root, and its generic result is cast to
      // CardView at this assignment. A view with this id but of another class therefore fails here
      // with a ClassCastException, not with the missing-view exception.
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.ivArrows;
      ImageView ivArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.tvProductIntroduce;
      TextView tvProductIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvProductIntroduce == null) {
        break missingId;
      }

      id = R.id.tvProductIntroduceDetail;
      TextView tvProductIntroduceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvProductIntroduceDetail == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSiteAddress;
      TextView tvSiteAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteAddress == null) {
        break missingId;
      }

      id = R.id.tvSiteAddressTittle;
      TextView tvSiteAddressTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteAddressTittle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so bind must be given the root of this layout
      // and not some other view.
      return new AboutUsBinding((ConstraintLayout) rootView, binding_appBarLayout, cvIcon,
          ivArrows, tvProductIntroduce, tvProductIntroduceDetail, tvProductName, tvSiteAddress,
          tvSiteAddressTittle, tvVersion, v1, v2);
    }
    // getResourceName turns the stored id into its "package:id/name" form, so the message names
    // the view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
