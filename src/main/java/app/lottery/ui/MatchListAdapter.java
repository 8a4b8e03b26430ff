/*
 * Feeds a RecyclerView with a flat list of match rows and date header rows, followed by one footer
 * row, for either a soccer ("zq") or basketball ("lq") score list. updateItems replaces the
 * backing list, getItemViewType maps each position to match (0), header (1) or footer (2), and
 * onCreateViewHolder and onBindViewHolder inflate and fill the matching holder. Binding a match
 * card uses the sport-specific status text helpers plus bindScore and applyTextColors, and wires
 * click listeners that send analytics, open the match page through WebUrls, or pass collect and
 * uncollect taps to an OnItemActionListener. The Bebas font is loaded into a static field and
 * reused by later match holders.
 */
package app.lottery.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import app.web.WebUrls;

import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.kuaitou.KuaiTouHelper;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.page.match.data.HeaderItem;
import com.pririrex.ydl.page.match.data.MatchData;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.DateHelper;
import com.pririrex.ydl.utils.GlideImageLoader;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import stickydata.ListProvider;
import com.blankj.utilcode.util.StringUtils;

/**
 * 比分页比赛列表 Adapter。
 */
public class MatchListAdapter extends RecyclerView.Adapter<MatchListAdapter.BaseViewHolder> implements ListProvider {

    /** Items to display: ListBean or HeaderItem */
    private final List<Object> items = new ArrayList<>();

    /** Sport type: "zq" or "lq" */
    private final String sportType;

    private final String pageKey;

    /** Tab name for tracking */
    private final String tabName;

    /** Context for resources */
    private final Context context;

    /**
     * Receives collect (0) and uncollect (1) taps from match cards; it may stay null, in which
     * case those taps only reach the analytics auto-tracker.
     */
    private OnItemActionListener listener;

    /**
     * Static, so all adapter instances share it; it stays null until a load returns a font, so
     * lookups are repeated until one succeeds.
     */
    private static Typeface typeface;

    /**
     * Returns the cached font when present; with no cache and a null context it returns null, and
     * the caller then keeps the layout's own typeface.
     */
    private static Typeface loadBebasTypeface(Context context) {
        if (typeface != null) return typeface;
        if (context == null) return null;

        return typeface = ResourcesCompat.getFont(context, R.font.bebasneue);
    }

    /**
     * Only sportType, pageKey, tabName and context are kept. sportType and tabName must be
     * non-null, because binding calls equals on them and the click handler switches on sportType.
     */
    public MatchListAdapter(int type, String sportType, String pageKey, String tabName, Context context) {
        this.sportType = sportType;
        this.pageKey = pageKey;
        this.tabName = tabName;
        this.context = context;
    }

    /**
     * A null list leaves the current rows untouched. Otherwise the old rows are announced as
     * removed before the list is cleared and the new ones as inserted after it is filled, so each
     * notification matches the list size at that moment; the footer row sits after both ranges.
     */
    public void updateItems(List<Object> list) {

        if (list != null) {
            notifyItemRangeRemoved(0, items.size());
            items.clear();
            items.addAll(list);
            notifyItemRangeInserted(0, items.size());
        }
    }

    @Override
    public List<?> getList() {
        // Returns the backing list itself, without the footer, so the sticky-header ListProvider
        // sees exactly the data rows and any change made through it changes the adapter's rows.
        return items;
    }

    @Override
    public int getItemCount() {

        // One more than the data size to make room for the footer; an empty list still yields a
        // single row, the footer.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {

        // Any position at or past the data size is the footer. With three items, positions 0 to 2
        // are data and position 3 is the footer.
        if (position >= items.size()) {
            return 2; // Footer
        }

        Object obj = items.get(position);

        // Anything that is not a ListBean gets the header type, so the cast to HeaderViewHolder
        // during binding relies on the list holding only ListBean and HeaderItem objects.
        if (obj instanceof MatchData.ListBean) {
            return 0; // Match item
        } else {
            return 1; // Header
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // These codes must agree with getItemViewType: 0 inflates a match card, 2 the footer, and
        // any other value a date header.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_list, parent, false);
            return new MatchViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_game_list_view, parent, false);
            return new FooterViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_game_list_view, parent, false);
            return new HeaderViewHolder(view);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        String str = "";
        MatchData.ListBean listBean;

        // Positions past the data are the footer; returning here keeps items.get below from going
        // out of range.
        if (!(items.size() > position)) {
            // Footer
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            footerViewHolder.footerText.setText("好底了哦，别往下翻啦~");
            return;
        }
        // Final so the click listeners created below can read the bound item.
        final Object item = items.get(position);

