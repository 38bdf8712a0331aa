/*
 * Holds one image for upload: its raw bytes, a file URI, type and status values, a success flag
 * and the ids tied to it.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;

//产品评论 图片数据
public class ImageModel extends BaseModel implements Serializable {

    //重点参数
    public byte[] uploadData;
    public String uploadFileURI;
    public int type;
    public int status;
    public boolean isSuccess;
    public int isUpdate;
    public String workoutId;
    public String resCode;
    public String _id;
}
