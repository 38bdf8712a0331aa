/*
 * Response for one medal pattern. data holds the pattern's name, detail and id plus the goods sold
 * under it, and each good lists the awards it grants. Award is the only nested type that is an
 * inner, non-static class.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MedalPatternListModel  extends BaseModel implements Serializable {

    public MedalPatternListModel.MedalPattern data;
    public static class MedalPattern implements Serializable {
        public String patternDetail;
        public String patternName;
        public int patternId;
        public ArrayList<MedalPatternListModel.MedalPattern.Good> goods;

        public static class Good implements Serializable {
            public String goodsName;
            public String goodsIntro;
            public double originalPrice;
            public double sellingPrice;//销售价格
            public String tag;
            public int userBuyState;
            public int goodsSellStatus;
            public int limitNum;
            public String goodsCoverImg;
            public int goodsId;
            public String durationText;
            public int stockNum;
            public String goodsCarousel;
            /**
             * awardIds is a single string while awardList holds full Award objects; this class
             * does not keep the two in step.
             */
            public String awardIds;
            public String goodsDetailContent;
            public int userOrderState;
            public int goodsCategoryId;
            public ArrayList<Award> awardList;
            public String finishConditionText;
            /**
             * Because Award is an inner class, creating one by hand needs an enclosing Good
             * instance, as in good.new Award().
             */
            public class Award {
                public String awardName;
                public String awardDetail;
                public String awardImg;
                public int awardId;
                public int awardType;
                public int awardStatus;
            }
        }
    }
}
