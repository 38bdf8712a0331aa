/*
 * Wraps team lists three levels deep. data holds teamList, and each TeamList holds its
 * numberOfUsers and its teamDetail entries.
 */
package com.quareria.spacey.data.model.temp;

import com.quareria.spacey.data.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class TeamListModel  extends BaseModel implements Serializable {


    /**
     * All three nested classes are inner (non-static). data, teamList and teamDetail have no
     * initializer, so each stays null until set.
     */
    public class TeamInfo implements Serializable{

        public class TeamList implements Serializable{

            public class  TeamDetail implements Serializable{
                public String name;
                public int memberLimit;// 30,
                public int numberOfUsers;// 1,
                public String _id;
                /**
                 * time and calorie are declared as String here.
                 */
                public String time;// 0,
                public String avatar;
                public String code;
                public boolean autoRecruiting;// false,
                public String desc;
                public String leader;
                public String calorie;
                public int floorsAscendedNum;
            }
            public int numberOfUsers;//1
            public ArrayList<TeamDetail> teamDetail;
        }


        public ArrayList<TeamList> teamList;


    }



    public TeamInfo data;

}
