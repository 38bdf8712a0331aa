/*
 * Shared status fields for response models. isValid and isSuccess both accept code 0, code 200 or
 * success 1.
 */
package com.quareria.spacey.data.model;

    public class BaseModel<T> {
        public String message;
        public int code;
        public int success;
        public String businessType;
        public boolean isValid() {
            return code == 0 || code == 200 || success==1;
        }
        public boolean isSuccess() {
            return code == 0 || code == 200 || success==1;
        }
    }
