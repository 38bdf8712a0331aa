/*
 * Reads a declared field of an object by reflection. The field name is given in upper snake case
 * and converted to camel case before the lookup. getStringFieldValue wraps getFieldValue and turns
 * any result that is not a String into an empty string.
 */
package com.huawei.hms.navi.navisdk;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Locale;

public final class ReflectionUtil {
    /**
     * Returns null for an empty name, a null object, a missing field or an access failure;
     * failures are logged with the converted name.
     */
    public static Object getFieldValue(String fieldName, Object object) {
        if (StringUtils.isEmpty(fieldName) || object == null) {
            return null;
        }
        Object value = null;
        // Convert an upper snake case name such as FIELD_NAME into the camel case field name.
        String camelFieldName;
        if (fieldName == null) {
            camelFieldName = "";
        } else {
            String fieldFormatName = fieldName.toLowerCase(Locale.ROOT);
            StringBuilder fieldNameBuilder = new StringBuilder();
            boolean isUpper = false;
            // For example, "ROUTE_ID" lowercases to "route_id" and becomes "routeId"; an
            // underscore only capitalizes the next letter, so "_X" becomes "X".
            for (int i = 0; i < fieldName.length(); i++) {
                char tmpChar = fieldFormatName.charAt(i);
                if (tmpChar == '_') {
                    isUpper = true;
                } else if (isUpper) {
                    fieldNameBuilder.append(Character.toUpperCase(tmpChar));
                    isUpper = false;
                } else {
                    fieldNameBuilder.append(tmpChar);
                }
            }
            camelFieldName = fieldNameBuilder.toString();
        }
        try {
            // getDeclaredField searches only the object's own class, so fields inherited from a
            // superclass are not found.
            Field field = object.getClass().getDeclaredField(camelFieldName);
            AccessController.doPrivileged(new PrivilegedAction<Object>() {
                @Override // java.security.PrivilegedAction
                public final Object run() {
                    // Makes private fields readable before the get call below.
                    field.setAccessible(true);
                    return null;
                }
            });
            value = field.get(object);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            ClassLogger.Holder.INSTANCE.log(ReflectionUtil.class, String.format(Locale.ENGLISH, "%s reflect invoke failed", camelFieldName));
        }
        return value;
    }

    public static String getStringFieldValue(String fieldName, Object object) {
        Object match = getFieldValue(fieldName, object);
        if (match instanceof String) {
            return (String) match;
        }
        // Also returned when the field holds null.
        return "";
    }
}
