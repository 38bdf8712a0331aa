/*
 * Holds one product choice by sku and spu ids, name, number, image and attribute text, with no
 * logic.
 */
package com.quareria.spacey.data.model.temp;

import com.quareria.spacey.data.model.BaseModel;

import java.io.Serializable;

public class OrderSharingUpdateModel extends BaseModel implements Serializable {

    public Integer skuId;
    public Integer spuId;
    public String spuName;
    public String spuNo;
    public String skuImg;//图片
    public String attributeValues ;//颜色鞋码

}
