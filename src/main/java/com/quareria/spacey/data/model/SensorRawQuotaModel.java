/*
 * Carries a raw sensor quota; needCollect is true only when the reply is valid, data exists and
 * remaining is above zero.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;

public class SensorRawQuotaModel extends BaseModel implements Serializable {
    public Data data = new Data();

    public boolean needCollect() {
        return isValid() && data != null && data.remaining > 0;
    }

    public static class Data implements Serializable {
        public int remaining = 0;
        public int dailyLimit = 0;
    }
}
