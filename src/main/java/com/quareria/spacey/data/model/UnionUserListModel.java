/*
 * Models a union member list response: a list of members, each with id, name, avatar, sex code and
 * avatar frame, all stored as plain fields.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class UnionUserListModel extends BaseModel  implements Serializable {
    /**
     * "data": {
     * "memberList": [
     * {
     * "_id": "5deb9fa39e872b72b6f9bddd",
     * "sex": 1
     * }
     * ]
     * }
     */

    public UnionUserList data;

    public static class UnionUserList implements Serializable {
        /**
         * Starts empty, so a response without members still yields an iterable list while the
         * default stands.
         */
        public ArrayList<UnionUser> memberList = new ArrayList<>();

        public static class UnionUser implements Serializable {
            /**
             * "_id": "5deb9fa39e872b72b6f9bddd",
             * "sex": 1
             */

            public String _id;
            public String name;
            public String avatar;
            public int sex; //1 男，2，女
            public String avatarFrame;
        }
    }
}
