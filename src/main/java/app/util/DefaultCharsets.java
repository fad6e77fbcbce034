/*
 * Captures the JVM default charset name at class load and flags whether it is SJIS or EUC_JP,
 * ignoring case.
 */
package app.util;

import java.nio.charset.Charset;

public abstract class DefaultCharsets
{
    public static final String defaultCharsetName = Charset.defaultCharset().name();
    public static final boolean isShiftJisOrEucJp =
        "SJIS".equalsIgnoreCase(defaultCharsetName) ||
        "EUC_JP".equalsIgnoreCase(defaultCharsetName);
}
