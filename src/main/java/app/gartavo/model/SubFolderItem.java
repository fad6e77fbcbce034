/*
 * Mutable description of a subfolder by name, icon string and length, with equality and hashing
 * over all three fields.
 */
package app.gartavo.model;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SubFolderItem {

    /**
     * No constructor is declared, so both strings start as null and the length starts at 0 until a
     * caller assigns them.
     */
    public String folderName;
    public String folderIcon;
    public int folderLength;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubFolderItem)) return false;

        SubFolderItem that = (SubFolderItem) o;

        if (!AppUtils.areEqual(folderName, that.folderName)) return false;
        if (!AppUtils.areEqual(folderIcon, that.folderIcon)) return false;
        return folderLength == that.folderLength;
    }

    @Override
    public final int hashCode() {
        // Both strings are dereferenced, so folderName and folderIcon must be set before hashing,
        // or this throws NullPointerException.
        int result = folderName.hashCode();
        result = 31 * result + folderIcon.hashCode();
        // The int length is added as is, with no Integer.hashCode call.
        result = 31 * result + folderLength;
        return result;
    }

    @Override
    public final String toString() {
        return "SubFolderItem(" +
                "folderName=" + folderName + ", " +
                "folderIcon=" + folderIcon + ", " +
                "folderLength=" + folderLength +
                ")";
    }
}
