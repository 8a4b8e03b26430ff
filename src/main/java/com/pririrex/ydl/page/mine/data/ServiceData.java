/*
 * Describes one entry with a name, an icon drawable and an integer count. Unlike the other beans
 * in this package it does not implement IData, and it holds a Drawable object rather than a
 * resource id.
 */
package com.pririrex.ydl.page.mine.data;

import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

@Keep
public class ServiceData {

    private String name;
    private Drawable IconResouce;

    private int num;

    public ServiceData(String name, Drawable iconResouce, int num) {
        this.name = name;
        IconResouce = iconResouce;

        this.num = num;
    }

    public Drawable getIconResouce() {
        return IconResouce;
    }


    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public void setIconResouce(Drawable iconResouce) {
        IconResouce = iconResouce;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
