// Stand-in for the navi base model SupplementaryBroadInfo: one extra broadcast between two distances to a turn.
package com.huawei.hms.navi.navibase.model;

public class SupplementaryBroadInfo {
    private String templateSpeech;
    private int startDist;
    private int endDist;
    private int type;

    public String getTemplateSpeech() {
        return templateSpeech;
    }

    public void setTemplateSpeech(String templateSpeech) {
        this.templateSpeech = templateSpeech;
    }

    public int getStartDist() {
        return startDist;
    }

    public void setStartDist(int startDist) {
        this.startDist = startDist;
    }

    public int getEndDist() {
        return endDist;
    }

    public void setEndDist(int endDist) {
        this.endDist = endDist;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
