/*
 * Response listing the medals a user holds. Each entry carries the medal details, the challenge
 * and level it belongs to, a pattern id under challengeDetails, and a list of usage states with a
 * creation time.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

//获取用户身上勋章
public class MedalUserHaveListModel extends BaseModel implements Serializable {
    public MedalUserHave data;
    public static class MedalUserHave implements Serializable {
        /**
         * lastUpdateTImeStamp is the only field here with an initializer, starting at 0.
         */
        public long lastUpdateTImeStamp = 0;
        public ArrayList<RealMedalsWithUserStatus> realMedalsWithUserStatus;
        /**
         * RealMedalsWithUserStatus, ChallengeDetails and UserStatus are inner classes, so each
         * instance holds a reference to its enclosing instance.
         */
        public class RealMedalsWithUserStatus  {
            public boolean isSignUp;
            public String desc;
            public String how;
            public String name;
            public String challengeId;
            public int sort;
            public String img;
            public int level;
            public boolean isGet;
            public String challengeLevelId;
            public String _id;
            public ChallengeDetails challengeDetails;
            public class ChallengeDetails {
                public int patternId;
            }
            public ArrayList<UserStatus> userStatus;
            public class UserStatus {
                public boolean isUsing;
                public String createdAt;
            }
        }
    }
}
