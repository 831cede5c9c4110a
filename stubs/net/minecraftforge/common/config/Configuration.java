// Stand-in for Forge's Configuration: a small working replacement that keeps settings in a plain text file.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The file holds a "[category]" line for each category, then its properties, each under its
 * "# comment" line: "name = value", or "name:" followed by one indented line per list entry.
 */
public class Configuration
{

    private final File                             file;
    private final Map<String, Map<String, Object>> categories = new LinkedHashMap<String, Map<String, Object>>();
    private final Map<String, String>              comments   = new HashMap<String, String>();

    /**
     * Reads nothing here, unlike Forge, whose constructor loads the file at once, so call load()
     * before reading values.
     */
    public Configuration(final File file)
    {
        this.file = file;
    }

    /**
     * Reads the file when it exists, in place of the values read before.
     */
    public void load() throws IOException
    {
        // Read errors reach the caller here, unlike Forge's load(), which catches them itself.
        this.categories.clear();
        if (!this.file.exists())
        {
            return;
        }
        Map<String, Object> category = null;
        List<String> list = null;
        for (final String line : Files.readAllLines(this.file.toPath(), StandardCharsets.UTF_8))
        {
            final String text = line.trim();
            if (text.isEmpty() || text.startsWith("#"))
            {
                continue;
            }
            if ((list != null) && Character.isWhitespace(line.charAt(0)))
            {
                list.add(text);
                continue;
            }
            list = null;
            if (text.startsWith("[") && text.endsWith("]"))
            {
                category = this.category(text.substring(1, text.length() - 1).trim());
            }
            else if ((category != null) && text.endsWith(":"))
            {
                category.put(text.substring(0, text.length() - 1).trim(), list = new ArrayList<String>());
            }
            else if ((category != null) && text.contains("="))
            {
                category.put(text.substring(0, text.indexOf('=')).trim(), text.substring(text.indexOf('=') + 1).trim());
            }
        }
    }

    /**
     * Writes a plain layout of its own, unlike Forge's typed entries in braced categories, so
     * neither can read the other's files.
     */
    public void save() throws IOException
    {
        final StringBuilder out = new StringBuilder();
        for (final Map.Entry<String, Map<String, Object>> category : this.categories.entrySet())
        {
            out.append('[').append(category.getKey()).append("]\n");
            for (final Map.Entry<String, Object> property : category.getValue().entrySet())
            {
                final String comment = this.comments.get(category.getKey() + "." + property.getKey());
                if (comment != null)
                {
                    out.append("# ").append(comment).append('\n');
                }
                if (property.getValue() instanceof List)
                {
                    out.append(property.getKey()).append(":\n");
                    for (final Object entry : (List<?>) property.getValue())
                    {
                        out.append("    ").append(entry).append('\n');
                    }
                }
                else
                {
                    out.append(property.getKey()).append(" = ").append(property.getValue()).append('\n');
                }
            }
            out.append('\n');
        }
        this.file.getAbsoluteFile().getParentFile().mkdirs();
        Files.write(this.file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
    }

    public String[] getStringList(final String name, final String category, final String[] defaultValue, final String comment)
    {
        final Object value = this.get(name, category, new ArrayList<String>(Arrays.asList(defaultValue)), comment);
        return value instanceof List ? ((List<?>) value).toArray(new String[0]) : defaultValue;
    }

    public boolean getBoolean(final String name, final String category, final boolean defaultValue, final String comment)
    {
        final String value = this.get(name, category, String.valueOf(defaultValue), comment).toString();
        return value.equalsIgnoreCase("true") || (!value.equalsIgnoreCase("false") && defaultValue);
    }

    /**
     * A stored value is clamped into [min, max]; one that is not a whole number reads as the default.
     */
    public int getInt(final String name, final String category, final int defaultValue, final int min, final int max, final String comment)
    {
        try
        {
            // Forge also appends the range and default to the stored comment, but this stub stores
            // the comment as given.
            return Math.max(min, Math.min(max, Integer.parseInt(this.get(name, category, String.valueOf(defaultValue), comment).toString())));
        }
        catch (final NumberFormatException e)
        {
            return defaultValue;
        }
    }

    /**
     * The value stored under the category and name, or the default, which is then stored.
     */
    private Object get(final String name, final String category, final Object defaultValue, final String comment)
    {
        this.comments.put(category + "." + name, comment);
        final Map<String, Object> properties = this.category(category);
        if (!properties.containsKey(name))
        {
            properties.put(name, defaultValue);
        }
        return properties.get(name);
    }

    private Map<String, Object> category(final String name)
    {
        if (!this.categories.containsKey(name))
        {
            this.categories.put(name, new LinkedHashMap<String, Object>());
        }
        return this.categories.get(name);
    }
}
