/*
 * Shows the fourteen-match list in a RecyclerView from one flat object list, which holds an
 * optional bonus-info header (view type 0) and match rows (type 1). setItems replaces the whole
 * list with change notifications. onBindViewHolder fills each match row from its MatchListBean,
 * using statusText for the phase label and statusColor for the score and status colour. It also
 * attaches a click that reports to two trackers and opens the match page. A font loaded once into
 * a static field is shared by every MatchHolder for the score digits.
 */
package app.lottery.ui;

import android.content.Context;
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
import stickydata.ListProvider;
import com.blankj.utilcode.util.StringUtils;
import app.web.WebUrls;

import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.kuaitou.KuaiTouHelper;
import com.pririrex.ydl.page.match.data.FourteenGameData;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.DateHelper;
import com.pririrex.ydl.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/** 14场 */
public class FourteenGameAdapter extends RecyclerView.Adapter<FourteenGameAdapter.BaseMatchHolder>
    implements ListProvider {

  /**
   * Cached font shared by every adapter instance and every MatchHolder. It is filled on the first
   * loadTypeface call that gets a non-null context.
   */
  private static Typeface typeface;

  /**
   * Returns the cached font if there is one. With a null context it returns null without caching,
   * so a later call with a real context can still load it.
   */
  private static Typeface loadTypeface(Context context) {
    if (typeface != null) {
      return typeface;
    }
    if (context == null) {
      return null;
    }
    typeface = ResourcesCompat.getFont(context, R.font.bebasneue);
    return typeface;
  }

  /**
   * Used in onBindViewHolder only to resolve status colours from resources.
   */
  private final Context context;

  public FourteenGameAdapter(Context context) {
    this.context = context;
  }

  /**
   * Builds the status label shown in tv_match_status and sent with click analytics: a Chinese
   * phase name, plus a running minute for the first and second half.
   */
  private String statusText(FourteenGameData.MatchListBean item) {
    String timeStr = "";
    // Without a start time no minute is computed, so live phases get just their name and a
    // trailing space.
    if(item.getStartTime() != null){
      String originalTimeStr = item.getStartTime();
      item.getMatchTime();
      if (!StringUtils.isEmpty("" + item.getStatus())) {
        int status = item.getStatus();
        if (status == 2) {
          timeStr = "45";
        }
        if (status == -1) {
          timeStr = "";
        }
        if (status == 4) {
          timeStr = "";
        }
        if (status == 5) {
          timeStr = "";
        }
        // Elapsed time since kick-off; T is replaced so the string matches the parse pattern. The
        // cast to int happens before the divisions, which turn milliseconds into whole minutes:
        // 1,800,000 ms gives 1800000 / 60 / 1000 = 30.
        int minute = (int) Math.ceil(
                System.currentTimeMillis() - DateHelper.parseDateToMillis(originalTimeStr.replaceAll("T", " "), "yyyy-MM-dd HH:mm:ss")
        ) / 60 / 1000;
        // First half: 30 gives "30'", while anything past 45, such as 47, gives "47+'".
        if (status == 1) {
          timeStr = minute > 45 ? "" + minute + "+\'" : "" + minute + "\'";
        }
        // Second half adds 45 to the minutes since the start time: 10 gives "55'", and 50 gives
        // "95" with no minute mark because the total passes 90.
        if (status == 3) {
          timeStr = minute + 45 > 90 ? "" + (minute + 45) + "" : "" + (minute + 45) + "\'";
        }
      }
    }

    if (!StringUtils.isEmpty("" + item.getStatus())) {
      int status = item.getStatus();
      // Status 2 ignores timeStr and returns a fixed 45-minute half-time label. Statuses 4 and 5
      // had timeStr cleared above, so they show only the phase name.
      switch (status) {
        default:
          return "其他";
        case -1:
          return "完场";
        case 0:
          return "未开始";
        case 1:
          return "上半场 " + timeStr;
        case 2:
          return "中场 45\'";
        case 3:
          return "下半场 " + timeStr;
        case 4:
          return "加时 " + timeStr;
        case 5:
          return "点球 " + timeStr;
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
      }
    }
    return "";
  }

  /**
   * Maps status to a colour resource: -1 gives red; 1 to 5 and 50 give green; any other status, or
   * a null item, gives grey.
   */
  private int statusColor(FourteenGameData.MatchListBean item) {
    if (item != null && !StringUtils.isEmpty("" + item.getStatus())) {
      if (item.getStatus() == -1) {
        return R.color.color_E62E34;
      }
      if (item.getStatus() == 1
          || item.getStatus() == 2
          || item.getStatus() == 3
          || item.getStatus() == 4
          || item.getStatus() == 5
          || item.getStatus() == 50) {
        return R.color.color_0DBC4E;
      } else {
        return R.color.color_808080;
      }
    } else {
      return R.color.color_808080;
    }
  }

  /**
   * Mixed row list: BonusInfoBean entries become the header type and MatchListBean entries become
   * match rows. getList exposes this same list for ListProvider.
   */
  private final List<Object> items = new ArrayList<>();

  @Override
  public List<?> getList() {
    return items;
  }

  @Override
  public void onBindViewHolder(@NonNull BaseMatchHolder baseHolder, int position) {
    // Guards against a position past the end of the list.
    if (items.size() > position) {
      Object tmp = items.get(position);
      // Only match rows are bound here; a header row keeps what its inflated layout shows.
      if (tmp instanceof FourteenGameData.MatchListBean) {
        MatchHolder holder = (MatchHolder) baseHolder;
        // The first row has no divider above it.
        if(position==0)holder.divider.setVisibility(View.GONE);
        else holder.divider.setVisibility(View.VISIBLE);
        // The collect icons and the hot tag are reset on every bind because holders are recycled
        // between rows.
        holder.collect.setVisibility(View.GONE);
        holder.collected.setVisibility(View.GONE);
        FourteenGameData.MatchListBean item = (FourteenGameData.MatchListBean) tmp;
        holder.todayHot.setVisibility(View.INVISIBLE);
         // Team names are cut to their first five characters. A null name leaves whatever text the
         // recycled view last showed.
         if (item.getHome() != null) {
          holder.name1.setText(
                  item.getHome().length() > 5 ? item.getHome().substring(0, 5) : item.getHome());
        }
        if (item.getGuest() != null) {
          holder.name2.setText(
                  item.getGuest().length() > 5 ? item.getGuest().substring(0, 5) : item.getGuest());
        }
        // Scores are written every time, even when the status check below hides them.
        holder.score1.setText(item.getHomeScore() + "");
        holder.score2.setText(item.getGuestScore() + "");
        // Each card counter shows only when its count is above zero. The else branches hide it, so
        // a previous row's count cannot linger.
        if (item.getHomeYellow() > 0) {
          holder.yellow.setVisibility(View.VISIBLE);
          holder.yellow.setText(item.getHomeYellow() + "");
        } else {
          holder.yellow.setVisibility(View.GONE);
        }
        if (item.getHomeRed() > 0) {
          holder.red.setVisibility(View.VISIBLE);
          holder.red.setText(item.getHomeRed() + "");
        } else {
          holder.red.setVisibility(View.GONE);
        }
        if (item.getGuestYellow() > 0) {
          holder.yellow1.setVisibility(View.VISIBLE);
          holder.yellow1.setText(item.getGuestYellow() + "");
        } else {
          holder.yellow1.setVisibility(View.GONE);
        }
        if (item.getGuestRed() > 0) {
          holder.red1.setVisibility(View.VISIBLE);
          holder.red1.setText(item.getGuestRed() + "");
        } else {
          holder.red1.setVisibility(View.GONE);
        }
        // A missing or empty logo URL falls back to the bundled home or guest badge instead of a
        // network load.
        if (item.getHomeLogo() != null && !item.getHomeLogo().isEmpty()) {
          GlideImageLoader.loadPlaceholderImage(holder.badge1.getContext(), item.getHomeLogo(), holder.badge1);
        }else{
          holder.badge1.setImageResource(R.mipmap.icon_football_home_logo);
        }
        if (item.getGuestLogo() != null && !item.getGuestLogo().isEmpty()) {
          GlideImageLoader.loadPlaceholderImage(holder.badge2.getContext(), item.getGuestLogo(), holder.badge2);
        }else{
          holder.badge2.setImageResource(R.mipmap.icon_football_guest_logo);
        }
        holder.matchStatus.setText(statusText(item));
        // The half-time score appears only for a status above 2; for example, status 3 with 1 and
        // 0 shows "半1:0". A finished match (-1) is also at or below 2, so it hides the score too.
        if (StringUtils.isEmpty("" + item.getHomeHalfScore())
                || StringUtils.isEmpty("" + item.getGuestHalfScore())
                || item.getStatus()<=2) {
          holder.process.setVisibility(View.GONE);
        } else {
          holder.process.setVisibility(View.VISIBLE);
          holder.process.setText("半" + item.getHomeHalfScore() + ":" + item.getGuestHalfScore());
        }
        // When the list starts with a bonus header, the header takes position 0, so the position
        // itself is the match number. Otherwise positions start at 0 and one is added. Either way
        // the first match shows 1.
        if(items.get(0)instanceof FourteenGameData.BonusInfoBean)holder.shortName.setText(position + "");
        else holder.shortName.setText((position + 1) + "");
        // As with the names, an absent league keeps the recycled view's text.
        if (item.getLeague() != null && !item.getLeague().isEmpty()) {
          holder.league.setText(item.getLeague());
        }
        if (item.getMatchTime() != null && !item.getMatchTime().isEmpty()) {
          // Drops the first five and last three characters and turns T into a space, so a
          // "yyyy-MM-ddTHH:mm:ss" value shows as "MM-dd HH:mm". A value shorter than eight
          // characters makes substring throw.
          holder.matchTime.setText(
                  item.getMatchTime().substring(5, item.getMatchTime().length() - 3).replaceAll("T", " "));
        }

        // Status 0 and the listed negative codes show VS and hide both scores. The list includes
        // cancelled (-10), pending (-11) and postponed (-14), as labelled in statusText. Every
        // other status shows a dash between visible scores.
        if (StringUtils.isEmpty("" + item.getStatus())
                || item.getStatus() == 0
                || item.getStatus() == -2
                || item.getStatus() == -4
                || item.getStatus() == -5
                || item.getStatus() == -10
                || item.getStatus() == -11
                || item.getStatus() == -14) {
          holder.vs.setText("VS");
          holder.score1.setVisibility(View.GONE);
          holder.score2.setVisibility(View.GONE);
        } else {
          holder.vs.setText("-");
          holder.score1.setVisibility(View.VISIBLE);
          holder.score2.setVisibility(View.VISIBLE);
        }
        holder.commend.setVisibility(View.VISIBLE);
        // The commentary badge appears only when the recommendation count is above zero, for
        // example "3解读".
        if (StringUtils.isEmpty("" + item.getOrderRecommendCount())
                || item.getOrderRecommendCount() <= 0) {
          holder.commend.setVisibility(View.GONE);
        } else {
          holder.commend.setVisibility(View.VISIBLE);
          holder.commend.setText(item.getOrderRecommendCount() + "解读");
        }

        // The status text, both scores and the separator share one colour from statusColor.
        holder.matchStatus.setTextColor(context.getResources().getColor(statusColor(item)));
        holder.score1.setTextColor(context.getResources().getColor(statusColor(item)));
        holder.score2.setTextColor(context.getResources().getColor(statusColor(item)));
        holder.vs.setTextColor(context.getResources().getColor(statusColor(item)));
        // The listener captures this row's item; each rebind replaces it, so a tap always reports
        // the row's current data.
        holder.layout.setOnClickListener(new View.OnClickListener() {
          @Override
          @SensorsDataInstrumented
          public void onClick(View view) {
            // Same time formatting as the row label, or an empty string when there is no match
            // time.
            String time =
                    StringUtils.isEmpty(item.getMatchTime())
                            ? ""
                            : item.getMatchTime()
                            .substring(5, item.getMatchTime().length() - 3)
                            .replaceAll("T", " ");
            // This shared config flag is cleared before the click is reported and the match page
            // is opened.
            AppConfig.enabledOne = false;
            SensorsHelper.appMatchClick(
                    "十四场",
                    item.getLeague() != null && !item.getLeague().isEmpty() ? item.getLeague() : "",
                    "十四场",
                    statusText(item),
                    false,
                    time,
                    item.getHome() + "对阵 VS " + item.getGuest() + "对阵");
            WebUrls.openFourteenMatch(item, "zq", "比分页");
            // A coarser status for the second tracker than statusText gives: 1 to 5 all count as
            // in progress, -1 as finished, 0 as not started, and anything else as other.
            String status = "";
            switch (item.getStatus()) {
              default:
                status = "其他";
                break;
              case -1:
                status = "已完赛";
                break;
              case 0:
                status = "未开始";
                break;
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
                status = "进行中";
                break;
            }
            KuaiTouHelper.trackClickScore("十四场", status, "比分列表", "全部", item.getLeague());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
          }
        });
      }
    }
  }

  @NonNull
  @Override
  public BaseMatchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // View type 0, which getItemViewType gives a BonusInfoBean, gets the bonus summary layout;
    // every other type gets a match row.
    if(viewType==0){
      return new AwardHeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fourteen_total_info, parent, false));
    }
    return new MatchHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_list, parent, false));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    return items.get(position) instanceof FourteenGameData.BonusInfoBean ? 0 : 1;
  }

  /**
   * Common holder type, so one adapter can return both header and match holders.
   */
  static class BaseMatchHolder extends RecyclerView.ViewHolder {
    public BaseMatchHolder(@NonNull View itemView) {
      super(itemView);
    }
  }

  /**
   * Looks up the three award titles, the award counts and the reward list in the header layout;
   * nothing in this adapter writes to them.
   */
  private class AwardHeaderHolder extends BaseMatchHolder{
    TextView firstAwardTitle;
    TextView secondAwardTitle;
    TextView thirdAwardTitle;
    TextView firstAwardNum;
    TextView secondAwardNum;
    TextView thirdAwardNum;
    RecyclerView rewardList;

        public AwardHeaderHolder(@NonNull View itemView) {
            super(itemView);
      firstAwardTitle = itemView.findViewById(R.id.tvFirstAwardTittle);
      secondAwardTitle= itemView.findViewById(R.id.tvSecondAwardTittle);
      thirdAwardTitle =itemView.findViewById(R.id.tvThirdAwardTittle);
      firstAwardNum = itemView.findViewById(R.id.tvFirstAwardNum);
      secondAwardNum = itemView.findViewById(R.id.tvSecondAwardNum);
      thirdAwardNum = itemView.findViewById(R.id.tvThirdAwardNum);
      rewardList = itemView.findViewById(R.id.rvReward);
        }
    }

  /**
   * Finds every view of a match row once per inflation, so binds avoid repeated lookups.
   */
  private class MatchHolder extends BaseMatchHolder {
    ImageView badge1;
    ImageView badge2;
    TextView todayHot;
    TextView shortName;
    TextView league;
    TextView matchTime;

    TextView matchStatus;
    TextView process;
    TextView commend;
    TextView red;
    TextView yellow;
    TextView name1;
    TextView score1;
    TextView vs;
    TextView score2;
    TextView name2;
    TextView yellow1;
    TextView red1;
    TextView tip;
    TextView victoryDefeat;
    ImageView collect;
    ImageView collected;
    ConstraintLayout layout;
    View divider;

    public MatchHolder(@NonNull View itemView) {
      super(itemView);
      badge1 = itemView.findViewById(R.id.iv_badge1);
      badge2 = itemView.findViewById(R.id.iv_badge2);
      todayHot =itemView.findViewById(R.id.tvTodayHot);
      shortName = itemView.findViewById(R.id.tv_shortName);
      league = itemView.findViewById(R.id.tv_match_league);
      matchTime = itemView.findViewById(R.id.tv_match_time);
      matchStatus = itemView.findViewById(R.id.tv_match_status);
      commend = itemView.findViewById(R.id.tv_commend);
      red = itemView.findViewById(R.id.tv_red);
      yellow = itemView.findViewById(R.id.tv_yellow);
      name1 = itemView.findViewById(R.id.tv_name1);
      score1 = itemView.findViewById(R.id.tv_score1);
      vs = itemView.findViewById(R.id.tv_vs);
      score2 = itemView.findViewById(R.id.tv_score2);
      name2 = itemView.findViewById(R.id.tv_name2);
      yellow1 = itemView.findViewById(R.id.tv_yellow1);
      process = itemView.findViewById(R.id.tv_process);
      tip = itemView.findViewById(R.id.tipTv);
      victoryDefeat = itemView.findViewById(R.id.tv_vic_def);
      red1 = itemView.findViewById(R.id.tv_red1);
      commend = itemView.findViewById(R.id.tv_commend);
      collect = itemView.findViewById(R.id.iv_collect);
      collected = itemView.findViewById(R.id.iv_collected);
      layout = itemView.findViewById(R.id.cl_layout1);
      divider=itemView.findViewById(R.id.vLineGrey);

      // The score digits and the separator use the shared font when it has loaded; otherwise they
      // keep the layout's font.
      Typeface typeface = loadTypeface(itemView.getContext());
      if (typeface != null) {
        score1.setTypeface(typeface);
        vs.setTypeface(typeface);
        score2.setTypeface(typeface);
      }
    }
  }

  /**
   * Null input is ignored and the current rows stay. Removal is announced with the old size before
   * clearing, then insertion with the new size; going from 15 to 16 rows sends remove(0, 15) and
   * then insert(0, 16).
   */
  public void setItems(List<Object> items) {
    if (items != null) {
      notifyItemRangeRemoved(0, this.items.size());
      this.items.clear();
      this.items.addAll(items);
      notifyItemRangeInserted(0,this.items.size());
    }
  }
}
