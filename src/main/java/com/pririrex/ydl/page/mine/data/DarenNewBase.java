/*
 * Wraps a single DarennewbaseBean that holds a data type string with a page index and a page size,
 * all as plain fields with getters and setters.
 */
package com.pririrex.ydl.page.mine.data;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

@Keep
public class DarenNewBase implements IData {

    private DarennewbaseBean darennewbase;

    public DarennewbaseBean getDarennewbase() {
        return darennewbase;
    }

    public void setDarennewbase(DarennewbaseBean darennewbase) {
        this.darennewbase = darennewbase;
    }

    @Keep
    public static class DarennewbaseBean implements IData {
        private String DataType;
        /**
         * PageIndex and PageSize read 0 until set, and under Keep the capitalized field names stay
         * exactly as written.
         */
        private int PageIndex;
        private int PageSize;

        public String getDataType() {
            return DataType;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setDataType(String DataType) {
            this.DataType = DataType;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }
    }
}
