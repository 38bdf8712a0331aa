/*
 * Turns several ranking reply models into one flat list of RankInfo rows for display. Each convert
 * method walks its input list in order and builds one RankInfo per entry, with rankNum set to the
 * entry's 1-based position. It appends each row to the shared data list and returns that same
 * list. Nothing clears data first, so rows from earlier calls stay in front, and rank numbers
 * restart at 1 for each call. The person-based converters also write into their input, copying
 * rank into ranking when ranking is null.
 */
package com.quareria.spacey.data.model;

import com.quareria.spacey.data.model.temp.RankTeamListModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class RankTempModel extends BaseModel{
    public int rankType = 0;
    public RankInfo loginuserrank = new RankInfo();
    /**
     * Shared output of every convert method; it starts empty and is only ever appended to here,
     * never cleared or replaced.
     */
    public ArrayList<RankInfo> data = new ArrayList<>();

    /**
     * One display row shared by team, city, union and person rankings; each converter fills only
     * the fields its source provides and leaves the rest at Java defaults (null, 0 or false).
     */
    public static class RankInfo implements Serializable {
        public String id;
        public String headImg;
        public String headFrameImg;
        public int rankNum;
        public String name;
        public int calorie;
        public int climbNum;
        public String title;
        public int resImgId;//用于内部显示使用
        public double totalAscent;
        public double totalDescent;
        public int climbCount;// 打卡次数
        public int rankingNum;
        public int allNum;
        public String currentUserDesc;
        /**
         * Set only by convertToRankByCity, where it marks the row whose city code matches the
         * current user's city.
         */
        public boolean isloginUser = false;
        /**
         * True only for rows built by convertToRankByTeamForUnion.
         */
        public boolean isUnionRank = false;
        /**
         * True only for rows built by convertToRankByPersonForEnventTeam, which also fills
         * unionImg and unionName when the entry lists a union.
         */
        public boolean isUnionTeamRank = false;
        public String unionImg;
        public String unionName;
        public boolean isSubscribed = false;
    }

    /**
     * Maps a team list: name, avatar and id come from the team, title holds the leader's name, and
     * the cast narrows calorie to int. A null team list adds nothing and returns data as it was.
     */
    public ArrayList<RankInfo> convertToRankByTeam(RankTeamListModel tmodel){
        if (tmodel.data != null){
            int i = 1;
            for (RankTeamListModel.TeamInfo teamInfo : tmodel.data){
                RankInfo item = new RankInfo();
                item.rankNum = i;
                item.name = teamInfo.name;
                item.calorie = (int) teamInfo.calorie;
                item.climbNum = teamInfo.floorsAscendedNum;
                // leaderInfo is read without a null check, so every team entry must carry one.
                item.title = teamInfo.leaderInfo.name;
                item.headImg = teamInfo.avatar;
                item.id = teamInfo._id;
                this.data.add(item);
                // rankNum follows list position, so the third team in the input gets rank 3
                // whatever its totals are.
                i++;
            }
        }
        return this.data;
    }

    /**
     * Same mapping as convertToRankByTeam, except that both pictures come from the team leader.
     * headImg and headFrameImg are the image host prefix plus the leader's avatar and frame, and
     * every row is flagged isUnionRank.
     */
    public ArrayList<RankInfo> convertToRankByTeamForUnion(RankTeamListModel tmodel){

        if (tmodel.data != null){
            int i = 1;
            for (RankTeamListModel.TeamInfo teamInfo : tmodel.data){
                RankInfo item = new RankInfo();
                item.rankNum = i;
                item.name = teamInfo.name;
                item.calorie = (int) teamInfo.calorie;
                item.climbNum = teamInfo.floorsAscendedNum;
                item.title = teamInfo.leaderInfo.name;
                item.headImg = "https://img.app.example/" + teamInfo.leaderInfo.avatar;
                item.headFrameImg = "https://img.app.example/" + teamInfo.leaderInfo.avatarFrame;
                item.id = teamInfo._id;
                item.isUnionRank = true;
                this.data.add(item);
                i++;
            }

        }
        return this.data;
    }

    /**
     * Maps city totals: name is the city, id is the city code, headImg is always empty, and title
     * carries the user count as text (37 users gives "37"). Both data and data.rank must be
     * non-null or nothing is added.
     */
    public ArrayList<RankInfo> convertToRankByCity(CityRankModel tmodel){
        if (tmodel.data != null && tmodel.data.rank != null){
            int i = 1;
            for (CityRankModel.Data.RankCity cityRank : tmodel.data.rank){
                RankInfo item = new RankInfo();
                item.rankNum = i;
                item.name = cityRank.city;
                item.calorie = cityRank.totalCalorie;
                item.climbNum = cityRank.totalFloorsAscended;
                item.title = cityRank.totalUser + "";
                item.headImg = "";
                item.id = cityRank.cityCode;
                item.isloginUser = false;
                // A row is marked as the login user's only when currentUser has at least one entry
                // and that first entry's cityCode equals this row's. Objects.equals also counts
                // two null codes as equal. Example: currentUser[0].cityCode "A1" marks just the
                // row whose cityCode is "A1".
                if (tmodel.data.currentUser != null &&
                tmodel.data.currentUser.length > 0){
                    item.isloginUser = Objects.equals(tmodel.data.currentUser[0].cityCode, cityRank.cityCode);
                }
                this.data.add(item);
                i++;
            }
        }
        return this.data;
    }


    /**
     * Maps union rankings: name and avatar come from unionDetails, which each entry must have, and
     * no frame, title or flag is set.
     */
    public ArrayList<RankInfo> convertToRankByPersonForUnion(PersonRankModel tmodel){
        // Falls back to rank when ranking is absent and writes it into the input model, so later
        // reads of tmodel.ranking see the same list.
        if (tmodel.ranking == null && tmodel.rank != null){
            tmodel.ranking = tmodel.rank;
        }

        if (tmodel.ranking != null) {
            int i = 1;
            for (PersonRankModel.ClimbRanking climbRanking : tmodel.ranking) {
                RankInfo item = new RankInfo();
                item.rankNum = i;
                item.name = climbRanking.unionDetails.name;
                // A zero calorie is replaced by totalCalorie: calorie 0 with totalCalorie 540
                // gives 540, while calorie 120 gives 120 whatever the total; climbNum below
                // follows the same rule with floor counts.
                item.calorie = climbRanking.calorie == 0 ? climbRanking.totalCalorie : climbRanking.calorie;
                item.climbNum = (climbRanking.floorsAscendedNum == 0) ? climbRanking.totalFloorsAscended : climbRanking.floorsAscendedNum;
                item.headImg = "https://img.app.example/" + climbRanking.unionDetails.avatar;
                item.id = climbRanking._id;
                this.data.add(item);
                i++;
            }
        }

        return this.data;
    }


    /**
     * Maps personal rankings. When userInfo is present, its first element supplies name and
     * subscription state; otherwise the user field does. A non-null userInfo must hold at least
     * one element.
     */
    public ArrayList<RankInfo> convertToRankByPerson(PersonRankModel tmodel){
        if (tmodel.ranking == null && tmodel.rank != null){
            tmodel.ranking = tmodel.rank;
        }

        if (tmodel.ranking != null) {
            int i = 1;
            for (PersonRankModel.ClimbRanking climbRanking : tmodel.ranking) {
                RankInfo item = new RankInfo();
                item.rankNum = i;
                item.name = (climbRanking.userInfo != null ? climbRanking.userInfo[0] : climbRanking.user).name;
                item.calorie = climbRanking.calorie == 0 ? climbRanking.totalCalorie : climbRanking.calorie;
                item.climbNum = (climbRanking.floorsAscendedNum == 0) ? climbRanking.totalFloorsAscended : climbRanking.floorsAscendedNum;

                // headImg and headFrameImg need a userInfo and a non-empty first list entry; in
                // every other case, including rows that only have user, they become an empty
                // string rather than null.
                item.headImg = (climbRanking.userInfo != null && !climbRanking.userInfo[0].avatar.isEmpty() && !climbRanking.userInfo[0].avatar.get(0).toString().equals("") ? "https://img.app.example/" + climbRanking.userInfo[0].avatar.get(0).toString() : "");
                item.headFrameImg = (climbRanking.userInfo != null && !climbRanking.userInfo[0].avatarFrame.isEmpty() && !climbRanking.userInfo[0].avatarFrame.get(0).toString().equals("") ? "https://img.app.example/" + climbRanking.userInfo[0].avatarFrame.get(0).toString() : "");
                item.id = climbRanking._id;
                // Subscription state follows the same userInfo-then-user choice as name.
                item.isSubscribed = (climbRanking.userInfo != null ? climbRanking.userInfo[0] : climbRanking.user).isSubscribed;
                this.data.add(item);
                i++;
            }
        }

        return this.data;
    }

    /**
     * Event ranking variant. name falls back to user.name when it is null or empty, and climbNum
     * falls back to totalFloorsAscendedNum. Images come from userInfo's first element, or from the
     * entry's own avatar fields when there is no userInfo.
     */
    public ArrayList<RankInfo> convertToRankByPersonForEnvent(PersonRankModel tmodel){
        if (tmodel.ranking == null && tmodel.rank != null){
            tmodel.ranking = tmodel.rank;
        }

        if (tmodel.ranking != null) {
            int i = 1;
            for (PersonRankModel.ClimbRanking climbRanking : tmodel.ranking) {
                RankInfo item = new RankInfo();
                item.rankNum = i;
                item.name = (Objects.equals(climbRanking.name, "") || climbRanking.name == null ? climbRanking.user.name : climbRanking.name);
                item.calorie = climbRanking.calorie == 0 ? climbRanking.totalCalorie : climbRanking.calorie;
                item.climbNum = (climbRanking.floorsAscendedNum == 0) ? climbRanking.totalFloorsAscendedNum : climbRanking.floorsAscendedNum;

                if (climbRanking.userInfo != null){
                    item.headImg = climbRanking.userInfo[0].avatar.isEmpty() || climbRanking.userInfo[0].avatar.get(0).toString().equals("") ? "" :  "https://img.app.example/" + climbRanking.userInfo[0].avatar.get(0).toString();    //参与人员头像
                    item.headFrameImg = (!climbRanking.userInfo[0].avatarFrame.isEmpty() && !climbRanking.userInfo[0].avatarFrame.get(0).toString().equals("") ? "https://img.app.example/" + climbRanking.userInfo[0].avatarFrame.get(0).toString() : "");
                }else{
                    // Without userInfo, the entry's own avatar and avatarFrame are turned to text
                    // with toString and prefixed; an empty one gives an empty string.
                    item.headImg = climbRanking.avatar.isEmpty() ? "" :  "https://img.app.example/" + climbRanking.avatar.toString();//队伍头像
                    item.headFrameImg = (!climbRanking.avatarFrame.isEmpty() ? "https://img.app.example/" + climbRanking.avatarFrame.toString() : "");
                }

                // The id falls back to userId when _id is null or empty.
                item.id = climbRanking._id != null && !climbRanking._id.isEmpty() ? climbRanking._id : climbRanking.userId;
                this.data.add(item);
                i++;
            }
        }

        return this.data;
    }

    /**
     * Same as convertToRankByPersonForEnvent, plus isUnionTeamRank on every row. When the entry
     * lists at least one union, the first union's name and prefixed avatar go into unionName and
     * unionImg; otherwise those stay null.
     */
    public ArrayList<RankInfo> convertToRankByPersonForEnventTeam(PersonRankModel tmodel){
        if (tmodel.ranking == null && tmodel.rank != null){
            tmodel.ranking = tmodel.rank;
        }

        if (tmodel.ranking != null) {
            int i = 1;
            for (PersonRankModel.ClimbRanking climbRanking : tmodel.ranking) {
                RankInfo item = new RankInfo();
                item.rankNum = i;
                item.isUnionTeamRank = true;
                item.name = (Objects.equals(climbRanking.name, "") || climbRanking.name == null ? climbRanking.user.name : climbRanking.name);
                item.calorie = climbRanking.calorie == 0 ? climbRanking.totalCalorie : climbRanking.calorie;
                item.climbNum = (climbRanking.floorsAscendedNum == 0) ? climbRanking.totalFloorsAscendedNum : climbRanking.floorsAscendedNum;

                if (climbRanking.userInfo != null){
                    item.headImg = climbRanking.userInfo[0].avatar.isEmpty() || climbRanking.userInfo[0].avatar.get(0).toString().equals("") ? "" :  "https://img.app.example/" + climbRanking.userInfo[0].avatar.get(0).toString();    //参与人员头像
                    item.headFrameImg = (!climbRanking.userInfo[0].avatarFrame.isEmpty() && !climbRanking.userInfo[0].avatarFrame.get(0).toString().equals("") ? "https://img.app.example/" + climbRanking.userInfo[0].avatarFrame.get(0).toString() : "");
                }else{
                    item.headImg = climbRanking.avatar.isEmpty() ? "" :  "https://img.app.example/" + climbRanking.avatar.toString();//队伍头像
                    item.headFrameImg = (!climbRanking.avatarFrame.isEmpty() ? "https://img.app.example/" + climbRanking.avatarFrame.toString() : "");
                }

                if (climbRanking.union != null && !climbRanking.union.isEmpty()){
                    item.unionImg = "https://img.app.example/" + climbRanking.union.get(0).avatar;
                    item.unionName = climbRanking.union.get(0).name;
                }

                item.id = climbRanking._id != null && !climbRanking._id.isEmpty() ? climbRanking._id : climbRanking.userId;
                this.data.add(item);
                i++;
            }
        }

        return this.data;
    }


    /**
     * Mountain event variant. Images come from user when user and its avatar list are non-null,
     * otherwise from the entry's own avatar fields. Each row also carries climbCount, totalAscent
     * and totalDescent, copied unchanged.
     */
    public ArrayList<RankInfo> convertToRankByPersonForMoutainEnvent(PersonRankModel tmodel) {
        if (tmodel.ranking == null && tmodel.rank != null){
            tmodel.ranking = tmodel.rank;
        }

        if (tmodel.ranking != null) {
            int i = 1;
            for (PersonRankModel.ClimbRanking climbRanking : tmodel.ranking) {
                RankInfo item = new RankInfo();
                item.rankNum = i;
                item.name = (Objects.equals(climbRanking.name, "") || climbRanking.name == null ? climbRanking.user.name : climbRanking.name);
                item.calorie = climbRanking.calorie == 0 ? climbRanking.totalCalorie : climbRanking.calorie;
                item.climbNum = (climbRanking.floorsAscendedNum == 0) ? climbRanking.totalFloorsAscendedNum : climbRanking.floorsAscendedNum;

                if (climbRanking.user != null && climbRanking.user.avatar != null){
                    item.headImg = climbRanking.user.avatar.isEmpty() ?
                            "" :  "https://img.app.example/" + climbRanking.user.avatar.get(0);    //参与人员头像
                    // Only avatar was checked before this branch, so user.avatarFrame must be
                    // non-null here too.
                    item.headFrameImg = !climbRanking.user.avatarFrame.isEmpty() ?
                            "https://img.app.example/" + climbRanking.user.avatarFrame.get(0)
                            : "";
                }else{
                    item.headImg = climbRanking.avatar.isEmpty() ? "" :  "https://img.app.example/" + climbRanking.avatar.toString();//队伍头像
                    item.headFrameImg = (!climbRanking.avatarFrame.isEmpty() ? "https://img.app.example/" + climbRanking.avatarFrame.toString() : "");
                }

                item.climbCount = climbRanking.climbCount;
                item.totalAscent = climbRanking.totalAscent;
                item.totalDescent = climbRanking.totalDescent;

                item.id = climbRanking._id != null && !climbRanking._id.isEmpty() ? climbRanking._id : climbRanking.userId;
                this.data.add(item);
                i++;
            }
        }

        return this.data;
    }

    /**
     * City personal ranking: every field comes from the entry's user, which must be present, and
     * calorie and climbNum take the totals directly with no zero fallback.
     */
    public ArrayList<RankInfo> convertToCityPersonRankByPerson(CityPersonRankModel tmodel){
        if (tmodel.ranking == null && tmodel.rank != null){
            tmodel.ranking = tmodel.rank;
        }

        if (tmodel.ranking != null) {
            int i = 1;
            for (CityPersonRankModel.ClimbRanking climbRanking : tmodel.ranking) {
                RankInfo item = new RankInfo();
                item.rankNum = i;
                item.name = climbRanking.user.name;
                item.calorie = climbRanking.totalCalorie;
                item.climbNum = climbRanking.totalFloorsAscended;

                // Only an avatar equal to the empty string gives an empty headImg; any other value
                // gets the image host prefix, and the frame follows the same rule.
                item.headImg = (!Objects.equals(climbRanking.user.avatar, "") ? "https://img.app.example/" + climbRanking.user.avatar : "");
                item.headFrameImg = (!Objects.equals(climbRanking.user.avatarFrame, "") ? "https://img.app.example/" + climbRanking.user.avatarFrame : "");
                item.id = climbRanking.user.id;
                this.data.add(item);
                i++;
            }
        }

        return this.data;
    }
}
