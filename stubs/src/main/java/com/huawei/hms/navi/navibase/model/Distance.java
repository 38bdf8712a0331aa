// Stand-in for the navi base model Distance: a displayed distance as text, number and unit.
package com.huawei.hms.navi.navibase.model;

public class Distance {
    private String parseVale;
    private double value;
    private String unit;

    public String getParseVale() {
        return parseVale;
    }

    public void setParseVale(String parseVale) {
        this.parseVale = parseVale;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
