package com.quareria.spacey.data.model.temp;

/**
 * One chart point: an x title and two players' values.
 */
public class PkDataChartModel {
    public float palyer1num;
    public String xtitle;
    public float palyer2num;

    /**
     * The constructor takes xtitle first, unlike the order of the fields.
     */
    public PkDataChartModel(String xtitle, float palyer1num, float palyer2num) {
        this.xtitle = xtitle;
        this.palyer1num = palyer1num;
        this.palyer2num = palyer2num;
    }
}
