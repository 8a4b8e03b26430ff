/*
 * Binds layout_search_history_text, whose root is itself the single AppCompatTextView, so no child
 * lookups are needed. inflate creates it, optionally attaches it, then bind casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.hnzhiqianli.ydl.R;

import androidx.viewbinding.ViewBinding;

/**
 * Both rootView and tvWord hold the one root text view.
 */
public final class SearchHistoryTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvWord;

  private SearchHistoryTextBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvWord) {
    this.rootView = rootView;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the text view as the returned root. addView then needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_history_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryTextBinding bind(@NonNull View rootView) {
    // This is the only failure check in bind, because no id is searched. A root of the wrong type
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvWord is the root itself, so getRoot() and tvWord return the same view.
    AppCompatTextView tvWord = (AppCompatTextView) rootView;

    return new SearchHistoryTextBinding((AppCompatTextView) rootView, tvWord);
  }
}
