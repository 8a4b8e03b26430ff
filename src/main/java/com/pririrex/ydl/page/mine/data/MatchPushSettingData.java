/*
 * Describes a push setting switch with an id, a name, a string state and a list of sub-settings of
 * the same shape. The state counts as on only when v equals "on" exactly, and getChangeV gives the
 * state that a toggle would produce.
 */
package com.pririrex.ydl.page.mine.data;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

import java.util.List;

@Keep
public class MatchPushSettingData implements IData {

    private int id;
    private String v;
    private String name;
    private List<SubSettingData> sub;

    /**
     * Example: "off" gives "on" and "on" gives "off", while any other value, null included, is
     * returned unchanged. The literal goes first so that a null v does not throw.
     */
    public String getChangeV() {
        if ("off".equals(getV())) {
            return "on";
        } else if ("on".equals(getV())) {
            return "off";
        }
        return getV();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<SubSettingData> getSub() {
        return sub;
    }

    public String getV() {
        return v;
    }

    /**
     * The match is case-sensitive, so "ON" and null both count as off.
     */
    public boolean isOnSwitch(){
        return "on".equals(getV());
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSub(List<SubSettingData> sub) {
        this.sub = sub;
    }

    public void setV(String v) {
        this.v = v;
    }

    /**
     * Not static, so each instance needs an enclosing MatchPushSettingData to be created.
     */
    @Keep
    public class SubSettingData implements IData{

        private int id;
        private String v;
        private String name;

        /**
         * Follows the same toggle rule as the outer getChangeV.
         */
        public String getChangeV() {
            if ("off".equals(getV())) {
                return "on";
            } else if ("on".equals(getV())) {
                return "off";
            }
            return getV();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getV() {
            return v;
        }
        public boolean isOnSwitch(){
            return "on".equals(getV());
        }
        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setV(String v) {
            this.v = v;
        }
    }

}
