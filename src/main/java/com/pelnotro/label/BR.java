/*
 * Integer ids of the binding variables; setVariable in the Impl classes compares against them, for
 * example 4 for organization.
 */
package com.pelnotro.label;

/**
 * Ids of the data-binding variables, as DataBinderMapperImpl's InnerBrLookup names them.
 */
public class BR {
    public static final int _all = 0;
    public static final int commentary = 1;
    public static final int event = 2;
    public static final int ladderLevelsItem = 3;
    public static final int organization = 4;
}
