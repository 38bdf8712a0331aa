/*
 * Maps an honour count to one of sixteen military ranks and also looks ranks up by id. The
 * constructor fills listMilitaryRank with fixed bands m0 to m15, each with inclusive start and end
 * bounds, two drawables, a name and a code. getNowMilitaryRank scans for the band that contains a
 * count, using the cached user total from DataCacheManager when the count is negative.
 * getMilitaryRankById scans by id and always attaches the cached total. Both lookups write the
 * count into the result's nowhonoursint.
 */
package com.quareria.spacey.utils;

import com.quareria.spacey.R;
import com.quareria.spacey.data.DataCacheManager;

import java.util.ArrayList;

/**
 * 军衔管理类
 */
public class MilitaryRankUtil {

    /**
     * Ordered by id, and each id equals its index, so get(0) is the lowest rank; each
     * MilitaryRankUtil instance builds its own list.
     */
    public ArrayList<MilitaryRank> listMilitaryRank = new ArrayList<>();

    /**
     * The bands are contiguous and do not overlap, so every count from 0 to 102400000 falls in
     * exactly one rank; each band starts at the previous end plus one.
     */
    public MilitaryRankUtil() {

        MilitaryRank m0 = new MilitaryRank();
        m0.resId = R.drawable.military_rank_m0;
        m0.resnewId = R.drawable.military_rank_light_m0;
        m0.id = 0;
        m0.start = 0;
        m0.end = 499;
        m0.name = "新兵";
        m0.code = "m0";
        m0.description = "m.0";
        listMilitaryRank.add(m0);

        MilitaryRank m1 = new MilitaryRank();
        m1.resId = R.drawable.military_rank_m1;
        m1.resnewId = R.drawable.military_rank_light_m1;
        m1.id = 1;
        m1.start = 500;
        m1.end = 999;
        m1.name = "侦察兵";
        m1.code = "m1";
        m1.description = "m.1";
        listMilitaryRank.add(m1);

        MilitaryRank m2 = new MilitaryRank();
        m2.resId = R.drawable.military_rank_m2;
        m2.resnewId = R.drawable.military_rank_light_m2;
        m2.id = 2;
        m2.start = 1000;
        m2.end = 1999;
        m2.name = "列兵";
        m2.code = "m2";
        m2.description = "m.2";
        listMilitaryRank.add(m2);

        MilitaryRank m3 = new MilitaryRank();
        m3.resId = R.drawable.military_rank_m3;
        m3.resnewId = R.drawable.military_rank_light_m3;
        m3.id = 3;
        m3.start = 2000;
        m3.end = 3999;
        m3.name = "上等兵";
        m3.code = "m3";
        m3.description = "m.3";
        listMilitaryRank.add(m3);

        MilitaryRank m4 = new MilitaryRank();
        m4.resId = R.drawable.military_rank_m4;
        m4.resnewId = R.drawable.military_rank_light_m4;
        m4.id = 4;
        m4.start = 4000;
        m4.end = 7999;
        m4.name = "下士";
        m4.code = "m4";
        m4.description = "m.4";
        listMilitaryRank.add(m4);

        MilitaryRank m5 = new MilitaryRank();
        m5.resId = R.drawable.military_rank_m5;
        m5.resnewId = R.drawable.military_rank_light_m5;
        m5.id = 5;
        m5.start = 8000;
        m5.end = 15999;
        m5.name = "中士";
        m5.code = "m5";
        m5.description = "m.5";
        listMilitaryRank.add(m5);

        MilitaryRank m6 = new MilitaryRank();
        m6.resId = R.drawable.military_rank_m6;
        m6.resnewId = R.drawable.military_rank_light_m6;
        m6.id = 6;
        m6.start = 16000;
        m6.end = 31999;
        m6.name = "上士";
        m6.code = "m6";
        m6.description = "m.6";
        listMilitaryRank.add(m6);

        MilitaryRank m7 = new MilitaryRank();
        m7.resId = R.drawable.military_rank_m7;
        m7.resnewId = R.drawable.military_rank_light_m7;
        m7.id = 7;
        m7.start = 32000;
        m7.end = 63999;
        m7.name = "军士长";
        m7.code = "m7";
        m7.description = "m.7";
        listMilitaryRank.add(m7);

        MilitaryRank m8 = new MilitaryRank();
        m8.resId = R.drawable.military_rank_m8;
        m8.resnewId = R.drawable.military_rank_light_m8;
        m8.id = 8;
        m8.start = 64000;
        m8.end = 111999;
        m8.name = "少校";
        m8.code = "m8";
        m8.description = "m.8";
        listMilitaryRank.add(m8);

        MilitaryRank m9 = new MilitaryRank();
        m9.resId = R.drawable.military_rank_m9;
        m9.resnewId = R.drawable.military_rank_light_m9;
        m9.id = 9;
        m9.start = 112000;
        m9.end = 175999;
        m9.name = "中校";
        m9.code = "m9";
        m9.description = "m.9";
        listMilitaryRank.add(m9);

        MilitaryRank m10 = new MilitaryRank();
        m10.resId = R.drawable.military_rank_m10;
        m10.resnewId = R.drawable.military_rank_light_m10;
        m10.id = 10;
        m10.start = 176000;
        m10.end = 255999;
        m10.name = "大校";
        m10.code = "m10";
        m10.description = "m.10";
        listMilitaryRank.add(m10);

        MilitaryRank m11 = new MilitaryRank();
        m11.resId = R.drawable.military_rank_m11;
        m11.resnewId = R.drawable.military_rank_light_m11;
        m11.id = 11;
        m11.start = 256000;
        m11.end = 383999;
        m11.name = "少将";
        m11.code = "m11";
        m11.description = "m.11";
        listMilitaryRank.add(m11);

        MilitaryRank m12 = new MilitaryRank();
        m12.resId = R.drawable.military_rank_m12;
        m12.resnewId = R.drawable.military_rank_light_m12;
        m12.id = 12;
        m12.start = 384000;
        m12.end = 543999;
        m12.name = "中将";
        m12.code = "m12";
        m12.description = "m.12";
        listMilitaryRank.add(m12);

        MilitaryRank m13 = new MilitaryRank();
        m13.resId = R.drawable.military_rank_m13;
        m13.resnewId = R.drawable.military_rank_light_m13;
        m13.id = 13;
        m13.start = 544000;
        m13.end = 735999;
        m13.name = "大将";
        m13.code = "m13";
        m13.description = "m.13";
        listMilitaryRank.add(m13);

        MilitaryRank m14 = new MilitaryRank();
        m14.resId = R.drawable.military_rank_m14;
        m14.resnewId = R.drawable.military_rank_light_m14;
        m14.id = 14;
        m14.start = 736000;
        m14.end = 1023999;
        m14.name = "元帅";
        m14.code = "m14";
        m14.description = "m.14";
        listMilitaryRank.add(m14);

        MilitaryRank m15 = new MilitaryRank();
        m15.resId = R.drawable.military_rank_m15;
        m15.resnewId = R.drawable.military_rank_light_m15;
        m15.id = 15;
        m15.start = 1024000;
        // Upper bound of the top band; a count above it matches no band.
        m15.end = 102400000;
        m15.name = "大元帅";
        m15.code = "m15";
        m15.description = "m.15";
        listMilitaryRank.add(m15);
    }


