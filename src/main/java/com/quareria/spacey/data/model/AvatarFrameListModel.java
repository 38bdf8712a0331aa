/*
 * Response model for avatar frames. It adds a data block to the BaseModel status fields, holding
 * the frame list and a UserInfo summary of the user's team and plan. Each frame carries images,
 * texts, level, sort order, type, owned/common flags and a local isChecked flag.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AvatarFrameListModel extends BaseModel implements Serializable {
    public AvatarFrameData data;

    public static class AvatarFrameData implements Serializable {
        /**
         * avatarFrameList and userInfo have no initializer, so both stay null until filled.
         */
        public ArrayList<AvatarFrameList> avatarFrameList;

        public UserInfo userInfo;
    }

    public static class AvatarFrameList implements Serializable {
        public String _id ;
        public String img ;
        public String name ;
        public String how ;
        public String desc ;
        public boolean isGet;
        public boolean isCommon;
        public String imgDetail ;
        public int level;

        public int sort ;

        public int type ;
        /**
         * Every new frame object starts unchecked.
         */
        public boolean isChecked = false;
    }

    public static class UserInfo implements Serializable {
        public String name ;
        public String id ;
        public String phone ;
        public String teamId ;
        public String code ;
        public String planId ;
        public int location;
        public String planLocationName ;
    }
}
