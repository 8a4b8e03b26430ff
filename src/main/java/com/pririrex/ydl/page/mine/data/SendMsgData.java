/*
 * Wraps a single nested bean holding message content and its integer content type. Each level is
 * exposed only through plain getters and setters.
 */
package com.pririrex.ydl.page.mine.data;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

@Keep
public class SendMsgData implements IData {

    private DarennewbaseBean darennewbase;

    public DarennewbaseBean getDarennewbase() {
        return darennewbase;
    }

    public void setDarennewbase(DarennewbaseBean darennewbase) {
        this.darennewbase = darennewbase;
    }
    /**
     * Static nested, so it can be created on its own and then passed to setDarennewbase.
     */
    @Keep
    public static class DarennewbaseBean implements IData {

        private String content;
        private int contentType;

        public String getContent() {
            return content;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }
    }
}
