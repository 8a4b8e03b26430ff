/*
 * Binds one expert card per ExpertData: an avatar, a name, a return-rate headline, a description
 * with highlighted values, and a line chart of daily return rates. convert applies setupChart once
 * per chart view and then posts updateChart, which calls setLineData. setLineData fills the shared
 * dates list, builds or refreshes the chart's data set, and gives that chart its own x-axis
 * formatter built from a copy of dates. Plotted values are capped at 100 to fit the fixed 0 to 100
 * y axis. The uncapped rate rides along as entry data, and the peak label and CustomMarkerView
 * show it.
 */
package com.pririrex.ydl.page.expert_new.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.home.data.ExpertStatsData.ExpertData;
import com.pririrex.ydl.page.home.data.ExpertStatsData.ExpertData.DailyStat;
import com.pririrex.ydl.page.home.data.ExpertStatsData.ExpertData.ExpertParams;
import com.pririrex.ydl.utils.GlideImageLoader;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ChartAdapter extends BaseQuickAdapter<ExpertData, BaseViewHolder> {

    /**
     * This list is shared by every chart this adapter binds. Each setLineData call clears and
     * refills it, then copies it into that chart's own x-axis formatter.
     */
    private final List<String> dates = new ArrayList<>();
    /**
     * This is the template that buildHighlightedText fills for each card. setDescription replaces
     * it, and cards bound afterwards use the new template.
     */
    private String description;

    public ChartAdapter(String description) {
        super(R.layout.item_chart_card);
        this.description = description;
    }

    /**
     * Keeps at most two decimals, rounds half up and drops trailing zeros. For example, 1.5 gives
     * "1.5", 3.0 gives "3" and 1.256 gives "1.26".
     */
    public static String formatNumber(double rate) {
        DecimalFormat df = new DecimalFormat("0.##");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(rate);
    }

    // Replaces the #key# placeholders with the expert's values and colors each inserted value red.
    public static SpannableString buildHighlightedText(String description0, ExpertParams expertParams) {
        // A LinkedHashMap keeps insertion order, so placeholders are searched in the order n, a,
        // x, y, z, h, b, c, f, g.
        Map<String, String> keyMap = new LinkedHashMap<>();
        keyMap.put("#n#", String.valueOf(expertParams.getN()));
        keyMap.put("#a#", String.valueOf(expertParams.getA()));
        keyMap.put("#x#", String.valueOf(expertParams.getX()));
        keyMap.put("#y#", String.valueOf(expertParams.getY()));
        keyMap.put("#z#", String.valueOf(expertParams.getZ()));
        keyMap.put("#h#", String.valueOf(expertParams.getH()));
        keyMap.put("#b#", String.valueOf(expertParams.getB()));
        keyMap.put("#c#", String.valueOf(expertParams.getC()));
        keyMap.put("#f#", String.valueOf(expertParams.getF()));
        keyMap.put("#g#", String.valueOf(expertParams.getG()));
        List<ExpertParams.SpanInfo> spanInfoList = new ArrayList<>();
        if (description0 == null) {
            description0 = "";
        }

        // First, literal backslash-n sequences become real newlines and CRLF becomes LF. Then each
        // newline that stands alone is doubled, so single line breaks become blank-line paragraph
        // breaks.
        String cleanedText = description0.replace("\\n", "\n").replace("\r\n", "\n").replaceAll("(?<!\\n)\\n(?!\\n)", "\n\n");
        // When f is 0, the phrase about the current winning streak is removed, along with a
        // following comma if there is one, so the text never shows a zero streak.
        if (expertParams.getF() == 0) {
            cleanedText = cleanedText.replaceAll("当前已#f#连红[，,]?", "");
        }
        cleanedText = cleanedText + "\n";

        StringBuilder sb = new StringBuilder(cleanedText);
        int searchIndex = 0;

        // Only the first occurrence of each placeholder is replaced, and each search starts right
        // after the previous inserted value. A placeholder that appears earlier than one already
        // replaced stays as literal text. For example, in "#b# in #n# days" the #n# is replaced
        // first, so #b# is never found.
        for (Map.Entry<String, String> entry : keyMap.entrySet()) {
            String placeholder = entry.getKey();
            String value = entry.getValue();
            int index = sb.indexOf(placeholder, searchIndex);
            if (index == -1) continue;

            // The span offsets are taken from the text after the replacement. Later replacements
            // only happen past searchIndex, so earlier offsets stay valid.
            spanInfoList.add(new ExpertParams.SpanInfo(index, index + value.length(), value));
            sb.replace(index, index + placeholder.length(), value);
            searchIndex = index + value.length();
        }

        SpannableString spannable = new SpannableString(sb.toString());
        for (ExpertParams.SpanInfo span : spanInfoList) {
            spannable.setSpan(new ForegroundColorSpan(Color.RED), span.getStart(), span.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * This is the entry point that convert posts. It only forwards to setLineData.
     */
    private void updateChart(LineChart chart, List<DailyStat> stats) {
        setLineData(chart, stats);
    }

    private void setLineData(LineChart chart, List<ExpertData.DailyStat> stats) {
        List<Entry> entries = new ArrayList<>();
        dates.clear();
        // The strict comparison further down keeps the first index on a tie. With an empty list,
        // maxIndex stays -1, so no point gets a label.
        int maxReturnRate = Integer.MIN_VALUE;
        int maxIndex = -1;

        for (int i = 0; i < stats.size(); i++) {
            ExpertData.DailyStat stat = stats.get(i);
            int originalReturnRate = stat.getReturnRate();
            // The plotted value is capped at 100; the real rate is kept as entry data for labels.
            float displayReturnRate = Math.min(100, originalReturnRate);

            // For example, rates 80, 130 and 90 are plotted as 80, 100 and 90 with data 80, 130
            // and 90. The maximum is index 1, so that point is labelled "130".
            entries.add(new Entry(i, displayReturnRate, originalReturnRate));

            if (originalReturnRate > maxReturnRate) {
                maxReturnRate = originalReturnRate;
                maxIndex = i;
            }
            String date = stat.getDate();
            String label = String.valueOf(i);
            // A date with at least three dash-separated parts is labelled by its third part, the
            // day. Any other date, including null, falls back to the index as text.
            if (date != null && date.contains("-")) {
                String[] parts = date.split("-");
                if (parts.length >= 3) {
                    label = parts[2];
                }
            }
            dates.add(label);
        }
        // A copy is needed because the formatters below are anonymous classes, and maxIndex is
        // reassigned so it cannot be captured directly.
        int finalMaxIndex = maxIndex;

        // A chart that already has data keeps its styled data set and only has its values and peak
        // formatter replaced. Both notify calls are needed so the data and the chart recompute
        // their ranges before drawing.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set.setValues(entries);
            set.setDrawValues(true);
            set.setValueTextSize(8f);
            set.setValueTextColor(Color.parseColor("#FFE23E38"));
            // Only the highest point shows a value label.
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getPointLabel(Entry entry) {
                    int idx = Math.round(entry.getX());
                    if (idx != finalMaxIndex) return "";
                    Object data = entry.getData();
                    return data != null ? String.valueOf(data) : String.valueOf((int) entry.getY());
                }
            });
            // Setting the x maximum to size minus 1 puts the last point at the right edge of the
            // chart.
            chart.getXAxis().setAxisMaximum(entries.size() - 1f);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // This is the first-time path. It builds the styled data set that later binds of the
            // same chart reuse.
            LineDataSet set = new LineDataSet(entries, "DataSet 1");

            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set.setCubicIntensity(0.2f);

            set.setDrawFilled(true);
            set.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fade_red));
            set.setLineWidth(1f);

            set.setColor(Color.parseColor("#E62E34"));
            set.setDrawCircles(true);
            set.setCircleRadius(2f);
            set.setCircleHoleRadius(1f);
            set.setCircleColor(Color.parseColor("#E62E34"));
            set.setCircleHoleColor(Color.WHITE);
            set.setDrawHorizontalHighlightIndicator(true);
            set.setDrawVerticalHighlightIndicator(true);
            set.setDrawValues(true);
            set.setValueTextSize(8f);
            set.setValueTextColor(Color.parseColor("#FFE23E38"));
            // Only the highest point shows a value label.
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getPointLabel(Entry entry) {
                    int idx = Math.round(entry.getX());
                    if (idx != finalMaxIndex) return "";
                    Object data = entry.getData();
                    return data != null ? String.valueOf(data) : String.valueOf((int) entry.getY());
                }
            });

            chart.setData(new LineData(set));

            AxisBase xAxis = chart.getXAxis();
            xAxis.setAxisMinimum(0f);
            xAxis.setAxisMaximum(entries.size() - 1f);
            xAxis.setLabelCount(7, false);
            xAxis.setGranularity(2f);
        }

        // The snapshot replaces the formatter set in setupChart, which reads the shared dates
        // list. That shared list is cleared and refilled when the next card binds, so each chart
        // needs its own copy.
        List<String> chartDates = new ArrayList<>(dates);
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                if (index < 0 || index >= chartDates.size()) return "";
                return chartDates.get(index);
            }
        });

        if (!entries.isEmpty()) {
            // Highlighting the last point makes the marker show the latest day's rate as soon as
            // the chart draws.
            chart.highlightValue(entries.size() - 1, 0);
        }
        chart.invalidate();
    }

    private void setupChart(LineChart chart) {
        chart.getDescription().setEnabled(false);

        chart.setTouchEnabled(true);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        // Dragging and scaling are off, but highlighting by tap or drag stays on so the marker can
        // move between points.
        chart.setHighlightPerDragEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        chart.setDrawGridBackground(false);

        chart.getLegend().setEnabled(false);
        chart.setExtraBottomOffset(10f);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setGridColor(Color.parseColor("#FFF3F3F3"));
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setTextSize(5f);
        xAxis.setAxisLineColor(0);
        xAxis.setGranularity(2f);
        // X labels are the day parts collected in setLineData.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                if (index < 0 || index >= dates.size()) return "";
                return dates.get(index);
            }
        });

        YAxis leftYAxis = chart.getAxisLeft();
        leftYAxis.setDrawGridLines(true);
        leftYAxis.enableGridDashedLine(10f, 10f, 0f);
        leftYAxis.setGridColor(Color.parseColor("#FFF3F3F3"));
        leftYAxis.setTextColor(Color.parseColor("#999999"));
        leftYAxis.setTextSize(5f);
        leftYAxis.setAxisLineColor(0);
        leftYAxis.setAxisMinimum(0);
        // The fixed 0 to 100 range matches the cap in setLineData. With six forced labels, the
        // ticks are 0, 20, 40, 60, 80 and 100.
        leftYAxis.setAxisMaximum(100);
        leftYAxis.setLabelCount(6, true);
        chart.getAxisRight().setEnabled(false);
        CustomMarkerView mv = new CustomMarkerView(getContext(), R.layout.layout_chart_marker);
        mv.setChartView(chart);
        chart.setMarker(mv);
    }

    /**
     * Shows the uncapped rate stored as entry data. If an entry has no data, it falls back to the
     * plotted y value as an integer.
     */
    public static class CustomMarkerView extends MarkerView {

        private final TextView tvContent;

        public CustomMarkerView(Context context, int layoutResource) {
            super(context, layoutResource);
            tvContent = findViewById(R.id.tv_content);
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            Object data = e.getData();
            if (data != null) {
                tvContent.setText(String.valueOf(data));
            } else {
                tvContent.setText(String.valueOf((int) e.getY()));
            }
            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {
            // This centres the marker horizontally over the point and raises it by its own height
            // plus 10 pixels, so it sits above the point.
            return new MPPointF(-(getWidth() / 2), -getHeight() - 10);
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ExpertData expertData) {
        ImageFilterView ivIcon = baseViewHolder.getView(R.id.iv_icon);
        GlideImageLoader.loadAvatar(getContext(), expertData.getExpertInfo().getHeadshot(), ivIcon);
        baseViewHolder.setText(R.id.tv_name, expertData.getExpertInfo().getNickname());
        // B is divided by 100, so B = 150 gives "1.5".
        String doubleReturnRateStr = formatNumber(expertData.getParams().getB() / 100f);
        String str = "超高回报 近" + expertData.getParams().getN() + "日" + doubleReturnRateStr + "倍回报率";
        SpannableString spannableString = new SpannableString(str);
        // The red span runs from "近" to the end of the string, so it colours both the day count
        // and the multiplier.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE23E38")), str.indexOf("近"), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        baseViewHolder.setText(R.id.tv_record, spannableString);
        SpannableString des = buildHighlightedText(this.description, expertData.getParams());
        baseViewHolder.setText(R.id.tv_des, des);

        LineChart lineChart = baseViewHolder.getView(R.id.line_chart);
        // The tag marks a chart whose static setup has already been applied.
        if (lineChart.getTag() == null) {
            setupChart(lineChart);
            lineChart.setTag(true);
        }

        List<DailyStat> stats = expertData.getStats();
        // A null stats list is treated as empty, so setLineData still runs and clears any old
        // values from a recycled chart.
        if (stats == null) {
            stats = new ArrayList<>();
        }
        List<DailyStat> finalStats = stats;
        // Posting delays the data update until after binding returns. The lambda needs the
        // effectively final copy of stats.
        lineChart.post(() -> updateChart(lineChart, finalStats));
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
