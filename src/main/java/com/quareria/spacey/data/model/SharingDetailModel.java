/*
 * Holds one shared post's detail reply: the post itself, a list of posts, and the events and
 * mountains linked to it. The events and mountains reuse element types from the competition and
 * mountain list models. The post type nests its like counts and a coordinates record.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SharingDetailModel  extends BaseModel implements Serializable {
    public SharingDetailModel.SharingDetail data;


    public static class SharingDetail implements Serializable {
        public ArrayList<SharingDetailModel.SharingDetail.Sharing> sharingList;
        public ArrayList<RankCompetitionListModel.RankCompetitionList.Events> event;
        public ArrayList<UnionMountainListModel.UnionMountainList.MountainsList.Mountains> mountain;
        /**
         * sharing is the single post, while sharingList holds further posts of the same type.
         */
        public SharingDetailModel.SharingDetail.Sharing sharing;

        public static class Sharing implements Serializable
        {
            public boolean isLiked;
            public int isLikedInteractType;
            public ArrayList<LikesNum> likesNum;

            /**
             * Each like entry carries a count, an id and an interact type.
             */
            public static class LikesNum implements Serializable {
                public int num;
                public String _id;
                public int interactType;
            }

            public String _id;
            public ArrayList<String> photos;
            public String text;
            public int replysNum;
            public boolean isTopUp;
            public SharingDetailModel.SharingDetail.Sharing.Coordinates coordinates;

            /**
             * A coordinates record is a type string with a list of doubles.
             */
            public static class Coordinates implements Serializable {
                public String type;
                public ArrayList<Double> coordinates;
            }

            public boolean isVisible;
            public String state;

            public String createdAt;
            public String userId;
            public String userName;
            public String userAvatar;
            public String userAvatarFrame;
            public ArrayList<String> mountainId;
            public ArrayList<String> eventId;

            /**
             * The constructor creates an empty Coordinates, so coordinates is non-null on a newly
             * built Sharing; its type and list stay null until filled.
             */
            public Sharing() {
                coordinates = new SharingDetailModel.SharingDetail.Sharing.Coordinates();
            }
            public boolean isRecommond;

        }
    }
}
