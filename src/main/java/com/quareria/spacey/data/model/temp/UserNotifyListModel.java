/*
 * Holds a list of notifications, starting empty. Each NotifyData carries ids, text, an avatar,
 * bizType and status codes, and its times.
 */
package com.quareria.spacey.data.model.temp;

import com.quareria.spacey.data.model.BaseModel;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.ArrayList;

public class UserNotifyListModel extends BaseModel implements Serializable {

    /*类型Type
1.邀请PK 2，邀请组队 3，申请组队邀请 4，取消组队 5，退出组队 6，发送表情 7，登顶成功 8，登顶失败 9，转让队长 10，加入成功推送给组队人员 11，推送申请加入在相关成员身上 12，取消申请加入 13, 移动键 14 表情通知 15 绿岛通关通知 16 获取排位赛勋章*/

    /*    目前审核状态（0-发起，1-接受，2-拒绝）*/
    public static class NotifyData{

        public String inviteeUserId ;
        public String remarkdesc ;
        public String headurl ;
        public String keyid ;
        /**
         * bizType and status take the codes listed in the comments above the class.
         */
        public int bizType;
        public int status;
        public String timedesc ;//相关时间
        /**
         * validEndTime is a LocalDateTime, while sendTimestamp and finishedTimestamp are ints.
         */
        public LocalDateTime validEndTime;
        public int sendTimestamp;

        public String name;

        public int finishedTimestamp;
        public String promoterUserId;
        public String promoterUserName;
        public String promoterUserAvatar;
        public String promoterUserAvatarFrame;

    }

    public ArrayList<NotifyData> datalist=new ArrayList<>();

}
