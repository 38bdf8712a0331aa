/*
 * Wraps one MedalListModel.Medal under data, reusing the list's element type.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;

//勋章详情
public class MedalDetailModel extends BaseModel implements Serializable {
    public MedalListModel.Medal data;
}
