/*
 * Shows a full-screen, non-cancelable consent dialog whose body text holds two tappable links, to
 * the service agreement and the privacy policy, each opened through WebUrls. Clicks on the
 * checkbox, the agree text and the disagree text are wired in bindListeners and forwarded to the
 * AgreementListener, and each click is also reported to the analytics tracker. The body text is
 * built on the next animation frame after the view is ready. Repeated show calls display the
 * dialog only once.
 */
package app.agreement;

import app.binding.DialogSplashPrivacyBinding;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.web.WebUrls;

import base.BaseDialogFragment;

public class AgreementDialog extends BaseDialogFragment<DialogSplashPrivacyBinding> {

  /**
   * Must be set through setListener before the user can click, since every click handler calls it
   * without a null check.
   */
  public AgreementListener listener;
  /**
   * Guards show so that later calls do nothing; nothing in this class resets it.
   */
  public boolean shown = false;

  public void setListener(AgreementListener listener) {
    this.listener = listener;
  }

  @Override
  public int getWidth() {
    return WindowManager.LayoutParams.MATCH_PARENT;
  }

  @Override
  public int getHeight() {
    return WindowManager.LayoutParams.MATCH_PARENT;
  }

  @Override
  public float getDimAmount() {
    return 0.6f;
  }

  @Override
  public int getGravity() {
    return Gravity.CENTER;
  }

  @Override
  public boolean isCancelable() {
    return false;
  }

  @Override
  protected void bindListeners() {
    super.bindListeners();
    binding.checkAgree.setOnClickListener(this::onCheckClick);
    binding.tvNotAgree.setOnClickListener(this::onDisagreeClick);
    binding.tvAgree.setOnClickListener(this::onAgreeTextClick);
  }

  @Override
  protected void onViewReady(View view) {
    super.onViewReady(view);
    // Defers building the span text until the next animation frame, after onViewReady returns.
    binding.containerLayout.postOnAnimation(this::showAgreementText);
  }

  private void showAgreementText() {
    binding.tvTitle01.setText(buildAgreementText());
    // Without this movement method the ClickableSpan onClick callbacks would not receive taps.
    binding.tvTitle01.setMovementMethod(LinkMovementMethod.getInstance());
  }

  private SpannableStringBuilder buildAgreementText() {
    SpannableStringBuilder text = new SpannableStringBuilder(
        "尊敬的用户，在您使用球胜比分之前，请认真阅读并了解我们的");
    // Each offset pair is taken right before and after an append, so a span covers exactly the
    // appended text; e.g. with the 28-character lead-in and an agreement string of length 6, the
    // agreement span is [28, 34), the joining character sits at 34 and the privacy span starts at
    // 35.
    int agreementStart = text.length();
    text.append(getResources().getString(R.string.service_agreement));
    int agreementEnd = text.length();
    text.append("和");
    int privacyStart = text.length();
    text.append(getResources().getString(R.string.privacy_policy));
    int privacyEnd = text.length();
    ClickableSpan agreementLink = new ClickableSpan() {
      @Override
      @SensorsDataInstrumented
      public void onClick(@NonNull View view) {
        WebUrls.openServiceAgreement();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }

      // Drops the default underline and colors the link text from a color resource.
      @Override public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(getResources().getColor(R.color.color_2AAFF7));
      }
    };
    text.setSpan(agreementLink, agreementStart, agreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    ClickableSpan privacyLink = new ClickableSpan() {
      @Override
      @SensorsDataInstrumented
      public void onClick(@NonNull View view) {
        WebUrls.openPrivacyPolicy();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }

      @Override public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(getResources().getColor(R.color.color_2AAFF7));
      }
    };
    text.setSpan(privacyLink, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return text;
  }

  @Override protected boolean isDraggable() {
    return false;
  }

  @Override protected boolean isHideable() {
    return false;
  }

  // Only the first call actually shows the dialog.
  @Override
  public BaseDialogFragment<DialogSplashPrivacyBinding> show(FragmentManager fragmentManager) {
    if (!shown) {
      shown = true;
      super.show(fragmentManager);
    }
    return this;
  }

  @SensorsDataInstrumented
  private void onCheckClick(View v) {
    // Reports the checkbox state as it stands after the click to the listener.
    binding.checkAgree.setChecked(binding.checkAgree.isChecked());
    listener.onCheckChanged(binding.checkAgree.isChecked());
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @SensorsDataInstrumented
  private void onDisagreeClick(View v) {
    // Dismisses before notifying the listener; the state-loss variant avoids an exception if the
    // host state is already saved.
    dismissAllowingStateLoss();
    listener.onDisagree();
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @SensorsDataInstrumented
  private void onAgreeTextClick(View v) {
    // Tapping the agree text always checks the box and never unchecks it.
    binding.checkAgree.setChecked(true);
    listener.onCheckChanged(binding.checkAgree.isChecked());
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  protected DialogSplashPrivacyBinding createBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return DialogSplashPrivacyBinding.inflate(inflater, container, false);
  }

  public interface AgreementListener {
    void onCheckChanged(boolean isChecked);
    void onDisagree();
  }
}
