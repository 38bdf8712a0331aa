/*
 * Plain serializable record for a quotation in English and Chinese with its author and source,
 * adding four public string fields to BaseModel, each null until set.
 */
package com.quareria.spacey.data.model.temp;

import com.quareria.spacey.data.model.BaseModel;

import java.io.Serializable;

public class WellKnownSayingModel extends BaseModel implements Serializable {
    /**
     * 英文语录
     */
    public String textEN;
    /**
     * 中文语录
     */
    public String textCN;
    /**
     * 作者
     */
    public String author;
    /**
     * 出处
     */
    public String refer;

}
