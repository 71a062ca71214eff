/*
 * Turns hex key-code strings into Android KeyEvent codes through a shared lookup map that is built
 * on first use. The INSTANCE getter creates and fills the map the first time it is read.
 * getKeyCode then looks up the lowercased key and returns null for codes not in the table.
 */
package com.zoho.assist.customer

import android.view.KeyEvent

class KeyCodeMap {

    companion object {
        var instance: KeyCodeMap? = null
        var map: HashMap<String, Int> = HashMap<String, Int>()


        val INSTANCE: KeyCodeMap
            get() {
                try {
                    // Casting a null instance throws, and the catch block builds and fills the
                    // singleton; every later call returns at this line.
                    return instance as KeyCodeMap
                } catch (e: Exception) {
                    if(instance == null){
                        instance = KeyCodeMap()
                        instance!!.init()
                    }
                }
                return instance as KeyCodeMap
            }
    }
    constructor() {
        // Replaces the shared companion map, so construction must come before init.
        map = HashMap<String, Int>()

    }
    private fun init(){
        map.put("0x10", KeyEvent.KEYCODE_SHIFT_LEFT)//shift
        map.put("0x2e", KeyEvent.KEYCODE_FORWARD_DEL)//delete
        map.put("0x20", KeyEvent.KEYCODE_SPACE)//space
        map.put("0x08", KeyEvent.KEYCODE_DEL)//backspace
        // Both the padded and the unpadded spelling are stored because a lookup matches the exact
        // string.
        map.put("0x8", KeyEvent.KEYCODE_DEL)//backspace alternate
        map.put("0x09", KeyEvent.KEYCODE_TAB)//tab
        map.put("0x9", KeyEvent.KEYCODE_TAB)//tab alternate
        map.put("0x0d", KeyEvent.KEYCODE_ENTER)//Enter
        map.put("0xd", KeyEvent.KEYCODE_ENTER)//Enter
        map.put("0x1b", KeyEvent.KEYCODE_ESCAPE)//escape

        map.put("0x10", KeyEvent.KEYCODE_SHIFT_LEFT)
        map.put("0x25", KeyEvent.KEYCODE_DPAD_LEFT)//leftarrow
        map.put("0x26", KeyEvent.KEYCODE_DPAD_UP)//uparrow
        map.put("0x27", KeyEvent.KEYCODE_DPAD_RIGHT)//rightarrow
        map.put("0x28", KeyEvent.KEYCODE_DPAD_DOWN)//downarrow

    }

    fun getKeyCode(hex : String) : Int?{
        // Lowercasing lets "0x0D" find the "0x0d" entry, while "0xD" finds the "0xd" one.
        return map.get(hex.lowercase())
    }
}
