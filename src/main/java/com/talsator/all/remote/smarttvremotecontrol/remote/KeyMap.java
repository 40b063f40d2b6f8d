/*
 * Static table of 20 short values, filled once by a static initializer, with unset indices left at
 * zero.
 */
package com.talsator.all.remote.smarttvremotecontrol.remote;

public class KeyMap {
    static final short[] keyMap = new short[20];

    static {
        keyMap[0] = 12;
        keyMap[2] = 16;
        keyMap[3] = 5;
        keyMap[5] = 0;
        keyMap[6] = 0;
        keyMap[7] = 0;
        keyMap[8] = 4;
        keyMap[9] = 1;
        keyMap[10] = 1;
    }
}
