// Stand-in for MPAndroidChart 3.1 (not served): the chart's description label. This stand-in keeps its enabled
// flag only and draws no description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
