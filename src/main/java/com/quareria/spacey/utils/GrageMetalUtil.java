/*
 * Holds a fixed table of medal tiers keyed by a climbed-floor count and looks up an entry by count
 * or by id. The constructor fills listGrage in order: tiers 0 to 22 cover contiguous inclusive
 * ranges from 0 to 800000000, then two special entries, ids 100 and 999, each span the single
 * value 384403900. Both lookups fall back to DataCacheManager's totalFloorsAscendedNum and write
 * the count used into nowgrageint of the returned entry.
 */
package com.quareria.spacey.utils;

import com.quareria.spacey.R;
import com.quareria.spacey.data.DataCacheManager;

import java.util.ArrayList;

public class GrageMetalUtil {
    /**
     * Order matters: both lookups scan the whole list and keep the last match, so later entries
     * win where ranges or ids overlap. Each instance builds its own list.
     */
    public ArrayList<Grage> listGrage = new ArrayList<Grage>();

    /**
     * Each tier's start is one above the previous end, so no count from 0 to 800000000 falls
     * between tiers; e.g. id 1 ends at 15 and id 2 starts at 16.
     */
    public GrageMetalUtil() {
        Grage g = new Grage();
        g.resId = R.drawable.honour_s0;
        g.start = 0;
        g.end = 2;
        g.id = 0;
        g.name = "弱鸡";
        g.title = "弱鸡";
        g.description = "S.0";
        g.level = "S0";
        listGrage.add(g);

        g = new Grage();
        g.resId = R.drawable.honour_s1;
        g.start = 3;
        g.end = 15;
        g.id = 1;
        g.name = "骑乘霸王龙";
        g.title = "霸王龙";
        g.description = "S.1";
        g.level = "S1";
        listGrage.add(g);

        g = new Grage();
        g.resId = R.drawable.honour_s2;
        g.start = 16;
        g.end = 40;
        g.id = 2;
        g.name = "飞跃祈年殿";
        g.description = "S.2";
        g.level = "S2";
        g.title = "祈年殿";
        listGrage.add(g);

        g = new Grage();
        g.resId = R.drawable.honour_s3;
        g.start = 41;
        g.end = 131;
        g.id = 3;
        g.name = "站在金刚的头顶";
        g.description = "S.3";
        g.level = "S3";
        g.title = "金刚";
        listGrage.add(g);


        g = new Grage();
        g.resId = R.drawable.honour_s4;
        g.start = 132;
        g.end = 187;
        g.id = 4;
        g.name = "挑战埃菲尔铁塔";
        g.description = "S.4";
        g.level = "S4";
        g.title = "巴黎塔";
        listGrage.add(g);


        g = new Grage();
        g.resId = R.drawable.honour_s5;
        g.start = 188;
        g.end = 617;
        g.id = 5;
        g.name = "坐在东方明珠的塔尖";
        g.description = "S.5";
        g.level = "S5";
        g.title = "明珠";
        listGrage.add(g);


        g = new Grage();
        g.resId = R.drawable.honour_s6;
        g.start = 618;
        g.end = 1510;
        g.id = 6;
        g.name = "去泰山顶看日出";
        g.description = "S.6";
        g.level = "S6";
        g.title = "泰山";
        listGrage.add(g);


        g = new Grage();
        g.resId = R.drawable.honour_s7;
        g.start = 1511;
        g.end = 2238;
        g.id = 7;
        g.name = "在富士山滑雪";
        g.description = "S.7";
        g.level = "S7";
        g.title = "富士山";
        listGrage.add(g);


        g = new Grage();
        g.resId = R.drawable.honour_s8;
        g.start = 2239;
        g.end = 3539;
        g.id = 8;
        g.name = "用玉龙雪山的水泡茶";
        g.description = "S.8";
        g.level = "S8";
        g.title = "雪山";
        listGrage.add(g);


        g = new Grage();
        g.resId = R.drawable.honour_s9;
        g.start = 3540;
        g.end = 5199;
        g.id = 9;
        g.name = "登顶珠峰";
        g.description = "S.9";
        g.level = "S9";
        g.title = "珠峰";
        listGrage.add(g);


        g = new Grage();
        g.resId = R.drawable.honour_s10;
        g.start = 5200;
        g.end = 9199;
        g.id = 10;
        g.name = "和飞机的乘客打招呼";
        g.description = "S.10";
        g.level = "S10";
        g.title = "飞机";
        listGrage.add(g);


        g = new Grage();
        g.resId = R.drawable.honour_s11;
        g.start = 9200;
        g.end = 13999;
        g.id = 11;
        g.name = "在火山上烤肉";
        g.description = "S.11";
        g.level = "S11";
        g.title = "火山";
        listGrage.add(g);


        g = new Grage();
        g.resId = R.drawable.honour_s12;
        g.start = 14000;
        g.end = 19599;
        g.id = 12;
        g.name = "谁把牛给吹上天了？";
        g.description = "S.12";
        g.level = "S12";
        g.title = "飞牛";
        listGrage.add(g);


        g = new Grage();
        g.resId = R.drawable.honour_s13;
        g.start = 19600;
        g.end = 25999;
        g.id = 13;
        g.name = "坐热气球穿越臭氧层";
        g.description = "S.13";
        g.level = "S13";
        g.title = "热气球";
        listGrage.add(g);


        g = new Grage();
        g.resId = R.drawable.honour_s14;
        g.start = 26000;
        g.end = 33199;
        g.id = 14;
        g.name = "发现外星文明";
        g.description = "S.14";
        g.level = "S14";
        g.title = "UFO";
        listGrage.add(g);


        g = new Grage();
        g.resId = R.drawable.honour_s15;
        g.start = 33200;
        g.end = 41199;
        g.id = 15;
        g.name = "妈妈，我见到了超人";
        g.description = "S.15";
        g.level = "S15";
        g.title = "超人";
        listGrage.add(g);

        g = new Grage();
        g.resId = R.drawable.honour_s16;
        g.start = 41200;
        g.end = 49999;
        g.id = 16;
        g.name = "站在极光里";
        g.description = "S.16";
        g.level = "S16";
        g.title = "极光";
        listGrage.add(g);

        g = new Grage();
        g.resId = R.drawable.honour_s17;
        g.start = 50000;
        g.end = 63999;
        g.id = 17;
        g.name = "去天宫拜一拜";
        g.description = "S.17";
        g.level = "S17";
        g.title = "天宫";
        listGrage.add(g);

        g = new Grage();
        g.resId = R.drawable.honour_s18;
        g.start = 64000;
        g.end = 79999;
        g.id = 18;
        g.name = "把愿望装进火箭";
        g.description = "S.18";
        g.level = "S18";
        g.title = "火箭";
        listGrage.add(g);

        g = new Grage();
        g.resId = R.drawable.honour_s19;
        g.start = 80000;
        g.end = 119999;
        g.id = 19;
        g.name = "进入外太空";
        g.description = "S.19";
        g.level = "S19";
        g.title = "外太空";
        listGrage.add(g);

        g = new Grage();
        g.resId = R.drawable.honour_s20;
        g.start = 120000;
        g.end = 159999;
        g.id = 20;
        g.name = "用卫星自拍";
        g.description = "S.20";
        g.level = "S20";
        g.title = "卫星";
        listGrage.add(g);

        g = new Grage();
        g.resId = R.drawable.honour_s21;
        g.start = 160000;
        g.end = 199999;
        g.id = 21;
        g.name = "去空间站报道";
        g.description = "S.21";
        g.level = "S21";
        g.title = "空间站";
        listGrage.add(g);

        g = new Grage();
        g.resId = R.drawable.honour_s22;
        g.start = 200000;
        // Counts above 800000000 match no tier.
        g.end = 800000000;
        g.id = 22;
        g.name = "再见地球";
        g.description = "S.22";
        g.level = "S22";
        g.title = "反重力";
        listGrage.add(g);

        //登月
        g = new Grage();
        // Matches only the exact value 384403900, which also lies inside id 22's range; coming
        // later, it replaces id 22 for that value, and the id 999 entry replaces it again.
        g.resId = R.drawable.honour_s100;
        g.start = 384403900;
        g.end = 384403900;
        g.id = 100;
        g.name = "登月";
        g.description = "S.22";
        g.level = "S22";
        g.title = "登月计划全员进度100%并登陆月球";
        listGrage.add(g);

        // Same single-value range and resId as id 100; being last, it is what getNowGrageMetal
        // returns for 384403900, while id 100 stays reachable through getGrageMetalById.
        g = new Grage();
        g.resId = R.drawable.honour_s100;
        g.start = 384403900;
        g.end = 384403900;
        g.id = 999;
        g.name = "亿中人";
        g.description = "登月计划全员海拔突破1亿米";
        g.level = "1";
        g.title = "登月计划全员海拔突破1亿米";
        listGrage.add(g);
    }

