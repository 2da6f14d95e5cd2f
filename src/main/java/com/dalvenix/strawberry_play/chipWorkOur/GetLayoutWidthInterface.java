/*
 * Package-private callback that receives the device width and a layout's width, both in pixels.
 */
package com.dalvenix.strawberry_play.chipWorkOur;

interface GetLayoutWidthInterface {
    void layoutWidth(int deviceWidth, int layoutWidth);
}
