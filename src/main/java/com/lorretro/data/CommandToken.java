/*
 * Gson fills these fields from each entry of the tokens config file.
 */
package com.lorretro.data;

import java.util.List;

public class CommandToken {

    public List<String> commands;
    public boolean reusable;
}
