// Stands in for the Bukkit API (no reachable registry serves it): chat colour codes.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor
{
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate)
    {
        // An upper-case code letter stays upper case here, while Bukkit lowers it.
        return textToTranslate.replaceAll("(?i)" + Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-or])", "\u00a7$1");
    }
}