        if (item instanceof HeaderItem) {
            // Header date
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

            String formatDateStr = "";

            try {
                // Keeps the first ten characters, the yyyy-MM-dd part, and appends a fixed midday
                // time so the string fits what DateHelper parses. The time must have at least ten
                // characters, and a parse failure is rethrown unchecked, which aborts binding.
                formatDateStr = DateHelper.formatDateWithWeekday(((HeaderItem) item).time.substring(0, 10) + " 12:12:12");
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }

            // Takes characters 5 to 9 of the formatted text as month and day with dashes turned
            // into slashes, and everything from index 11 on as the weekday with its prefix
            // shortened. This relies on DateHelper's output placing the weekday after index 10.
            headerViewHolder.dateText.setText(formatDateStr.substring(5, 10).replaceAll("-", "/"));
            headerViewHolder.weekText.setText(formatDateStr.substring(11).replaceAll("星期", "周"));

        } else if (item instanceof MatchData.ListBean) {
            // Match card
            final MatchViewHolder matchViewHolder = (MatchViewHolder) holder;

            // The divider above a card is hidden when the card directly follows a date header and
            // shown when it follows another card; at position 0 the visibility is left as the
            // layout or an earlier binding set it.
            if (position > 0) {
                if (items.get(position - 1) instanceof HeaderItem) {
                    matchViewHolder.lineView.setVisibility(View.GONE);
                } else {
                    matchViewHolder.lineView.setVisibility(View.VISIBLE);
                }
            }

            listBean = (MatchData.ListBean) item;
            // Only one of the two star icons shows at a time; INVISIBLE rather than GONE keeps the
            // hidden one occupying its space, so the row does not shift.
            if (listBean.getCollectionStatus() == 1) {
                matchViewHolder.collectIcon.setVisibility(View.INVISIBLE);
                matchViewHolder.collectedIcon.setVisibility(View.VISIBLE);
            } else {
                matchViewHolder.collectIcon.setVisibility(View.VISIBLE);
                matchViewHolder.collectedIcon.setVisibility(View.INVISIBLE);
            }

            // An important flag of 1 shows the hot label; INVISIBLE keeps its space reserved when
            // it is hidden.
            if (listBean.getIsImportant() == 1) {
                matchViewHolder.todayHotText.setVisibility(View.VISIBLE);
            } else {
                matchViewHolder.todayHotText.setVisibility(View.INVISIBLE);
            }

            // Determine sport type based on the parameter
            if (sportType.equals("zq")) { // Soccer
                // Set data fields
                if (listBean.getHome() != null) {
                    // Names longer than five characters are cut to their first five; a null name
                    // skips the call and leaves whatever text the view already had.
                    matchViewHolder.homeNameText.setText(listBean.getHome().length() > 5 ? listBean.getHome().substring(0, 5) : listBean.getHome());
                }
                if (listBean.getGuest() != null) {
                    matchViewHolder.awayNameText.setText(listBean.getGuest().length() > 5 ? listBean.getGuest().substring(0, 5) : listBean.getGuest());
                }

                matchViewHolder.homeScoreText.setText("" + listBean.getHomeScore());
                matchViewHolder.awayScoreText.setText("" + listBean.getGuestScore());

                // Each card counter is shown only when positive; a zero count is removed from the
                // layout with GONE.
                if (listBean.getHomeYellow() > 0) {
                    matchViewHolder.yellowHomeText.setVisibility(View.VISIBLE);
                    matchViewHolder.yellowHomeText.setText("" + listBean.getHomeYellow());
                } else {
                    matchViewHolder.yellowHomeText.setVisibility(View.GONE);
                }
                if (listBean.getHomeRedCard() > 0) {
                    matchViewHolder.redCardHomeText.setVisibility(View.VISIBLE);
                    matchViewHolder.redCardHomeText.setText("" + listBean.getHomeRedCard());
                } else {
                    matchViewHolder.redCardHomeText.setVisibility(View.GONE);
                }
                if (listBean.getGuestYellow() > 0) {
                    matchViewHolder.yellowAwayText.setVisibility(View.VISIBLE);
                    matchViewHolder.yellowAwayText.setText("" + listBean.getGuestYellow());
                } else {
                    matchViewHolder.yellowAwayText.setVisibility(View.GONE);
                }
                if (listBean.getGuestRedCard() > 0) {
                    matchViewHolder.redCardAwayText.setVisibility(View.VISIBLE);
                    matchViewHolder.redCardAwayText.setText("" + listBean.getGuestRedCard());
                } else {
                    matchViewHolder.redCardAwayText.setVisibility(View.GONE);
                }

                // Logos
                if (listBean.getHomeLogo() != null && !listBean.getHomeLogo().isEmpty()) {
                    // A null or empty logo address falls back to the bundled soccer placeholder
                    // for that side.
                    GlideImageLoader.loadImage(matchViewHolder.homeLogo.getContext(), listBean.getHomeLogo(), matchViewHolder.homeLogo);
                } else {
                    matchViewHolder.homeLogo.setImageResource(R.mipmap.icon_football_home_logo);
                }
                if (listBean.getGuestLogo() != null && !listBean.getGuestLogo().isEmpty()) {
                    GlideImageLoader.loadImage(matchViewHolder.awayLogo.getContext(), listBean.getGuestLogo(), matchViewHolder.awayLogo);
                } else {
                    matchViewHolder.awayLogo.setImageResource(R.mipmap.icon_football_guest_logo);
                }

                // Match status and process
                matchViewHolder.statusText.setText(soccerStatusText(listBean));

                // The half-time line is hidden for any status of 2 or below except -1, so it shows
                // for finished matches and statuses above 2. With status 3 and half-time scores 1
                // and 0 it reads 半1:0; status -10 hides it.
                if (StringUtils.isEmpty("" + listBean.getHomeHalfScore()) ||
                        StringUtils.isEmpty("" + listBean.getGuestHalfScore()) ||
                        (listBean.getStatus() <= 2 && listBean.getStatus() != -1)) {
                    matchViewHolder.processText.setVisibility(View.GONE);
                } else {
                    matchViewHolder.processText.setVisibility(View.VISIBLE);
                    matchViewHolder.processText.setText("半" + listBean.getHomeHalfScore() + ":" + listBean.getGuestHalfScore());
                }

            } else if (sportType.equals("lq")) { // Basketball (篮球): guest is shown in the first column
                // Home and guest names
                if (listBean.getGuest() != null) {
                    // The holder's field names refer to screen columns, not teams: in this branch
                    // the first-column views (homeName, homeScore, the cards in the first column
                    // and homeLogo) receive the guest team's data, and the second column receives
                    // the home team's.
                    matchViewHolder.homeNameText.setText(listBean.getGuest().length() > 5 ? listBean.getGuest().substring(0, 5) : listBean.getGuest());
                }
                if (listBean.getHome() != null) {
                    matchViewHolder.awayNameText.setText(listBean.getHome().length() > 5 ? listBean.getHome().substring(0, 5) : listBean.getHome());
                }

                // Scores
                matchViewHolder.homeScoreText.setText("" + listBean.getGuestScore());
                matchViewHolder.awayScoreText.setText("" + listBean.getHomeScore());

                // Yellow cards and red cards, columns swapped like the names
                if (listBean.getHomeYellow() > 0) {
                    matchViewHolder.yellowAwayText.setVisibility(View.VISIBLE);
                    matchViewHolder.yellowAwayText.setText("" + listBean.getHomeYellow());
                } else {
                    matchViewHolder.yellowAwayText.setVisibility(View.GONE);
                }
                if (listBean.getHomeRedCard() > 0) {
                    matchViewHolder.redCardAwayText.setVisibility(View.VISIBLE);
                    matchViewHolder.redCardAwayText.setText("" + listBean.getHomeRedCard());
                } else {
                    matchViewHolder.redCardAwayText.setVisibility(View.GONE);
                }
                if (listBean.getGuestYellow() > 0) {
                    matchViewHolder.yellowHomeText.setVisibility(View.VISIBLE);
                    matchViewHolder.yellowHomeText.setText("" + listBean.getGuestYellow());
                } else {
                    matchViewHolder.yellowHomeText.setVisibility(View.GONE);
                }
                if (listBean.getGuestRedCard() > 0) {
                    matchViewHolder.redCardHomeText.setVisibility(View.VISIBLE);
                    matchViewHolder.redCardHomeText.setText("" + listBean.getGuestRedCard());
                } else {
                    matchViewHolder.redCardHomeText.setVisibility(View.GONE);
                }

                // Team logos
                if (listBean.getHomeLogo() != null && !listBean.getHomeLogo().isEmpty()) {
                    // Fallback logos are picked by team, so the home placeholder lands in the
                    // second column here.
                    GlideImageLoader.loadImage(matchViewHolder.awayLogo.getContext(), listBean.getHomeLogo(), matchViewHolder.awayLogo);
                } else {
                    matchViewHolder.awayLogo.setImageResource(R.mipmap.icon_basketball_home_logo);
                }
                if (listBean.getGuestLogo() != null && !listBean.getGuestLogo().isEmpty()) {
                    GlideImageLoader.loadImage(matchViewHolder.homeLogo.getContext(), listBean.getGuestLogo(), matchViewHolder.homeLogo);
                } else {
                    matchViewHolder.homeLogo.setImageResource(R.mipmap.icon_basketball_guest_logo);
                }

                // Match status & time
                matchViewHolder.statusText.setText(basketballStatusText(listBean));

            }

            // str is still empty at this point, so the short-name label starts blank and is filled
            // only by the tab rule below.
            matchViewHolder.shortNameText.setText(str);

            // In simple-main mode the win/loss label is hidden and the short name stays blank. On
            // the 全部 tab the short name also stays blank and its visibility is not touched. On
            // other tabs it shows the issue short name with one prefix replaced, or is hidden when
            // that name is null or empty.
            if (IMainKt.isSimpleMain()) {

                matchViewHolder.victoryDefeatText.setVisibility(View.GONE);
            } else if (!tabName.equals("全部")) {
                if (listBean.getIssueShortName() == null || listBean.getIssueShortName().isEmpty()) {

                    matchViewHolder.shortNameText.setVisibility(View.GONE);
                } else {
                    matchViewHolder.shortNameText.setVisibility(View.VISIBLE);
                    matchViewHolder.shortNameText.setText(listBean.getIssueShortName().replace("北单", "单场"));
                }
            }

            // A null or empty league leaves the previous text in a recycled view.
            if (listBean.getLeague() != null && !listBean.getLeague().isEmpty()) {
                matchViewHolder.leagueText.setText(listBean.getLeague());
            }

            if (listBean.getMatchTime() != null && !listBean.getMatchTime().isEmpty()) {
                // For a value shaped like yyyy-MM-ddTHH:mm:ss (19 characters) this takes indices
                // 11 up to 16, i.e. HH:mm. The value must have at least 14 characters, or
                // substring throws.
                String hourMinute = listBean.getMatchTime().substring(11, listBean.getMatchTime().length() - 3);
                matchViewHolder.matchTimeText.setText(hourMinute.replaceAll("T", " "));
            }

            // Statuses 0, -2, -4, -5, -10, -11 and -14 count as not yet played: the centre shows
            // VS and both scores are hidden. Every other status, e.g. -1 (finished) or 1 (first
            // period), shows a dash between visible scores. The list mixes basketball codes (-2,
            // -4, -5) with soccer codes (-10, -11, -14).
            if (StringUtils.isEmpty("" + listBean.getStatus()) || listBean.getStatus() == 0 || listBean.getStatus() == -2 || listBean.getStatus() == -4 || listBean.getStatus() == -5 || listBean.getStatus() == -10 || listBean.getStatus() == -11 || listBean.getStatus() == -14) {
                matchViewHolder.vsText.setText("VS");
                matchViewHolder.homeScoreText.setVisibility(View.GONE);
                matchViewHolder.awayScoreText.setVisibility(View.GONE);
            } else {
                matchViewHolder.vsText.setText("-");
                matchViewHolder.homeScoreText.setVisibility(View.VISIBLE);
                matchViewHolder.awayScoreText.setVisibility(View.VISIBLE);
            }

            if (IMainKt.isSimpleMain()) {
                matchViewHolder.commendText.setVisibility(View.GONE);
            } else {
                matchViewHolder.commendText.setVisibility(View.VISIBLE);

                // Shown only for a positive count, as the number followed by a fixed suffix; a
                // count of 3 gives 3解读, and 0 hides the label.
                if (StringUtils.isEmpty("" + listBean.getOrderRecommendCount()) || listBean.getOrderRecommendCount() <= 0) {
                    matchViewHolder.commendText.setVisibility(View.GONE);
                } else {
                    matchViewHolder.commendText.setVisibility(View.VISIBLE);
                    matchViewHolder.commendText.setText(listBean.getOrderRecommendCount() + "解读");
                }
            }

            if (listBean.getCollectionStatus() == 1) {
                matchViewHolder.collectIcon.setVisibility(View.INVISIBLE);
                matchViewHolder.collectedIcon.setVisibility(View.VISIBLE);
            } else {
                matchViewHolder.collectIcon.setVisibility(View.VISIBLE);
                matchViewHolder.collectedIcon.setVisibility(View.INVISIBLE);
            }

            // On a tap the handler builds the tracking time, clears a per-sport AppConfig flag,
            // sends the match-click event, opens the match page, works out a status bucket and
            // then sends a second tracking event.
            matchViewHolder.clickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    String matchTimeStr;
                    String sportName;
                    String matchCreateTimeStr = "";
                    // The tracking time is the full match time with T replaced by a space; a null
                    // or empty time sends an empty string instead.
                    if (!StringUtils.isEmpty(((MatchData.ListBean) item).getMatchTime())) {
                        ((MatchData.ListBean) item).getMatchTime().substring(5, ((MatchData.ListBean) item).getMatchTime().length() - 3).replaceAll("T", " ");
                        String matchTimeRaw = "" + ((MatchData.ListBean) item).getMatchTime();
                        matchTimeStr = matchTimeRaw.replaceAll("T", " ");
                    } else {
                        matchTimeStr = matchCreateTimeStr;
                    }

                    // Only "zq" and "lq" reach a case here; with any other sport type neither flag
                    // is cleared and no match-click event is sent, though the page still opens
                    // below.
                    switch (sportType) {
                        case "zq":
                            AppConfig.footballFlag = false;

                            // The soccer label lists home before guest, while the basketball case
                            // lists guest first, in line with the swapped columns.
                            SensorsHelper.appMatchClick("足球", (((MatchData.ListBean) item).getLeague() == null || ((MatchData.ListBean) item).getLeague().isEmpty()) ? "" : ((MatchData.ListBean) item).getLeague(), tabName, soccerStatusText((MatchData.ListBean) item), StringUtils.isEmpty("" + ((MatchData.ListBean) item).getIsImportant()) ? false : ((MatchData.ListBean) item).getIsImportant() == 1, matchTimeStr, ((MatchData.ListBean) item).getHome() + "对阵" + " VS " + ((MatchData.ListBean) item).getGuest() + "对阵");
                            break;
                        case "lq":
                            AppConfig.basketballFlag = false;

                            SensorsHelper.appMatchClick("篮球", (((MatchData.ListBean) item).getLeague() == null || ((MatchData.ListBean) item).getLeague().isEmpty()) ? "" : ((MatchData.ListBean) item).getLeague(), tabName, basketballStatusText((MatchData.ListBean) item), StringUtils.isEmpty("" + ((MatchData.ListBean) item).getIsImportant()) ? false : ((MatchData.ListBean) item).getIsImportant() == 1, matchTimeStr, ((MatchData.ListBean) item).getGuest() + "对阵" + " VS " + ((MatchData.ListBean) item).getHome() + "对阵");
                            break;
                    }

                    // Opens the match detail page for this item, passing the sport type and the
                    // fixed name of this page.
                    WebUrls.openMatchData((MatchData.ListBean) item, sportType, "比分页");

                    String matchType = "其他";
                    // Buckets: -1 is finished, 1 to 5 are in progress, 0 is not started, and every
                    // other code, including basketball half time (50) and overtime (6 to 10),
                    // falls to the default 其他.
                    switch (((MatchData.ListBean) item).getStatus()) {
                        case -1:
                            matchType = "已完赛";
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            matchType = "进行中";
                            break;
                        case 0:
                            matchType = "未开始";
                            break;
                    }
                    // An unknown sport type sends a null sport name to the second tracking call.
                    switch (sportType) {
                        case "zq":
                            sportName = "足球";
                            break;
                        case "lq":
                            sportName = "篮球";
                            break;
                        default:
                            sportName = null;
                            break;
                    }

                    KuaiTouHelper.trackClickScore(sportName, matchType, "比分列表", tabName, ((MatchData.ListBean) item).getLeague());

                    // Reports the tap to the analytics auto-tracker after the handler's own work
                    // has run.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            matchViewHolder.collectIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (listener != null) {
                        // Event type 0 requests collecting; the position passed is the one this
                        // card was bound at.
                        listener.onItemAction(0, ((MatchData.ListBean) item).getMatchId(), position);
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            matchViewHolder.collectedIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (listener != null) {
                        // Event type 1 requests uncollecting, with the same match id and bound
                        // position as above.
                        listener.onItemAction(1, ((MatchData.ListBean) item).getMatchId(), position);
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Runs for both sports after the sport-specific branch, so the score summary and
            // colours are applied the same way to every card.
            bindScore(listBean, matchViewHolder);
            applyTextColors(listBean, matchViewHolder);
        }


    }

