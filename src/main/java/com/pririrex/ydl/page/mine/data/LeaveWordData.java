/*
 * Holds the leave-word form as two plain beans: the page fills a DarennewbaseBean through its
 * setters and sets it as the single field of the outer object. Neither class checks its values, so
 * any field that is never set stays null.
 */
package com.pririrex.ydl.page.mine.data;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

/**
 * Body of the leave-word request: a single DarennewbaseBean, like SendMsgData.
 */
@Keep
public class LeaveWordData implements IData {

    private DarennewbaseBean darennewbase;

    public DarennewbaseBean getDarennewbase() {
        return darennewbase;
    }

    public void setDarennewbase(DarennewbaseBean darennewbase) {
        this.darennewbase = darennewbase;
    }

    @Keep
    public static class DarennewbaseBean implements IData {

        /**
         * The name, contact phone and message typed on the leave-word page.
         */
        private String name;
        private String phone;
        private String content;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getContent() {
            return content;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
