/*
 * Groups medals into named, typed categories. data holds the categories and each category's list
 * holds its medals, with both lists starting empty.
 */
package com.quareria.spacey.data.model.temp;

import com.quareria.spacey.data.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeMedalListModel extends BaseModel implements Serializable {

    public static class MedalList implements Serializable {
        public static class Medal implements Serializable {

            public String name;// "name": "入门强者",
            public String img;
            public String _id;
            public String how;// "how": "去攀一次登天宫"
            public String desc;// "desc": "攀爬天宫20层"

            public int type;
            public boolean have; //"have": false,

        }

        public String name;// "name": "攀登勋章",
        public int type;// "type": 1,

        /**
         * A new category starts with an empty list rather than null.
         */
        public ArrayList<Medal> list = new ArrayList<>();
    }

    public ArrayList<MedalList> data= new ArrayList<>();

}
