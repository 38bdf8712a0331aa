/*
 * Holds the result fields of a finished climb, from coin count and score to trajectory points and
 * team and event ids. There is no logic here.
 */
package com.quareria.spacey.data.model.temp;

import com.quareria.spacey.data.model.BaseModel;
import com.quareria.spacey.data.model.Climb;

import java.io.Serializable;
import java.util.ArrayList;

public class ClimbEndDataModel extends BaseModel implements Serializable {

    public String _id;
    public String planId;
    public String userId;
    public int addCoinCount;
    public int time;
    public int floorsAscendedNum;
    public int maxUserFloorsAscendedNum;
    public int stairStepNum;
    public double calorie;
    public double speed;
    public double distance;
    public double climbHeight;
    public int stepsNum;
    public double stepsSpeed;
    public int source;
    public String startTime;
    public String endTime;
    public double totalAscent;
    public double totalDescent;
    public boolean isFinishedMountain;

    public int grade;
    public String gradeName;
    public int score;

    public int climbMode;
    public String teamId;
    /**
     * eventIds, spaceyUnionId and spaceyUnionTeamId have no initializer and stay null until set,
     * while trajectory starts as an empty list.
     */
    public ArrayList<String> eventIds;
    public ArrayList<Climb.Trajectory> trajectory=new ArrayList<>();
    public ArrayList<String> spaceyUnionId;
    public ArrayList<String> spaceyUnionTeamId;

    public int goOnDays;



}
