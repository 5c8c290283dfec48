// Stand-in for MPAndroidChart's pie data (com.github.mikephil.charting.data.PieData): one data set
// and the size of the value text drawn on the slices (0 draws none).
package com.github.mikephil.charting.data;

public class PieData {

    private final PieDataSet dataSet;
    private float valueTextSize = 13f;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    /** In sp. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }
}
