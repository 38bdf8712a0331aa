/*
 * Holds one third-party resource record: its id, code and numeric flags, plus a list of ad
 * entries. Each ad entry carries display data, a link target and a sort key. All members are plain
 * public fields with no logic.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ThirdPlatResModel extends BaseModel implements Serializable {
    /**
     * "_id": "5f969114d68e5cf4d0723016",
     * "resCode": "ximalaya",
     * "isUpdate": 0,
     * "type": 2,
     * "status": 0
     */
    public String _id;
    public String resCode;
    public int isUpdate;
    public int type;
    public int status;
    /**
     * Starts as an empty list, so a model that never gets ads still iterates as empty rather than
     * null, unless something assigns null.
     */
    public ArrayList<Advert> listAdvert = new ArrayList<>();

    /**
     * Ad entry. It implements Serializable, like its enclosing model.
     */
    public static class Advert implements Serializable {
        public String advertid;
        public String adname;
        /**
         * adpic and adcode default to empty text, while the other ad strings stay null until set.
         */
        public String adpic = "";
        public String adcode = "";
        public int adtype;
        public int adhreftype;
        public String adhreflink;
        public String adhrefvalue;
        public String adhrefvaluename;
        public int adsort = 0;
        public String menberkindlimit = "";
    }

    /**
     * A field of the outer model, declared after the nested class. It defaults to false.
     */
    public boolean isSuccess;
}
