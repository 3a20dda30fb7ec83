/*
 * Draws section headers in a RecyclerView and pins the current section's header at the top.
 * Subclasses give the header adapter positions once, at construction, and draw each header into a
 * given rectangle. getItemOffsets reserves headerHeight above every header item, onDraw paints
 * that item's header into the gap, and onDrawOver paints the pinned header above all items,
 * pushing it up as the next header arrives. The pinned header is drawn only with a
 * LinearLayoutManager.
 */
package com.elnetro.widget;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Must be in ascending order for the search in onDrawOver, and is fixed after construction, so
     * changed data needs a new decoration.
     */
    private final List<Integer> headerPositions;
    private final int headerHeight;

    public StickyHeaderDecoration(int headerHeight) {
        this.headerHeight = headerHeight;
        // Runs before any subclass constructor body or field initializer, so
        // computeHeaderPositions cannot rely on subclass fields.
        headerPositions = computeHeaderPositions();
    }

    /**
     * 幻灯片的裁剪路径
     *
     * @param parent RecyclerView
     * @param clippingPosition path将被裁剪到的位置
     * @return mutable Path
     */
    private Path createStickyClipPath(View parent, Integer clippingPosition) {
        // The path covers rows from clip minus headerHeight to clip. With null it covers 0 to
        // headerHeight; with headerHeight 100 and clip 40 it covers -60 to 40.
        Integer rlineToX = clippingPosition == null ? headerHeight : clippingPosition;
        Path path = new Path();
        path.moveTo(parent.getPaddingLeft(), -(headerHeight - rlineToX));
        // Spans the content width between the left and right padding.
        path.rLineTo(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), 0);
        path.rLineTo(0, headerHeight);
        path.rLineTo(-parent.getWidth() + parent.getPaddingLeft() + parent.getPaddingRight(), 0);
        path.close();
        return path;
    }

    /**
     * 用于项目的裁剪路径。用户将滑动标题，以使其在标题下滚动时看起来像是在消失
     *
     * @param item View
     * @return path
     */

    private Path createItemClipPath(View item){
        Path path = new Path();
        // Covers exactly the gap that getItemOffsets reserved above the item.
        path.moveTo(item.getLeft(), item.getTop() - headerHeight);
        path.rLineTo(item.getWidth(), 0);
        path.rLineTo(0, headerHeight);
        path.rLineTo(-item.getWidth(), 0);
        path.close();
        return path;
    }

    /**
     * @param position item位置
     * @return true 如果这是一个标题项目
     */
    private boolean isHeaderPosition(int position) {
        // Treats a null list as having no headers.
        if (headerPositions == null) return false;
        return headerPositions.contains(position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int itemPosition = parent.getChildAdapterPosition(view);
        // 检查当前项是否将用作标题。如果是，我们需要为标题添加偏移量
        if (isHeaderPosition(itemPosition)) {
            // Reserves room above the header item, where onDraw paints its header.
            outRect.top = headerHeight;
        }
    }
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) return;
        final int childCount = parent.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View item = parent.getChildAt(index);
            final int childAdapterPosition = parent.getChildAdapterPosition(item);
            if (isHeaderPosition(childAdapterPosition)) {
                // 将剪辑到刚好在顶部或之上的头项的路径绘制到画布上面
                // 当此项目到达顶部时，它开始在底部滑动操作员
                canvas.save();
                // Keeps the subclass's drawing inside the header's gap.
                canvas.clipPath(createItemClipPath(item));
                drawHeader(canvas, childAdapterPosition, new Rect(item.getLeft(),
                        item.getTop() - headerHeight,
                        item.getRight(),
                        item.getTop()));
                canvas.restore();
            }
        }
    }
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) return;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        final int adapterPosition = linearLayoutManager.findFirstVisibleItemPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) return;
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) return;
        // 找到最后一个就是整个列表的头项
        int currentHeaderPosition = 0;
        // Finds the last header at or before the first visible item. For example, headers 0, 5 and
        // 12 with item 7 first give 5; with none at or before it, the result stays 0.
        for (int i = 0; i < headerPositions.size(); i++) {
            if (headerPositions.get(i) <= adapterPosition) {
                currentHeaderPosition = headerPositions.get(i);
            } else {
                break;
            }
        }
        canvas.save();
        // Treats the second attached child as the item after the first visible one. When that item
        // is a header whose top is within twice headerHeight, the header starts pushing the pinned
        // one up.
        if (isHeaderPosition(adapterPosition + 1) && parent.getChildAt(1) != null &&
                parent.getChildAt(1).getTop() - headerHeight <= headerHeight) {
            // 处理与列表头部下方的项目一起滚动的标题
            // 当它到达顶部标题时，它开始消失
            // 在顶部标题的末端，它一直保持在那里
            final int alpha = parent.getChildAt(1).getTop() - headerHeight;
            // alpha is the top of the incoming header's gap. With headerHeight 100 and a child top
            // of 140, alpha is 40, so the pinned header is drawn from -60 to 40.
            canvas.clipPath(createStickyClipPath(parent, alpha));
            drawHeader(canvas, currentHeaderPosition, new Rect(0, -(headerHeight - alpha), parent.getWidth(), alpha));
        } else {
            // 标题保持粘在顶部滑轨上
            canvas.clipPath(createStickyClipPath(parent, null));
            // When no header is arriving, the pinned header fills the top band from 0 to
            // headerHeight.
            drawHeader(canvas, currentHeaderPosition, new Rect(0, 0, parent.getWidth(), headerHeight));
        }
        canvas.restore();
    }

    /**
     * 子类应该确定哪些项目是标题
     *
     * @return 列表条目位置应视为标题
     */
    protected abstract List<Integer> computeHeaderPositions();

    /**
     * 用户应该绘制标题，确保不要手动改变它的外侧 {@code bounds}.
     * The {@code header} 的最大高度为 {@code headerHeight}.
     *
     * @param canvas 背景板
     * @param headerPosition 项的位置
     * @param headerBounds Drawing bounds
     */
    protected abstract void drawHeader(Canvas canvas, int headerPosition, Rect headerBounds);
}
