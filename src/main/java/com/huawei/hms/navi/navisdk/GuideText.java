/*
 * Holds a typed guide text, which starts empty; setText stores whatever it is given, null
 * included.
 */
package com.huawei.hms.navi.navisdk;

public final class GuideText {
    public int type;
    public String text = "";

    public void setType(int type) {
        this.type = type;
    }

    public void setText(String text) {
        this.text = text;
    }
}