    /**
     * Builds the summary line under a card. The summary area and its divider are shown only when
     * getOvertime is true, whatever the penalty numbers are; the text is built either way.
     */
    private void bindScore(MatchData.ListBean item, MatchViewHolder h) {

        int homeScore = item.getHomeScore();

        int guestScore = item.getGuestScore();

        int otHome = item.getHomeOtScore(); // 加时比分

        int otAway = item.getGuestOtScore();

        int pkHome = item.getHomeOtPenalty(); // 点球

        int pkAway = item.getGuestOtPenalty();

        boolean showExtraTime = item.getOvertime(); // 显示加时赛

        h.descLayout.setVisibility(showExtraTime ? View.VISIBLE : View.GONE);
        h.descDivider.setVisibility(showExtraTime ? View.VISIBLE : View.GONE);

        String score = homeScore + ":" + guestScore; // 全场比分

        // Penalties are listed only when the two counts sum above zero. With full time 2:2,
        // overtime true at 1:1, penalties 0 and 0 and no winning team, the text is 90分钟[2:2],
        // 加时[1:1] with no penalty part.
        boolean showPenalty = pkHome + pkAway > 0;

        // e.g. "90分钟[1:1], 加时[0:0], 点球[4:3]，<winning team>"
        String desc = "90分钟[" + score + "]"
                + (showExtraTime ? ", 加时[" + otHome + ":" + otAway + "]" : "")
                + (showPenalty ? ", 点球[" + pkHome + ":" + pkAway + "]" : "")
                + (!StringUtils.isEmpty(item.getWinTeam()) ? "，" + item.getWinTeam() : "");

        h.descText.setText(desc);
    }

