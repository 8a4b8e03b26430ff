/*
 * Holds the single canJoin flag read from JSON; a missing key leaves it false.
 */
package com.pririrex.ydl.entities;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class NewPersonActivityInfo implements IData {

    @SerializedName("canJoin")
    private boolean canJoin;

    public boolean isCanJoin() {
        return canJoin;
    }

    public void setCanJoin(boolean canJoin) {
        this.canJoin = canJoin;
    }

}
