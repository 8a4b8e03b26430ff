/*
 * Stores match alert preferences in mutable fields: sound, shake and popup flags for the Goal and
 * Red groups, a flag for showing red and yellow, and an int distance, all reached through plain
 * getters and setters.
 */
package com.pririrex.ydl.page.match.data;

import androidx.annotation.Keep;

@Keep
public class SetData {
    /**
     * Boxed Boolean, so each flag is null until set, and unboxing a null getter result into a
     * boolean throws NullPointerException.
     */
    private Boolean GoalVoice;
    private Boolean GoalShake;
    private Boolean GoalPopup;
    private Boolean RedVoice;
    private Boolean RedShake;
    private Boolean RedPopup;
    private Boolean showRedYellow;
    /**
     * Primitive int, so it reads 0 when unset, unlike the nullable flags.
     */
    private int awakeDistance;

    public int getAwakeDistance() {
        return awakeDistance;
    }

    public Boolean getGoalPopup() {
        return GoalPopup;
    }

    public Boolean getGoalShake() {
        return GoalShake;
    }

    public Boolean getGoalVoice() {
        return GoalVoice;
    }

    public Boolean getRedPopup() {
        return RedPopup;
    }

    public Boolean getRedShake() {
        return RedShake;
    }

    public Boolean getRedVoice() {
        return RedVoice;
    }

    public Boolean getShowRedYellow() {
        return showRedYellow;
    }

    public void setAwakeDistance(int awakeDistance) {
        this.awakeDistance = awakeDistance;
    }

    public void setGoalPopup(Boolean goalPopup) {
        // The field name differs from the parameter only in case, so the plain assignment writes
        // the field without needing this.
        GoalPopup = goalPopup;
    }

    public void setGoalShake(Boolean goalShake) {
        GoalShake = goalShake;
    }

    public void setGoalVoice(Boolean goalVoice) {
        GoalVoice = goalVoice;
    }

    public void setRedPopup(Boolean redPopup) {
        RedPopup = redPopup;
    }

    public void setRedShake(Boolean redShake) {
        RedShake = redShake;
    }

    public void setRedVoice(Boolean redVoice) {
        RedVoice = redVoice;
    }

    public void setShowRedYellow(Boolean showRedYellow) {
        this.showRedYellow = showRedYellow;
    }
}
