/*
 * Pairs an issue string with a boolean flag; issue stays null and flag stays false until their
 * setters run.
 */
package com.pririrex.ydl.page.match.data;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

@Keep
public class IssueData implements IData {

    private String issue;
    private boolean flag;


    public String getIssue() {
        return issue;
    }

    public boolean isFlag() {
        return flag;
    }


    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }
}
