/*
 * Holds one AIModelBean in its data field as an IData. @Keep stops code shrinkers from removing or
 * renaming it.
 */
package com.pririrex.ydl.page.ai.bean;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

@Keep
public class AIDataBean implements IData {
    private AIModelBean data;

    public AIModelBean getData() {
        return data;
    }

    public void setData(AIModelBean data) {
        this.data = data;
    }
}
