/*
 * Stand-in for Meta Audience Network, which is not served here: the members the app calls, with
 * no ad network behind them. Every load reports a failure (no fill) on the main thread.
 */
package com.facebook.ads;

public interface Ad {
}
