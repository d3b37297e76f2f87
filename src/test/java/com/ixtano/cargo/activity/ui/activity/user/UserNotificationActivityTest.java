/*
 * Seeds 23 messages for a fresh phone and opens the message list. The first page must hold 20
 * messages, newest first, each showing its content and the backend's time text. Loading more must
 * bring the total to all 23.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;

import org.junit.Test;

import java.time.Duration;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The owner's messages (message/list): content and time, twenty a page.
 */
public class UserNotificationActivityTest extends ScreenTestBase {

    @Test
    public void theMessagesShowWithTheirTimesTwentyAPage() {
        String phone = "13800000009";
        backend.login(phone);
        // Messages are pushed in order from 1 to 23, so a first row showing message 23 means the
        // newest comes first.
        for (int i = 1; i <= 23; i++) {
            backend.pushMessage(phone, "系统消息", "第" + i + "条消息");
        }
        loginAs(phone);
        UserNotificationActivity activity = open(UserNotificationActivity.class);
        final RecyclerView list = activity.findViewById(R.id.user_notification_listview);

        waitFor(() -> {
            // Each poll advances the main looper by 20 ms, so delayed posts run while the test
            // waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getAdapter() != null && list.getChildCount() > 0;
        });
        assertEquals(20, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("第23条消息", ((TextView) row.findViewById(R.id.notification_list_text)).getText().toString());
        // The time text must be exactly the createDt string the backend stores for its first
        // message.
        assertEquals(backend.account(phone).messages.get(0).createDt,
                ((TextView) row.findViewById(R.id.notification_list_time)).getText().toString());

        ((BGARefreshLayout) activity.findViewById(R.id.user_notification_refreshlayout)).beginLoadingMore();
        // The 20 messages of the first page plus the remaining 3 give 23.
        waitFor(() -> list.getAdapter().getItemCount() == 23);
    }
}
