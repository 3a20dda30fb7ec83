/*
 * Keeps a flat list of child widgets under a ConstraintWidget and ties their lifecycle to it.
 * Adding a child moves it out of its previous parent group and makes this group its parent;
 * removing a child resets it. Solver-variable resets fan out to every child, while resetChildren
 * only descends through nested groups.
 */
package app.layout;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import java.util.ArrayList;

public class ConstraintGroup extends ConstraintWidget {

    /**
     * Public and returned directly by getChildren, so callers share this list and can change it.
     */
    public ArrayList<ConstraintWidget> childWidgets = new ArrayList();

    public void clearChildren() {
        this.childWidgets.clear();
    }

    /**
     * Each child is reset with the same cache, so the group and its children are cleared together.
     */
    @Override
    public void resetSolverVariables(androidx.constraintlayout.core.Cache container) {
        super.resetSolverVariables(container);
        int size = this.childWidgets.size();

        for (int i = 0; i < size; ++i) {
            ((ConstraintWidget) this.childWidgets.get(i)).resetSolverVariables(container);
        }

    }

    public ArrayList<ConstraintWidget> getChildren() {
        return this.childWidgets;
    }

    public ConstraintWidgetContainer getRootConstraintContainer() {
        ConstraintWidget divWidget = this.getParent();
        // Climbs to the top of the parent chain and keeps the outermost ancestor that is a
        // ConstraintWidgetContainer. Returns null if neither this nor any ancestor is one.
        ConstraintWidgetContainer rootWidget = ((ConstraintWidget) this) instanceof ConstraintWidgetContainer ? (ConstraintWidgetContainer) (ConstraintWidget) this : null;

        while (divWidget != null) {
            ConstraintWidget nextWidget = divWidget.getParent();
            if (divWidget instanceof ConstraintWidgetContainer) {
                rootWidget = (ConstraintWidgetContainer) divWidget;
            }
            divWidget = nextWidget;
        }

        return rootWidget;
    }

    @Override
    public void reset() {
        // Only empties the list. The children themselves are not passed to reset, unlike in
        // removeChild.
        this.childWidgets.clear();
        super.reset();
    }

    /**
     * remove drops only the first matching entry, and the widget is reset even if it was not in
     * the list.
     */
    public void removeChild(ConstraintWidget widget) {
        this.childWidgets.remove(widget);
        widget.reset();
    }

    /**
     * Recurses depth-first into child groups; children that are not ConstraintGroup instances are
     * left untouched.
     */
    public void resetChildren() {
        ArrayList<ConstraintWidget> childWidgetList = this.childWidgets;
        if (childWidgetList != null) {
            int count = childWidgetList.size();

            for (int i = 0; i < count; ++i) {
                ConstraintWidget childWidget = (ConstraintWidget) this.childWidgets.get(i);
                if (childWidget instanceof ConstraintGroup) {
                    ((ConstraintGroup) childWidget).resetChildren();
                }
            }

        }
    }

    /**
     * The widget is appended before it is detached and reset. Re-adding a child of this group
     * therefore leaves one entry: the add makes two and removeChild drops the first. A previous
     * parent that is not a ConstraintGroup makes the cast throw.
     */
    public void addChild(ConstraintWidget widget) {
        childWidgets.add(widget);
        if (widget.getParent() != null) {
            ConstraintGroup group = (ConstraintGroup) widget.getParent();
            group.removeChild(widget);
        }
        widget.setParent(this);
    }
}