    /**
     * 根据荣誉数，得到当前的军衔
     */
    public MilitaryRank getNowMilitaryRank(int honours) {
        try {
            MilitaryRank mNow = new MilitaryRank();
            // A negative argument means "use the stored total": the cached totalHonour replaces it
            // before the scan.
            if (honours < 0) {
                honours = DataCacheManager.getUserWorkOutData().totalHonour;
            }
            // The loop does not break, but because bands do not overlap, at most one assignment
            // happens. Example: 2500 falls in 2000–3999 and yields m3.
            for (MilitaryRank m : listMilitaryRank) {
                if (m.start <= honours && honours <= m.end) {
                    mNow = m;
                }
            }
            // This writes into the matched list entry itself, so the count stays on that shared
            // object. When nothing matched, the result is a fresh MilitaryRank with default fields
            // and only this count set.
            mNow.nowhonoursint = honours;
            return mNow;
        } catch (Exception e) {
            // If anything above throws, the lowest rank is returned without its nowhonoursint
            // being updated.
            return listMilitaryRank.get(0);
        }
    }

    /**
     * 根据id得到军衔，同时提供当前分数
     */
    public MilitaryRank getMilitaryRankById(int id) {
        // Starts as an empty rank, so an id outside 0–15 returns default fields instead of null.
        MilitaryRank mnow = new MilitaryRank();
        int totalHonour = DataCacheManager.getUserWorkOutData().totalHonour;
        for (MilitaryRank m : listMilitaryRank) {
            if (m.id == id) {
                mnow = m;
            }
        }
        // The count is always the cached user total, whether or not the requested rank's band
        // contains it. As in getNowMilitaryRank, it is stored on the shared list entry.
        mnow.nowhonoursint = totalHonour;
        return mnow;
    }


    /**
     * Non-static inner class, so instances exist only through a MilitaryRankUtil instance, as the
     * constructor and both lookups create them.
     */
    public class MilitaryRank {
        public int id;
        /**
         * Inclusive lower and upper honour bounds, compared with <= in getNowMilitaryRank.
         */
        public int start;
        public int end;
        public String name;
        /**
         * Drawable ids: resId refers to military_rank_mN and resnewId to military_rank_light_mN
         * for the same rank.
         */
        public int resId;
        public int resnewId;

        /**
         * Count supplied by the last lookup that returned this object, not a fixed property of the
         * rank.
         */
        public int nowhonoursint;
        public String code;
        public String description;
    }
}
