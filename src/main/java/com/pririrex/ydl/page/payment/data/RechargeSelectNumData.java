package com.pririrex.ydl.page.payment.data;

/**
 * One recharge preset: id is the face value in yuan (also the diamonds bought), selected marks
 * the chosen preset and cornerText is the badge on its corner ("" hides it).
 */
public class RechargeSelectNumData {
    private String name;
    private int id;
    private boolean selected;
    private String cornerText;

    public RechargeSelectNumData(String name, int id, boolean selected, String cornerText) {
        this.name = name;
        this.id = id;
        this.selected = selected;
        this.cornerText = cornerText;
    }

    public int getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCornerText() {
        return cornerText;
    }

    public void setCornerText(String cornerText) {
        this.cornerText = cornerText;
    }
}