    /**
     * Status text, both scores and the VS mark share one colour from statusColorRes; team names
     * are black, the short name, league, time and half-time line are grey, and the recommendation
     * label is red with its compound drawables removed.
     */
    private void applyTextColors(MatchData.ListBean item, MatchViewHolder h) {

        h.statusText.setTextColor(context.getResources().getColor(statusColorRes(item)));

        h.homeScoreText.setTextColor(context.getResources().getColor(statusColorRes(item)));

        h.awayScoreText.setTextColor(context.getResources().getColor(statusColorRes(item)));

        h.vsText.setTextColor(context.getResources().getColor(statusColorRes(item)));

        h.homeNameText.setTextColor(Color.BLACK);

        h.awayNameText.setTextColor(Color.BLACK);

        h.shortNameText.setTextColor(context.getResources().getColor(R.color.color_808080));

        h.leagueText.setTextColor(context.getResources().getColor(R.color.color_808080));

        h.matchTimeText.setTextColor(context.getResources().getColor(R.color.color_808080));

        h.commendText.setTextColor(context.getResources().getColor(R.color.color_E62E34));

        h.commendText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        h.processText.setTextColor(context.getResources().getColor(R.color.color_808080));
    }

    /**
     * Maps status to a colour resource. A null item gets grey; -1 (finished) and any unmatched
     * code, such as 0, get the dark colour; 1 to 5 and 50 (in-progress codes across both sports)
     * get red, so basketball half time at 50 is red.
     */
    private int statusColorRes(MatchData.ListBean item) {
        if (item == null || StringUtils.isEmpty("" + item.getStatus())) {

            return R.color.color_808080;
        }

        // 完场
        if (item.getStatus() == -1) {

            return R.color.color_FF2D2D2D;
        }

        // 进行中
        if (item.getStatus() == 1 || item.getStatus() == 2 || item.getStatus() == 3 || item.getStatus() == 4 || item.getStatus() == 5 || item.getStatus() == 50) {

            return R.color.color_FFE23E38;
        }

        return R.color.color_FF2D2D2D;
    }

