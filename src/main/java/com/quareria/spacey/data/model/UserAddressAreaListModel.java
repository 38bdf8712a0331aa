/*
 * Models an area list response: a list of region entries, each with a numeric id, a parent id,
 * names, pinyin forms and a depth. pid refers to another entry's id, with 0 in the sample for
 * top-level regions, so callers can build a tree by matching pid to id.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class UserAddressAreaListModel extends BaseModel implements Serializable {

    /**
     * data : [{"id":340001,"pid":0,"name":"广东","extId":"广东","extName":"广东","pinyin":"guangdong","pinyinPrefix":"GD","_id":"5e9724c62e13516ceb4f2400","deep":"1"},{"id":510001,"pid":0,"name":"河南","extId":"河南","extName":"河南","pinyin":"henan","pinyinPrefix":"HN","_id":"5e9724c62e13516ceb4f2401","deep":"1"}]
     */

    public  ArrayList<UserAddress> data;

    public  static class UserAddress implements Serializable {
        /**
         * id : 340001
         * pid : 0
         * name : 广东
         * extId : 广东
         * extName : 广东
         * pinyin : guangdong
         * pinyinPrefix : GD
         * _id : 5e9724c62e13516ceb4f2400
         * "deep": 1,
         */

        public int id;
        public int pid;
        public String name;
        public String extId;
        public String extName;
        public String pinyin;
        public String pinyinPrefix;
        public String _id;
        /**
         * The field is an int, while the sample shows deep as quoted text.
         */
        public int deep;
    }
}
