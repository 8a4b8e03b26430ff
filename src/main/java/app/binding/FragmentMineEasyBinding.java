/*
 * Holds typed references to the fragment_mine_easy layout's views: two ConstraintLayout
 * containers, an included toolbar and four text views. Both inflate overloads inflate the layout
 * and pass the root to bind. bind walks seven IDs in a fixed order and returns a holder once all
 * are found. Otherwise it throws with the resource name of the first ID absent.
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

public final class FragmentMineEasyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOnlineService;

  @NonNull
  public final ConstraintLayout constraintService;

  @NonNull
  public final LayoutCommonAppbarMineBinding toolbar;

  @NonNull
  public final AppCompatTextView tvMatch;

  @NonNull
  public final AppCompatTextView tvOnlineService;

  @NonNull
  public final AppCompatTextView tvProfile;

  @NonNull
  public final AppCompatTextView tvServiceTitle;

  private FragmentMineEasyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOnlineService, @NonNull ConstraintLayout constraintService,
      @NonNull LayoutCommonAppbarMineBinding toolbar, @NonNull AppCompatTextView tvMatch,
      @NonNull AppCompatTextView tvOnlineService, @NonNull AppCompatTextView tvProfile,
      @NonNull AppCompatTextView tvServiceTitle) {
    this.rootView = rootView;
    this.clOnlineService = clOnlineService;
    this.constraintService = constraintService;
    this.toolbar = toolbar;
    this.tvMatch = tvMatch;
    this.tvOnlineService = tvOnlineService;
    this.tvProfile = tvProfile;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineEasyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineEasyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflated root. When attachToParent is true the root
    // is added to parent right after, so parent must not then be null.
    View root = inflater.inflate(R.layout.fragment_mine_easy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineEasyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a single exit: any break lands after it with id still set to the
    // last ID tried.
    missingId: {
      id = R.id.clOnlineService;
      ConstraintLayout clOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (clOnlineService == null) {
        break missingId;
      }

      id = R.id.constraint_service;
      ConstraintLayout constraintService = ViewBindings.findChildViewById(rootView, id);
      if (constraintService == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so the found view is wrapped in its own binding class
      // instead of being stored as a plain view.
      LayoutCommonAppbarMineBinding binding_toolbar = LayoutCommonAppbarMineBinding.bind(toolbar);

      id = R.id.tv_match;
      AppCompatTextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_online_service;
      AppCompatTextView tvOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineService == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      AppCompatTextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      AppCompatTextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup succeeded, so a root of another
      // type throws ClassCastException here rather than a missing-ID error.
      return new FragmentMineEasyBinding((ConstraintLayout) rootView, clOnlineService,
          constraintService, binding_toolbar, tvMatch, tvOnlineService, tvProfile, tvServiceTitle);
    }
    // For example, if tv_profile is absent, id still holds R.id.tv_profile and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
