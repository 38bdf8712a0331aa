/*
 * Models the replies to a shared post. Each reply names its sender and the user it answers. It can
 * also hold its own child replies, which use the same ReplyList type in replyLastList.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SocialShareReplyListModel   extends BaseModel implements Serializable {
    public SocialShareReplyListModel.SocialReplyListShareList data;

    public static class SocialReplyListShareList implements Serializable {

        public ArrayList<SocialShareReplyListModel.SocialReplyListShareList.ReplyList> replyList;

        public static class ReplyList implements Serializable {
            public boolean isReplyUser;
            public String state;
            public String _id;
            public String sharingId;
            public String text;
            /**
             * Sender and answered user share the UserInfo type, which holds id, name, avatar and
             * frame.
             */
            public SocialShareReplyListModel.SocialReplyListShareList.ReplyList.UserInfo sendUserId;
            public SocialShareReplyListModel.SocialReplyListShareList.ReplyList.UserInfo replyUserId;
            public boolean isTopLevel;
            public int likesNum;
            public String updatedAt;
            public boolean isLiked;
            public String createdAt;
            public boolean isVisible;
            public int appVersion;
            public ArrayList<String> photos;
            public ArrayList<String> parentReplyId;

            //子层回复列表
            public ArrayList<ReplyList> replyLastList = new ArrayList<>();

            /**
             * replyLastList starts as an empty list rather than null, so child replies can be
             * added right away, and isReplyGetEnd starts false.
             */
            public boolean isReplyGetEnd = false;

            public static class UserInfo implements Serializable {
                public String avatarFrame;
                public String _id;
                public String name;
                public String avatar;
            }
        }
    }
}