    /**
     * Works out a minute string, then picks a label by status. A non-empty dureTime from the data
     * is used as is; otherwise the minutes are estimated from startTime and the device clock. A
     * null startTime leaves the minutes blank.
     */
    private String soccerStatusText(MatchData.ListBean item) {

        String localTime;

        if (item.getStartTime() != null) {

            String matchTime = item.getStartTime();

            item.getMatchTime();

            if (!StringUtils.isEmpty("" + item.getStatus())) {

                int status = item.getStatus();

                if (item.getDureTime() != null && !item.getDureTime().isEmpty()) {
                    localTime = item.getDureTime();
                } else {
                    // Half time (2) starts at 45, while -1, 4 and 5 start blank. Nothing below
                    // changes the value for 4 and 5, so overtime and penalty labels carry no
                    // minutes unless dureTime is supplied.
                    localTime = status == 2 ? "45" : "";

                    if (status == -1) localTime = "";

                    if (status == 4) localTime = "";

                    if (status == 5) localTime = "";

                    // minutes elapsed since the kick-off time
                    long overTime = (int) Math.ceil(System.currentTimeMillis()
                            - DateHelper.parseDateToMillis(matchTime.replaceAll("T", " "), "yyyy-MM-dd HH:mm:ss")) / 60000;

                    // More than 135 minutes after startTime the estimate is cleared; statuses 1
                    // and 3 below still replace it with their own values.
                    if (overTime > 135) {
                        localTime = "";
                    }

                    // First half shows the elapsed minutes: 30 minutes after startTime gives 30',
                    // and 50 minutes gives 50+'.
                    if (status == 1) {
                        localTime = overTime > 45 ? overTime + "+'" : overTime + "'";
                    }

                    // Second half adds 45 to the elapsed minutes, so 20 minutes gives 65'.
                    if (status == 3) {
                        localTime = overTime > 45 ? "" + (overTime + 45) : (overTime + 45) + "'";
                    }
                }
            } else {
                localTime = "";
            }
        } else {
            localTime = "";
        }

        // The label depends only on the status; localTime is appended for 1, 3, 4 and 5, half time
        // always shows a fixed 45', and codes without a case, such as -2, get the generic 其他.
        if (StringUtils.isEmpty("" + item.getStatus())) return "";

        // -10-取消，-11-待定，-12-腰斩，-13-中断，-14-推迟
        switch (item.getStatus()) {
            case 0:
                return "未开始";
            case 1:
                return "上半场 " + localTime;
            case 2:
                return "中场 45'";
            case 3:
                return "下半场 " + localTime;
            case 4:
                return "加时 " + localTime;
            case 5:
                return "点球 " + localTime;
            case -1:
                return "完场";
            case -10:
                return "取消";
            case -11:
                return "待定";
            case -12:
                return "腰斩";
            case -13:
                return "中断";
            case -14:
                return "推迟";
            default:
                return "其他";
        }
    }

