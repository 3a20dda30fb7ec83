/*
 * Declares what WidgetList implements: adding a child widget, applying a root container and
 * resetting.
 */
package app.layout;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public interface Resolvable {

    void addChild(ConstraintWidget widget);

    void applyRoot(ConstraintWidgetContainer rootWidget);

    void reset();

}
