package com.allera.tweakmod.config;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads config entries of the form "name=value" in their config order. An entry without a whole
 * number after "=" maps to -1, which leaves its block as it is.
 */
public class ItemConfigHelper
{

    private final Map<ItemData, Integer> dataMap = new LinkedHashMap<ItemData, Integer>();

    public ItemConfigHelper(final String[] entries)
    {
        for (final String entry : entries)
        {
            final int split = entry.indexOf('=');
            int value = -1;
            if (split >= 0)
            {
                try
                {
                    value = Integer.parseInt(entry.substring(split + 1).trim());
                }
                catch (final NumberFormatException e)
                {
                    // Not a whole number, so the entry counts as having no value.
                }
            }
            this.dataMap.put(new ItemData((split >= 0 ? entry.substring(0, split) : entry).trim()), value);
        }
    }

    public Map<ItemData, Integer> getDataMap()
    {
        return this.dataMap;
    }

    public static class ItemData
    {

        private final String name;

        public ItemData(final String name)
        {
            this.name = name;
        }

        /**
         * The name as written in the entry, used as a registry name.
         */
        @Override
        public String toString()
        {
            return this.name;
        }
    }
}
