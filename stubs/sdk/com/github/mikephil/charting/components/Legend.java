// Stand-in for MPAndroidChart 3.1 (not served): the chart's legend. This stand-in keeps its enabled flag only and
// draws no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
