/*
 * Shows a slider-style captcha in a dimmed dialog that fills the screen height and wraps its
 * content width, on one of six bundled images picked at random. The CaptchaView reports each wrong
 * try, too many tries or a pass to the inner listener, which forwards it to the caller's
 * CaptchaResultListener and hands back the text the view shows. Pass and too-many-tries also close
 * the dialog before the caller hears of it.
 */
package captcha;

import app.binding.DialogCaptchaBinding;

import android.os.Bundle;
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
import com.pririrex.ydl.page.login.view.captcha.CaptchaView;

import kotlin.random.Random;

import base.BaseDialogFragment;

public class CaptchaDialog extends BaseDialogFragment<DialogCaptchaBinding> {

    /**
     * Caller's result sink; while it is null every captcha event is ignored and the view is given
     * no message.
     */
    private CaptchaResultListener listener;

    /**
     * Index into captchaImages of the image on screen, always drawn from 0 to length - 1.
     */
    int currentIndex = 0;
    private final int[] captchaImages = {R.mipmap.captcha1, R.mipmap.captcha2, R.mipmap.captcha3, R.mipmap.captcha4,
            R.mipmap.captcha5, R.mipmap.captcha6};

    @Override
    public int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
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
    protected void initListeners() {
        super.initListeners();
        binding.tvChangePic.setOnClickListener(this::onChangePicClick);
        binding.captCha.setCaptchaListener(new CaptchaView.CaptchaListener() {
            @Override
            public String onWrongAttempt(int wrongCount) {
                if (listener != null) {
                    listener.onWrongAttempt(wrongCount);
                    return "验证不通过，请重试";
                }
                return null;
            }

            @Override
            public String onTooManyAttempts() {
                if (listener != null) {
                    // Dismissed before notifying so the caller can open another dialog from its
                    // callback without this one still on screen.
                    dismiss();
                    listener.onTooManyAttempts();
                    return "尝试过多，点击此处重试";
                }
                return null;
            }

            @Override
            public String onPassed(long time) {
                if (listener != null) {
                    dismiss();
                    listener.onPassed(time);
                    return "验证通过";
                }
                return null;
            }
        });
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        binding.captCha.setMode(1);
        currentIndex = Random.Default.nextInt(captchaImages.length);
        binding.captCha.setBitmap(captchaImages[currentIndex]);
    }

    @SensorsDataInstrumented
    private void onChangePicClick(View view) {
        // Each draw is independent, so the same image can come up again.
        currentIndex = Random.Default.nextInt(captchaImages.length);
        binding.captCha.setBitmap(captchaImages[currentIndex]);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows the dialog at once and returns it, so setListener is called after show and before the
     * user can finish the captcha.
     */
    public static CaptchaDialog newInstance(FragmentManager fragmentManager) {
        CaptchaDialog dialog = new CaptchaDialog();
        dialog.show(fragmentManager);
        return dialog;
    }

    @Override
    protected DialogCaptchaBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DialogCaptchaBinding.inflate(inflater, container, false);
    }

    public void setListener(CaptchaResultListener listener) {
        this.listener = listener;
    }

    public interface CaptchaResultListener {
        void onWrongAttempt(int wrongCount);

        void onTooManyAttempts();

        void onPassed(long timeCost);
    }
}
