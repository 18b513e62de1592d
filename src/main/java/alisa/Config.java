/*
 * Exposes the library's version string and update stamp as constants.
 */
package alisa;

public class Config
{
    public static final String Version = "1.0.9";
    public static final String Update = "2016-09-14";
}
