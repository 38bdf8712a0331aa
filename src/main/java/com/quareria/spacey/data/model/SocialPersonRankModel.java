/*
 * Wraps a PersonRankModel as this reply's data payload.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;

public class SocialPersonRankModel  extends BaseModel implements Serializable {

    public PersonRankModel data;

}
