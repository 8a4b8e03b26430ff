/*
 * Presents a popup of match alert settings and, when it closes, hands the edited values back as a
 * new SetData. The constructor seeds fields from an optional SetData, inflates the layout and
 * copies those values into checkboxes, a radio group and a pair of toggle icons. Listeners keep
 * awakeDistance and showRedYellow in step with the user's taps. Every dismissal goes through the
 * overridden dismiss, which sends the result with code 1002 unless the close button cleared
 * shouldApply first.
 */
package app.match.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.page.match.data.SetData;

import app.callback.ResultCallback;

public class MatchSettingsPopup  extends PopupWindow {

    private Context context;
    private View anchor;
    private ImageView closeButton;
    private ImageView openIcon;
    private ImageView openedIcon;

    /**
     * These defaults are used when no SetData is given. The fields are boxed, and a null value
     * leaves the matching control in the layout's own state.
     */
    private Boolean goalVoice = true;
    private CheckBox goalVoiceBox;
    private Boolean goalShake = false;
    private CheckBox goalShakeBox;
    private Boolean goalPopup = true;
    private CheckBox goalPopupBox;
    private Boolean redVoice = true;
    private CheckBox redVoiceBox;
    private Boolean redShake = false;
    private CheckBox redShakeBox;
    private Boolean redPopup = true;
    private CheckBox redPopupBox;
    /**
     * Set to 0 when allMatchButton is checked and to 1 when attentMatchButton is checked.
     */
    private int awakeDistance = 0;
    private RadioGroup radioGroup;
    private RadioButton allMatchButton;
    private RadioButton attentMatchButton;
    private Boolean showRedYellow = true;
    /**
     * Cleared only by the close button and never set back, so after a close no later dismiss of
     * this instance reports anything.
     */
    private Boolean shouldApply = true;
    private ResultCallback callback;

    public MatchSettingsPopup(Context context, View anchor, SetData setData) {
        super(context);
        this.context = context;
        this.anchor = anchor;
        // With a null setData, every field keeps its default above. If a getter returns null, the
        // checks below leave that control as the layout defines it.
        if (setData != null) {
            this.goalVoice = setData.getGoalVoice();
            this.goalShake = setData.getGoalShake();
            this.goalPopup = setData.getGoalPopup();
            this.redVoice = setData.getRedVoice();
            this.redShake = setData.getRedShake();
            this.redPopup = setData.getRedPopup();
            this.awakeDistance = setData.getAwakeDistance();
            this.showRedYellow = setData.getShowRedYellow();
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        View popupView = inflater.inflate(R.layout.popwindow_match_set, null);
        popupView.setBackgroundResource(R.color.transparent);
        setContentView(popupView);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // A background drawable is set so that PopupWindow's own handling can dismiss this
        // focusable popup with the back key.
        setBackgroundDrawable(new BitmapDrawable());
        setTouchable(true);
        setOutsideTouchable(false);
        setFocusable(true);

        closeButton = popupView.findViewById(R.id.ivClose);
        openIcon = popupView.findViewById(R.id.ivOpen);
        openedIcon = popupView.findViewById(R.id.ivOpened);

        goalVoiceBox = popupView.findViewById(R.id.cbGoalVoice);
        goalShakeBox = popupView.findViewById(R.id.cbGoalShake);
        goalPopupBox = popupView.findViewById(R.id.cbGoalPopUp);
        if (this.goalVoice != null) {
            goalVoiceBox.setChecked(this.goalVoice);
        }
        if (this.goalShake != null) {
            goalShakeBox.setChecked(this.goalShake);
        }
        if (this.goalPopup != null) {
            goalPopupBox.setChecked(this.goalPopup);
        }

        redVoiceBox = popupView.findViewById(R.id.cbRedCardVoice);
        redShakeBox = popupView.findViewById(R.id.cbRedCardShake);
        redPopupBox = popupView.findViewById(R.id.cbRedCardPopUp);
        if (this.redVoice != null) {
            redVoiceBox.setChecked(this.redVoice);
        }
        if (this.redShake != null) {
            redShakeBox.setChecked(this.redShake);
        }
        if (this.redPopup != null) {
            redPopupBox.setChecked(this.redPopup);
        }

        radioGroup = popupView.findViewById(R.id.radioGroup);
        allMatchButton = popupView.findViewById(R.id.rgAllMatch);
        attentMatchButton = popupView.findViewById(R.id.rgAttentMatch);
        // Values other than 0 or 1 leave both buttons as the layout sets them, and awakeDistance
        // keeps that value until the user picks a button.
        if (this.awakeDistance == 0) {
            allMatchButton.setChecked(true);
            attentMatchButton.setChecked(false);
        } else if (this.awakeDistance == 1) {
            allMatchButton.setChecked(false);
            attentMatchButton.setChecked(true);
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the two buttons' checked state rather than checkedId; if neither is
                // checked, awakeDistance keeps its previous value.
                if (allMatchButton.isChecked()) {
                    awakeDistance = 0;
                } else if (attentMatchButton.isChecked()) {
                    awakeDistance = 1;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        // Only one icon is shown at a time: openedIcon stands for showRedYellow true and openIcon
        // for false. Visibility is switched only when the icon to show is currently GONE, and a
        // null value leaves the layout's visibility as it is.
        if (this.showRedYellow != null && this.showRedYellow == true) {
            if (openedIcon.getVisibility() == View.GONE) {
                openedIcon.setVisibility(View.VISIBLE);
                openIcon.setVisibility(View.GONE);
            }
        } else if (this.showRedYellow != null && this.showRedYellow == false) {
            if (openIcon.getVisibility() == View.GONE) {
                openIcon.setVisibility(View.VISIBLE);
                openedIcon.setVisibility(View.GONE);
            }
        }

        // Tapping whichever icon is visible sets showRedYellow and swaps the icons, so the pair
        // acts as a single toggle.
        openIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showRedYellow = true;
                openedIcon.setVisibility(View.VISIBLE);
                openIcon.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        openedIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showRedYellow = false;
                openedIcon.setVisibility(View.GONE);
                openIcon.setVisibility(View.VISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // shouldApply is cleared before dismiss, so the overridden dismiss skips building
                // and reporting the settings.
                shouldApply = false;
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Checkbox values are read from the views at close time, while awakeDistance and
        // showRedYellow come from fields the listeners keep current. For example, if the popup was
        // opened with a null setData and dismissed without edits other than by the close button,
        // it sends goalVoice true, goalShake false, goalPopup true, the same three values for red,
        // awakeDistance 0 and showRedYellow true.
        if (this.shouldApply) {
            SetData data = new SetData();
            data.setGoalVoice(goalVoiceBox.isChecked());
            data.setGoalShake(goalShakeBox.isChecked());
            data.setGoalPopup(goalPopupBox.isChecked());
            data.setRedVoice(redVoiceBox.isChecked());
            data.setRedShake(redShakeBox.isChecked());
            data.setRedPopup(redPopupBox.isChecked());
            data.setAwakeDistance(this.awakeDistance);
            data.setShowRedYellow(this.showRedYellow);
            if (callback != null) {
                callback.onResult(1002, data);
            }
        }
    }

    /**
     * The callback has to be set before the popup is dismissed; otherwise the settings are built
     * but never delivered.
     */
    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }
}
