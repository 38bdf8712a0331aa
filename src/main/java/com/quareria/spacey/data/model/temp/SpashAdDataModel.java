/*
 * Holds a list of ads and a timestamp that starts at 0. Each ad has an id, name, type, sort order,
 * time window, link and image.
 */
package com.quareria.spacey.data.model.temp;

import com.quareria.spacey.data.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class SpashAdDataModel extends BaseModel implements Serializable {

    public long lastUpdateTImeStamp=0L;
    /**
     * SpashAds and Ads are inner (non-static) classes, so each instance needs an enclosing
     * instance of the class it sits in.
     */
    public class  SpashAds implements Serializable{

        public class Ads implements Serializable{
            public String _id;
            public String name;// "启动页1",
            public int type;// 0,
            public int sort;// 1,
            public String title;
            public long startTimestamp;// 0,
            public long endTimestamp;// 0,
            public String challengeLevelId;// "",
            public String url;// "",
            public String img;
            public boolean isOnline;// true

        }
        public ArrayList<Ads> ads=new ArrayList<>();

    }


    public SpashAds data;

}
