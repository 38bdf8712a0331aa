/*
 * Holds the user's protection card records: data wraps a ProtectionCardRecordList whose records
 * list is created empty. Each ProtectionCardRecord pairs its used flag and timing with a
 * ProtectedDemotion holding two level figures after use. The obtain time comes both as a String
 * and as an int timestamp.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ProtectionCardRecordListModel extends BaseModel implements Serializable {

    public ProtectionCardRecordList data;

    public static class ProtectionCardRecordList implements Serializable {

        /**
         * Created empty along with each list object, so iterating never hits null unless null is
         * assigned.
         */
        public ArrayList<ProtectionCardRecord> records = new ArrayList<>();

        public static class ProtectionCardRecord implements Serializable {
            /**
             * 月保卡领取时间
             */
            public String monthlyPeriod;

            /**
             * 月保卡id
             */
            public String id;

            /**
             * 是否使用过
             */
            public boolean isUsed;

            /**
             * 月保卡过期保级信息
             */
            public ProtectedDemotion protectedDemotion;

            /**
             * 月保卡使用时间
             */
            public int usedTime;

            /**
             * 月保卡获取时间
             */
            public String obtainTime;

            /**
             * 月保卡获取时间
             */
            public int obtainTimeTimestamp;

            /**
             * 月保卡获取方式：VIP_OPEN_REWARD  月保卡新开通赠送，MONTHLY_SETTLEMENT_GET 月保卡月结自动获取，ADMIN_POSITIVE_BONUS 后台运营发放
             */
            public String obtainMethod;

            /**
             * 月保卡获取方式文案
             */
            public String obtainMethodText;


            /**
             * Both values are primitive ints with no initializer, so an unset value reads 0 and
             * cannot be told apart from a real zero.
             */
            public static class ProtectedDemotion implements Serializable {

                /**
                 * 月保卡使用后保卡剩余点数
                 */
                public int protectedAfterLevel;

                /**
                 * 月保卡使用后过期保级点数
                 */
                public int originalAfterLevel;

            }
        }
    }
}
