/*
 * Tests BaseRecyclerAdapter in three ways: laid out inside a real RecyclerView with layout ids,
 * driven directly through its data methods with no overrides, and with header, footer and item
 * views made in code. Together they expect one empty row before any data, a copied and limitable
 * data list, and item positions that count data items only, not the header row.
 */
package adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseRecyclerAdapterTest {

    /**
     * The themed wrapper lets the inflated app layouts resolve their theme attributes, which the
     * plain Application configured above does not give them.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /** Written as the follow-message screen writes its adapter: item and empty layouts, convert. */
    private BaseRecyclerAdapter<String> followAdapter() {
        return new BaseRecyclerAdapter<String>(context) {
            @Override
            protected Object getItemLayoutId() {
                return R.layout.item_follow_msg;
            }

            @Override
            protected Object getEmptyLayoutId() {
                return R.layout.adapter_empty_view_small;
            }

            @Override
            protected void convert(ViewHolder holder, String item, int position) {
                TextView content = holder.getView(R.id.content);
                content.setText(position + ":" + item);
            }
        };
    }

    /**
     * Measures at exactly 320x2000 and lays out, since only a layout pass makes the list create
     * and bind its rows; the height leaves room for both rows the first test expects.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
    }

    @Test
    public void listShowsTheEmptyRowThenTheBoundItems() {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        BaseRecyclerAdapter<String> adapter = followAdapter();
        list.setAdapter(adapter);
        layout(list);
        // With no data the adapter still reports one row, the empty layout, which has no
        // R.id.content view.
        assertEquals(1, list.getChildCount());
        assertTrue(list.getChildAt(0).findViewById(R.id.content) == null);

        // A second layout pass is needed for the list to show the rows of the new data.
        adapter.setData(Arrays.asList("a", "b"));
        layout(list);

        assertEquals(2, list.getChildCount());
        // The second row reads "1:b": convert received position 1 and item "b".
        assertEquals("1:b", ((TextView) list.getChildAt(1).findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void dataIsCopiedAppendedRemovedAndLimited() {
        // No overrides are needed because this test never creates or binds a view.
        BaseRecyclerAdapter<String> adapter = new BaseRecyclerAdapter<String>(context) {
        };
        List<String> source = new ArrayList<>(Arrays.asList("a", "b"));
        adapter.setData(source);
        // Adding "c" to the caller's list after setData leaves the count at 2, so setData keeps
        // its own copy.
        source.add("c");
        assertEquals(2, adapter.getItemCount());

        // Traced: [a, b] plus [c, d] gives 4 items; removing index 0 leaves [b, c, d], so 3.
        adapter.addData(Arrays.asList("c", "d"));
        adapter.removeItem(0);
        assertEquals(3, adapter.getItemCount());

        // A limit of 2 caps the count at 2 of the 3 items; -1 lifts the cap and the count returns
        // to 3.
        adapter.setLimit(2);
        assertEquals(2, adapter.getItemCount());
        adapter.setLimit(-1);
        assertEquals(3, adapter.getItemCount());

        // Null data empties the adapter to 0 items instead of throwing.
        adapter.setData(null);
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void headerComesFirstAndItemsKeepTheirListIndex() {
        List<String> bound = new ArrayList<>();
        BaseRecyclerAdapter<String> adapter = new BaseRecyclerAdapter<String>(context) {
            @Override
            protected Object createHeaderView() {
                return new LinearLayout(context);
            }

            @Override
            protected Object createFooterView() {
                return new FrameLayout(context);
            }

            @Override
            protected Object createItemView() {
                return new TextView(context);
            }

            @Override
            protected void bindItem(ViewHolder holder, String item, int position) {
                bound.add(position + ":" + item);
            }
        };
        adapter.setData(Arrays.asList("a", "b"));
        FrameLayout parent = new FrameLayout(context);

        // 2 items plus one header row and one footer row give 4.
        assertEquals(4, adapter.getItemCount());
        // Position 0 is the header's view type and position 3 the footer's, each built from the
        // matching create method.
        assertTrue(adapter.createViewHolder(parent, adapter.getItemViewType(0)).itemView instanceof LinearLayout);
        assertTrue(adapter.createViewHolder(parent, adapter.getItemViewType(3)).itemView instanceof FrameLayout);
        // Adapter position 2 is the second data item; bindItem receives its data index 1, so the
        // recorded entry is "1:b", the only bind made.
        BaseRecyclerAdapter<String>.ViewHolder row = adapter.createViewHolder(parent, adapter.getItemViewType(2));
        adapter.bindViewHolder(row, 2);
        assertTrue(row.itemView instanceof TextView);
        assertEquals(Arrays.asList("1:b"), bound);
    }
}
