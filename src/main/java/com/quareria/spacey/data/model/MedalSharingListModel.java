/*
 * Response for shared posts on a medal wall: data carries a count and a list of recommended posts,
 * each with text, photos, author entries, flags and like counts.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

//徽章大墙评论
public class MedalSharingListModel extends BaseModel implements Serializable {
    public MedalSharingList data;

    public static class MedalSharingList implements Serializable {
        /**
         * sharingsNum is stored on its own; nothing here ties it to the size of recommondSharings.
         */
        public int sharingsNum;
        public ArrayList<RecommondSharing> recommondSharings;

        public static class RecommondSharing{
            public String _id;
            public String text;
            public String createdAt;
            public String updatedAt;
            public String state;
            public boolean isVisible;
            public boolean isOrderSharing;
            public int replysNum;
            public ArrayList<String> photos;
            /**
             * userId holds a list of UserId records with name, avatar, avatar frame and id, not a
             * plain id string.
             */
            public ArrayList<UserId> userId;
            public ArrayList<String> goodsInfo;

            public int isLikedInteractType;
            public boolean isLiked;
            public ArrayList<ProductOrderShareListModel.ProductOrderShareList.ProductOrderShare.LikesNum> likesNum;
            public static class LikesNum {
                public int   interactType;
                public int   num;
            }
            public static class UserId{
                public String avatarFrame;
                public String name;
                public String _id;
                public String avatar;
            }
        }
    }
}
