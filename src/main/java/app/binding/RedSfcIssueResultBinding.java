/*
 * Binds the red issue-result layout, whose single required child is the issue text view under a
 * ConstraintLayout root. The inflate overloads hand the root to bind, which checks for that child
 * before building the instance. Callers read the root through getRoot and set text through the
 * issue field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hnzhiqianli.ydl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RedSfcIssueResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView issue;

  private RedSfcIssueResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView issue) {
    this.rootView = rootView;
    this.issue = issue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedSfcIssueResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedSfcIssueResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value the layout root; a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_red_sfc_issue_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedSfcIssueResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.issue;
      // The view is searched for among the root's descendants, not the root itself. It must be a
      // TextView or a subclass, or the cast throws.
      TextView issue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (issue == null) {
        break missingId;
      }

      return new RedSfcIssueResultBinding((ConstraintLayout) rootView, issue);
    }
    // id still holds R.id.issue here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
