/*
 * Holds child widgets in a growable array with an explicit count, so only the first childCount
 * slots are live. Children are added through addChild. They are carried into copies by mapping
 * each source child through the copy table, and handed to the library's Grouping analysis in
 * solveChain.
 */
package app.layout;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup;
import androidx.constraintlayout.core.widgets.analyzer.Grouping;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class WidgetList extends ConstraintWidget implements Resolvable {
    /**
     * Starts with room for four and doubles when full; slots past childCount are not read.
     */
    public ConstraintWidget[] childArray = new ConstraintWidget[4];
    public int childCount = 0;

    @Override
    public void reset() {
        super.reset();
        childCount = 0;
        Arrays.fill(childArray, null);
    }

    @Override
    public void copy(ConstraintWidget src, HashMap<ConstraintWidget, ConstraintWidget> hashMap) {
        super.copy(src, hashMap);
        WidgetList srcWidgets = (WidgetList) src;
        // Only the count is reset; the children are re-added one by one from the source. A source
        // child missing from hashMap maps to null, and addChild skips it.
        childCount = 0;

        int block = srcWidgets.childCount;
        for (int i = 0; i < block; i++) {
            addChild(hashMap.get(srcWidgets.childArray[i]));
        }

    }

    public int getSideOffset(int side) {
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget widget = childArray[i];
            // Side 0 reads horizontalGroup and side 1 reads verticalGroup. The first child whose value
            // is not -1 wins. Returns -1 when no child has one or side is any other value.
            if (side == 0 && widget.horizontalGroup != -1) {
                return widget.horizontalGroup;
            }
            if (side == 1 && widget.verticalGroup != -1) {
                return widget.verticalGroup;
            }
        }
        return -1;
    }

    public void solveChain(ArrayList<WidgetGroup> list, int level, WidgetGroup container) {

        // Every child is registered with the container before any of them goes to Grouping.
        for (int j = 0; j < childCount; j++) {
            container.add(childArray[j]);
        }

        // Grouping.findDependents then runs from each child with the same level, list and
        // container.
        for (int i = 0; i < childCount; i++) {
            Grouping.findDependents(childArray[i], level, list, container);
        }
    }

    @Override
    public void addChild(ConstraintWidget widget) {
        // Null and self are ignored; the same widget added twice is stored twice.
        if (widget == this || widget == null) {
            return;
        }
        // For example, adding a fifth child to a full array of 4 copies it into an array of 8.
        if (childCount + 1 > childArray.length) {
            childArray = Arrays.copyOf(childArray, childArray.length * 2);
        }
        childArray[childCount] = widget;
        childCount += 1;
    }

    @Override
    public void applyRoot(ConstraintWidgetContainer widget) {

    }
}
