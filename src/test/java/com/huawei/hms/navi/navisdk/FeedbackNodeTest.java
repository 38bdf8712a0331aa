/*
 * Checks that the feedback log node writes log lines to a file in the configured directory, using
 * a real temporary folder under Robolectric. The node is a shared singleton configured through
 * static LogConfig fields, so init is called again after each change of logDir. The test polls the
 * file rather than assuming the write is done when println returns.
 */
package com.huawei.hms.navi.navisdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackNodeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void logLinesGoToTheLogFile() throws Exception {
        FeedbackNode node = (FeedbackNode) FeedbackNode.NODE_HOLDER.node;
        LogConfig.enabled = true;
        // The directory name contains a space and '!', which init rejects, leaving logDirReady
        // false.
        LogConfig.logDir = folder.getRoot() + "/bad dir!";
        node.init(RuntimeEnvironment.getApplication(), "MapNaviSDK");
        assertFalse("paths with other characters are refused", node.logDirReady);

        LogConfig.logDir = folder.getRoot() + "/navilogs";
        node.init(RuntimeEnvironment.getApplication(), "MapNaviSDK");
        // The VERBOSE line is expected to be filtered out and the ERROR line kept.
        node.println("verbose detail", Log.VERBOSE, "Refresher", "verbose detail");
        node.println("route refreshed", Log.ERROR, "Refresher", "route refreshed");
        File log = new File(folder.getRoot(), "navilogs/navisdk_0.log");
        String text = "";
        // Polls up to 100 times at 20 ms, about 2 seconds in all, and stops as soon as the error
        // line shows up.
        for (int i = 0; i < 100 && !text.contains("route refreshed"); i++) {
            Thread.sleep(20);
            text = log.exists() ? new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8) : "";
        }
        // In the expected format, the level letter and tag appear as ' E/Refresher(' and the
        // message follows ': '.
        assertTrue(text, text.contains(" E/Refresher(") && text.contains(": route refreshed"));
        assertFalse(text.contains("verbose detail"));
    }
}
