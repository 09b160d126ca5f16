// Stand-in for AsiaInfo AppFrame's com.ai.appframe2.util.locale.AppframeLocaleFactory: texts from a
// properties bundle on the classpath (bundle "i18n.secframe_resource" is i18n/secframe_resource.properties,
// read as UTF-8). A missing bundle or key gives the key itself.
package com.ai.appframe2.util.locale;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class AppframeLocaleFactory {

    public static String getResource(String bundle, String key) {
        try {
            return ResourceBundle.getBundle(bundle).getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    /** The text with {0}, {1}, ... filled from args (java.text.MessageFormat; numbers as plain digits). */
    public static String getResource(String bundle, String key, Object[] args) {
        String text = getResource(bundle, key);
        if (args == null || args.length == 0) {
            return text;
        }
        Object[] texts = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            texts[i] = args[i] == null ? null : String.valueOf(args[i]);
        }
        return MessageFormat.format(text, texts);
    }
}
