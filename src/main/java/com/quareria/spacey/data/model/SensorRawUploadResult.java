/*
 * Reads an upload reply code: 0 means success, 409 a duplicate, and 0, 409 or 500 each count as
 * terminal-clearable.
 */
package com.quareria.spacey.data.model;

import java.io.Serializable;

public class SensorRawUploadResult extends BaseModel implements Serializable {
    public long uploadId = 0;

    public boolean isTerminalClearable() {
        return code == 0 || code == 409 || code == 500;
    }

    public boolean isUploadSuccess() {
        return code == 0;
    }

    public boolean isDuplicate() {
        return code == 409;
    }
}
