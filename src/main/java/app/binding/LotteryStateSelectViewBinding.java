/*
 * Binds the layout_lottery_state_select_view layout, whose root is a LotteryStateSelectView, and
 * exposes its four text views as typed fields. bind first casts the root, then looks up the four
 * children in a fixed order. It builds the binding only when all four are found, and otherwise
 * throws with the first absent id. matchStateView and rootView both point to that same root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.mine.view.widgets.LotteryStateSelectView;

public final class LotteryStateSelectViewBinding implements ViewBinding {
  @NonNull
  private final LotteryStateSelectView rootView;

  @NonNull
  public final LotteryStateSelectView matchStateView;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvAlready;

  @NonNull
  public final AppCompatTextView tvNot;

  @NonNull
  public final AppCompatTextView tvUnfinished;

  private LotteryStateSelectViewBinding(@NonNull LotteryStateSelectView rootView,
      @NonNull LotteryStateSelectView matchStateView, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvAlready, @NonNull AppCompatTextView tvNot,
      @NonNull AppCompatTextView tvUnfinished) {
    this.rootView = rootView;
    this.matchStateView = matchStateView;
    this.tvAll = tvAll;
    this.tvAlready = tvAlready;
    this.tvNot = tvNot;
    this.tvUnfinished = tvUnfinished;
  }

  @Override
  @NonNull
  public LotteryStateSelectView getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryStateSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryStateSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call, so the returned view is the layout root that bind
    // expects. addView then attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_lottery_state_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryStateSelectViewBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block, so a root of another type fails with
    // ClassCastException before any child is checked. The result is the root itself, later stored
    // as both matchStateView and rootView.
    LotteryStateSelectView matchStateView = (LotteryStateSelectView) rootView;

    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Children are checked in the order all, already, not, unfinished. With tv_not absent, the
      // block ends with id at R.id.tv_not, and tv_unfinished is never looked up.
      id = R.id.tv_all;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_already;
      AppCompatTextView tvAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvAlready == null) {
        break missingId;
      }

      id = R.id.tv_not;
      AppCompatTextView tvNot = ViewBindings.findChildViewById(rootView, id);
      if (tvNot == null) {
        break missingId;
      }

      id = R.id.tv_unfinished;
      AppCompatTextView tvUnfinished = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfinished == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every field of the new binding is
      // non-null.
      return new LotteryStateSelectViewBinding((LotteryStateSelectView) rootView, matchStateView,
          tvAll, tvAlready, tvNot, tvUnfinished);
    }
    // The message names the id of the first failed lookup, read back through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
