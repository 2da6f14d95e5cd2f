/*
 * Callback with a single method signalling that a task has finished.
 */
package com.dalvenix.strawberry_play.chipWorkOur;

public interface ChipSizeGetArrayListInterface {
    void taskCompleted();
}
