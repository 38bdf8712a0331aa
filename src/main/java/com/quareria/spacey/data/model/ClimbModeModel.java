/*
 * Builds the fixed list of climb modes offered for choice. Each mode is a ModeClimb holding a
 * code, display texts, an image resource and support flags. getList returns the first two modes
 * every time and appends a third only when isHaveWatch is true. Each call creates new objects, so
 * callers can change them without affecting later calls.
 */
package com.quareria.spacey.data.model;

import com.quareria.spacey.R;

import java.util.ArrayList;

public class ClimbModeModel {

    /**
     * Entries appear in modeNum order 1, 2, 3, and modeNumStr is the zero-padded form of the same
     * number. Every entry sets isSupportClimb false and locationCity to an empty string.
     */
    public static ArrayList<ModeClimb> getList(boolean isHaveWatch) {
        ArrayList<ModeClimb> modelist = new ArrayList<>();

        ModeClimb modeClimb_mobile = new ModeClimb();
        modeClimb_mobile.modeNumStr = "01";
        modeClimb_mobile.modeEnCode = "mobile";
        modeClimb_mobile.modeName = "「仅携带手机」";
        modeClimb_mobile.isSupportFloor = true;
        modeClimb_mobile.isSupportStep = true;
        // The first mode is the only one with isSupportXlfx false, and only the third sets
        // isSupportSsXlfx true.
        modeClimb_mobile.isSupportXlfx = false;
        modeClimb_mobile.isSupportSsXlfx = false;

        modeClimb_mobile.modeHelpStr = "如何正确使用手机进行爬楼？";
        // modeImgResId holds an Android drawable resource id from the generated R class.
        modeClimb_mobile.modeImgResId = R.drawable.guide01;

        modeClimb_mobile.modeSupportDesc = "当前设备 支持该运动模式";
        modeClimb_mobile.modeSupportDescHelp = "当前设备 支持该运动模式";

        modeClimb_mobile.modeNum = 1;
        modeClimb_mobile.isSupportClimb = false;

        modeClimb_mobile.locationCity = "";
        modelist.add(modeClimb_mobile);


        ModeClimb modeClimb_hw = new ModeClimb();
        modeClimb_hw.modeNumStr = "02";
        modeClimb_hw.modeEnCode = "huawei";
        modeClimb_hw.modeName = "「同步华为运动健康」";
        modeClimb_hw.isSupportFloor = true;
        modeClimb_hw.isSupportStep = true;
        modeClimb_hw.isSupportXlfx = true;
        modeClimb_hw.isSupportSsXlfx = false;

        modeClimb_hw.modeHelpStr = "如何从华为运动健康同步运动数据？";
        modeClimb_hw.modeImgResId = R.drawable.tohwmodel;
        modeClimb_hw.modeSupportDesc = "适用于拥有华为智能手表的用户群体";
        modeClimb_hw.modeSupportDescHelp = "授权华为运动健康，运动结束后手动同步数据至SpaceY登月计划";

        modeClimb_hw.modeNum = 2;
        modeClimb_hw.isSupportClimb = false;

        modeClimb_hw.locationCity = "";
        modelist.add(modeClimb_hw);

        // With isHaveWatch false the list has 2 entries; otherwise it has 3.
        if (isHaveWatch) {
            ModeClimb modeClimb_onlywatch = new ModeClimb();
            modeClimb_onlywatch.modeNumStr = "03";
            modeClimb_onlywatch.modeEnCode = "onlywatch";
            modeClimb_onlywatch.modeName = "「独立智能手表应用」";
            modeClimb_onlywatch.isSupportFloor = true;
            modeClimb_onlywatch.isSupportStep = true;
            modeClimb_onlywatch.isSupportXlfx = true;
            modeClimb_onlywatch.isSupportSsXlfx = true;

            modeClimb_onlywatch.modeHelpStr = "如何使用智能手表下载应用进行爬楼运动？";
            modeClimb_onlywatch.modeImgResId = R.drawable.guide002;
            modeClimb_onlywatch.modeSupportDesc = "该模式目前应用正在上架审核，可关注客服人员";
            modeClimb_onlywatch.modeSupportDescHelp = "该模式目前仅支持华为手表、OPPO手表，其他品牌正在对接开发中";

            modeClimb_onlywatch.modeNum = 3;
            modeClimb_onlywatch.isSupportClimb = false;

            modeClimb_onlywatch.locationCity = "";
            modelist.add(modeClimb_onlywatch);
        }



        return modelist;
    }

    /**
     * A plain holder with no logic. Fields that getList does not set keep the Java defaults of
     * null, 0 and false.
     */
    public static class ModeClimb {

        public String modeNumStr;
        public int modeNum;
        public String modeEnCode;
        public String modeName;
        public boolean isSupportStep;
        public boolean isSupportFloor;
        public boolean isSupportXlfx;
        public boolean isSupportSsXlfx;

        public String modeHelpStr;
        public int modeImgResId;
        public String modeSupportDesc;
        public String modeSupportDescHelp;
        public boolean isSupportClimb;
        public String locationCity;


        public ModeClimb() {

        }
    }
}
