/*
 * Binds the activity_online_customer layout: a LinearLayout root with fourteen required views, two
 * of which are included layouts. inflate creates the tree and calls bind. bind looks up each view
 * below the root in a fixed order and wraps the two includes in their own binding classes as soon
 * as each is found. The first view that cannot be found ends the lookups with a
 * NullPointerException naming it, so a returned binding has every reference set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hnzhiqianli.ydl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnlineCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding, not a view; its own fields give access to the views inside the
   * included app bar.
   */
  @NonNull
  public final CommonAppbarBinding appBarLayout;

  /**
   * Also a nested binding, for the included footer layout.
   */
  @NonNull
  public final LayoutRefreshServiceFooterViewBinding cfFooter;

  @NonNull
  public final ConstraintLayout clEt;

  @NonNull
  public final LinearLayout clPush;

  @NonNull
  public final EditText etText;

  @NonNull
  public final GridView gvEmjio;

  @NonNull
  public final ImageView ivCommit;

  @NonNull
  public final ImageView ivKeyBoard;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivTreaty;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmjio;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final SmartRefreshLayout srlMsg;

  /**
   * Private, so bind is the only way to build an instance; all fourteen children and the root
   * arrive already non-null.
   */
  private OnlineCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull CommonAppbarBinding appBarLayout,
      @NonNull LayoutRefreshServiceFooterViewBinding cfFooter, @NonNull ConstraintLayout clEt,
      @NonNull LinearLayout clPush, @NonNull EditText etText, @NonNull GridView gvEmjio,
      @NonNull ImageView ivCommit, @NonNull ImageView ivKeyBoard, @NonNull ImageView ivPicture,
      @NonNull ImageView ivTreaty, @NonNull LinearLayout llContent, @NonNull LinearLayout llEmjio,
      @NonNull RecyclerView rvMsg, @NonNull SmartRefreshLayout srlMsg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cfFooter = cfFooter;
    this.clEt = clEt;
    this.clPush = clPush;
    this.etText = etText;
    this.gvEmjio = gvEmjio;
    this.ivCommit = ivCommit;
    this.ivKeyBoard = ivKeyBoard;
    this.ivPicture = ivPicture;
    this.ivTreaty = ivTreaty;
    this.llContent = llContent;
    this.llEmjio = llEmjio;
    this.rvMsg = rvMsg;
    this.srlMsg = srlMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root; attaching through
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_online_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The include is found as a plain View and immediately bound with CommonAppbarBinding.bind.
      // Any exception for a view missing inside the include is thrown before the later lookups
      // run.
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      CommonAppbarBinding appBarLayout_;
      if (appBarLayout == null) {
        break missingId;
      }
      appBarLayout_ = CommonAppbarBinding.bind(appBarLayout);

      // The footer include is bound right after it is found, so a view missing inside it is
      // reported before clEt and the rest are checked.
      id = R.id.cfFooter;
      View cfFooter = ViewBindings.findChildViewById(rootView, id);
      LayoutRefreshServiceFooterViewBinding cfFooter_;
      if (cfFooter == null) {
        break missingId;
      }
      cfFooter_ = LayoutRefreshServiceFooterViewBinding.bind(cfFooter);

      id = R.id.clEt;
      ConstraintLayout clEt = ViewBindings.findChildViewById(rootView, id);
      if (clEt == null) {
        break missingId;
      }

      id = R.id.clPush;
      LinearLayout clPush = ViewBindings.findChildViewById(rootView, id);
      if (clPush == null) {
        break missingId;
      }

      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.gvEmjio;
      GridView gvEmjio = ViewBindings.findChildViewById(rootView, id);
      if (gvEmjio == null) {
        break missingId;
      }

      id = R.id.ivCommit;
      ImageView ivCommit = ViewBindings.findChildViewById(rootView, id);
      if (ivCommit == null) {
        break missingId;
      }

      id = R.id.ivKeyBoard;
      ImageView ivKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyBoard == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ivTreaty;
      ImageView ivTreaty = ViewBindings.findChildViewById(rootView, id);
      if (ivTreaty == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llEmjio;
      LinearLayout llEmjio = ViewBindings.findChildViewById(rootView, id);
      if (llEmjio == null) {
        break missingId;
      }

      id = R.id.rvMsg;
      RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.srlMsg;
      SmartRefreshLayout srlMsg = ViewBindings.findChildViewById(rootView, id);
      if (srlMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OnlineCustomerBinding((LinearLayout) rootView, appBarLayout_, cfFooter_, clEt,
          clPush, etText, gvEmjio, ivCommit, ivKeyBoard, ivPicture, ivTreaty, llContent, llEmjio,
          rvMsg, srlMsg);
    }
    // Example: if clPush and srlMsg are both absent, clPush is reached first, so the message names
    // clPush; srlMsg is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
