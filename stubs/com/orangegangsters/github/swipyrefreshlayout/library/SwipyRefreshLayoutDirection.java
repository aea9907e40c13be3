/*
 * Stand-in for SwipyRefreshLayout's direction (see SwipyRefreshLayout.java beside this file).
 */
package com.orangegangsters.github.swipyrefreshlayout.library;

public enum SwipyRefreshLayoutDirection {
    TOP, BOTTOM, BOTH
}
