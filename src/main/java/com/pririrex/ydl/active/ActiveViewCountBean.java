/*
 * Keeps one count for each of ten page kinds and can sum them. Each setter writes its field only
 * while the stored value is not positive, so the first positive value given for a page sticks and
 * later calls are ignored. getAllPageCount adds all ten fields as they stand, and pages never set
 * count as 0.
 */
package com.pririrex.ydl.active;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

@Keep
public class ActiveViewCountBean implements IData {
    /**
     * Page type ids numbered 1 to 10, one for each count field below, in the order HOME_PAGE_TYPE
     * is 1 and TAOCAN_DETAIL_PAGE_TYPE is 10.
     */
    public static final int HOME_PAGE_TYPE = 1;
    public static final int MATCH_PAGE_TYPE = 2;
    public static final int MATCH_DETAIL_PAGE_TYPE = 3;
    public static final int EXPERT_DETAIL_PAGE_TYPE = 4;
    public static final int SCHEME_DETAIL_PAGE_TYPE = 5;
    public static final int MAILIANGFENBU_PAGE_TYPE = 6;
    public static final int AI_DETAIL_PAGE_TYPE = 7;
    public static final int AI_JUHE_PAGE_TYPE = 8;
    public static final int TAOCANSHANGCHENG_PAGE_TYPE = 9;
    public static final int TAOCAN_DETAIL_PAGE_TYPE = 10;
    /**
     * Every count starts at 0, which leaves its setter open until a positive value is written.
     */
    private int matchPage = 0;
    private int matchDetailPage = 0;
    private int expertDetailPage = 0;
    private int schemeDetailPage = 0;
    private int maiLiangFenBuPage = 0;
    private int aiDetailPage = 0;
    private int aiJuHePage = 0;
    private int taoCanShangChengPage = 0;
    private int taoCanDetailPage = 0;
    private int homePage = 0;

    /**
     * Write-once guard, and every setter below follows the same rule. For example, setMatchPage(3)
     * followed by setMatchPage(5) leaves 3. setMatchPage(0) or setMatchPage(-1) is stored but does
     * not lock the field, so a later setMatchPage(2) still gives 2.
     */
    public void setMatchPage(int matchPage) {
        if (this.matchPage > 0) {
            return;
        }
        this.matchPage = matchPage;
    }

    public void setMatchDetailPage(int matchDetailPage) {
        if (this.matchDetailPage > 0) {
            return;
        }
        this.matchDetailPage = matchDetailPage;
    }

    public void setExpertDetailPage(int expertDetailPage) {
        if (this.expertDetailPage > 0) {
            return;
        }
        this.expertDetailPage = expertDetailPage;
    }

    public void setSchemeDetailPage(int schemeDetailPage) {
        if (this.schemeDetailPage > 0) {
            return;
        }
        this.schemeDetailPage = schemeDetailPage;
    }


    public void setMaiLiangFenBuPage(int maiLiangFenBuPage) {
        if (this.maiLiangFenBuPage > 0) {
            return;
        }
        this.maiLiangFenBuPage = maiLiangFenBuPage;
    }

    public void setAiDetailPage(int aiDetailPage) {
        if (this.aiDetailPage > 0) {
            return;
        }
        this.aiDetailPage = aiDetailPage;
    }

    public void setAiJuHePage(int aiJuHePage) {
        if (this.aiJuHePage > 0) {
            return;
        }
        this.aiJuHePage = aiJuHePage;
    }
    public void setTaoCanShangChengPage(int taoCanShangChengPage) {
        if (this.taoCanShangChengPage > 0) {
            return;
        }
        this.taoCanShangChengPage = taoCanShangChengPage;
    }
    public void setTaoCanDetailPage(int taoCanDetailPage) {
        if (this.taoCanDetailPage > 0) {
            return;
        }
        this.taoCanDetailPage = taoCanDetailPage;
    }
    public void setHomePage(int homePage) {
        if (this.homePage > 0) {
            return;
        }
        this.homePage = homePage;
    }

    /**
     * Plain getters return the stored value, or 0 when the setter was never called.
     */
    public int getMatchPage() {
        return matchPage;
    }

    public int getMatchDetailPage() {
        return matchDetailPage;
    }

    public int getExpertDetailPage() {
        return expertDetailPage;
    }

    public int getSchemeDetailPage() {
        return schemeDetailPage;
    }

    public int getMaiLiangFenBuPage() {
        return maiLiangFenBuPage;
    }

    public int getAiDetailPage() {
        return aiDetailPage;
    }

    public int getAiJuHePage() {
        return aiJuHePage;
    }

    public int getTaoCanShangChengPage() {
        return taoCanShangChengPage;
    }

    public int getTaoCanDetailPage() {
        return taoCanDetailPage;
    }

    public int getHomePage() {
        return homePage;
    }

    /**
     * Adds all ten counts with plain int addition. With homePage 1, matchPage 2 and the rest 0,
     * the result is 3. A negative value stored through a setter lowers the total.
     */
    public int getAllPageCount() {
        return homePage
                + matchPage
                + matchDetailPage
                + expertDetailPage
                + schemeDetailPage
                + maiLiangFenBuPage
                + aiDetailPage
                + aiJuHePage
                +taoCanShangChengPage
                +taoCanDetailPage;
    }
}
