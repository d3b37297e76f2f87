/*
 * Drives the feedback screen as a logged-in owner and checks both outcomes against the test
 * backend. A typed text is posted, lands first in the account's letters with a "feedback: "
 * prefix, and the screen finishes. An empty text only raises a prompt toast, leaves the screen
 * open and stores nothing.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.widget.EditText;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Feedback: a text is sent, an empty one is not.
 */
public class FeedBackJobsTest extends ScreenTestBase {

    private FeedBackActivity feedback;

    @Before
    public void openFeedback() {
        loginAs("13800000000");
        feedback = open(FeedBackActivity.class);
    }

    @Test
    public void aTextIsSent() {
        ((EditText) feedback.findViewById(R.id.feedback_edittext)).setText("希望增加\"夜间\"模式");
        tap(feedback.findViewById(R.id.commit_btn));

        waitForToast("反馈发送成功");
        assertTrue(feedback.isFinishing());
        // The embedded quotes must reach the backend unchanged for this exact equality to hold.
        assertEquals("feedback: 希望增加\"夜间\"模式", backend.account("13800000000").letters.get(0));
    }

    @Test
    public void anEmptyTextIsRefused() {
        tap(feedback.findViewById(R.id.commit_btn));

        waitForToast("请输入意见反馈");
        assertFalse(feedback.isFinishing());
        assertTrue(backend.account("13800000000").letters.isEmpty());
    }
}