    /**
     * Mutable record for one tier; it is an inner class, so creating one needs a GrageMetalUtil
     * instance.
     */
    public class Grage {
        public int resId;
        public int start;
        public int end;
        public int id;
        public String name;
        public String title;//标题
        public String description;
        public String level;
        /**
         * Not table data; the lookups overwrite it on the returned object with the count they
         * used.
         */
        public int nowgrageint;//当前累计爬升楼层数
    }


    /**
     * 得到当前勋章
     *
     * @param status 传值大于0即可
     */
    public Grage getNowGrageMetal(int status) {
        // A status of 0 or more is used directly as the count, so 0 yields tier id 0, not the
        // cached total.
        int nowgrage = status;
        // If no tier matches, this blank Grage is returned, with resId 0, id 0 and null strings.
        Grage grage = new Grage();
        if (status < 0) {
            // Only a negative status reads the cached total.
            nowgrage = DataCacheManager.getUserWorkOutData().totalFloorsAscendedNum;
        }
        // No break: for 384403900, tiers 22, 100 and 999 all match and the last, id 999, is
        // returned.
        for (Grage g : listGrage) {
            if (g.start <= nowgrage && nowgrage <= g.end) {
                grage = g;
            }
        }
        // When a tier matched, this writes onto the list element itself, so the value stays in
        // listGrage and every holder of that entry sees it.
        grage.nowgrageint = nowgrage;
        return grage;
    }

    public Grage getGrageMetalById(int id) {
        // An unknown id returns a blank Grage, as an unmatched count does.
        Grage nowgra = new Grage();
        for (Grage g : listGrage) {
            if (g.id == id) {
                nowgra = g;
            }
        }
        // Unlike getNowGrageMetal, the count here is always the cached total, whichever entry was
        // found.
        nowgra.nowgrageint = DataCacheManager.getUserWorkOutData().totalFloorsAscendedNum;
        return nowgra;
    }

}