    /**
     * Returns an empty string for a null item. A non-empty dureTime is used as the time; otherwise
     * remainTime is reformatted: with a dot it gets a seconds suffix (12.5 gives 12.5秒), and
     * without one the colons become apostrophes and a double quote is appended (05:30 gives
     * 05'30").
     */
    private String basketballStatusText(MatchData.ListBean match) {
        if (null == match) return "";

        if (StringUtils.isEmpty("" + match.getStatus())) return "";

        String time = "";

        if (match.getDureTime() != null && !match.getDureTime().isEmpty()) {
            time = match.getDureTime();
        } else if (match.getRemainTime() != null && !match.getRemainTime().isEmpty()) {
            // 前端显示格式
            if (match.getRemainTime().indexOf(".") >= 0) {
                time = match.getRemainTime() + "秒";
            } else {
                String strTime = match.getRemainTime().replaceAll(":", "\'") + "\"";

                time = strTime;
            }
        }

        // The checks run in order, and status 50 (half time) is matched before the overtime range
        // of 5 to 10. Codes that match nothing, such as -10, return an empty label.
        int status = match.getStatus();

        if (status == 0) return "未开赛";
        if (status == 1) return "第1节 " + time;
        if (status == 2) return "第2节 " + time;
        if (status == 3) return "第3节 " + time;
        if (status == 4) return "第4节 " + time;
        if (status == 50) return "中场 " + time;
        if (status == -1) return "完场";
        if (status == -2) return "赛事待定";
        if (status == -3) return "赛事中断";
        if (status == -4) return "赛事取消";
        if (status == -5) return "赛事推迟";
        if (status >= 5 && status <= 10) return "加时 " + time;

        return "";
    }

