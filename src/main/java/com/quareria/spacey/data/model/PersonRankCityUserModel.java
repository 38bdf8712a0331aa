/*
 * Wraps a CityPersonRankModel payload under data and adds no fields of its own.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;

//本地爬楼排名
public class PersonRankCityUserModel extends BaseModel implements Serializable {
    public CityPersonRankModel data;
}
