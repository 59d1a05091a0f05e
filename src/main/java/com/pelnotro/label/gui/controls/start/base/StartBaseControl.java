/*
 * Base class giving subclasses one protected, changeable delay value of 6000.
 */
package com.pelnotro.label.gui.controls.start.base;

public class StartBaseControl {

    /**
     * Not final or static, so each instance holds its own copy that it may reassign.
     */
    protected int DELAY_TIME = 6000;

}
