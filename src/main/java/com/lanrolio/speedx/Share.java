/*
 * Declares three no-argument actions, share, rate and indad, for implementing classes.
 */
package com.lanrolio.speedx;

public interface Share {
public void share();
public void rate();
public void indad();
}
