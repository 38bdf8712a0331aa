/*
 * A filter for directory listings that keeps regular files whose names end in ".tpl".
 */
package com.huawei.hms.navi.navisdk;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts voice template files (*.tpl).
 */
public final class TemplateFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        // The suffix check is case-sensitive, so "a.TPL" is rejected; directories named *.tpl are
        // rejected too.
        return file.isFile() && file.getName().endsWith(".tpl");
    }
}
