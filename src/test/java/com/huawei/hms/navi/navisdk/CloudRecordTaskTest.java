/*
 * Runs the cloud record upload against the loopback NaviServiceStub under Robolectric. It checks
 * the JSON body posted to the record path and that an answer other than 200 is not counted as
 * sent.
 */
package com.huawei.hms.navi.navisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.huawei.navi.navibase.service.network.model.CloudRecordRequestVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudRecordTaskTest {
    private static final String PATH = "/navigate-service/v1/guide/naviRecord";

    @Test
    public void theRecordIsPostedAndOnly200CountsAsSent() throws Exception {
        CloudRecordRequestVO record = new CloudRecordRequestVO();
        record.setRequestId("record-1");
        try (NaviServiceStub service = new NaviServiceStub().answer(PATH, 200, "{}")) {
            // Runnable::run as the executor runs the task on the calling thread, so the request
            // has finished before the body is read.
            new CloudRecordTask().executeOnExecutor(Runnable::run, record);
            assertEquals("{\"requestId\":\"record-1\"}", service.received(PATH));
        }
        try (NaviServiceStub service = new NaviServiceStub().answer(PATH, 204, "")) {
            CloudRecordTask task = new CloudRecordTask();
            // checkParams is given the record before runInBackground is called directly, so the
            // 204 answer is checked without any executor and must give false.
            task.checkParams(new Object[] {record});
            assertFalse(task.runInBackground());
        }
        // A null record is refused by checkParams.
        assertFalse(new CloudRecordTask().checkParams(new Object[] {null}));
    }
}