    /**
     * The click handlers read this field when tapped, so a new listener also applies to cards that
     * were bound earlier.
     */
    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * matchId and position identify the card; eventType 0 requests collecting and 1 uncollecting.
     */
    public interface OnItemActionListener {
        void onItemAction(int eventType, int matchId, int position);
        // eventType 0-collect, 1-uncollect
    }

    /** 日期头部 ViewHolder */
    private static final class HeaderViewHolder extends BaseViewHolder {
        TextView dateText;
        TextView weekText;

        /**
         * Resolves the date and weekday views once for each inflated header.
         */
        HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tvDate);
            weekText = itemView.findViewById(R.id.tvWeek);
        }
    }

    /** 底部提示 ViewHolder */
    private static final class FooterViewHolder extends BaseViewHolder {
        TextView footerText;

        /**
         * Resolves the single text view that onBindViewHolder fills with the fixed end-of-list
         * message.
         */
        FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            footerText = itemView.findViewById(R.id.tvText);
        }
    }

    /** 比赛卡片 ViewHolder */
    private static final class MatchViewHolder extends BaseViewHolder {
        // 基础信息
        TextView shortNameText;
        TextView todayHotText;
        TextView leagueText;
        TextView matchTimeText;
        TextView statusText;
        TextView commendText;

        // 主客队
        ImageView homeLogo;
        TextView homeNameText;
        ImageView awayLogo;
        TextView awayNameText;

        // 比分
        TextView homeScoreText;
        TextView awayScoreText;
        TextView vsText;
        TextView processText;

        // 卡片 & 胜平负
        TextView yellowHomeText;
        TextView redCardHomeText;
        TextView yellowAwayText;
        TextView redCardAwayText;
        /**
         * Only ever hidden by the adapter, in simple-main mode.
         */
        TextView victoryDefeatText;

        // 收藏
        ImageView collectIcon;
        ImageView collectedIcon;

        // 点击区域
        ConstraintLayout clickLayout;

        // 线条
        View lineView;

        // 比分说明部分
        ConstraintLayout descLayout;
        TextView descText;
        TextView tipText;
        View descDivider;

        /**
         * Resolves every view once when the card is inflated, so binding does not search the view
         * tree again. Views whose ids end in 1 form the first column and those ending in 2 the
         * second; for basketball the first column shows the guest team.
         */
        public MatchViewHolder(@NonNull View itemView) {
            super(itemView);

            // 基础
            shortNameText = itemView.findViewById(R.id.tv_shortName);
            todayHotText = itemView.findViewById(R.id.tvTodayHot);
            leagueText = itemView.findViewById(R.id.tv_match_league);
            matchTimeText = itemView.findViewById(R.id.tv_match_time);
            statusText = itemView.findViewById(R.id.tv_match_status);
            commendText = itemView.findViewById(R.id.tv_commend);

            // 主队
            homeNameText = itemView.findViewById(R.id.tv_name1);
            awayLogo = itemView.findViewById(R.id.iv_badge2);
            homeLogo = itemView.findViewById(R.id.iv_badge1);

            // 客队
            awayNameText = itemView.findViewById(R.id.tv_name2);

            // 比分
            homeScoreText = itemView.findViewById(R.id.tv_score1);
            awayScoreText = itemView.findViewById(R.id.tv_score2);
            vsText = itemView.findViewById(R.id.tv_vs);
            processText = itemView.findViewById(R.id.tv_process);

            // 卡
            redCardHomeText = itemView.findViewById(R.id.tv_red);
            yellowHomeText = itemView.findViewById(R.id.tv_yellow);
            yellowAwayText = itemView.findViewById(R.id.tv_yellow1);
            redCardAwayText = itemView.findViewById(R.id.tv_red1);

            // 其他
            commendText = itemView.findViewById(R.id.tv_commend);
            collectIcon = itemView.findViewById(R.id.iv_collect);
            collectedIcon = itemView.findViewById(R.id.iv_collected);
            clickLayout = itemView.findViewById(R.id.cl_layout1);

            lineView = itemView.findViewById(R.id.vLineGrey);

            victoryDefeatText = itemView.findViewById(R.id.tv_vic_def);

            // 加时赛
            descLayout = itemView.findViewById(R.id.ly_desc);
            descText = itemView.findViewById(R.id.tv_desc);
            tipText = itemView.findViewById(R.id.tipTv);
            descDivider = itemView.findViewById(R.id.v_desc_divider);

            // Applies the shared Bebas font only to the two score digits and the VS mark; when no
            // font can be loaded they keep the layout's typeface.
            Typeface typeface = loadBebasTypeface(itemView.getContext());
            if (typeface != null) {
                homeScoreText.setTypeface(typeface);
                vsText.setTypeface(typeface);
                awayScoreText.setTypeface(typeface);
            }
        }
    }

    /**
     * Shared base type so the adapter can be declared over one holder class; onBindViewHolder
     * casts it to the concrete holder chosen by the view type.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
