/*
 * Plain record for an invitation: who sent it, the team, the invitee, the status, and the send and
 * finish times, all kept as strings.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;

//受邀者登陆流程(履约)
public class InviteeNoticeModel extends BaseModel implements Serializable {

    public String finishedTimestamp;
    public String promoterUserName;
    public String teamName;
    public String promoterUserId;
    public String promoterUserAvatarFrame;
    public String sendTimestamp;
    public String inviteeUserId;
    public String promoterUserAvatar;
    public String status;
    public String teamId;
    public String _id;
}
