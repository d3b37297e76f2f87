/*
 * Exercises the generic recycler adapter, which is built from a row list, a layout id and a holder
 * class. A holder made through onCreateViewHolder and bound through onBindViewHolder must already
 * find the adapter's tags on its view during init. addAll must append, also on an adapter made
 * with a null list.
 */
package com.ixtano.cargo.activity.ui.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixtano.cargo.activity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerAdapterTest {

    // A tag key must be an id of the app's own resources.
    private static final int KEY = R.drawable.cmx;

    /**
     * Keeps the tag read during init, so the first test can tell whether the adapter put its tags
     * on the view before init ran or only after.
     */
    public static class TagHolder extends BaseHolder<String> {
        Object tagAtInit;

        public TagHolder(View view) {
            super(view);
        }

        @Override
        public void init() {
            super.init();
            tagAtInit = mView.getTag(KEY);
        }

        @Override
        public void setData(String data) {
            ((TextView) mView).setText(data);
        }
    }

    private BaseRecyclerAdapter<String> adapter(List<String> rows) {
        // simple_list_item_1 has a TextView as its root view, which is why setData casts mView and
        // the test casts itemView to TextView.
        return new BaseRecyclerAdapter<>(rows, android.R.layout.simple_list_item_1, TagHolder.class);
    }

    @Test
    public void copiesTagsOntoTheItemViewBeforeInit() {
        BaseRecyclerAdapter<String> adapter = adapter(new ArrayList<>(Arrays.asList("a")));
        // Set before any holder exists, so the value can only reach the view while the holder is
        // being created or bound.
        adapter.setTag(KEY, 1);

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        TagHolder holder = (TagHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);

        assertEquals(1, holder.tagAtInit);
        assertEquals("a", ((TextView) holder.itemView).getText().toString());
    }

    @Test
    public void addAllAppendsAndANullListStartsEmpty() {
        BaseRecyclerAdapter<String> adapter = adapter(new ArrayList<>(Arrays.asList("a")));
        adapter.addAll(Arrays.asList("b", "c"));
        assertEquals(3, adapter.getItemCount());
        assertEquals("c", adapter.getItem(2));

        // A null list behaves as an empty one: the count is 0, and addAll still works, with the
        // added row landing at index 0.
        BaseRecyclerAdapter<String> empty = adapter(null);
        assertEquals(0, empty.getItemCount());
        empty.addAll(Arrays.asList("d"));
        assertEquals("d", empty.getItem(0));
    }
}
